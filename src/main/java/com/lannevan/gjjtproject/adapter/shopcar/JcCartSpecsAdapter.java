/*
 * Shows one cart line per product spec with a selection box, price, quantity stepper, delete
 * button and a minimum-purchase warning. Binding a row reads the bean and reports to CartUtils
 * whether its count meets minbuycount. Taps on select, minus, plus and delete do not change the
 * bean or the count text themselves; they hand the cart product id and the new value to CartUtils.
 * setMinbuycount should be called before rows are bound, since prepareData compares against it.
 */
package com.lannevan.gjjtproject.adapter.shopcar;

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
import com.lannevan.gjjtproject.bean.shopcar.JcSskulistBean;
import com.lannevan.gjjtproject.utils.CartUtils;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;

public class JcCartSpecsAdapter<T extends JcSskulistBean> extends BaseRecyclerAdapter<T> {
    /**
     * Minimum quantity per spec; it starts at 0, so no row shows the warning until a positive
     * value is set.
     */
    private int minbuycount;

    public void setMinbuycount(int minbuycount) {
        this.minbuycount = minbuycount;
    }

    @Override
    protected BaseViewHolder<T> loadView(Context mContext, int viewType) {
        // Inflated with no parent, so the RecyclerView layout params are set explicitly on the
        // next line to make the row full width.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcart_jc_specs, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
    }

    public class MyViewholder extends BaseViewHolder<T> {

        @BindView(R.id.iv_selected)
        ImageView iv_selected;//选中框
        @BindView(R.id.tv_specs_name)
        TextView tv_specs_name;//规格
        @BindView(R.id.tv_price)
        TextView tv_price;//规格价格
        @BindView(R.id.tv_num_del)
        TextView tv_num_del;//规格 - 按钮
        @BindView(R.id.tv_num_count)
        TextView tv_num_count;//规格购买数量
        @BindView(R.id.tv_num_add)
        TextView tv_num_add;//规格 + 按钮
        @BindView(R.id.tv_delete)
        TextView tv_delete;//规格删除按钮
        @BindView(R.id.tv_goodSpecs)
        TextView tv_goodSpecs;
        /**
         * True when the count meets minbuycount; prepareData and the minus handler both set it
         * before sending it to CartUtils.
         */
        private boolean isMin=true;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            tv_num_count.setText(bean.getCount() + "");
            tv_price.setText("￥" + DataFlageUtil.doubleToString(bean.getPrice()));
            // An isselected of 1 means selected; any other value draws the empty box.
            if (1 == bean.getIsselected().intValue()) {
                iv_selected.setBackgroundResource(R.mipmap.yes_select);
            } else {
                iv_selected.setBackgroundResource(R.mipmap.no_select);
            }
            // With minbuycount 5, a count of 3 shows the warning and reports false, while a count
            // of 5 hides it and reports true. CartUtils is told on every bind, not only when the
            // value changes.
            if(bean.getCount().intValue()<minbuycount){
                tv_goodSpecs.setVisibility(View.VISIBLE);
                isMin=false;
                CartUtils.getInstance().changeBuyCount(isMin);
            }else{
                tv_goodSpecs.setVisibility(View.GONE);
                isMin=true;
                CartUtils.getInstance().changeBuyCount(isMin);
            }
            tv_specs_name.setText(bean.getSpecsinfo());
            iv_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the opposite of the current flag as a string, so 1 becomes "0" and 0
                    // becomes "1"; the box icon only changes when the row is bound again.
                    CartUtils.getInstance().putJcSelcarts(bean.getShopcartproid() + "", 1 == bean.getIsselected().intValue() ? "0" : "1");
                }
            });
            //规格 -
            tv_num_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count comes from the displayed text, not the bean, so it reflects what
                    // was last bound.
                    int count = Integer.parseInt(tv_num_count.getText().toString());
                    // A count of 1 cannot go lower; the tap only shows a toast.
                    if (count == 1) {
                        ToastUtil.showMessage(getActivity(), "数目不能低于1");
                    } else {
                        // The check uses the new count: with minbuycount 5, going from 5 to 4
                        // shows the warning and reports false before the new count is sent.
                        if(count - 1<minbuycount){
                            tv_goodSpecs.setVisibility(View.VISIBLE);
                            isMin=false;
                        }else{
                            tv_goodSpecs.setVisibility(View.GONE);
                            isMin=true;
                        }
                        CartUtils.getInstance().changeBuyCount(isMin);
                        CartUtils.getInstance().changeJcCount(bean.getShopcartproid() + "", (count - 1) + "");
                    }
                }
            });
            //规格 +
            tv_num_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = Integer.parseInt(tv_num_count.getText().toString());
                    // Increments stop at stock: with stock 10 and a count of 10, a toast shows and
                    // nothing is sent. This path does not touch the minimum warning.
                    if (count < bean.getStock()) {
                        CartUtils.getInstance().changeJcCount(bean.getShopcartproid() + "", (count + 1) + "");
                    } else {
                        ToastUtil.showMessage(getActivity(), "商品库存不足");
                    }
                }
            });
            //规格 删除
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartUtils.getInstance().deleteJcCartId(bean.getShopcartproid() + "");
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
