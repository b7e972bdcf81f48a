/*
 * Sign-in screen with three routes: account and password, phone and SMS code, and WeChat or QQ
 * authorization through Umeng. Clicks are checked locally and then passed to LoginP, SendSmsP or
 * ThirdLoginP, which answer through the Face callbacks implemented here. Each successful login
 * goes through getLoginSuc, which stores the session data, sets the JPush alias, posts a refresh
 * event and opens MainUI. loginType decides which inputs the login button reads, and the index
 * extra decides whether closing returns to MainUI or just finishes.
 */
package com.lannevan.gjjtproject.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.inf.outer.LorrolorCoreCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.main.UserBean;
import com.lannevan.gjjtproject.enumer.SmsEnum;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.login.LoginP;
import com.lannevan.gjjtproject.presenter.login.ThirdLoginP;
import com.lannevan.gjjtproject.presenter.main.SendSmsP;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.utils.AvailableUtils;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginUI extends SuperActivity implements SendSmsP.Face, LoginP.Face, ThirdLoginP.Face {
    @BindView(R.id.et_phone)
    EditText et_phone;//登录账号
    @BindView(R.id.et_password)
    EditText et_password;//登录密码
    @BindView(R.id.et_code)
    EditText et_code;//验证码
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.vw_loginPwd)
    View vw_loginPwd;
    @BindView(R.id.vw_loginSms)
    View vw_loginSms;
    @BindView(R.id.btn_forgetPwd)
    TextView btn_forgetPwd;
    @BindView(R.id.btn_register)
    LinearLayout btn_register;
    @BindView(R.id.ll_loginSms)
    LinearLayout ll_loginSms;
    @BindView(R.id.tv_loginPwd)
    TextView tv_loginPwd;
    @BindView(R.id.tv_loginSms)
    TextView tv_loginSms;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;
    @BindView(R.id.ll_clause)
    LinearLayout ll_clause;

    private SendSmsP sendSmsP;
    private LoginP loginP;
    private ThirdLoginP thirdLoginP;
    /**
     * Countdown for the code button; it starts only after SendSmsP confirms that a code was sent.
     */
    private TimeCount time;

    private String codeStr = "";//验证码
    private String phoneStr = "";//手机号
    private String passwordStr = "";//密码
    /**
     * Read by the login button to choose a validation branch; it is switched only by the two tab
     * clicks.
     */
    private int loginType = 1;//1、为密码登录，2、为短信登录
    private boolean isQuit = false;
    /**
     * When this is "1", close and back open MainUI before finishing instead of only finishing.
     */
    private String index = "";
    /**
     * These third-party values are filled in by authListener and forwarded by putBindingAct.
     */
    private String opendIdStr = "";//第三方授权id
    private String imgUrlStr = "";//第三方头像
    private String nickNameStr = "";//第三方昵称
    /**
     * Set to "1" for WeChat or "2" for QQ just before authorization starts, so the later callbacks
     * know which platform was used.
     */
    private String logintype = "";//登录类型
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Pads the view top_view for the status bar and keeps the status bar text light rather
        // than dark.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarDarkFont(false).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing or empty extra is stored as "", so the later index.equals calls never run on
        // null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("index"))) {
            index = getIntent().getStringExtra("index");
        } else {
            index = "";
        }

        sendSmsP = new SendSmsP(this, activity);
        loginP = new LoginP(this, activity);
        thirdLoginP = new ThirdLoginP(this, this);
        // Sixty seconds in total, one tick per second.
        time = new TimeCount(60000, 1000);

        // Prefills the mobile number that getLoginSuc saved under "et_username" after the last
        // successful login.
        if (!TextUtils.isEmpty(DataUtil.getStringData(activity, "et_username", ""))) {//登录名
            et_phone.setText(DataUtil.getStringData(activity, "et_username", ""));
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        tv_register.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
    }

    @OnClick({
            R.id.btn_close,
            R.id.btn_forgetPwd,
            R.id.btn_login,
            R.id.btn_register,
            R.id.tv_code,
            R.id.tv_loginPwd,
            R.id.tv_loginSms,
            R.id.tv_wx_btn,
            R.id.tv_qq_btn,
            R.id.tv_yhxy_btn
    })
    public void onViewClicked(View view) {
        // Read before the switch because the login and code branches both need it.
        phoneStr = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_close:
                if (index.equals("1")) {
                    startActivity(MainUI.class, null);
                    finishActivity();
                } else {
                    finish();
                }
                break;
            case R.id.btn_forgetPwd:
                startActivity(ForgetOneUI.class, null);
                break;
            case R.id.btn_login:
                // Password mode checks phone then password; SMS mode checks phone, code and the
                // protocol checkbox, in that order, and stops at the first failure.
                if (1 == loginType) {//登录密码登录
                    passwordStr = et_password.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneStr)) {
                        makeText("手机号不能为空！");
                        et_phone.requestFocus();
                    } else if (TextUtils.isEmpty(passwordStr)) {
                        makeText("密码不能为空！");
                        et_password.requestFocus();
                    } else {
                        loginP.putPwdLoginData(phoneStr, passwordStr);
                    }
                } else {//短信登录
                    codeStr = et_code.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneStr)) {
                        makeText("手机号不能为空！");
                        et_phone.requestFocus();
                    } else if (TextUtils.isEmpty(codeStr)) {
                        makeText("验证码不能为空！");
                        et_code.requestFocus();
                    } else if (!cb_protocol.isChecked()) {
                        makeText("请阅读并同意《用户注册协议》");
                    } else {
                        loginP.putSmsLoginData(phoneStr, codeStr);
                    }
                }
                break;
            case R.id.btn_register:
                // Request 111 is handled in onActivityResult, which opens MainUI when registration
                // returns RESULT_OK.
                startActivityForResult(RegisterOneUI.class, null, 111);
                break;
            case R.id.tv_code:
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                } else {
                    sendSmsP.sendSms(phoneStr, SmsEnum.登录, "0");
                }
                break;
            case R.id.tv_loginPwd:
                // Switches to password mode: highlights this tab, shows the password field, forget
                // and register links, and hides the SMS row and its clause.
                tv_loginPwd.setTextColor(getResources().getColor(R.color.colorF96C24));
                tv_loginSms.setTextColor(getResources().getColor(R.color.color666));

                vw_loginPwd.setVisibility(View.VISIBLE);
                et_password.setVisibility(View.VISIBLE);
                ll_loginSms.setVisibility(View.GONE);
                vw_loginSms.setVisibility(View.GONE);

                btn_forgetPwd.setVisibility(View.VISIBLE);
                btn_register.setVisibility(View.VISIBLE);

                loginType = 1;
                ll_clause.setVisibility(View.GONE);
                break;
            case R.id.tv_loginSms:
                // Switches to SMS mode, the mirror of the password tab, and shows the agreement
                // clause that the login branch checks.
                tv_loginSms.setTextColor(getResources().getColor(R.color.colorF96C24));
                tv_loginPwd.setTextColor(getResources().getColor(R.color.color666));

                vw_loginSms.setVisibility(View.VISIBLE);
                vw_loginPwd.setVisibility(View.GONE);
                ll_loginSms.setVisibility(View.VISIBLE);
                et_password.setVisibility(View.GONE);

                btn_forgetPwd.setVisibility(View.GONE);
                btn_register.setVisibility(View.GONE);

                loginType = 2;
                ll_clause.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_yhxy_btn:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "用户协议");
                // The page address is the H5 host from string resources with the agreement path
                // appended.
                bundle1.putString("url", getResources().getString(R.string.service_host_h5_address) + "single.html?type=1");
                startActivity(WebviewUI.class, bundle1);
                break;
            case R.id.tv_wx_btn:
                // Authorization is requested only if the client app is installed; otherwise a
                // prompt is shown and logintype stays unchanged.
                if (AvailableUtils.isWeixinAvilible(LoginUI.this)) {
                    logintype = "1";
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    makeText("您还没有安装微信，请先安装微信客户端");
                }
                break;
            case R.id.tv_qq_btn:
                if (AvailableUtils.isQQClientAvailable(LoginUI.this)) {
                    logintype = "2";
                    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
                } else {
                    makeText("您还没有安装QQ，请先安装QQ客户端");
                }
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String data) {
        makeText("验证码已发出");
        // Starts the countdown, which keeps tv_code disabled until onFinish enables it again.
        time.start();
    }

    @Override
    public void loginPwdSuccess(UserBean bean) {
        getLoginSuc(bean);

        // Stores the password as typed, while the SMS and third-party routes store the password
        // returned in the bean instead.
        DataUtil.setStringData(activity, "et_password", et_password.getText().toString());
    }

    @Override
    public void loginSmsSuccess(UserBean bean) {
        getLoginSuc(bean);

        DataUtil.setStringData(activity, "et_password", bean.getPassword());
    }

    @Override
    public void thirdLoginSuccess(UserBean bean) {
        getLoginSuc(bean);

        DataUtil.setStringData(activity, "et_password", bean.getPassword());
    }

    /**
     * A null bean does nothing, so the user stays on this screen. Otherwise the user id is saved
     * first because the push alias is derived from it, then the token, mobile and isNew flag are
     * saved, an event is posted, and MainUI opens.
     */
    private void getLoginSuc(UserBean bean) {
        if (null != bean) {
            // 设置userId
            String useridStr = bean.getId() + "";
            DataUtil.setStringData(activity, "userId", useridStr);

            // 设置别名
            JPushInterface.setAlias(this.getApplication(), 1, useridStr);

            // Records that the push alias has been set.
            DataUtil.setBooleanData(this.getApplication(), "pushAlias", "push", true);

            JPushInterface.resumePush(getApplicationContext());

            // 设置token
            DataUtil.setStringData(activity, "token", bean.getToken());

            // 设置username
            DataUtil.setStringData(activity, "et_username", bean.getMobile());

            // isNew is converted to an int through DataFlageUtil before it is stored.
            DataUtil.setIntData(activity, "isNew", DataFlageUtil.getIntValue(bean.getIsNew()));

            //手机号
            DataUtil.setStringData("user_phone", bean.getMobile());

            // Tells EventBus subscribers that the login state changed so that they can refresh.
            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_LORROLOR));

            // 进入首页
            startActivity(MainUI.class, null);
            // Closes the login screen after MainUI is started, so back from MainUI does not return
            // here.
            finishActivity();
        }
    }

    @Override
    public void putBindingAct() {
        // Opens the phone-binding screen with the profile data captured in authListener and the
        // platform type; it uses request 222.
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", imgUrlStr);
        bundle.putString("opendId", opendIdStr);
        bundle.putString("nickName", nickNameStr);
        bundle.putString("thirdLoginType", logintype);
        startActivityForResult(BindPhoneUI.class, bundle, 222);
    }

    /**
     * Counts down on tv_code so the user cannot request a new code while the countdown runs.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_code.setText("获取验证码");
            tv_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Whole seconds come from integer division; for example, 45300 ms left gives 45300 /
            // 1000 = 45 and shows "45s再次获取".
            tv_code.setText(millisUntilFinished / 1000 + "s再次获取");
            tv_code.setEnabled(false);
        }
    }

    /***
     * 小能登录
     */
    private void setLorrolorLogin(String uid, String uname) {
        Lorrolor.getInstance().login(uid, uname, new LorrolorCoreCallback() {
            @Override
            public void successed() {
                Log.e("小能", "登录成功");
            }

            @Override
            public void failed(int i) {
                Log.e("小能", "登录失败" + i);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; only request 111 leads to any navigation.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (111 == requestCode) {//注册
            startActivity(MainUI.class, null);
            finishActivity();
        }
    }

    /**
     * Receives the result of the WeChat or QQ authorization started from the platform buttons.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("zizoy", "onComplete: " + platform);
            // The nickname, unionid and avatar are kept in fields so putBindingAct can pass them
            // on if the account needs a phone binding.
            nickNameStr = data.get("name");
            opendIdStr = data.get("unionid");
            imgUrlStr = data.get("iconurl");

            // Only the unionid and logintype vary between calls; the other arguments are fixed.
            thirdLoginP.putThirdLoginData(opendIdStr, null, null, "0", null, null, "", "", "", logintype);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // String.valueOf keeps the log call working when the throwable has no message.
            Log.e("类型：" + platform + "-错误原因-", String.valueOf(t.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same rule as the close button and is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (index.equals("1")) {
                startActivity(MainUI.class, null);
                finishActivity();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating tv_code after the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
}
