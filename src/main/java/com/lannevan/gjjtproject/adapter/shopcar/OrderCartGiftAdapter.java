/*
 * Shows the items of an order's gift list, choosing one of two row layouts per bean by its type. A
 * type other than null or 0 fills the full block with cover image, name and count. A null or 0
 * type fills the compact block with a gift-tagged name and an x-prefixed count. Each bind sets the
 * visibility of both blocks, so a recycled row never shows both.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.shopcar.GiftListBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class OrderCartGiftAdapter<T extends GiftListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Inflated without a parent, so full-width RecyclerView layout params are set on the next
        // line.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_cart_gift, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
    }

    public class MyViewholder extends BaseViewHolder<T> {

        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.gift_ll)
        LinearLayout giftLl;
        @BindView(R.id.gift_name_tv)
        TextView giftNameTv;
        @BindView(R.id.gift_num_tv)
        TextView giftNumTv;
        @BindView(R.id.gift_ll_b)
        LinearLayout giftLlB;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // The null check comes first, so a missing type falls into the compact branch instead
            // of failing on unboxing. For example, type 1 shows the full block, while type 0 or
            // null shows the compact one.
            if (bean.getType() != null && bean.getType() != 0) {
                giftLl.setVisibility(View.VISIBLE);
                giftLlB.setVisibility(View.GONE);
                String imgurl = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
                ImageLoaderUtil.getInstance().LoadImage(imgurl, iv_cover, R.mipmap.empty_photo);
                tv_name.setText(bean.getName());
                tv_count.setText(bean.getCount() + "");
            } else {
                giftLl.setVisibility(View.GONE);
                giftLlB.setVisibility(View.VISIBLE);
                // A name of Tea with count 2 shows as [赠品]Tea and x2.
                giftNameTv.setText("[赠品]" + bean.getName());
                giftNumTv.setText("x" + bean.getCount());
            }
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
