/*
 * Lists collected products and lets the user open or uncollect each one. Each row shows a rounded
 * image, the name and the price. Tapping the collection text calls putProductCollect on a
 * GoodsDetailsP with the skuid and "1". When the success callback runs, the item is removed from
 * the adapter's list and the list is redrawn. Tapping anywhere else on the row opens
 * JcGoodsDetailUI for skutype 1 and GoodsDetailUI otherwise.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lannevan.gjjtproject.bean.category.CollectionBean;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.presenter.category.GoodsDetailsP;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.topic.JcGoodsDetailUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class CollectGoodsAdapter<T extends GoodsListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int ViewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collect, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_good_price)
        TextView tv_good_price;
        @BindView(R.id.tv_is_collection)
        TextView tv_is_collection;
        @BindView(R.id.llayout_item)
        LinearLayout llayout_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(), iv_goods_ico, 4);
            tv_goods_name.setText(bean.getName());
            // The price is formatted by DataFlageUtil.doubleToString before the yuan sign is
            // prepended.
            tv_good_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
            // Listeners are set again on every bind and replace the ones left from the row's
            // previous item. Inside them, bean is the holder's field, read when the tap happens,
            // not when the row was bound.
            tv_is_collection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured here because inside the callback below, the name bean
                    // means the CollectionBean parameter, which hides the holder's field.
                    final GoodsListBean item = bean;
                    // The request goes out as soon as the presenter is built, and the list changes
                    // only when putCollectionBeanSu runs. The skuid passed at the end comes from
                    // the holder's GoodsListBean, since the hiding parameter exists only inside
                    // the callback.
                    new GoodsDetailsP(new GoodsDetailsP.CollectFace() {
                        @Override
                        public void putCollectionBeanSu(CollectionBean bean) {
                            // Removes the product that was tapped. notifyDataSetChanged then rebinds
                            // every row so later items pick up their new positions.
                            list.remove(item);
                            notifyDataSetChanged();
                        }
                    }, getActivity()).putProductCollect("" + bean.getSkuid(), "1");
                }
            });
            llayout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // skutype 1 opens JcGoodsDetailUI with only the skuid. Any other value opens
                    // GoodsDetailUI with type, skuid, actid and an empty sskuid, each stored as a
                    // string.
                    if (Integer.valueOf(bean.getSkutype()) == 1) {
                        Intent intent = new Intent(getActivity(), JcGoodsDetailUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("skuid", "" + bean.getSkuid());
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), GoodsDetailUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "" + bean.getProtype());
                        bundle.putString("skuid", "" + bean.getSkuid());
                        bundle.putString("actid", "" + bean.getActid());
                        bundle.putString("sskuid", "");
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                }
            });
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
