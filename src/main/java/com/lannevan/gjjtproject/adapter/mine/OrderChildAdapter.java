/*
 * Shows the product images of an order as image-only rows: loadView builds each row by hand, and
 * prepareData loads the image of the row's ProsBean into it.
 */
package com.lannevan.gjjtproject.adapter.mine;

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
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class OrderChildAdapter<T extends ProsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null root drops the size attributes of the layout root, so RecyclerView
        // layout params are set right after: the width wraps the image and the height fills the
        // list.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_order_goods_more, null);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new ViewHolder(itemView);
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_goods_icon)
        ImageView iv_goods_icon;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Only the product image is shown; ImageLoaderUtil loads it from the bean's image
            // address into the icon view.
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getProimg(), iv_goods_icon, 8);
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
        // Ids equal positions, so an id follows the slot in the list, not the product.
        return position;
    }
}
