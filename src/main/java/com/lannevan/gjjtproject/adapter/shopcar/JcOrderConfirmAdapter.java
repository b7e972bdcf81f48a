/*
 * Shows one shop group on the order confirmation screen: a nested list of its SKUs followed by
 * goods total, freight, discount and amount to pay. Each bind builds a fresh
 * JcOrderConfrimGoodsAdapter for the SKU list and formats the four amounts to two decimals. The
 * gift list is bound but always hidden.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.category.PayShopBean;

import java.math.BigDecimal;

public class JcOrderConfirmAdapter<T extends PayShopBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Inflated without a parent, so full-width layout params are set right after.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcar_orderconfirm, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
    }


    public class MyViewholder extends BaseViewHolder<T> {
        @BindView(R.id.sku_rv)
        RecyclerView skuRv;
        @BindView(R.id.gift_rv)
        RecyclerView giftRv;
        @BindView(R.id.tv_goods_prcie)
        TextView tv_goods_prcie;//商品总价
        @BindView(R.id.tv_freight)
        TextView tv_freight;//运费
        @BindView(R.id.tv_coupon_act)
        TextView tv_coupon_act;//优惠折扣
        @BindView(R.id.tv_payprice)
        TextView tv_payprice;//小计总付款

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            giftRv.setVisibility(View.GONE);
            // A new layout manager and goods adapter are made on every bind, so a recycled row
            // never keeps the SKU list of the shop it showed before.
            LinearLayoutManager skuLayoutManager = new LinearLayoutManager(getActivity());
            skuLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            skuRv.setLayoutManager(skuLayoutManager);
            JcOrderConfrimGoodsAdapter skuAdapter = new JcOrderConfrimGoodsAdapter<>();
            skuAdapter.setActivity(getActivity());
            skuRv.setAdapter(skuAdapter);
            // A null or empty SKU list leaves the new adapter with no items instead of calling
            // setList.
            if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                skuAdapter.setList(bean.getSkuList());
            }
            // Amounts are rounded half-up to two places, so 3.5 shows as ¥3.50 and 10 as ¥10.00.
            tv_goods_prcie.setText("¥" + new BigDecimal(bean.getPayMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
            tv_freight.setText("¥" + new BigDecimal(bean.getFreightMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
            // The discount is shown as a negative amount by prefixing a minus sign, so 2 becomes
            // -¥2.00.
            tv_coupon_act.setText("-¥" + new BigDecimal(bean.getDelMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
            tv_payprice.setText("¥" + new BigDecimal(bean.getTotalMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
