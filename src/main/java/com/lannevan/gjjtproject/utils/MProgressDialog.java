/*
 * Builds and shows a small loading dialog in code. One instance tracks its current Dialog and
 * message TextView. show reuses a dialog that is already showing for the same activity and only
 * changes its text. dismissDialog releases both references so the next show builds a fresh dialog.
 */
package com.lannevan.gjjtproject.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;

/**
 * 加载中对话框：深色圆角背景上一个转圈和一行文字
 */
public class MProgressDialog {

    /**
     * The dialog and tvMsg are set together in show and cleared together in dismissDialog.
     * setProgress relies on this pairing.
     */
    private Dialog dialog;
    private TextView tvMsg;

    public MProgressDialog() {
    }

    public void show(Activity activity) {
        show(activity, "加载中...");
    }

    public void show(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A dialog already showing for the same activity is reused: only the text changes, so
        // repeated calls never stack windows.
        if (dialog != null && dialog.isShowing()) {
            if (dialog.getOwnerActivity() == activity) {
                setProgress(msg);
                return;
            }
            // A dialog left over from another activity is closed before a new one is built for
            // this activity.
            dismissDialog();
        }
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        layout.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(activity);
        layout.addView(progressBar);
        tvMsg = new TextView(activity);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setTextSize(14);
        tvMsg.setPadding(0, padding / 2, 0, 0);
        tvMsg.setText(msg);
        layout.addView(tvMsg);

        dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            // A transparent window with no dimming leaves only the rounded background drawable
            // visible over the page.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
        // Outside touches cannot close the dialog, but the back key still can, because
        // setCancelable is never turned off.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        if (dialog != null) {
            Activity owner = dialog.getOwnerActivity();
            // 页面已销毁时不能再操作窗口
            if (dialog.isShowing() && (owner == null || !owner.isDestroyed())) {
                dialog.dismiss();
            }
            // References are cleared even when the owner was already destroyed and dismiss was
            // skipped, so the next show always builds a new dialog.
            dialog = null;
            tvMsg = null;
        }
    }

    /**
     * 修改显示的文字
     */
    public void setProgress(String msg) {
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
    }
}
