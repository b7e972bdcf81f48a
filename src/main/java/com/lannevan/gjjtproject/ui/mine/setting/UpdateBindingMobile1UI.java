/*
 * Runs both steps of changing the bound phone number on one screen, with the step field as shared
 * state. The code button sends an SMS through SendSmsP, and a successful send starts a 60-second
 * lockout of that button. The next button validates the fields and calls updphoneone or
 * updphonetwo depending on the step. UpdateBindingMobileP reports both successes to
 * bindingSuccess, which either resets the form for step two or saves the new number and closes the
 * screen.
 */
package com.lannevan.gjjtproject.ui.mine.setting;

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
import com.lannevan.gjjtproject.presenter.mine.UpdateBindingMobileP;
import com.lannevan.gjjtproject.utils.DataUtil;

/**
 * 更换绑定手机号，两步都在本页完成：
 * 第一步验证原手机号（updphoneone），第二步绑定新手机号（updphonetwo）。
 */
public class UpdateBindingMobile1UI extends SuperActivity implements SendSmsP.Face, UpdateBindingMobileP.IFace {

    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.btn_next)
    TextView btn_next;

    private SendSmsP sendSmsP;
    private UpdateBindingMobileP updateBindingMobileP;
    private TimeCount time;
    private String mobile;//原手机号
    private String phoneStr = "";
    /**
     * Only bindingSuccess changes this, from 1 to 2; nothing on this screen sets it back to 1.
     */
    private int step = 1;//1=验证原手机号 2=绑定新手机号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_binding_mobile1;
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        updateBindingMobileP = new UpdateBindingMobileP(this, activity);
        time = new TimeCount(60000, 1000);//倒计时一分钟
        // This is null or empty when the caller passes no mobile extra. The phone box then stays
        // editable in step one, and the same-number check in step two cannot match.
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("更换手机号");
        tv_tip.setText("请先验证当前绑定的手机号");
        if (!TextUtils.isEmpty(mobile)) {
            et_phone.setText(mobile);
            et_phone.setEnabled(false);
        }
        btn_next.setText("下一步");
    }

    @OnClick({R.id.tv_code, R.id.btn_next})
    public void onViewClicked(View view) {
        // phoneStr is refreshed on every click of either button, so bindingSuccess stores the
        // number read on the latest click.
        phoneStr = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_code://获取验证码
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                } else {
                    sendSmsP.sendSms(phoneStr, SmsEnum.更换手机号, "0");
                }
                break;
            case R.id.btn_next:
                String codeStr = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                } else if (TextUtils.isEmpty(codeStr)) {
                    makeText("验证码不能为空！");
                    et_code.requestFocus();
                } else if (step == 1) {
                    updateBindingMobileP.updphoneone(phoneStr, codeStr);
                } else if (phoneStr.equals(mobile)) {
                    makeText("新手机号不能与原手机号相同");
                    et_phone.requestFocus();
                } else {
                    updateBindingMobileP.updphonetwo(phoneStr, codeStr);
                }
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String msg) {
        makeText("验证码已发出");
        // The countdown starts only after the SMS request succeeds, so a failed send leaves the
        // button usable.
        time.start();
    }

    /**
     * 两步成功都回调这里，按当前步骤决定下一步
     */
    @Override
    public void bindingSuccess() {
        if (step == 1) {
            step = 2;
            // cancel does not call onFinish, so the button text and enabled state are reset by
            // hand here. This lets the new number get a code at once instead of waiting out the
            // old countdown.
            time.cancel();
            tv_code.setText("获取验证码");
            tv_code.setEnabled(true);
            tv_tip.setText("请输入新的手机号");
            et_phone.setEnabled(true);
            et_phone.setText("");
            et_code.setText("");
            et_phone.requestFocus();
            btn_next.setText("确定");
        } else {
            DataUtil.setStringData("user_phone", phoneStr);
            // 登录名也换成新手机号（LoginUI 预填、LoginUtil 自动登录都用它）
            DataUtil.setStringData("et_username", phoneStr);
            makeText("手机号更换成功");
            finishActivity();
        }
    }

    /**
     * This is a non-static inner class so that onTick and onFinish can update tv_code of the
     * enclosing activity.
     */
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
            // Integer division drops the fraction. For example, 42,800 ms left shows 42s再次获取, and
            // every tick keeps the button disabled.
            tv_code.setText(millisUntilFinished / 1000 + "s再次获取");
            tv_code.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so they cannot update views of a destroyed activity.
        time.cancel();
    }
}
