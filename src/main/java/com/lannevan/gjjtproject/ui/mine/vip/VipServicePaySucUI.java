/*
 * Payment-success screen that shows the paid price from the "price" extra. Leaving by the back
 * button or by the hardware back key also finishes the VIP service screen through its static
 * instance, so the user does not land back on it.
 */
package com.lannevan.gjjtproject.ui.mine.vip;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;

public class VipServicePaySucUI extends SuperActivity {
    @BindView(R.id.tv_price)
    TextView tv_price;

    @Override
    protected void initData() {
        super.initData();
        tv_price.setText("\u00A5"+getIntent().getStringExtra("price"));
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("支付成功");
    }


    @Override
    protected void backActivity() {
        super.finishActivity();
        // The static reference is null once VipServiceUI has been destroyed, so it is checked
        // before finish is called.
        if (VipServiceUI.vipServiceUI != null) {
            VipServiceUI.vipServiceUI.finish();
        }
        finishActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (VipServiceUI.vipServiceUI != null) {
                VipServiceUI.vipServiceUI.finish();
            }
            finishActivity();
            return true;
        }
        // Only back is consumed; other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip_pay_suc;
    }
}
