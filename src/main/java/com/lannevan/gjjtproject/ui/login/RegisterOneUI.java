/*
 * Reads the phone number and SMS code, sends the SMS request through SendSmsP and the code check
 * through RegisterP, and then reacts to their callbacks. A sent SMS starts a 60-second countdown
 * on the code button. A passed check opens RegisterTwoUI with request code 111. When that screen
 * returns RESULT_OK, this one calls finishActivityForResult(null), and the countdown is cancelled
 * when the activity is destroyed.
 */
package com.lannevan.gjjtproject.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.enumer.SmsEnum;
import com.lannevan.gjjtproject.presenter.login.RegisterP;
import com.lannevan.gjjtproject.presenter.main.SendSmsP;

/**
 * 注册第一步：手机号 + 短信验证码。验证通过后进入 RegisterTwoUI 设置登录密码。
 * 与 ForgetOneUI、BindPhoneUI 共用布局 activity_forget_one。
 */
public class RegisterOneUI extends SuperActivity implements SendSmsP.Face, RegisterP.CheckFace {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;

    private SendSmsP sendSmsP;
    private RegisterP registerP;
    private TimeCount time;
    /**
     * Both start as empty strings, not null; checkSuccess uses the values stored by the most
     * recent btn_next click.
     */
    private String phoneStr = "";
    private String codeStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_one;
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        registerP = new RegisterP(this, activity);
        time = new TimeCount(60000, 1000);//倒计时一分钟
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("注册");
    }

    @OnClick({R.id.tv_code, R.id.btn_next})
    public void onViewClicked(View view) {
        // phoneStr is reread on every click before the switch, so both branches check the current
        // text.
        phoneStr = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_code://获取验证码
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                } else {
                    // Sends with SmsEnum.注册, whose value() is 1, and the fixed third argument "0".
                    sendSmsP.sendSms(phoneStr, SmsEnum.注册, "0");
                }
                break;
            case R.id.btn_next://下一步：先校验验证码
                codeStr = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                } else if (TextUtils.isEmpty(codeStr)) {
                    makeText("验证码不能为空！");
                    et_code.requestFocus();
                } else {
                    // The next step is gated only by the server's check through RegisterP; the
                    // code is not compared locally.
                    registerP.registerCheck(phoneStr, codeStr);
                }
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String msg) {
        makeText("验证码已发出");
        // The countdown starts only after a confirmed send; nothing here disables the button when
        // sending fails.
        time.start();
    }

    /**
     * 验证码校验通过，带着手机号和验证码进入设置密码页
     */
    @Override
    public void checkSuccess(String nickName) {
        // codeStr and phoneStr hold what was captured at the btn_next click that triggered this
        // check.
        Bundle bundle = new Bundle();
        bundle.putString("code", codeStr);
        bundle.putString("phone", phoneStr);
        startActivityForResult(RegisterTwoUI.class, bundle, 111);
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tv_code.setText("获取验证码");
            tv_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // millisUntilFinished / 1000 is integer division, so 45800 ms shows "45s再次获取"; the
            // button stays disabled until onFinish.
            tv_code.setText(millisUntilFinished / 1000 + "s再次获取");
            tv_code.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RegisterTwoUI closed without RESULT_OK, for example by Back, leaves this screen open
        // so the user can try again.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (111 == requestCode) {//注册完成，通知登录页
            finishActivityForResult(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching tv_code after the activity is gone.
        time.cancel();
    }
}
