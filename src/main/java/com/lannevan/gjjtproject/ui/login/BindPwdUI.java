/*
 * Password step of the phone-binding flow. It receives the phone and SMS code, along with the
 * third-party openId, type, avatar URL and nickname, from the intent extras. It checks that the
 * two password entries are non-empty and match, then sends everything through
 * ThirdLoginP.putThirdLoginData. On success the presenter calls thirdLoginSuccess, and getLoginSuc
 * then stores the session locally, sets the push alias and posts a refresh event. Finally it opens
 * StaffAuthUI and closes this screen.
 */
package com.lannevan.gjjtproject.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.inf.outer.LorrolorCoreCallback;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.main.UserBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.login.ThirdLoginP;
import com.lannevan.gjjtproject.ui.home.staff.StaffAuthUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.greenrobot.eventbus.EventBus;

public class BindPwdUI extends SuperActivity implements ThirdLoginP.Face {
    @BindView(R.id.et_newPwd)
    EditText et_newPwd;
    @BindView(R.id.et_rePwd)
    EditText et_rePwd;

    private String rePwdStr = "";
    private String newPwdStr = "";
    private String codeStr = "";
    private String phoneStr = "";
    private String imgUrl = "";
    private String nickName = "";
    private String opendIdStr = "";
    /**
     * Kept only when the intent has no extras; a present bundle without this key sets it to null.
     */
    private String thirdLoginType = "1";

    private ThirdLoginP thirdLoginP;

    @Override
    protected void initData() {
        super.initData();
        // Every key is read unconditionally, so a missing one becomes null and is passed to the
        // presenter as is.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            codeStr = bundle.getString("code");
            phoneStr = bundle.getString("phone");
            opendIdStr = bundle.getString("opendId");
            thirdLoginType = bundle.getString("thirdLoginType");
            imgUrl = bundle.getString("imgUrl");
            nickName = bundle.getString("nickName");
        }
        thirdLoginP = new ThirdLoginP(this, activity);
    }

    @Override
    protected int getLayoutId() {
        //绑定当前布局
        return R.layout.activity_register_two;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("设置密码");
    }

    @OnClick({R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Both entries are trimmed, so outer spaces never become part of the password, and
                // input made only of spaces is rejected as empty.
                newPwdStr = et_newPwd.getText().toString().trim();
                rePwdStr = et_rePwd.getText().toString().trim();
                if (TextUtils.isEmpty(newPwdStr)) {
                    makeText("登录密码不能为空！");
                    et_newPwd.requestFocus();
                } else if (TextUtils.isEmpty(rePwdStr)) {
                    makeText("确认密码不能为空！");
                    et_rePwd.requestFocus();
                } else if (!newPwdStr.equals(rePwdStr)) {
                    makeText("两次密码不一致！");
                    et_rePwd.requestFocus();
                } else {
                    // The presenter reports back through the Face callbacks; on success,
                    // thirdLoginSuccess leads to getLoginSuc.
                    thirdLoginP.putThirdLoginData(opendIdStr, phoneStr, codeStr, "1", imgUrl, nickName, newPwdStr, rePwdStr, "", thirdLoginType);
                }
                break;
        }
    }

    /**
     * 第三方登录信息绑定返回
     */
    @Override
    public void putBindingAct() {
    }

    /*
     * 三方登录方式登录
     * (non-Javadoc)
     * @see com.lannevan.gjjtproject.presenter.login.ThirdLoginP.Face#thirdLoginSuccess(com.lannevan.gjjtproject.bean.main.UserBean)
     */
    @Override
    public void thirdLoginSuccess(UserBean mUserBean) {
        getLoginSuc(mUserBean);
    }

    /**
     * 登录成功后回调
     *
     * @param mUserBean
     */
    private void getLoginSuc(UserBean mUserBean) {
        // With a null user nothing is stored and the screen stays open.
        if (mUserBean != null) {
            //保存id到本地
            String user_id = mUserBean.getId() + "";
            DataUtil.setStringData(activity, "userId", user_id);
            //设置推送标签
            JPushInterface.setAlias(getApplication(), 1, user_id);
            //开启推送
            DataUtil.setBooleanData(getApplication(), "pushAlias", "push", true);
            JPushInterface.resumePush(getApplicationContext());

            DataUtil.setStringData(activity, "token", mUserBean.getToken());

            DataUtil.setStringData(activity, "et_username", mUserBean.getMobile());
            // The saved password is the one typed here; newPwdStr still holds it from the click
            // that submitted it.
            DataUtil.setStringData(activity, "et_password", newPwdStr);
            DataUtil.setIntData(activity, "isNew", DataFlageUtil.getIntValue(mUserBean.getIsNew()));

            // This two-argument overload of setStringData takes no context, unlike the calls
            // above.
            DataUtil.setStringData("user_phone", mUserBean.getMobile());//保存用户手机号
            // Subscribers on the default EventBus receive REFRESH_LORROLOR once the session data
            // above is already saved.
            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_LORROLOR));//通知登录成功
            Bundle bundle=new Bundle();
            bundle.putInt("index",1);
            startActivity(StaffAuthUI.class,bundle);//跳转进行实名认证流程
            // Finishing here means Back from StaffAuthUI does not return to the password form.
            finishActivity();
        }
    }

    /**
     * 小能验证
     *
     * @param username
     * @param password
     */
    private void setLorrolorLogin(String username, String password) {
        // The outcome is only logged under the tag 小能; a failure logs the error code and changes
        // no state.
        Lorrolor.getInstance().login(username, password, new LorrolorCoreCallback() {
            @Override
            public void successed() {
                Log.e("小能", "登录成功");
            }

            @Override
            public void failed(int errCode) {
                Log.e("小能", "登录失败" + errCode);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Request code 111 with RESULT_OK also closes this screen through
        // finishActivityForResult(null).
        if (111 == requestCode)
            finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes the screen through finishActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
