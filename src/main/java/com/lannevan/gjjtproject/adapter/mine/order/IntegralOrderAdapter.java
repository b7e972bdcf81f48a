/*
 * Shows points-exchange orders as list rows and turns each order's status into the action buttons
 * the row offers. Binding a row fills in goods, shop, status text, price and count from the order,
 * then shows or hides five buttons by status and attaches their click handlers. Cancel, delete and
 * confirm-receipt each ask for confirmation in a dialog, then send the request through a new
 * presenter whose success callback drops the order from the shared list, redraws, and posts an
 * event so other screens reload points orders. Logistics and pay open other screens with the
 * order's identifiers in a bundle.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.bean.mine.PointOrderBean;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.PointOrderP;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.mine.order.LogisticsUI;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.OrderStatus;

import org.greenrobot.eventbus.EventBus;

public class IntegralOrderAdapter<T extends PointOrderBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflates against the list's parent without attaching, so the row root gets its layout
        // params from the XML while the list decides when to add it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_integral, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows whichever order sits in that slot rather than a
        // particular order.
        return position;
    }

    /**
     * Holds the views of one order row and binds the current bean's data and actions into them.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.lin_one)
        LinearLayout lin_one;
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_specsvalue)
        TextView tv_goods_specsvalue;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;
        @BindView(R.id.tv_payprice)
        TextView tv_payprice;
        @BindView(R.id.tv_total_count)
        TextView tv_total_count;
        @BindView(R.id.tv_del_btn)
        BLTextView tv_del_btn;
        @BindView(R.id.tv_comfirmreceive_btn)
        BLTextView tv_comfirmreceive_btn;
        @BindView(R.id.tv_ckwl_btn)
        BLTextView tv_ckwl_btn;
        @BindView(R.id.tv_qxdd_btn)
        BLTextView tv_qxdd_btn;
        @BindView(R.id.tv_pay)
        BLTextView tv_pay;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            lin_one.setVisibility(View.VISIBLE);
            tv_goods_name.setText(bean.getProname());
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getProimg(), iv_goods_ico, 8);
            // The status text comes from the points-order mapping of the same numeric status that
            // picks the buttons below.
            tv_order_status.setText(OrderStatus.StatusPointString(bean.getStatus()));
            tv_shop_name.setText(bean.getShopName());
            // A null price and a price of 0 or less both give points only; only a positive price
            // adds the cash part after the points, e.g. price 0 takes the last branch and shows
            // the same text as null.
            if (bean.getPrice() == null) {
                tv_payprice.setText(bean.getPoints() + "积分");
            } else if (bean.getPrice() > 0) {
                tv_payprice.setText(bean.getPoints() + "积分" + " + ￥" + bean.getPrice());
            } else {
                tv_payprice.setText(bean.getPoints() + "积分");
            }
            tv_total_count.setText("共" + bean.getExchangcount() + "件");
            int status = bean.getStatus();

            // Every branch sets all five buttons, so a recycled row never keeps buttons from the
            // order it showed before. Status 0 offers cancel and pay, 2 offers confirm receipt and
            // logistics, 3 or 5 offer delete, and 1 or any other value shows none.
            if (status == 0) {
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_ckwl_btn.setVisibility(View.GONE);
                tv_qxdd_btn.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
            } else if (status == 1) {
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_ckwl_btn.setVisibility(View.GONE);
                tv_qxdd_btn.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
            } else if (status == 2) {
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.VISIBLE);
                tv_ckwl_btn.setVisibility(View.VISIBLE);
                tv_qxdd_btn.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
            } else if (status == 3 || status == 5) {
                tv_del_btn.setVisibility(View.VISIBLE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_ckwl_btn.setVisibility(View.GONE);
                tv_qxdd_btn.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
            } else {
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_ckwl_btn.setVisibility(View.GONE);
                tv_qxdd_btn.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
            }

            // Listeners are reattached on every bind, so each reads the bean of the order
            // currently bound; logistics gets the order id as text, the order code and type "2".
            tv_ckwl_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), LogisticsUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", bean.getOrderid() + "");
                    bundle.putString("code", bean.getCode());
                    bundle.putString("type", "2");
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });

            tv_del_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order is captured at click time so the success callback removes that
                    // same object, even if the holder is rebound to another order before the
                    // request returns.
                    final T order = bean;
                    // A new presenter per click, tied to this callback and the current activity;
                    // nothing is sent until the dialog's confirm button is pressed.
                    PointOrderP orderP = new PointOrderP(new PointOrderP.DelFace() {
                        @Override
                        public void setDelSuc(String suc) {
                            // Removes by object rather than index, so positions shifted by other
                            // removals don't matter; the posted event lets other screens showing
                            // points orders reload.
                            list.remove(order);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_POINT_ORDER));
                        }
                    }, getActivity());
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定删除订单？");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The order id is read from bean when confirm is pressed and
                                    // sent as a string.
                                    orderP.putPointDelorder(bean.getOrderid() + "");
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });

            tv_comfirmreceive_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same confirm-then-request flow as delete, using the receipt request and its
                    // own success interface; success likewise removes the order, redraws and posts
                    // the refresh event.
                    final T order = bean;
                    PointOrderP orderP = new PointOrderP(new PointOrderP.ComfirmReceiveFace() {
                        @Override
                        public void setReceiveSuc(String suc) {
                            list.remove(order);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_POINT_ORDER));
                        }
                    }, getActivity());
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定已签收订单？");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    orderP.putPointOrderReceive(bean.getOrderid() + "");
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });

            tv_qxdd_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel follows the same pattern, with its own success interface and cancel
                    // request.
                    final T order = bean;
                    PointOrderP orderP = new PointOrderP(new PointOrderP.CancalFace() {
                        @Override
                        public void setCancalSuc(String suc) {
                            list.remove(order);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_POINT_ORDER));
                        }
                    }, getActivity());
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定取消订单？");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    orderP.putPointCancleorder(bean.getOrderid() + "");
                                }
                            });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();

                }
            });

            tv_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the payment details from this order: type "3", the price turned into
                    // text, the order code as the group number and an empty close time, passed
                    // along with fromPage 1.
                    PayBean payBean = new PayBean();
                    payBean.setType("3");
                    payBean.setPrice(bean.getPrice() + "");
                    payBean.setGroupnum(bean.getCode());
                    payBean.setClosetime("");

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("paybean", payBean);
                    bundle.putInt("fromPage", 1);
                    getActivity().startActivity(new Intent(getActivity(), PayUI.class).putExtras(bundle));
                }
            });

        }

        /**
         * Rows of this adapter draw nothing for header or footer items; both hooks are left empty.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
