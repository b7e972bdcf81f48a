/*
 * Implements the first screen of changing the password. It sends an SMS code for the phone number
 * and, once both the number and a code are filled in, passes them to UpdatePwd2UI. The code is not
 * checked here, because SendSmsP is the only presenter on this screen. A successful send starts a
 * 60-second lockout of the send button.
 */
package com.lannevan.gjjtproject.ui.mine.setting;

import android.content.Intent;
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
import com.lannevan.gjjtproject.presenter.main.SendSmsP;

//修改密码1：验证手机号
public class UpdatePwd1UI extends SuperActivity implements SendSmsP.Face {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    private SendSmsP sendSmsP;
    private TimeCount time;
    /**
     * This is null or empty when the caller passes no mobile extra, and the phone box then stays
     * editable.
     */
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd1;
    }

    /**
     * mobile 来自设置页（当前账号绑定的手机号）
     */
    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        time = new TimeCount(60000, 1000);//倒计时一分钟
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("修改密码");
        // 已知当前手机号时只做展示，不允许改成其他号码
        if (!TextUtils.isEmpty(mobile)) {
            etMobile.setText(mobile);
            etMobile.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_send_code, R.id.tv_next})
    public void onViewClicked(View view) {
        // The phone is read on every click, so a prefilled, disabled box still supplies its text
        // to both branches.
        String phone = etMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_send_code://获取验证码
                if (TextUtils.isEmpty(phone)) {
                    makeText("手机号不能为空！");
                    etMobile.requestFocus();
                } else {
                    sendSmsP.sendSms(phone, SmsEnum.修改密码, "0");
                }
                break;
            case R.id.tv_next://下一步
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    makeText("手机号不能为空！");
                    etMobile.requestFocus();
                } else if (TextUtils.isEmpty(code)) {
                    makeText("验证码不能为空！");
                    etCode.requestFocus();
                } else {
                    // This screen is not finished, so it stays under UpdatePwd2UI and going back
                    // returns here with the fields and the countdown still in place.
                    Intent intent = new Intent(activity, UpdatePwd2UI.class);
                    intent.putExtra("mobile", phone);
                    intent.putExtra("code", code);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String msg) {
        makeText("验证码已发出");
        // The countdown starts only after the send succeeds; a failed send leaves the button
        // clickable.
        time.start();
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tvSendCode.setText("获取验证码");
            tvSendCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // For example, 31,700 ms left shows 31s再次获取, because the division drops the fraction.
            tvSendCode.setText(millisUntilFinished / 1000 + "s再次获取");
            tvSendCode.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps pending ticks from touching the views of a destroyed screen.
        time.cancel();
    }
}
