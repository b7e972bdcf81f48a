/*
 * Lists the user's coupons, one row per bean, showing the face value as the price and a spending
 * threshold as the description. loadView inflates a row, reflectionView binds its views with
 * ButterKnife, and prepareData fills them from the bean and position. The look of a row depends
 * only on its position, not on any field of the coupon.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;

/**
 * 我的优惠券
 */
public class CouponAdapter_1<T extends CouponListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewStyle) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_1, null);
        // Both sizes wrap the content, since the row is inflated without a parent and gets no
        // params from its XML root.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.bg_img)
        ImageView bg_img;
        @BindView(R.id.tv_rmb)
        TextView tv_rmb;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Concatenating with an empty string hands setText text rather than a number, so a
            // face value of 20 shows as "20".
            tv_price.setText(""+bean.getFacevalue());
            // Row 0 gets the coupon_false background with black text; every later row gets
            // coupon_true with white text, for the price, currency label and description alike.
            if (position > 0) {
                bg_img.setImageResource(R.mipmap.coupon_true);
                tv_rmb.setTextColor(Color.parseColor("#ffffff"));
                tv_price.setTextColor(Color.parseColor("#ffffff"));
                tv_des.setTextColor(Color.parseColor("#ffffff"));
            } else {
                bg_img.setImageResource(R.mipmap.coupon_false);
                tv_rmb.setTextColor(Color.parseColor("#000000"));
                tv_price.setTextColor(Color.parseColor("#000000"));
                tv_des.setTextColor(Color.parseColor("#000000"));
            }
            tv_des.setText(bean.getCouponname());
            // A threshold of 0 shows 无限制; otherwise a threshold of 100 with face value 20 shows
            // 满100减20.
            if (bean.getFullreductionvalue() == 0) {
                tv_des.setText("无限制");
            } else {
                tv_des.setText("满" + bean.getFullreductionvalue() + "减" +bean.getFacevalue());
            }
        }


        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Coupon rows have no header or footer, so both hooks are empty.
         */
        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }
    }
}
