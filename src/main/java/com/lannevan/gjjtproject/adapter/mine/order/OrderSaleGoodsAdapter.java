/*
 * Lists the goods of an after-sale order from ProsBean items, one row per product. Each row shows
 * an icon, a name, a price, and a line that pairs the bought count with the requested return
 * count. loadView inflates item_my_order_sale_goods against the adapter's parent, reflectionView
 * binds the fields, and prepareData copies bean values into them.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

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
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class OrderSaleGoodsAdapter<T extends ProsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context ct, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout parameters from the list
        // without being added to it; RecyclerView attaches the row itself later.
        return new ViewHolder(LayoutInflater.from(ct).inflate(R.layout.item_my_order_sale_goods,parent,false));
    }

    @Override
    public long getItemId(int position) {
        return position;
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
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean mHead) {

        }

        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getProimg(),iv_goods_ico,8);
            tv_goods_name.setText(bean.getProname());
            tv_goods_prcie.setText("¥"+bean.getProprice());
            tv_goods_count.setText("购买数量："+bean.getProcount()+"     申请数量："+bean.getReturncount());
        }


        @Override
        protected void initFoot(BaseFootBean mFoot) {

        }

    }

}
