/*
 * Lists the goods of one order, one row per ProsBean: loadView inflates the row, ButterKnife fills
 * the view fields, and prepareData shows the image, name, price and count.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class OrderGoodsAdapter<T extends ProsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The row is inflated against the parent held by the base adapter without attaching it, so
        // it keeps the layout size set in its XML.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_goods, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_prcie)
        TextView tv_goods_prcie;
        @BindView(R.id.tv_goods_count)
        TextView tv_goods_count;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getProimg(), iv_goods_ico, 8);
            tv_goods_name.setText(bean.getProname());
            // An activity type of "10" replaces the price with a gift label. Any other type shows
            // a yuan sign before the price, as formatted by DataFlageUtil.
            if(bean.getActtype().equals("10")){
                tv_goods_prcie.setText("赠品");
            }else{
                tv_goods_prcie.setText("¥"+ DataFlageUtil.doubleToString(bean.getProprice()));
            }
            // The count is prefixed with x, so a count of 3 reads x3.
            tv_goods_count.setText("x"+bean.getProcount());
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

    @Override
    public long getItemId(int position) {
        // Using the position as the id means ids repeat across lists and shift when items move.
        return position;
    }
}
