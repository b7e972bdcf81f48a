/*
 * Shows the order-payment success screen. initData reads the paid price, the order group number
 * and the group-goods flag from the launching intent, then shows the price. It passes itself to
 * OrderP as the GetPointsFace listener and asks OrderP to award points through one of two calls.
 * setPointsFace parses the awarded points and shows them. Every click on the screen's texts ends
 * by closing it, and the points link first opens SignInUI.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import android.graphics.Paint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.ui.home.signin.SignInUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;

import org.greenrobot.eventbus.EventBus;

public class OrderPaymentSuccessfulUI extends SuperActivity implements OrderP.GetPointsFace {

    @BindView(R.id.jf_tv)
    TextView jfTv;
    @BindView(R.id.ck_jf_tv)
    TextView ckJfTv;
    @BindView(R.id.tv_price)
    TextView tv_price;

    private OrderP orderP;
    private int points = 0;
    private double price = 0.0;
    private String groupnum = "0";
    private boolean isGroupGoods = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_payment_successful;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is created only once, so a repeated initData keeps the same OrderP
        // instance.
        if (orderP == null) {
            orderP = new OrderP(this, activity);
        }
        // Double.valueOf throws if the price extra is missing or not numeric, so the launching
        // intent must carry a numeric string such as "12.5".
        price = Double.valueOf( getIntent().getStringExtra("price"));
        tv_price.setText("¥"+ DataFlageUtil.doubleToString(price));
        groupnum = getIntent().getStringExtra("groupnum");
        isGroupGoods = getIntent().getBooleanExtra("isGroupGoods", false);
        // Group-goods orders go through putPtPaymentSuccessPoints and all other orders through
        // putPaymentSuccessPoints. Both calls are keyed by groupnum.
        if (isGroupGoods) {
            orderP.putPtPaymentSuccessPoints(groupnum);
        } else {
            orderP.putPaymentSuccessPoints(groupnum);
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("支付成功");
        ckJfTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        ckJfTv.getPaint().setAntiAlias(true);

    }

    /**
     * Back is consumed and closes the screen; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_tv, R.id.ck_jf_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finishActivity();
                break;
            // The points link opens SignInUI with the shared intent. Execution then reaches the
            // activityFinish call below, which closes this screen.
            case R.id.ck_jf_tv:
                intent.setClass(OrderPaymentSuccessfulUI.this, SignInUI.class);
                startActivity(intent);
                break;
        }
        activityFinish();
    }

    @Override
    public void setPointsFace(String s) {
        // Integer.parseInt throws unless s is a whole number. For example, "20" sets points to 20,
        // and the label then shows the same string.
        points = Integer.parseInt(s);
        jfTv.setText("恭喜您获得" + s + "积分");
        Log.d("支付成功后得积分", "setPointsFace: " + s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
