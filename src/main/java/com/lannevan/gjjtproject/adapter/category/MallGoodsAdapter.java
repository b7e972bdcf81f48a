/*
 * Lists GoodsListBean items as rows with a thumbnail, a name, a price and a cart button.
 * prepareData loads the image through ImageLoaderUtil and formats the price with a ¥ prefix. The
 * cart button sends users with no stored token to LoginUI; otherwise it passes "1" and the item's
 * ids, as strings, to AddCarUtils.addCart.
 */
package com.lannevan.gjjtproject.adapter.category;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.presenter.shopcar.AddCarUtils;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class MallGoodsAdapter<T extends GoodsListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View visView = LayoutInflater.from(context).inflate(R.layout.item_mall_good, null);
        visView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(visView);
    }

    /**
     * Ids equal positions, so an item keeps its id only while the list order stays the same.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv_add_cart)
        ImageView iv_add_cart;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean data) {
        }

        @Override
        protected void initFoot(BaseFootBean data) {
        }

        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(), iv_goods_ico, 4);
            tv_goods_name.setText(bean.getName());
            tv_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
            iv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty is true for both null and "", so a missing token and an
                    // empty one both lead to login.
                    if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                        getActivity().startActivity(new Intent(getActivity(), LoginUI.class));
                    } else {
                        // Falls back to 0 when the item has no spec SKUs; otherwise the first
                        // entry's id is used, so a list with ids 12 and 15 sends 12.
                        int sskuid = 0;
                        if (bean.getSskulist().size() > 0) {
                            sskuid = bean.getSskulist().get(0).getSskuid();
                        }
                        // Each value is turned into a string by concatenation, so an int 0 is sent
                        // as "0".
                        AddCarUtils.getInstance().addCart("1",""+bean.getShopid(),""+bean.getSkuid(),""+sskuid,""+bean.getProtype(),""+bean.getActid());
                    }
                }
            });
        }
    }
}
