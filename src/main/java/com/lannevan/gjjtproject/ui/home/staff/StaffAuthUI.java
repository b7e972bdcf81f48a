/*
 * Entry screen for staff activation that offers to apply or to skip. Applying needs a saved token:
 * without one the user goes to LoginUI, otherwise to StaffAuthEditUI. Skip, the toolbar back
 * button and the back key all leave through goOnclick, which first opens MainUI when the screen
 * was started with index 1. The live instance is published in a static field so StaffAuthInfoUI
 * can finish it.
 */
package com.lannevan.gjjtproject.ui.home.staff;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.utils.DataUtil;

public class StaffAuthUI extends SuperActivity {

    /**
     * Set in initData and cleared in onDestroy only while it still points at this instance, so a
     * newer instance's reference survives an older one's destruction.
     */
    public static StaffAuthUI staffAuthUI;
    /**
     * Read from the "index" extra and left at 0 when there are no extras.
     */
    private int index;

    @Override
    protected void initData() {
        super.initData();
        staffAuthUI = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            index = bundle.getInt("index", 0);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("员工激活");
        setBackBtn();

    }

    @Override
    protected void setGotoBtn(String btnText) {
        super.setGotoBtn(btnText);
    }

    @Override
    protected void backActivity() {
        super.backActivity();
        goOnclick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (staffAuthUI == this) {
            staffAuthUI = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_apply_btn, R.id.tv_no_apply_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_btn:
                // The token is read with an empty default, so a missing or empty token sends the
                // user to LoginUI.
                if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                    startActivity(LoginUI.class, null);
                } else {
                    startActivity(StaffAuthEditUI.class, null);
                }
                break;
            case R.id.tv_no_apply_btn:
                goOnclick();
                break;
        }
    }

    private void goOnclick() {
        // With index 1, MainUI is started and then this screen finishes; any other value just
        // finishes.
        if (index == 1) {
            startActivity(MainUI.class, null);
        }
        finishActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goOnclick();
            // Consumed with true, so the back key always goes through goOnclick.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_staff_auth;
    }
}
