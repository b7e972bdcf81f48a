/*
 * Base for presenters that work on behalf of an activity: setActivity binds the activity and its
 * MApplication, and the helpers show toasts, build server URLs and drive a single lazily created
 * progress dialog. setActivity must run before any helper, since each one reads activity or
 * application.
 */
package com.lannevan.gjjtproject.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.api.MApplication;
import com.lannevan.gjjtproject.utils.MProgressDialog;

public class PresenterBase {

    protected Activity activity;
    protected MApplication application;
    private MProgressDialog progressDialog;
    /**
     * Built with the no-arg constructor when the field is initialised, so the presenter must be
     * created on a thread with a Looper; its switch handles no message codes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    break;
            }
        }
    };

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        this.application = (MApplication) activity.getApplication();
    }

    /**
     * Posts to the handler so that a worker thread can call this; the toast is then shown on the
     * handler's thread.
     */
    protected void makeText(final String show) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), show, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 异常显示
    protected void showErrorMsg(String err) {
        Toast mToast = Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 20, 20);
        // Casts the default toast view to a LinearLayout whose child 0 is the text; inserting the
        // icon at index 0 places it before the text.
        LinearLayout layout = (LinearLayout) mToast.getView();
        layout.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView TVshow = (TextView) layout.getChildAt(0);
        TVshow.setTextColor(Color.WHITE);
        ImageView image = new ImageView(getActivity());
        image.setImageResource(R.mipmap.ico_warning);
        layout.addView(image, 0);
        layout.setPadding(100, 85, 100, 85);
        mToast.show();
    }

    protected String getServerUrl(int resId) {
        // Joins the host string resource with the path resource; e.g. host "H/" and path "p" give
        // "H/p".
        return application.getResources().getString(R.string.service_host_address) + getActivity().getString(resId);
    }

    /**
     * 显示进度对话框
     */
    public synchronized void showProgressDialog() {
        try {
            // One dialog instance per presenter, created on first use and reused by every show
            // method.
            if (progressDialog == null) {
                progressDialog = new MProgressDialog();
            }
            progressDialog.show(activity);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示带消息的进度对话框
     *
     * @param msg 显示的消息
     */
    private synchronized void showMsgDialog(String msg) {
        try {
            if (progressDialog == null) {
                progressDialog = new MProgressDialog();
            }
            progressDialog.show(activity, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示登录中的进度对话框
     */
    public synchronized void showLoginDialog() {
        showMsgDialog("正在登录中...");
    }

    /**
     * 显示提交数据时的进度对话框
     */
    public synchronized void showSubmitDialog() {
        showMsgDialog("提交数据中...");
    }

    /**
     * 显示检查更新时的进度对话框
     */
    public synchronized void showUpdateDialog() {
        showMsgDialog("检查更新中...");
    }

    /**
     * 显示下载时的进度对话框
     */
    public synchronized void showDownloadDialog() {
        showMsgDialog("正在下载中...");
    }

    /**
     * 显示发送验证码的进度对话框
     */
    public synchronized void showSendSmsDialog() {
        showMsgDialog("验证码发送中...");
    }


    /**
     * 显示加载的进度对话框
     */
    public synchronized void showCommonDialog() {
        showMsgDialog("加载中...");
    }

    /**
     * 取消进度对话框
     */
    public void dismissProgressDialog() {
        try {
            // Dismisses only a dialog that exists and is showing; errors are printed, not thrown.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取对话框
    public synchronized MProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new MProgressDialog();
        }
        return progressDialog;
    }

    // 修改对话框显示的信息
    public synchronized void setProgress(String msg) {
        // Does nothing until a show call or getProgressDialog has created the dialog.
        if (progressDialog != null) {
            progressDialog.setProgress(msg);
        }
    }

}
