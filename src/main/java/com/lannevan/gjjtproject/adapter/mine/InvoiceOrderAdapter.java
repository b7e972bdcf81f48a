/*
 * Lists a user's orders for invoicing, one item_my_invoice_order row each, with a checkbox to
 * select the order. prepareData shows the shop name, product count and paid total. An order with
 * exactly one product gets an inline product row. Any other count gets a horizontal nested list
 * driven by a fresh OrderChildAdapter. Checking or unchecking a row writes the state back into its
 * bean and reports the row's position to the OnChooseclick listener, if one is set.
 */
package com.lannevan.gjjtproject.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lannevan.gjjtproject.bean.mine.InvoiceOrderBean;
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;

import java.util.List;

public class InvoiceOrderAdapter<T extends InvoiceOrderBean> extends BaseRecyclerAdapter<T> {
    /**
     * A single listener shared by every row. It stays null until OnChooseclick is called, and the
     * rows check for that before using it.
     */
    private OnChooseclick onChooseclick;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_invoice_order, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new InvoiceOrderAdapter.ViewHolder(view);
    }

    /**
     * Stores the listener for this adapter, replacing any earlier one.
     */
    public void OnChooseclick(OnChooseclick onChooseclick) {
        this.onChooseclick = onChooseclick;
    }

    public interface OnChooseclick {
        /**
         * Receives the adapter position of the row whose checkbox changed. By then the bean's
         * iccheck flag already holds the new state.
         */
        void setOnChooseclick(int position);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.order_img)
        ImageView order_img;//订单图片
        @BindView(R.id.tv_ordername)
        TextView tv_ordername;//订单名称
        @BindView(R.id.tv_order_des)
        TextView tv_order_des;//订单描述
        @BindView(R.id.tv_orderprice)
        TextView tv_orderprice;//订单价格
        @BindView(R.id.tv_order_count)
        TextView tv_order_count;//订单个数
        @BindView(R.id.tv_order_time)
        TextView tv_order_time;//店铺名称
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;//订单商品件数
        @BindView(R.id.tv_orderallprice)
        TextView tv_orderallprice;//订单总价格
        @BindView(R.id.rv_orderlist)
        RecyclerView rv_orderlist;//商品列表
        @BindView(R.id.lin_orderitem)
        LinearLayout lin_orderitem;//只有一个商品列表项

        @BindView(R.id.checkbox)
        CheckBox mCheckbox;//选择

        public ViewHolder(View view) {
            super(view);
        }

        protected void prepareData() {
            tv_order_time.setText(bean.getShopname());
            // The count and the branch below both call getPros without a null check, so every
            // order bean must carry a product list.
            tv_order_num.setText(bean.getPros().size() + "");
            tv_orderallprice.setText("¥" + DataFlageUtil.doubleToString(bean.getPayprice()));
            List<ProsBean> proList = bean.getPros();
            // Only a list of exactly one product uses the inline row. A list of zero or of two or
            // more products goes to the nested horizontal list, which shows nothing for an empty
            // list.
            if (proList.size() == 1) {
                lin_orderitem.setVisibility(View.VISIBLE);
                rv_orderlist.setVisibility(View.GONE);
                tv_ordername.setText(proList.get(0).getProname());
                tv_orderprice.setText("¥" + DataFlageUtil.doubleToString(proList.get(0).getProprice()));
                tv_order_count.setText("x" + proList.get(0).getProcount() + "");
                ImageLoaderUtil.getInstance().LoadRadianImage(proList.get(0).getProimg(), order_img, 4);
            } else {
                lin_orderitem.setVisibility(View.GONE);
                rv_orderlist.setVisibility(View.VISIBLE);
                // A new layout manager and child adapter are built on every bind. Reusing the old
                // layout manager would fail, because a RecyclerView layout manager cannot belong
                // to two lists at once.
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(InvoiceOrderAdapter.this.getActivity());
                layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
                rv_orderlist.setLayoutManager(layoutManager2);
                OrderChildAdapter childAdapter = new OrderChildAdapter();
                childAdapter.setActivity(InvoiceOrderAdapter.this.getActivity());
                childAdapter.setList(bean.getPros());
                rv_orderlist.setAdapter(childAdapter);
            }
            // The old listener is removed before restoring the checked state. Otherwise setChecked
            // on a recycled row would fire it and report a selection the user never made.
            mCheckbox.setOnCheckedChangeListener(null);
            mCheckbox.setChecked(bean.isIscheck());

            mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // bean and position are read when the click happens, so the callback reports
                    // the row as it is currently bound.
                    bean.setIscheck(b);
                    if (onChooseclick != null) {
                        onChooseclick.setOnChooseclick(position);
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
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
