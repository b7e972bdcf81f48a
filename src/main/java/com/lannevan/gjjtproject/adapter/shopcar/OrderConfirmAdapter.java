/*
 * Shows one order-confirm group: a nested list of goods, a nested list of gifts, and four money
 * lines. loadView inflates the item layout and wraps it in MyViewholder. The holder binds its
 * views through ButterKnife in reflectionView and fills them from its bean in prepareData, which
 * depends on those bound fields being set. Each prepareData call builds fresh inner adapters for
 * the goods and gift lists. The head and foot hooks do nothing.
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

/**
 * 订单确认
 */

public class OrderConfirmAdapter <T extends PayShopBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root, so the next line
        // sets full width and wrap-content height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_orderconfirm, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
    }


    /**
     * One row per group bean; its fields are filled by the generated _ViewBinding class when
     * ButterKnife.bind runs.
     */
    public class MyViewholder extends BaseViewHolder<T> {

        @BindView(R.id.sku_rv)
        RecyclerView skuRv;
        @BindView(R.id.gift_rv)
        RecyclerView giftRv;
        @BindView(R.id.tv_goods_prcie)
        TextView tv_goods_prcie;
        @BindView(R.id.tv_freight)
        TextView tv_freight;
        @BindView(R.id.tv_coupon_act)
        TextView tv_coupon_act;
        @BindView(R.id.tv_payprice)
        TextView tv_payprice;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        /**
         * Rebuilds both nested lists and their adapters on every call, so no inner adapter state
         * carries over from a previously bound bean.
         */
        @Override
        protected void prepareData() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            skuRv.setLayoutManager(linearLayoutManager);
            OrderGoodAdapter mAdapter = new OrderGoodAdapter<>();
            mAdapter.setActivity(getActivity());
            skuRv.setAdapter(mAdapter);
            // setList is called only when the goods list is non-null and non-empty, so a null or
            // empty list leaves the new adapter with no items set.
            if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                mAdapter.setList(bean.getSkuList());
            }
            // No orientation is set here, so the gift list uses the LinearLayoutManager default,
            // which is vertical.
            LinearLayoutManager linearLayoutManagergift = new LinearLayoutManager(getActivity());
            giftRv.setLayoutManager(linearLayoutManagergift);
            OrderCartGiftAdapter giftAdapter = new OrderCartGiftAdapter<>();
            giftAdapter.setActivity(getActivity());
            giftRv.setAdapter(giftAdapter);
            if (bean.getGiftList() != null && bean.getGiftList().size() > 0) {
                giftAdapter.setList(bean.getGiftList());
            }

            // The amount is wrapped in a BigDecimal and rounded half-up to two places, so 19.9
            // becomes "¥19.90" and 19.999 becomes "¥20.00".
            tv_goods_prcie.setText("¥" + new BigDecimal(bean.getPayMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
            tv_freight.setText("¥" + new BigDecimal(bean.getFreightMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
            // The discount amount is not negated; the minus comes only from the prefix, so 5 is
            // shown as "-¥5.00".
            tv_coupon_act.setText("-¥" + new BigDecimal(bean.getDelMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
            tv_payprice.setText("¥" + new BigDecimal(bean.getTotalMoney()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        @Override
        protected void reflectionView(View view) {
            // Looks up the generated OrderConfirmAdapter$MyViewholder_ViewBinding for this holder
            // and fills the @BindView fields from the given view.
            ButterKnife.bind(this, view);
        }


        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
