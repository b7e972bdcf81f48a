/*
 * Supplies rows for TopicChildThemeSkuBean.SkuListDTO items, each showing a rounded image and a
 * name. loadView inflates the row and wraps it in a ViewHolder. The holder binds its two views
 * through ButterKnife in reflectionView and fills them from the inherited bean in prepareData.
 * Head and foot beans get no display here.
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

/**
 * 专题专场商品推荐列表
 */
public class Topic2RecomGoods2Adapter<T extends TopicChildThemeSkuBean.SkuListDTO> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the XML root's own width and height, so explicit
        // RecyclerView.LayoutParams are set right after; here both dimensions wrap the content.
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_topic2_recom_goods2, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // prepareData dereferences img and tv_name, so they must be bound here first; a
            // missing id or wrong view type makes ButterKnife throw rather than leave a field
            // null.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }

        @Override
        protected void prepareData() {
            // LoadRadianImage is passed the item's image URL, the target view and 8.
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(), img, 8);
            tv_name.setText(bean.getName());
        }
    }
}
