/*
 * Second step of changing the password. The screen takes the code and mobile from the previous
 * step's intent, checks that both new-password entries are filled and equal, and hands all four
 * values to UpdatePwdP. When the presenter calls updateSuccess, the user is sent to LoginUI. The
 * stored auto-login flag, saved password, token and push alias state are then wiped.
 */
package com.lannevan.gjjtproject.ui.mine.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.presenter.mine.UpdatePwdP;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataUtil;

//修改密码2
public class UpdatePwd2UI extends SuperActivity implements UpdatePwdP.IFace {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    private UpdatePwdP updatePwdP;
    private String code;
    private String mobile;

    @Override
    protected void initData() {
        super.initData();
        updatePwdP = new UpdatePwdP(this,this);
        // Either extra is null if the launching intent left it out, and it is passed to the
        // presenter as is.
        code = getIntent().getStringExtra("code");
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("修改密码");
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Both entries are trimmed, so "abc " and "abc" count as equal and edge spaces are never
        // sent.
        String pwd = etPwd.getText().toString().trim();
        String pwd2 = etPwd2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)){
            makeText("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(pwd2)){
            makeText("请确认新密码");
            return;
        }
        if (!pwd.equals(pwd2)){
            makeText("两次输入的密码不一致");
            return;
        }
        // Only reached when both fields are non-empty and equal, so pwd and pwd2 hold the same
        // string here.
        updatePwdP.setpwd(code,mobile,pwd,pwd2);
    }

    @Override
    public void updateSuccess() {
        makeText("修改成功，请重新登录！");
        Intent intent = new Intent(this, LoginUI.class);
        intent.putExtra("index","1");
        startActivity(intent);
        finishActivity();
        // Clearing the auto-login flag, saved password and token means the next launch needs a
        // fresh login. The push alias flag is reset, and the alias is deleted with sequence 1.
        DataUtil.setBooleanData(activity, "autoLogin", "login", false);
        DataUtil.setStringData(activity, "et_password", "");
        DataUtil.setStringData(activity, "token", "");
        DataUtil.setBooleanData(getApplication(), "pushAlias", "push", false);
        JPushInterface.deleteAlias(getApplication(), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd2;
    }
}
