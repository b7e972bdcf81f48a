/*
 * Screen that inflates its own layout, shows a back button and sets a fixed title; its data setup
 * only defers to the base class.
 */
package com.lannevan.gjjtproject.ui.home.customized;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;

public class CustomizedGjUI extends SuperActivity {
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("定制公交");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_dzgj;
    }
}
