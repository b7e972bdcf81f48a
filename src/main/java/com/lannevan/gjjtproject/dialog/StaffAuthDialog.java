/*
 * Shows the result of activating an enterprise staff account. It picks a failure or a success
 * image and message from the integer code passed to the constructor. The view is built during
 * construction, and callers wire the close icon and the confirm button.
 */
package com.lannevan.gjjtproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;

public class StaffAuthDialog extends Dialog {
    private ImageView iv_close, iv_auth_status;
    private BLTextView tv_sure_btn;
    private TextView tv_auth_status, tv_time;
    private int code;


    public StaffAuthDialog(Context context, int code) {
        super(context, R.style.custom_dialog_style);
        // code is read during setCustomDialog, so it must be stored before that call.
        this.code = code;
        setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_staff_auth, null);
        iv_close = mView.findViewById(R.id.iv_close);
        tv_sure_btn = mView.findViewById(R.id.tv_sure_btn);
        iv_auth_status = mView.findViewById(R.id.iv_auth_status);
        tv_auth_status = mView.findViewById(R.id.tv_auth_status);
        tv_time = mView.findViewById(R.id.tv_time);
        // Only -103 selects the failure branch; every other value, such as 0 or 1, falls through
        // to the success image and text.
        if (code==-103){
            iv_auth_status.setImageResource(R.mipmap.ic_auth_fail);
            tv_auth_status.setText("企业员工账户激活失败 请核实员工信息或联系管理员");
            // Both branches set the same button label, so only the image and the message differ
            // between outcomes.
            tv_sure_btn.setText("确定");
        }else{
            iv_auth_status.setImageResource(R.mipmap.ic_auth_suc);
            tv_auth_status.setText("企业员工账户激活成功");
            tv_sure_btn.setText("确定");
        }
        super.setContentView(mView);
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        iv_close.setOnClickListener(listener);
    }

    public void setOnSureListener(View.OnClickListener listener) {
        tv_sure_btn.setOnClickListener(listener);
    }

    /**
     * Outside setContentView calls do nothing, which keeps this inflated layout in place.
     */
    @Override
    public void setContentView(int layoutResID) {
    }

    @Override
    public void setContentView(View view) {
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
    }
}
