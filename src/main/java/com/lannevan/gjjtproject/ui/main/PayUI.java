/*
 * Runs checkout for one order passed in as a serialized PayBean. The bean's type decides the flow.
 * Types 1 and 2 fetch the amount through PayP and show the payment-method choice, type 4 only
 * confirms, and other types show the bean's price. A countdown closes the page when the close time
 * passes. Tapping pay asks PayP for parameters, which return in getPayParam or getPayPointParam
 * and go to a payment SDK based on paytype. Plugin results, activity results, status polls in
 * onResume and a "refreshpay" event all lead to onToPaySuc.
 */
package com.lannevan.gjjtproject.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.noober.background.view.BLTextView;
import com.unionpay.UPPayAssistEx;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.main.AliPayBean;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.bean.main.WeChatBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.main.PayP;
import com.lannevan.gjjtproject.ui.mine.vip.VipServicePaySucUI;
import com.lannevan.gjjtproject.ui.shopcar.OrderPaymentSuccessfulUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.TimeUtils;
import com.lannevan.gjjtproject.utils.payutils.PayUtils;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付
 *
 */
public class PayUI extends SuperActivity implements PayP.PayFace, PayP.MoneyFace, PayP.PayParamFace, PayP.PayStatusFace, PayP.PayPointParamFace,
        PayUtils.AlipayResult, UnifyPayListener {

    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_pay_dgzh)
    TextView tv_pay_dgzh;
    @BindView(R.id.tv_go_pay)
    TextView tv_go_pay;
    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    @BindView(R.id.tv_sy_time)
    BLTextView tv_sy_time;
    private PayBean payBean;

    /**
     * Follows rg_pay: "1" for rb_pay_wx, which is the default, "2" for rb_pay_alipay and "3" for
     * rb_pay_cloud.
     */
    private String paytype = "1";
    private PayP payP;
    /**
     * The amount shown to the user. It comes from the bean or from getMoney, and getAliPaySuccess
     * copies it into the Alipay data.
     */
    private String payprice = "";
    private String ordertype = "";
    //倒计时
    private CountDownTimer countDownTimer = null;
    private String endtimeStr = "";
    /**
     * Read from the "fromPage" extra. A value of 1 makes the pay button request point-payment
     * parameters instead of the normal ones.
     */
    private int fromPage = 0;
    @Override
    protected void initData() {
        super.initData();
        // The check stops a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if(getIntent().hasExtra("fromPage")){
                fromPage = bundle.getInt("fromPage");
            }
            payBean = (PayBean) bundle.getSerializable("paybean");
            ordertype = payBean.getType();
            // A zero price written as "0.00" or "0.0" skips payment and opens the success page.
            // Other forms such as "0" do not match. The rest of initData still runs after
            // onToPaySuc.
            if (payBean.getPrice().equals("0.00") || payBean.getPrice().equals("0.0")) {
                onToPaySuc();
            }
        }
        payP = new PayP(this, this);
        if (ordertype.equals("1")) {
            payP.getMoney(payBean.getGroupnum());
            //订单弹出合并
            tv_pay_dgzh.setVisibility(View.GONE);
            rg_pay.setVisibility(View.VISIBLE);
        } else if (ordertype.equals("2")) {
            payP.getSkuGrouponMoney(payBean.getGroupnum());
            //订单弹出合并
            tv_pay_dgzh.setVisibility(View.GONE);
            rg_pay.setVisibility(View.VISIBLE);
        } else if (ordertype.equals("4")) {
            //多订单
            tv_pay_dgzh.setVisibility(View.VISIBLE);
            rg_pay.setVisibility(View.GONE);
            payprice = payBean.getPrice();
            tv_payprice.setText("¥" + payBean.getPrice());
            tv_go_pay.setText("订单确认");
        } else {
            tv_payprice.setText("¥" + payBean.getPrice());
            payprice = payBean.getPrice();
        }
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_pay_wx) {
                    paytype = "1";
                } else if (i == R.id.rb_pay_alipay) {
                    paytype = "2";
                } else if (i == R.id.rb_pay_cloud) {
                    paytype = "3";
                }
            }
        });
        if (TextUtils.isEmpty(payBean.getClosetime())) {
            tv_sy_time.setVisibility(View.GONE);
        } else {
            tv_sy_time.setVisibility(View.VISIBLE);
            endtimeStr = payBean.getClosetime();
            try {
                // The close time must be in "yyyy-MM-dd HH:mm:ss" form. If parsing fails, the
                // error is only printed and the label stays visible with no countdown.
                long dates = TimeUtils.stringToLong(endtimeStr, "yyyy-MM-dd HH:mm:ss");
                // Example: a close time of 10:30:00 with the clock at 10:00:00 gives cutTime
                // 1,800,000 ms, a 30-minute countdown that ticks every second. A close time
                // already passed hides the label and keeps the page open.
                long cutTime = dates - System.currentTimeMillis();
                if (cutTime > 0) {
                    // Cancels any earlier timer so only one countdown runs.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    countDownTimer = new CountDownTimer(cutTime, 1000) {
                        @Override
                        public void onTick(long l) {
                            TimeUtils.getTimeByLong(l,new TimeUtils.TimeBack() {
                                @Override
                                public void getSelectTime(String hours, String minute, String seconds) {
                                    tv_sy_time.setText("剩余支付时间" + hours + ":" + minute + ":" + seconds);
                                }
                            });
                        }

                        @Override
                        public void onFinish() {
                            tv_sy_time.setVisibility(View.GONE);
                            finishActivity();
                        }
                    }.start();
                } else {
                    tv_sy_time.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("收银台");
        setBackBtn();
        // Registers this activity for onResult callbacks from the unified payment plugin.
        // onDestroy calls clean() on the plugin.
        UnifyPayPlugin.getInstance(this).setListener(this);
    }

    @OnClick({R.id.btn_back, R.id.tv_go_pay, R.id.tv_pay_dgzh})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                 finishActivity();
                break;
            case R.id.tv_pay_dgzh:
                startActivity(JcOrderPayUI.class, null);
                break;
            case R.id.tv_go_pay:
                // Type 4 never requests payment parameters. It opens JcOrderPaySucUI and closes
                // this page.
                if (ordertype.equals("4")) {
                    startActivity(JcOrderPaySucUI.class, null);
                    finishActivity();
                } else {
                    // With fromPage 1, getPointPayParam replies through getPayPointParam.
                    // Otherwise getPayParam, which also sends ordertype, replies through
                    // getPayParam. Both replies then branch on paytype.
                    if(fromPage == 1){
                        payP.getPointPayParam(payBean.getGroupnum(), paytype);
                    }else{
                        payP.getPayParam(payBean.getGroupnum(), paytype, ordertype);
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the order status each time the page returns to the front, for example after
        // leaving a payment app. The query depends on the order type, and type 4 or any other type
        // checks nothing. getPayStatusSuc handles the reply.
        if (ordertype.equals("1")) {
            payP.getOrderpaystatus(payBean.getGroupnum());
        } else if (ordertype.equals("2")) {
            payP.getGrouporderpaystatus(payBean.getGroupnum());
        } else if(ordertype.equals("3")){
            payP.getViporderpaystatus(payBean.getGroupnum());
        }
    }

    //更新支付相关
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(String event) {
        // Only the exact string "refreshpay" counts. Any other String posted on the bus is
        // ignored.
        if (event.equals("refreshpay")) {
            onToPaySuc();
        }
    }
    @Override
    public void paySuccess() {
        makeText("支付成功");
        onToPaySuc();
    }

    @Override
    public void payFalue() {
        makeText("支付失败");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        UnifyPayPlugin.getInstance(this).clean();
    }

    /**
     * Both branches close this page. Only the non-VIP branch posts EventBusType(EventStatus.REFRESH_ORDER).
     */
    private void onToPaySuc() {
        // Type "3" opens VipServicePaySucUI with only the price. All other types also pass
        // groupnum to OrderPaymentSuccessfulUI.
        if (ordertype.equals("3")) {
                Bundle bundles = new Bundle();
                bundles.putString("price", payBean.getPrice());
                startActivity(VipServicePaySucUI.class, bundles);
                finishActivity();
        } else {
            Bundle bundles = new Bundle();
            bundles.putString("price", payBean.getPrice());
            bundles.putString("groupnum", payBean.getGroupnum());
            startActivity(OrderPaymentSuccessfulUI.class, bundles);
            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
            finishActivity();
        }
    }

    @Override
    public void getAliPaySuccess(AliPayBean data) {
        if (data != null) {
            // Before the hand-off to PayUtils, this replaces the server's body and subject with
            // fixed text, the price with the displayed amount and the trade number with the group
            // number.
            data.setBody("公交订单");
            data.setPrice(payprice);
            data.setOutTradeNo(payBean.getGroupnum());
            data.setSubject("公交订单");
            PayUtils.getInstance().alipay(data, this, this);
        }
    }

    @Override
    public void getWxPaySuccess(WeChatBean data) {
        PayUtils.getInstance().wxpay(data, this);
    }

    @Override
    public void getMoney(String money) {
        // A null amount leaves the previous price and button text unchanged.
        if (money != null) {
            payprice = DataFlageUtil.formatPrice(money);
            tv_payprice.setText("¥" + payprice);
            tv_go_pay.setText("确认支付 ¥" + payprice);
        }
    }

    @Override
    public void getPayParam(String data) {
        // Branches on paytype at the moment the reply arrives, not at the moment the request was
        // sent.
        if (paytype.equals("1")) {
            payWX(data);
        } else if (paytype.equals("2")) {
            payAliPay(data);
        } else if (paytype.equals("3")) {
            payCloudQuickPay(data);
        }
    }

    private void payWX(String data) {
        Log.e("---", data);
        final UnifyPayRequest msg = new UnifyPayRequest();
        // Channel code "01" here and "04" in payAliPay. Both pass the server's data string
        // unchanged to the same plugin call.
        msg.payChannel = "01";
        msg.payData = data;
        // 调用统一支付接口
        Log.d("ddebug", "payWX ===> " + msg.payData);
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    private void payAliPay(String data) {
        Log.e("---", data);
        final UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "04";
        msg.payData = data;
        // 调用统一支付接口
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    /**
     * 云闪付
     */
    private void payCloudQuickPay(String data) {
        Log.e("---", data);
        // getString throws JSONException when "tn" is absent, so data without a tn reports failure
        // and returns before startPay.
        String tn = "空";
        try {
            JSONObject json = new JSONObject(data);
            tn = json.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
            payFalue();
            return;
        }
        //string serverMode 服务器环境（正式发布请务必改为00）
        UPPayAssistEx.startPay(this, null, null, tn, "00");
        // The outcome comes back to onActivityResult in the "pay_result" extra.
        Log.d("test", "云闪付支付 tn = " + tn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ddebug", "---onActivityResult---");

        // A result with no Intent returns without showing any toast.
        if (data == null) {
            return;
        }

        String msg = "";
        /**
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String resultCode2 = data.getExtras().getString("pay_result");
        // Compared ignoring case. On success the toast text is empty, and a result that is none of
        // the three values also shows an empty toast.
        if (resultCode2.equalsIgnoreCase("success")){
            msg = "";
            onToPaySuc();
        }else if (resultCode2.equalsIgnoreCase("fail")){
            msg = "云闪付支付失败！";
        }else if (resultCode2.equalsIgnoreCase("cancel")){
            msg = "用户取消了云闪付支付";
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResult(String errCode, String msg) {
        Log.d(TAG, "onResult resultCode=" + errCode + ", resultInfo=" + msg);
        // Only "0000" counts as success. Any other code closes the page without a failure message.
        if ("0000".equals(errCode)) {
            onToPaySuc();
        } else {
            finishActivity();
        }
    }

    @Override
    public void getPayStatusSuc(String data) {
        // Any reply except the exact text "false" is treated as paid, including an empty string.
        if (!data.equals("false")) {
            onToPaySuc();
        }
    }

    @Override
    public void getPayPointParam(String data) {
        if (paytype.equals("1")) {
            payWX(data);
        } else if (paytype.equals("2")) {
            payAliPay(data);
        } else if (paytype.equals("3")) {
            payCloudQuickPay(data);
        }
    }

    @Override
    public void getPayStatusFail(String msg) {

    }
}
