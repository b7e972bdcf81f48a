/*
 * Process-wide registry of live activities, kept in a static stack and reached through a lazily
 * created singleton. addActivity records an activity once. finishActivity removes one and finishes
 * it only if it is still running. finishAllActivity empties the stack, then finishes each recorded
 * activity that is not already finishing.
 */
package com.lannevan.gjjtproject.api;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理：SuperActivity在onCreate时加入，在onDestroy时移除
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * 单一实例
     */
    public static AppManager getAppManager() {
        // Every method works on the static stack, so the instance carries no state of its own.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Null is ignored and the contains check keeps an activity from being recorded twice.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 结束指定的Activity：移出堆栈，仍在运行的才调用finish（onDestroy里调用时只移除）
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity（ExitUtil退出程序时使用）
     */
    public void finishAllActivity() {
        // 复制一份再结束，finish后onDestroy会回调finishActivity修改堆栈
        Stack<Activity> copy = new Stack<>();
        copy.addAll(activityStack);
        // Clearing before finishing means the finishActivity calls triggered by onDestroy find
        // nothing left to remove.
        activityStack.clear();
        for (Activity activity : copy) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
