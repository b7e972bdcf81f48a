/*
 * Phone-binding step after a third-party sign-in. It reads the openId, login type, avatar URL and
 * nickname from the intent extras and lets the user request an SMS code through SendSmsP. It then
 * forwards all of those, together with the phone and code, to BindPwdUI. When the presenter
 * reports that the SMS was sent, sendSmsSuccess starts a 60-second countdown that keeps the code
 * button disabled. The screen reuses the forget-password layout with its texts replaced. A
 * RESULT_OK with request code 111 closes it too, and the timer is cancelled on destroy.
 */
package com.lannevan.gjjtproject.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLTextView;
import com.umeng.socialize.UMShareAPI;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.main.UserBean;
import com.lannevan.gjjtproject.enumer.SmsEnum;
import com.lannevan.gjjtproject.presenter.login.ThirdLoginP;
import com.lannevan.gjjtproject.presenter.main.SendSmsP;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;

public class BindPhoneUI extends SuperActivity implements SendSmsP.Face {
    //当前界面所有控件都采用注解绑定方式
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.btn_next)
    BLTextView btn_next;

    private SendSmsP sendSmsP;
    private String codeStr = "";
    private String phoneStr = "";
    private String imgUrl = "";
    private String nickName = "";
    private String opendIdStr = "";
    /**
     * This default survives only when there are no extras at all. If extras exist without this
     * key, Bundle.getString returns null and replaces it.
     */
    private String thirdLoginType = "1";
    private ThirdLoginP thirdLoginP;//第三方登录

    @Override
    protected void setStatusBar() {
        super.setStatusBar();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing key overwrites the field's default with null, and that null is passed on
        // unchanged in the next bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            opendIdStr = bundle.getString("opendId");
            thirdLoginType = bundle.getString("thirdLoginType");
            imgUrl = bundle.getString("imgUrl");
            nickName = bundle.getString("nickName");
        }

        sendSmsP = new SendSmsP(this, activity);
        // 60000 ms in total with 1000 ms ticks, so onTick fires about once a second.
        time = new TimeCount(60000, 1000);//倒计时一分钟
    }

    @Override
    protected int getLayoutId() {
        //绑定当前布局
        return R.layout.activity_forget_one;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("手机号码绑定");
        // The layout is shared with ForgetOneUI, so the button text is replaced here.
        btn_next.setText("立即绑定");
    }

    @OnClick({
            R.id.tv_code, R.id.btn_next
    })
    public void onViewClicked(View view) {
        // The phone is read and trimmed on every click, so both branches see the current text.
        // Input made only of spaces counts as empty.
        phoneStr = et_phone.getText().toString().trim();

        switch (view.getId()) {
            case R.id.tv_code://获取验证码
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                } else {
                    // The countdown starts only in sendSmsSuccess, so a failed request leaves the
                    // button enabled for a retry.
                    sendSmsP.sendSms(phoneStr, SmsEnum.绑定手机号, "0");
                }
                break;
            case R.id.btn_next://下一步
                codeStr = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                } else if (TextUtils.isEmpty(codeStr)) {
                    makeText("验证码不能为空！");
                    et_code.requestFocus();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", imgUrl);
                    bundle.putString("opendId", opendIdStr);
                    bundle.putString("nickName", nickName);
                    bundle.putString("thirdLoginType", thirdLoginType);
                    bundle.putString("code", codeStr);
                    bundle.putString("phone", phoneStr);
                    // The code is not checked on this screen; it travels with the phone to
                    // BindPwdUI, which submits both.
                    startActivity(BindPwdUI.class, bundle);
                }
                break;
        }
    }

    private TimeCount time;

    /*
     * 发送验证码成功回调
     * (non-Javadoc)
     * @see com.lannevan.gjjtproject.presenter.main.SendSmsP.Face#sendSmsSuccess(java.lang.String)
     */
    @Override
    public void sendSmsSuccess(String value) {
        makeText("验证码已发出");
        time.start();
    }

    /*
    *
    * 登录成功后回调
    * */
    private void getLoginSuc(UserBean mUserBean) {
        // Saves the user id, token, mobile, password and isNew flag through DataUtil, registers
        // the id as the push alias and resumes push, then opens MainUI and closes this screen. A
        // null user does nothing.
        if (mUserBean != null) {
            //保存id到本地
            String user_id = mUserBean.getId() + "";
            DataUtil.setStringData(activity, "userId", user_id);
            JPushInterface.setAlias(getApplication(), 1, user_id);
            DataUtil.setBooleanData(getApplication(), "pushAlias", "push", true);
            JPushInterface.resumePush(getApplicationContext());
            DataUtil.setStringData(activity, "token", mUserBean.getToken());

            DataUtil.setStringData(activity, "et_username", mUserBean.getMobile());
            DataUtil.setStringData(activity, "et_password", mUserBean.getPassword());
            DataUtil.setIntData(activity, "isNew", DataFlageUtil.getIntValue(mUserBean.getIsNew()));

            startActivity(MainUI.class, null);
            finishActivity();
        }
    }

    /**
     * Inner, non-static timer so that it can reach tv_code. Each tick disables the button, and
     * only onFinish re-enables it.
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
            // Integer division truncates the seconds, so 42500 ms left shows "42s再次获取".
            tv_code.setText(millisUntilFinished / 1000 + "s再次获取");
            tv_code.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach UMShareAPI before the resultCode check, so the share SDK also sees
        // cancelled results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // A RESULT_OK on request 111 closes this screen as well, through
        // finishActivityForResult(null).
        if (111 == requestCode)
            finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed: finishActivity closes the screen, and returning true stops the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise touch tv_code after the screen is
        // destroyed. The null check covers the case where initData never ran.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
}
