/*
 * Shows coupons in the same row layout as CouponAdapter, but with no use action. prepareData fills
 * the same money, threshold, title and date texts, then always hides the use button and shows the
 * status image. The adapter sets no listeners, so its rows are display only.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;

public class HisCouponAdapter<T extends CouponListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {

        // This is the same row layout CouponAdapter uses. The two adapters differ only in what
        // prepareData shows or hides afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_coupons, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_fullreduction)
        TextView tv_fullreduction;
        @BindView(R.id.tv_use_btn)
        BLTextView tv_use_btn;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_coupon_status)
        ImageView iv_coupon_status;

        public ViewHolder(View view) {
            super(view);
        }

        protected void prepareData() {

            tv_money.setText(bean.getFacevalue() + "");
            tv_title.setText(bean.getCouponname());
            // The threshold rule matches CouponAdapter: 0 shows "无限制" (no restriction). A
            // threshold of 50 with a face value of 5 shows "满50减5".
            if (bean.getFullreductionvalue() == 0) {
                tv_fullreduction.setText("无限制");
            } else {
                tv_fullreduction.setText("满" + bean.getFullreductionvalue() + "减" + bean.getFacevalue());
            }
            tv_time.setText("有效期：" + bean.getOuttime());
            // Both visibilities are set on every bind rather than relying on the layout's
            // defaults, so any reused row hides the button and shows the status image.
            tv_use_btn.setVisibility(View.GONE);
            iv_coupon_status.setVisibility(View.VISIBLE);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
