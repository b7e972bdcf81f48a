/*
 * Shows short toasts, either plain text or an inflated custom layout, through one static Toast
 * slot, so each new message cancels the one before it. The singleton instance only holds an
 * application context for the context-free showMessage. The static methods take a context on each
 * call and work without it.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast工具：共用一个Toast，新的提示会替换旧的；removeToast在页面销毁时取消
 */
public class ToastUtil {

    private static ToastUtil toastUtil;
    private static Toast mToast;
    private Context context;

    private ToastUtil() {
    }

    public static ToastUtil getToastUtil() {
        if (toastUtil == null) {
            toastUtil = new ToastUtil();
        }
        return toastUtil;
    }

    /**
     * MApplication.onCreate中设置
     */
    public void setContext(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public void showMessage(String msg) {
        // Nothing is shown until setContext has been called.
        if (context != null) {
            showMessage(context, msg);
        }
    }

    public static void showMessage(Context context, String msg) {
        if (context == null) {
            return;
        }
        removeToast();
        mToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * 自定义布局的Toast：布局中的ImageView显示图标，TextView显示文字，居中显示
     */
    public static void showMessage(Context context, int layoutId, int iconId, String msg) {
        if (context == null) {
            return;
        }
        removeToast();
        // Inflated without a parent. The icon and text are found by type rather than by id, so the
        // layout needs no particular ids.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ImageView icon = findView(view, ImageView.class);
        if (icon != null) {
            icon.setImageResource(iconId);
        }
        TextView text = findView(view, TextView.class);
        if (text != null) {
            text.setText(msg);
        }
        mToast = new Toast(context.getApplicationContext());
        mToast.setView(view);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * 取消当前显示的Toast
     */
    public static void removeToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    // 查找布局中第一个指定类型的控件
    private static <T extends View> T findView(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T child = findView(group.getChildAt(i), cls);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
