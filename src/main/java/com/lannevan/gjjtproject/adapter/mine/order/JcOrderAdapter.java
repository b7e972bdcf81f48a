/*
 * Shows a list of orders, one row per OrderBean, each with its goods, shop, status, total and
 * action buttons. The base adapter inflates rows through loadView and fills them through the
 * holder's prepareData, after reflectionView has let ButterKnife attach the views. Cancel and
 * confirm-receipt each open a confirm dialog and hand the order id to a presenter. The presenter's
 * success callback drops the order from the shared list, refreshes the whole list and posts a
 * REFRESH_ORDER event. Pay opens the payment screen with a PayBean built from the order.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.OrderChildAdapter;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.JcOrderP;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.mine.order.JcOrderDetailsUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.OrderStatus;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;

import org.greenrobot.eventbus.EventBus;

public class JcOrderAdapter<T extends OrderBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // Inflated against the base adapter's parent with attachToRoot false, so the row keeps the
        // layout params from its XML while RecyclerView adds it itself. The type argument is not
        // used, so every row has the same layout.
        return new JcOrderAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_jc, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot, not an order. After a removal, each
        // following order takes over the id of the slot it moves into.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.rv_goods_child)  // 多个商品的商品列表
                RecyclerViewUtil rv_goods_child;
        @BindView(R.id.lin_one)  // 一个商品内容布局
                LinearLayout lin_one;
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;  // 商品图
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;  //商品标题
        @BindView(R.id.tv_goods_specsvalue)
        BLTextView tv_goods_specsvalue;  // 规格
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;     //店铺名
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;   //订单状态
        @BindView(R.id.tv_payprice)
        TextView tv_payprice;   // 价格
        @BindView(R.id.tv_total_count)
        TextView tv_total_count; // 商品数
        @BindView(R.id.tv_comfirmreceive_btn)
        BLTextView tv_comfirmreceive_btn;  // 已签收
        @BindView(R.id.tv_cancel_btn)
        BLTextView tv_cancel_btn;  //取消订单
        @BindView(R.id.tv_pay_btn)
        BLTextView tv_pay_btn;     // 立即支付
        @BindView(R.id.tv_ckxq_btn)
        BLTextView tv_ckxq_btn;   // 查看详情

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // This must run before prepareData touches any field; it fills them through the
            // matching _ViewBinding class.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // Exactly one product uses the inline single-product layout. Zero or several products
            // take the horizontal list branch, and each branch hides the other layout.
            if (bean.getPros().size() == 1){    //一个商品展示
                lin_one.setVisibility(View.VISIBLE);
                rv_goods_child.setVisibility(View.GONE);
                // Only the first product is read here, since the list holds exactly one.
                tv_goods_name.setText(bean.getPros().get(0).getProname());
                ImageLoaderUtil.getInstance().LoadRadianImage(bean.getPros().get(0).getProimg(),iv_goods_ico,8);
                // The spec label is hidden rather than left blank when the product has no spec
                // value. It is shown again explicitly because a recycled row may arrive with it
                // hidden.
                if (TextUtils.isEmpty(bean.getPros().get(0).getSpecsvalue())){
                    tv_goods_specsvalue.setVisibility(View.GONE);
                }else {
                    tv_goods_specsvalue.setVisibility(View.VISIBLE);
                    tv_goods_specsvalue.setText(bean.getPros().get(0).getSpecsvalue());
                }

            }else {    // 多商品展示
                lin_one.setVisibility(View.GONE);
                rv_goods_child.setVisibility(View.VISIBLE);
                // A new layout manager and child adapter are built on every bind, so a recycled
                // row never keeps the previous order's goods.
                LinearLayoutManager m2 = new LinearLayoutManager(getActivity());
                m2.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_goods_child.setLayoutManager(m2);
                OrderChildAdapter childAdapter = new OrderChildAdapter();
                childAdapter.setActivity(getActivity());
                childAdapter.setList(bean.getPros());
                rv_goods_child.setAdapter(childAdapter);
                // Tapping any product in the strip opens the order details, with the order id as a
                // string under "orderid". The tapped position is ignored, so every product leads
                // to the same order.
                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), JcOrderDetailsUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderid", bean.getOid() + "");
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                });
            }

            tv_order_status.setText(OrderStatus.StatusJcString(bean.getStatus()));  //订单状态
            tv_shop_name.setText(bean.getShopname());   //店铺名
            // The price text is "¥" followed by DataFlageUtil's string for payprice. The count
            // reads 共N件, so an ocount of 3 gives 共3件.
            tv_payprice.setText("¥"+ DataFlageUtil.doubleToString(bean.getPayprice()));  //总价格
            tv_total_count.setText("共"+bean.getOcount()+"件");

            // Cancel flow: the presenter is created first so the dialog's confirm button can call
            // it, and nothing is sent unless the user confirms.
            tv_cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is captured at click time, so the success callback removes that
                    // order object from list, whatever the row shows when the reply arrives.
                    final T order = bean;
                    OrderP orderP = new OrderP(new OrderP.CancalFace() {
                        @Override
                        public void setCancalSuc(String suc) {
                            list.remove(order);
                            // The whole list is refreshed because a removal shifts every following
                            // position. The event lets other order screens reload.
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                        }
                    }, getActivity());
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定取消订单？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The order id is sent as a string, formed by appending it to an empty
                            // string.
                            orderP.putCancelOrder(bean.getOid()+"");

                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            // Confirm receipt follows the same steps as cancel, with JcOrderP sending the receipt
            // instead.
            tv_comfirmreceive_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final T order = bean;
                    JcOrderP orderP = new JcOrderP(new JcOrderP.ComfirmReceiveFace() {

                        @Override
                        public void setReceiveSuc(String suc) {
                            list.remove(order);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));

                        }
                    }, getActivity());
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定已签收订单？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            orderP.putJcComfirmreceive(bean.getOid() + "");
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

                }
            });
            tv_pay_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pay hands the payment screen a serializable PayBean under "paybean". It
                    // holds type "4", the pay price in its string form, the order code as group
                    // number and the order's close time.
                    PayBean payBean=new PayBean();
                    payBean.setType("4");
                    payBean.setPrice(bean.getPayprice()+"");
                    payBean.setGroupnum(bean.getCode());
                    payBean.setClosetime(bean.getClosetime());
                    Intent intent=new Intent(getActivity(), PayUI.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("paybean",payBean);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }

}
