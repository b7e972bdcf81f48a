/*
 * Shows goods in a RecyclerView, one row per GoodsListBean. loadView inflates the row layout and
 * wraps it in the inner ViewHolder. The holder's reflectionView binds the row's views through
 * ButterKnife, and its prepareData fills them from the holder's current bean. The cart icon's
 * click handler opens the login screen when no token is stored; otherwise it adds the goods' first
 * SSKU to the cart through AddCarUtils.
 */
package com.lannevan.gjjtproject.adapter.home;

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
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.presenter.shopcar.AddCarUtils;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class JcGoodsAdapter<T extends GoodsListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // Inflating with a null parent leaves the row without layout params, so they are set here:
        // full list width, with the height following the content.
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_goods, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(v);
    }

    public class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_old_price) TextView tv_old_price;
        @BindView(R.id.tv_vip_name) TextView tv_vip_name;
        @BindView(R.id.tv_vip_price) TextView tv_vip_price;
        @BindView(R.id.tv_goods_name) TextView tv_goods_name;
        @BindView(R.id.iv_add_cart) ImageView iv_add_cart;
        @BindView(R.id.iv_goods_ico) ImageView iv_goods_ico;

        public ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void prepareData() {
            // The VIP label and the cart icon are hidden for every row this adapter binds.
            tv_vip_name.setVisibility(View.GONE);
            iv_add_cart.setVisibility(View.GONE);
            // Loads the goods image into the icon, passing 4 as the corner argument.
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(),iv_goods_ico, 4);
            tv_goods_name.setText(bean.getName());
            // The VIP price text comes from the employee commission field, not from a price field.
            // Both prices show a ¥ sign in front of the string from DataFlageUtil.doubleToString.
            tv_vip_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getEmployeecomm()));
            tv_old_price.setText("¥"+ DataFlageUtil.doubleToString(bean.getPrice()));

            iv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing token, read with an empty default, counts as logged out, so the
                    // login screen opens and no cart request is sent.
                    if (TextUtils.isEmpty(DataUtil.getStringData("token", ""))) {
                        getActivity().startActivity(new Intent(getActivity(), LoginUI.class));
                    } else {
                        //加入购物车
                       int  sskuid = 0;
                        // Only the first SSKU entry is used. With an empty list the SSKU id stays
                        // 0, and "0" is what gets sent.
                        if(bean.getSskulist().size()>0){
                            sskuid = bean.getSskulist().get(0).getSskuid();
                        }

                        // Every id goes to addCart as a decimal string built with ""+. The first
                        // argument "1" is the same for every row.
                        AddCarUtils.getInstance().addCart("1",""+bean.getShopid(),""+bean.getSkuid(),""+sskuid,""+bean.getProtype(),""+bean.getActid());

                    }
                }
            });
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
