/*
 * Shows a payment success page whose only action opens JcOrderUI and closes this page, so back
 * from JcOrderUI does not return here.
 */
package com.lannevan.gjjtproject.ui.main;

import android.view.View;

import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.ui.mine.order.JcOrderUI;

public class JcOrderPaySucUI extends SuperActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_jc_payment_suc;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("订单确认");
        setBackBtn();
    }

    @OnClick({R.id.tv_look_order})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_order:
                startActivity(JcOrderUI.class, null);
                finishActivity();
                break;
        }
    }
}
