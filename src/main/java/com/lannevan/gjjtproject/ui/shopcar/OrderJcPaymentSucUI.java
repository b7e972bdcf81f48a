/*
 * Shows a payment-success screen for a "Jc" order that has no actions besides closing. The layout
 * comes from getLayoutId, and codeLogic adds the back button and the title. Both the hardware back
 * key and the look-order text finish the activity.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;

public class OrderJcPaymentSucUI extends SuperActivity {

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
        setBackBtn();
        setTitle("支付成功");
    }

    /**
     * Only back is consumed; other keys reach the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_look_order})
    public void onViewClicked(View view) {
        switch (view.getId()){
            // The look-order text only closes this screen; it starts no other activity.
            case R.id.tv_look_order:
                activityFinish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
