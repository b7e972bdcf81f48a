/*
 * Implements double-back-to-exit for one activity. The time of the last back press is kept in an
 * instance field.
 */
package com.lannevan.gjjtproject.utils;

import android.app.Activity;

import com.lannevan.gjjtproject.api.MApplication;

/**
 * 首页各Tab的"再按一次退出"：2秒内连按两次返回键退出程序
 */
public class ExitUtil {

    private static final long EXIT_INTERVAL = 2000;

    private Activity activity;
    private long exitTime = 0;

    public ExitUtil(Activity activity) {
        this.activity = activity;
    }

    public void exit() {
        // exitTime starts at 0, so the first press always shows the prompt. A second press 1500 ms
        // later exits; one 2500 ms later shows the prompt again and restarts the timer.
        if (System.currentTimeMillis() - exitTime > EXIT_INTERVAL) {
            ToastUtil.showMessage(activity, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // 结束所有页面（Tab页结束时其所在的MainUI也随之结束）
            MApplication.getAppManager().finishAllActivity();
            activity.finish();
        }
    }
}
