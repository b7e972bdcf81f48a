/*
 * Shows the goods of an order as read-only rows from item_my_apply_sale_goods, one per ProsBean.
 * loadView inflates the row and wraps it in MyViewHolder, and reflectionView binds its views.
 * prepareData then loads the product image through ImageLoaderUtil and sets the name and
 * specification from the bean.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

public class ApplyGoodsAdapter<T extends ProsBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_apply_sale_goods, null);
        // Needed because inflating with a null parent keeps none of the root's layout_ attributes.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends BaseViewHolder<T> {

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.cb_good)
        CheckBox cb_good;

        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;

        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;

        @BindView(R.id.tv_code)
        TextView tv_code;

        @BindView(R.id.iv_enter)
        ImageView iv_enter;

        @Override
        protected void prepareData() {
            // The checkbox and arrow in the shared layout are hidden on every bind, so no row here
            // offers selection or navigation.
            iv_enter.setVisibility(View.GONE);
            cb_good.setVisibility(View.GONE);

            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getProimg(), iv_goods_ico, 8);

            tv_goods_name.setText(bean.getProname());
            // TextUtils.isEmpty treats null and "" alike and hides the line. A non-empty spec such
            // as 红色 reads 商品规格：红色, and VISIBLE is set again because a recycled row may have been
            // hidden.
            if (TextUtils.isEmpty(bean.getSpecsvalue())) {
                tv_code.setVisibility(View.GONE);
            } else {
                tv_code.setText("商品规格：" + bean.getSpecsvalue());
                tv_code.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean modle) {

        }

        @Override
        protected void initFoot(BaseFootBean modle) {

        }
    }


}
