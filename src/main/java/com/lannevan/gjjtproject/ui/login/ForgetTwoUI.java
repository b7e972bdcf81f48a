/*
 * Second step of resetting the login password. The screen takes the phone number and verification
 * code from the launching intent and collects the new password twice. Once the local checks pass,
 * it hands all four values to ForgetP. ForgetP reports back through putForgetSuccess, which shows
 * a message and closes the screen with a null result.
 */
package com.lannevan.gjjtproject.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.presenter.login.ForgetP;

/**
 * @功能:登录密码重置
 */
public class ForgetTwoUI extends SuperActivity implements ForgetP.Face {
    @BindView(R.id.et_newPwd)
    EditText et_newPwd;
    @BindView(R.id.et_rePwd)
    EditText et_rePwd;

    private ForgetP forgetP;

    private String rePwdStr = "";//确认密码
    private String newPwdStr = "";//登录密码
    private String codeStr = "";//验证码
    private String phoneStr = "";//手机号


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_two;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // If a key is missing, the field becomes null instead of keeping its empty default,
            // because getString returns null for an absent key; with no extras at all, both stay
            // empty.
            codeStr = bundle.getString("code");
            phoneStr = bundle.getString("phone");
        }

        forgetP = new ForgetP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        setTitle("重置登录密码");
    }

    @OnClick({
            R.id.btn_register
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Both entries are trimmed, so "abc " and "abc" count as matching.
                newPwdStr = et_newPwd.getText().toString().trim();
                rePwdStr = et_rePwd.getText().toString().trim();
                // Checks run in order and stop at the first failure: empty new password, then
                // empty confirmation, then mismatch; the request is sent only when all three pass.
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
                    forgetP.putForgetData(phoneStr, codeStr, newPwdStr, rePwdStr);
                }
                break;
        }
    }

    @Override
    public void putForgetSuccess(String data) {
        makeText("密码重置成功");
        // The null argument is passed as the result data for the screen that launched this one.
        finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closed through finishActivity instead of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
