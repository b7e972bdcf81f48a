/*
 * Renders the products inside one browsing-history group, one row per SkulistBean, each showing
 * its price and image. BrowseAdapter creates one of these per outer row and handles the taps on
 * its items. This adapter only inflates rows, binds their views through ButterKnife in
 * reflectionView and fills them in prepareData.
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

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.BrowseListBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class BrowseChildAdapter<T extends BrowseListBean.SkulistBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int ViewType) {
        // No parent is passed to inflate, so width and height are set on the next line instead of
        // coming from the layout root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_browse_goods, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever items before them are removed.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            // The price is appended after a yuan sign without formatting, so a price of 12.5 shows
            // as ¥12.5.
            tv_price.setText("¥" + bean.getPrice());
            ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), iv_goods_ico);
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
