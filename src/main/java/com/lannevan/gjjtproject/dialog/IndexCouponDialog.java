/*
 * Builds a dialog that presents one coupon's price, name and expiry from an IndexCouponBean. The
 * constructor stores the bean and then inflates and fills the layout at once, while callers wire
 * the close icon and the confirm button afterwards.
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
import com.lannevan.gjjtproject.bean.mine.IndexCouponBean;

public class IndexCouponDialog extends Dialog {
    private ImageView iv_close;
    private BLTextView tv_sure_btn;
    private TextView tv_coupon_price,tv_coupon_name,tv_expirestime;
    private IndexCouponBean indexCouponBean;


    public IndexCouponDialog(Context context, IndexCouponBean indexCouponBean) {
        super(context, R.style.mDialog);
        this.indexCouponBean = indexCouponBean;
        // The bean must be non-null here, since setCustomDialog dereferences it straight away.
        setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_index_coupon, null);
        iv_close = mView.findViewById(R.id.iv_close);
        tv_sure_btn = mView.findViewById(R.id.tv_sure_btn);
        tv_coupon_price = mView.findViewById(R.id.tv_coupon_price);
        tv_coupon_name = mView.findViewById(R.id.tv_coupon_name);
        tv_expirestime = mView.findViewById(R.id.tv_expirestime);

        // Concatenation turns the price into a String, so setText displays it as text instead of
        // looking up an int as a resource id.
        tv_coupon_price.setText(indexCouponBean.getPrice()+"");
        tv_coupon_name.setText(indexCouponBean.getCouponname());
        // A null expiry time appears literally as null after the label, because string
        // concatenation renders it that way.
        tv_expirestime.setText("有效期："+indexCouponBean.getExpirestime());
        super.setContentView(mView);
    }

    /**
     * Neither button closes the dialog by itself; the supplied listener must do that if needed.
     */
    public void setOnCloseListener(View.OnClickListener listener) {
        iv_close.setOnClickListener(listener);
    }

    public void setOnSureListener(View.OnClickListener listener) {
        tv_sure_btn.setOnClickListener(listener);
    }

    /**
     * Outside setContentView calls are ignored, so the coupon layout set above cannot be replaced.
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
