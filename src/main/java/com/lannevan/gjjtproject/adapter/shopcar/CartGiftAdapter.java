/*
 * Draws the gift lines shown under a promotion in the cart. CartActivityAdapter creates this
 * adapter and supplies the promotion's giftlist. Each GiftListBean appears either as a compact
 * text line or as a row with an image, chosen by its type.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CartGiftAdapter<T extends GiftListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Because the row is inflated with a null parent, the explicit LayoutParams below are what
        // give it full width and wrapped height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart_gift, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            // A null or zero type selects the text-only layout, and any other value selects the
            // image layout. The visibility of both groups is set on every bind, so a recycled row
            // never shows both.
            if (bean.getType() == null || bean.getType() == 0) {
                giftLl.setVisibility(View.GONE);
                giftLlB.setVisibility(View.VISIBLE);
                giftNameTv.setText("[赠品]"+bean.getName());
                // For example, name Cup with count 2 renders "[赠品]Cup" and "x2", while the image
                // branch below would show "Cup" and just "2".
                giftNumTv.setText("x"+bean.getCount());
            }else {
                giftLl.setVisibility(View.VISIBLE);
                giftLlB.setVisibility(View.GONE);
                // The value DataFlageUtil.getImgUrl builds from the activity and bean.getImg() is
                // what ImageLoaderUtil loads into iv_cover.
                String imgUrl = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
                ImageLoaderUtil.getInstance().LoadImage(imgUrl, iv_cover, R.mipmap.empty_photo);
                tv_name.setText(bean.getName());
                tv_count.setText(bean.getCount() + "");
            }

        }

        @Override
        protected void reflectionView(View view) {
            // ButterKnife.bind runs CartGiftAdapter$MyViewholder_ViewBinding against view, which
            // fills all seven fields used in prepareData.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
