/*
 * Lists the SKUs of one shop on the order confirmation screen as read-only rows with cover image,
 * name, spec text, unit price and quantity. Each bind copies these bean fields into the views;
 * there are no click handlers.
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
import com.lannevan.gjjtproject.bean.shopcar.SkuListBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class JcOrderConfrimGoodsAdapter<T extends SkuListBean> extends BaseRecyclerAdapter<T> {

    /**
     * One formatter per adapter gives two fixed decimals, so 7 prints as 7.00 and 12.5 as 12.50.
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");


    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Inflated without a parent, so the next line sets full-width layout params for the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_cart_good, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
    }

    public class MyViewholder extends BaseViewHolder<T> {

        @BindView(R.id.iv_selected)
        ImageView iv_selected;
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.ll_soldOut)
        LinearLayout ll_soldOut;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_goodSpecs)
        TextView tv_goodSpecs;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num_count)
        TextView tv_num_count;//规格数量

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            tv_name.setText(bean.getName());
            // The bean's image value is turned into a loadable URL first; empty_photo is the
            // placeholder passed to the loader.
            String imgurl = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(imgurl, iv_cover, R.mipmap.empty_photo);
            // The ￥ sign is put before the two-decimal text, so a price of 7 shows as ￥7.00.
            tv_price.setText("￥" + mFormat.format(bean.getPrice()));
            // The quantity is shown with an x prefix, so a count of 3 reads x3.
            tv_num_count.setText("x" + bean.getCount());
            tv_goodSpecs.setText(bean.getSpecsinfo());
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
