/*
 * Lists goods that can be exchanged for points, one item_integral_goods row each. prepareData
 * loads the goods image and builds the cost text from points plus an optional cash price. It then
 * shows or hides two status views from integer flags on the bean. The exchange button and the
 * "cannot exchange" label are toggled as a pair, so each row shows exactly one of them.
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
import com.lannevan.gjjtproject.bean.mine.IntegralGoodsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class IntegralGoodsAdapter<T extends IntegralGoodsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_goods, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_point)
        TextView tv_goods_point;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_exchange_btn)
        BLTextView tv_exchange_btn;
        @BindView(R.id.tv_ispoints)
        TextView tv_ispoints;
        @BindView(R.id.tv_isuserexchange)
        TextView tv_isuserexchange;

        public ViewHolder(View view) {
            super(view);
        }

        protected void prepareData() {

            // The image URL goes straight to the shared loader, which draws it into the row's icon
            // view.
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(), iv_goods_ico, 4);
            // The null check comes first because getPrice can return null. Comparing null with 0
            // would unbox it and throw. Both null and 0 mean points only, for example "200积分" for
            // 200 points.
            if (bean.getPrice() == null || bean.getPrice() == 0) {
                tv_goods_point.setText(bean.getPoint() + "积分");
            } else {
                // With a cash part, 200 points and a price of 5.5 produce "200积分+", then the price
                // as formatted by doubleToString, then "元".
                tv_goods_point.setText(bean.getPoint() + "积分+" + DataFlageUtil.doubleToString(bean.getPrice()) + "元");
            }
            tv_goods_name.setText(bean.getName());
            // Only a flag value of exactly 1 shows this view. Every other value, including 0,
            // hides it.
            if (bean.getIsuserexchange() == 1) {
                tv_isuserexchange.setVisibility(View.VISIBLE);
            } else {
                tv_isuserexchange.setVisibility(View.GONE);
            }
            // An ispoints value of 1 shows the exchange button and hides the label. Any other
            // value does the reverse, so stale visibility from a recycled row is always
            // overwritten.
            if (bean.getIspoints() == 1) {
                //能兑换
                tv_exchange_btn.setVisibility(View.VISIBLE);
                tv_ispoints.setVisibility(View.GONE);
            } else {
                //不能兑换
                tv_exchange_btn.setVisibility(View.GONE);
                tv_ispoints.setVisibility(View.VISIBLE);
            }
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
