/*
 * A RecyclerView adapter lists coupons. Each row shows the coupon name, face value, a
 * minimum-spend or no-threshold line, the expiry and a claim label. Tapping the claim label either
 * shows a toast for a coupon already claimed or passes the coupon id as a string to the
 * CouponPopListener. That listener is registered through setOnItemCouponPopClickListener before
 * rows are clicked. Row views come from loadView, which inflates item_coupon_pop into the base
 * adapter's parent.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.utils.ToastUtil;

public class CouponPopAdapter<T extends GoodsDetailsBean.CouponlistBean> extends BaseRecyclerAdapter<T> {
    private Context context;
    public CouponPopListener onItemClickListener;

    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // The context is overwritten on every row creation, so it holds whichever context built
        // the latest row.
        this.context = context;
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_pop, parent, false));
    }

    /**
     * The fields are filled by ButterKnife.bind in reflectionView. prepareData then reads the
     * row's bean into them.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.lq_tv)
        TextView lqTv;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;


        public ViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        protected void prepareData() {
            tv_title.setText(bean.getCouponname());
            tv_money.setText(bean.getFacevalue() + "");
            // Coupon type 1 shows its threshold: a fullreductionvalue of 100 renders "满100元使用".
            // Any other type, including 0, shows the no-threshold text.
            if (bean.getCoupontype() == 1) {
                tv_des.setText("满" + bean.getFullreductionvalue() + "元使用");
            } else {
                tv_des.setText("无门槛");
            }
            // An empty expiry clears tv_time, so a reused row does not show an earlier
            // coupon's expiry.
            if (!TextUtils.isEmpty(bean.getOuttime())) {
                tv_time.setText("有效期:" + bean.getOuttime());
            } else {
                tv_time.setText("");
            }
            // An isreceive of 1 marks the coupon as claimed. Every other value offers it for
            // claiming.
            if (bean.getIsreceive() == 1) {
                lqTv.setText("已领取");
            }else {
                lqTv.setText("点击领取");
            }
            // A new click listener is set on every bind, so it always reads the bean currently
            // shown in the row. The id is turned into text by concatenation, so id 42 is passed as
            // "42".
            lqTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getIsreceive() == 1) {
                        ToastUtil.showMessage(getActivity(), "已领取,请领取其他优惠卷");
                    } else {
                        if (onItemClickListener != null) {
                            onItemClickListener.getCouponPopClick(bean.getId() + "");
                        }
                    }
                }
            });

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }


    public interface CouponPopListener {
        void getCouponPopClick(String id);
    }

    public void setOnItemCouponPopClickListener(CouponPopListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The row position serves as the item id, so ids follow positions rather than coupons.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
