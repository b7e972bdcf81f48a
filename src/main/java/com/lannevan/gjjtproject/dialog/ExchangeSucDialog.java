/*
 * Shows a fixed-layout success dialog that reports how many points an exchange consumed. The
 * constructor stores the count and builds the view at once, and callers then attach their own
 * handlers to the close icon and the confirm button.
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

public class ExchangeSucDialog extends Dialog {
    private ImageView iv_close, iv_auth_status;
    private BLTextView tv_sure_btn;
    private TextView tv_count, tv_time;
    private int count;


    public ExchangeSucDialog(Context context, int count) {
        super(context, R.style.custom_dialog_style);
        this.count = count;
        // setCustomDialog reads count, so the field must be assigned before this call.
        setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exchange_suc, null);
        iv_close = mView.findViewById(R.id.iv_close);
        tv_sure_btn = mView.findViewById(R.id.tv_sure_btn);
        iv_auth_status = mView.findViewById(R.id.iv_auth_status);
        tv_count = mView.findViewById(R.id.tv_count);
        tv_time = mView.findViewById(R.id.tv_time);
        // With count 50 this shows 消耗50积分, and a negative count is printed as it is.
        tv_count.setText("消耗" + count + "积分");
        super.setContentView(mView);
    }

    /**
     * Taps only run the caller's listener; the dialog stays open unless that listener dismisses
     * it.
     */
    public void setOnCloseListener(View.OnClickListener listener) {
        iv_close.setOnClickListener(listener);
    }

    public void setOnSureListener(View.OnClickListener listener) {
        tv_sure_btn.setOnClickListener(listener);
    }

    /**
     * These empty overrides turn every outside setContentView call into a no-op, which is why the
     * layout is installed through super.setContentView.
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
