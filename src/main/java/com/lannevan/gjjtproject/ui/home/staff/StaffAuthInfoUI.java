/*
 * Displays the current user's staff activation details, fetched through UserInfoP as the screen
 * opens. Leaving the screen, by the toolbar back button or the back key, also finishes the
 * StaffAuthUI instance published in that class's static field. This means the user does not return
 * to the activation intro.
 */
package com.lannevan.gjjtproject.ui.home.staff;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.UserInfoBean;
import com.lannevan.gjjtproject.presenter.mine.UserInfoP;

public class StaffAuthInfoUI extends SuperActivity implements UserInfoP.IFace {
    @BindView(R.id.tv_staff_name)
    TextView tv_staff_name;
    @BindView(R.id.tv_staff_code)
    TextView tv_staff_code;
    @BindView(R.id.tv_brith)
    TextView tv_brith;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_secondcompany)
    TextView tv_secondcompany;

    private UserInfoP userInfoP;

    @Override
    protected void initData() {
        super.initData();
        userInfoP = new UserInfoP(StaffAuthInfoUI.this, this);
        // The fetch starts here, and the labels are filled only when onSuccess arrives.
        userInfoP.getUserInfo();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("员工激活");
    }

    @Override
    protected void backActivity() {
        super.backActivity();
        // The static reference is null once StaffAuthUI has been destroyed, because its onDestroy
        // clears it.
        if (StaffAuthUI.staffAuthUI != null) {
            StaffAuthUI.staffAuthUI.finish();
        }
        finishActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_staff_info;
    }

    @Override
    public void setSaveInfoSuc(String message) {

    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        // A null bean leaves the labels as the layout sets them.
        if (userInfoBean != null) {
            tv_staff_name.setText(userInfoBean.getRealname());
            tv_staff_code.setText(userInfoBean.getUsercardno());
            tv_brith.setText(userInfoBean.getBrith());
            tv_idcard.setText(userInfoBean.getIdcard());
            tv_secondcompany.setText(userInfoBean.getSecondcompany());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed with true, so the default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StaffAuthUI.staffAuthUI != null) {
                StaffAuthUI.staffAuthUI.finish();
            }
            finishActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
