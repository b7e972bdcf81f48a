/*
 * Fixed screen that inflates the submit-success layout, adds a back button and sets a fixed title;
 * initData does nothing beyond the base class.
 */
package com.lannevan.gjjtproject.ui.mine.setting.company;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;

public class SubmitSucUI extends SuperActivity {

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("企业认证");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_submit_suc;
    }
}
