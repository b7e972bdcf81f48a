/*
 * Shows a full-screen coupon list popup for a goods item, with a title, a count and a close
 * button. The constructor inflates the layout through CorePopUtil, then binds the views and builds
 * a vertical list whose adapter is given the Activity. Callers fill the popup with setValuesData
 * and can reach the adapter through getCouponPopAdaprer.
 */
package com.lannevan.gjjtproject.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.CouponPopAdapter;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;

import java.util.List;

/**
 * 优惠券
 */
public class CouponPopUtil extends CorePopUtil {

    private TextView tv_name, num_tv;
    private LinearLayout popBg, btn_close;
    private RecyclerView mrv_value;
    private CouponPopAdapter<GoodsDetailsBean.CouponlistBean> couponAdapter;
    private Activity mActivity;

    public CouponPopUtil(View mView, Activity mContext) {
        super(mView, mContext, R.layout.view_pop_good_detail_coupon);
        this.mContext = mContext;
        // Kept as an Activity, apart from mContext, because the adapter is handed an Activity.
        mActivity = mContext;
        initLayout(this.mView, this.mContext);
    }

    @Override
    public void initLayout(View mView, Context mContext) {
        tv_name = mView.findViewById(R.id.tv_name);
        num_tv = mView.findViewById(R.id.num_tv);
        popBg = mView.findViewById(R.id.ll_pop_bg);
        btn_close = mView.findViewById(R.id.btn_close);
        mrv_value = mView.findViewById(R.id.mrv_value);
        // Alpha 80 of 255 dims the backdrop only lightly. The focus turned off below is turned
        // back on by each show method.
        popBg.getBackground().setAlpha(80);
        setFocusable(false);
        initAdapter();
        btn_close.setOnClickListener(new popItemClick());
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_value.setLayoutManager(linearLayoutManager);
        couponAdapter = new CouponPopAdapter<>();
        couponAdapter.setActivity(mActivity);
        mrv_value.setAdapter(couponAdapter);
    }

    public void setValuesData(String name, List<GoodsDetailsBean.CouponlistBean> valuelist) {
        tv_name.setText(name);
        // The title is always updated. A null or empty list leaves the count and list from any
        // earlier call, while a list of three coupons shows "3".
        if (valuelist != null && valuelist.size() > 0) {
            num_tv.setText("" + valuelist.size());
            couponAdapter.setList(valuelist);
        }
    }

    /**
     * Returns the single adapter instance created in initAdapter.
     */
    public CouponPopAdapter getCouponPopAdaprer() {
        return couponAdapter;
    }

    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    dismissPop();
                    break;
            }
        }
    }

}
