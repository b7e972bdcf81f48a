/*
 * Daily sign-in screen. On start it asks SignInP for the sign-in state and the current points, and
 * the sign-in button repeats the same IssignIn call. Replies arrive through setSignInSuc, isSignIn
 * and showPoint, which update the button label and the points text, and the title-bar button opens
 * IntegralRecordUI.
 */
package com.lannevan.gjjtproject.ui.home.signin;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.IsSignInBean;
import com.lannevan.gjjtproject.presenter.mine.SignInP;

/**
 * @ClassName: SignInUI.java 每日签到界面
 */
public class SignInUI extends SuperActivity implements SignInP.IFace {
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.btn_signin)
    BLTextView btn_signin;
    private SignInP signInP;
    /**
     * Status flag from the last IsSignInBean: 1 labels the button as signed in, and any other
     * value labels it as not signed in.
     */
    private int temp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_signin;
    }

    @Override
    protected void initData() {
        super.initData();
        signInP = new SignInP(this, this);
        signInP.IssignIn();
        signInP.getPoint();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarDarkFont(false).init();
        setTitle("每日签到");
        setBackBtn();
        setGotoBtn("积分记录");
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        startActivity(IntegralRecordUI.class, null);
    }

    @OnClick(R.id.btn_signin)
    public void onclick(View view) {
        signInP.IssignIn();
    }

    @Override
    public void setSignInSuc(IsSignInBean bean) {
        if (bean != null) {
            // 再次获取最新积分
            signInP.getPoint();
            temp = bean.getTemp();
            if (temp == 1) {
                btn_signin.setText("已签到");
            } else {
                btn_signin.setText("签到");
            }
        }
    }

    @Override
    public void isSignIn(int code, String msg) {
        // Code -101 only relabels the button; every other code passes the message text to
        // makeText.
        if (code == -101) {
            // 已经签过到
            btn_signin.setText("已签到");
        } else {
            // 签到失败或其他
            makeText(msg);
        }
    }

    @Override
    public void showPoint(String msg) {
        // A null or empty value keeps the previous text; otherwise a value such as "120" is shown
        // as "120积分".
        if (!TextUtils.isEmpty(msg)) {
            tv_point.setText(msg + "积分");
        }
    }
}
