/*
 * Renders product cards for a nested list, where each item shows one SKU's image and name.
 * loadView inflates the card and wraps it in ViewHolder. reflectionView then binds the ButterKnife
 * fields, and prepareData fills them from the holder's bean, so binding has to happen before
 * filling. The header and footer hooks are left empty, so every row is drawn as a plain SKU card.
 */
package com.lannevan.gjjtproject.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lannevan.gjjtproject.bean.home.TopicChildThemeSkuBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class Topic3ZhuanTiGoodsAdapter<T extends TopicChildThemeSkuBean.SkuListDTO> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {
        // Inflating with no parent drops the layout attributes of the XML root, so full-width,
        // content-height params are set here by hand.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic3_zhuanti_goods, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_name)
        TextView tv_name;


        public ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void prepareData() {
            // The image URL goes to the shared loader together with 8 as its extra argument, and
            // the name is copied straight from the bean with no null or empty check.
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(),img,8);
            tv_name.setText(bean.getName());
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
