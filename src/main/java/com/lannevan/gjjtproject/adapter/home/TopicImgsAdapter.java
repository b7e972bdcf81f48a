/*
 * Shows one grid cell per SKU of a topic, and each cell holds only the product image loaded from
 * the SKU's URL. TopicEndListAdapter creates one of these adapters per topic row and supplies its
 * list, activity and click handling. Here, loadView inflates a cell, reflectionView binds its
 * single ImageView, and prepareData then loads the image into it. The header and footer hooks are
 * empty.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.home.TopicListBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class TopicImgsAdapter<T extends TopicListBean.SkulistBean> extends BaseRecyclerAdapter<T> {



    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {
        // Inflating with no parent drops the layout attributes of the XML root, so full-width,
        // content-height params are set by hand.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_topic_goods, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_topic_goods)
        ImageView iv_topic_goods;


        public ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void prepareData() {
            // Only the image URL is read from the SKU, so this cell needs nothing else from the
            // bean.
            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), iv_topic_goods);
        }

        @Override
        protected void reflectionView(View contentView) {
            ButterKnife.bind(this, contentView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {
        }
    }
}
