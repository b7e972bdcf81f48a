/*
 * Final registration step: the user enters a new password twice, it is checked locally, and it is
 * sent to RegisterP with the phone and code from the launching intent. RegisterP answers through
 * putRegisterSuccess, which saves the returned session to preferences, binds push to the user id,
 * posts refresh events and moves on to StaffAuthUI. initData must fill codeStr and phoneStr before
 * any submit, and newPwdStr is read again after the server replies.
 */
package com.lannevan.gjjtproject.ui.login;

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
import com.lannevan.gjjtproject.presenter.login.RegisterP;
import com.lannevan.gjjtproject.ui.home.staff.StaffAuthUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.greenrobot.eventbus.EventBus;

public class RegisterTwoUI extends SuperActivity implements RegisterP.PutFace {
    @BindView(R.id.et_newPwd)
    EditText et_newPwd;
    @BindView(R.id.et_rePwd)
    EditText et_rePwd;

    private RegisterP registerP;
    /**
     * These are fields rather than locals because getLoginSuc saves newPwdStr after the server
     * answers.
     */
    private String rePwdStr = "", newPwdStr = "";
    private String codeStr = "", phoneStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_two;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras, code and phone stay empty strings and are still sent on submit.
        if (bundle != null) {
            codeStr = bundle.getString("code");
            phoneStr = bundle.getString("phone");
        }
        registerP = new RegisterP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("设置登录密码");
    }

    @OnClick({R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // The checks run in order and stop at the first failure, which shows a message and
                // focuses the field to fix. Both inputs are trimmed first, so " abc " and "abc"
                // match, while "abc" and "abd" fail the equality test.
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
                    // This is reached only after all three checks pass; the result comes back
                    // later through putRegisterSuccess.
                    registerP.putRegisterData(codeStr, phoneStr, newPwdStr, rePwdStr, "");
                }
                break;
        }
    }

    @Override
    public void putRegisterSuccess(UserBean userBean) {
        makeText("用户注册成功");
        //设置Jpush的别名
        getLoginSuc(userBean);
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_INDEX_COUPON));
    }

    private void getLoginSuc(UserBean userBean) {
        // A null bean skips everything, so nothing is stored and the screen stays open.
        if (userBean != null) {
            // Concatenation turns the numeric id into a string, so 42 gives "42". That string is
            // both the stored userId and the push alias.
            String userId = userBean.getId() + "";
            DataUtil.setStringData(activity, "userId", userId);
            // The alias call uses sequence 1, and the "pushAlias" flag records that an alias was
            // set; resumePush then restarts delivery if it was stopped.
            JPushInterface.setAlias(getApplication(), 1, userId);
            DataUtil.setBooleanData(getApplication(), "pushAlias", "push", true);
            JPushInterface.resumePush(getApplicationContext());

            DataUtil.setStringData(activity, "token", userBean.getToken());
            DataUtil.setStringData(activity, "et_username", userBean.getMobile());
            DataUtil.setStringData(activity, "et_password", newPwdStr);
            DataUtil.setIntData(activity, "isNew", DataFlageUtil.getIntValue(userBean.getIsNew()));
            DataUtil.setStringData("user_phone", userBean.getMobile());
            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_LORROLOR));

            // StaffAuthUI opens with index 1, and this screen finishes so back does not return to
            // the password form.
            Bundle bundle1 = new Bundle();
            bundle1.putInt("index", 1);
            startActivity(StaffAuthUI.class, bundle1);
            finishActivity();
        }
    }

    //小能登陆
    private void setLorrolorLogin(String userId, String userName) {
        Lorrolor.getInstance().login(userId, userName, new LorrolorCoreCallback() {
            @Override
            public void successed() {
                Log.e("小能","登录成功");
            }

            @Override
            public void failed(int i) {
                Log.e("小能","登录失败"+i);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 111 closes this screen, passing on a null intent;
        // other codes and cancelled results are ignored.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 111:
                finishActivityForResult(null);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes through finishActivity and consumes the key; other keys keep the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
