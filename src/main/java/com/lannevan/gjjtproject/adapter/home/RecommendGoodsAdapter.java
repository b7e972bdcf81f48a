/*
 * Shows topic goods in a RecyclerView, one item_home_recommend row per TopicGoodsBean. loadView
 * inflates a row and wraps it in the inner ViewHolder. reflectionView binds the holder's five
 * annotated views, and prepareData fills them from the holder's bean: image, name, subtitle, price
 * and employee price. The header and footer hooks do nothing, so these rows carry only goods data.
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
import com.lannevan.gjjtproject.bean.home.TopicGoodsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class RecommendGoodsAdapter<T extends TopicGoodsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null parent drops the root's XML layout params, so full-width,
        // wrap-height RecyclerView params are set explicitly before the row is returned.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_des)
        TextView tv_goods_des;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_vip_price)
        TextView tv_vip_price;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            // This fills the @BindView fields from view; prepareData reads those fields, so the
            // binding has to happen before any data is shown.
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean headBean) {

        }

        @Override
        protected void prepareData() {
            // Loads the topic SKU image into the icon, passing 4 as the last argument to
            // LoadRadianImage.
            ImageLoaderUtil.getInstance().LoadRadianImage(
                    bean.getTopicskuimg(),iv_goods_ico,4
            );
            tv_goods_name.setText(bean.getName());
            tv_goods_des.setText(bean.getSubtitle());
            // Both price texts get a ¥ prefix before the value formatted by
            // DataFlageUtil.doubleToString; tv_price shows getPrice and tv_vip_price shows
            // getEmployeecomm.
            tv_price.setText("¥"+DataFlageUtil.doubleToString(bean.getPrice()));
            tv_vip_price.setText("¥"+DataFlageUtil.doubleToString(bean.getEmployeecomm()));
        }
    }
}
