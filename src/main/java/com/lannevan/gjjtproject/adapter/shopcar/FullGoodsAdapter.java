/*
 * Shows a list of FullGoodsBean goods as rows of the item_home_goods layout, each with an image, a
 * name, two prices and an add-to-cart icon. loadView builds one ViewHolder per row. The holder
 * binds its views through ButterKnife in reflectionView and fills them from its bean in
 * prepareData. Tapping the cart icon opens LoginUI when no token is stored, and otherwise asks
 * AddCarUtils to add the item.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.lannevan.gjjtproject.bean.shopcar.FullGoodsBean;
import com.lannevan.gjjtproject.presenter.shopcar.AddCarUtils;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class FullGoodsAdapter<T extends FullGoodsBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // Inflating with a null parent drops the layout's own root params, so full-width,
        // wrap-height RecyclerView params are set by hand; without them the row would not stretch
        // across the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_goods, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_old_price)
        TextView tv_old_price;
        @BindView(R.id.tv_vip_price)
        TextView tv_vip_price;
        @BindView(R.id.iv_add_cart)
        ImageView iv_add_cart;

        public ViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(), iv_goods_ico, 4);
            tv_goods_name.setText(bean.getName());
            // The vip price comes from the first entry of sskulist, formatted by
            // DataFlageUtil.doubleToString and prefixed with ¥; with a null or empty list this
            // text is not set.
            if (bean.getSskulist() != null && bean.getSskulist().size() > 0)
                tv_vip_price.setText("¥" + DataFlageUtil.doubleToString(bean.getSskulist().get(0).getEmployeecomm()));
            tv_old_price.setText("¥" + DataFlageUtil.doubleToString(bean.getPrice()));
            iv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty stored token counts as logged out, and that includes the "" default
                    // returned when no token was saved.
                    if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                        getActivity().startActivity(new Intent(getActivity(), LoginUI.class));
                    } else {
                        // sskuid falls back to 0 when the bean has no sskulist entries, so addCart
                        // still receives a numeric string, e.g. "0".
                        int sskuid = 0;
                        if (bean.getSskulist() != null && bean.getSskulist().size() > 0)
                            sskuid = bean.getSskulist().get(0).getSskuid();
                        AddCarUtils.getInstance().addCart("1", "" + bean.getShopid(), "" + bean.getSkuid(), "" + sskuid, "" + bean.getProtype(), "" + bean.getMarketid());
                    }
                }
            });
        }
    }
}
