/*
 * Shows a list of shop orders in a RecyclerView, one row per order, and turns each row's action
 * buttons into order operations. Each row's holder fills in shop name, status text, price and item
 * count, shows either one product inline or a horizontal child list, and attaches click handlers.
 * Some handlers open another screen with the order id. Others send a request through OrderP or
 * OrderSaleP after a confirmation dialog; on success they remove the order from the shared list,
 * refresh the adapter and post a REFRESH_ORDER event. Buy again reports success through the
 * optional onBuyAgainClick listener.
 */
package com.lannevan.gjjtproject.adapter.mine.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.OrderChildAdapter;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.bean.mine.BuyGoodsBean;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.dialog.CancalOrderDialog;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.presenter.mine.OrderSaleP;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.mine.order.ApplySaleChooseUI;
import com.lannevan.gjjtproject.ui.mine.order.EvaluateGoodsUI;
import com.lannevan.gjjtproject.ui.mine.order.LogisticsUI;
import com.lannevan.gjjtproject.ui.mine.order.SaleOrderDetailsUI;
import com.lannevan.gjjtproject.ui.mine.order.SaleUploadCodeUI;
import com.lannevan.gjjtproject.ui.mine.order.ShoppingOrderDetailsUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.OrderStatus;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品订单
 */

public class ShoppingOrderAdapter<T extends OrderBean> extends BaseRecyclerAdapter<T> {

    /**
     * Optional callback for a successful buy-again request. It may be left null, because the
     * callback checks for null before calling it.
     */
    private onBuyAgainClick onBuyAgainClick;

    public void setOnBuyAgainClick(ShoppingOrderAdapter.onBuyAgainClick onBuyAgainClick) {
        this.onBuyAgainClick = onBuyAgainClick;
    }

    /**
     * The item id equals the adapter position, so an id names a slot rather than a particular
     * order; after a removal the same id refers to the next order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int type) {
        // Every view type inflates the same row layout. parent comes from the base adapter, and
        // false leaves attaching the row to the RecyclerView.
        return new ShoppingOrderAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_shopping, parent, false));
    }

    /**
     * Holder for one order row. ButterKnife.bind in reflectionView fills its fields through the
     * generated ViewBinding, so they are null until reflectionView has run.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.rv_goods_child)
        RecyclerViewUtil rv_goods_child;
        @BindView(R.id.lin_one)
        LinearLayout lin_one;
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_specsvalue)
        BLTextView tv_goods_specsvalue;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;
        @BindView(R.id.tv_payprice)
        TextView tv_payprice;
        @BindView(R.id.tv_total_count)
        TextView tv_total_count;
        @BindView(R.id.tv_make)
        BLTextView tv_make;
        @BindView(R.id.tv_sale_btn)
        BLTextView tv_sale_btn;
        @BindView(R.id.tv_del_btn)
        BLTextView tv_del_btn;
        @BindView(R.id.tv_cancel_sale_btn)
        BLTextView tv_cancel_sale_btn;
        @BindView(R.id.tv_again_btn)
        BLTextView tv_again_btn;
        @BindView(R.id.tv_evaluate_btn)
        BLTextView tv_evaluate_btn;
        @BindView(R.id.tv_comfirmreceive_btn)
        BLTextView tv_comfirmreceive_btn;
        @BindView(R.id.tv_ckwl_btn)
        BLTextView tv_ckwl_btn;
        @BindView(R.id.tv_cancel_btn)
        BLTextView tv_cancel_btn;
        @BindView(R.id.tv_cfh_btn)
        BLTextView tv_cfh_btn;
        @BindView(R.id.tv_pay_btn)
        BLTextView tv_pay_btn;

        @BindView(R.id.tv_ckxq_btn)
        BLTextView tv_ckxq_btn;
        @BindView(R.id.tv_sqfp_btn)
        BLTextView tv_sqfp_btn;
        @BindView(R.id.tv_ckfp_btn)
        BLTextView tv_ckfp_btn;
        @BindView(R.id.tv_scdh_btn)
        BLTextView tv_scdh_btn;
        private boolean ispaywk = true;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            // Runs the generated binding, which throws if any annotated view is missing from the
            // row.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // A list of exactly one product uses the inline layout. Any other size, including
            // zero, falls through to the horizontal child list, so an order with no products shows
            // an empty list rather than a blank inline row.
            if (bean.getPros().size() == 1) {
                lin_one.setVisibility(View.VISIBLE);
                rv_goods_child.setVisibility(View.GONE);
                tv_goods_name.setText(bean.getPros().get(0).getProname());
                ImageLoaderUtil.getInstance().LoadRadianImage(bean.getPros().get(0).getProimg(), iv_goods_ico, 8);
                // The spec label is hidden when the spec value is null or empty. It is made
                // visible again explicitly because a recycled row may have hidden it for another
                // order.
                if (TextUtils.isEmpty(bean.getPros().get(0).getSpecsvalue())) {
                    tv_goods_specsvalue.setVisibility(View.GONE);
                } else {
                    tv_goods_specsvalue.setVisibility(View.VISIBLE);
                    tv_goods_specsvalue.setText(bean.getPros().get(0).getSpecsvalue());
                }
            } else {
                lin_one.setVisibility(View.GONE);
                rv_goods_child.setVisibility(View.VISIBLE);
                // A new layout manager and OrderChildAdapter are built on each bind of a
                // multi-product order, replacing whatever the recycled row held before.
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_goods_child.setLayoutManager(manager);
                OrderChildAdapter adapter = new OrderChildAdapter();
                adapter.setActivity(getActivity());
                adapter.setList(bean.getPros());
                rv_goods_child.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tapping a product in the child list opens order details, with the order
                        // id as the string extra orderid. Statuses 9 through 22 go to the
                        // after-sale details screen and every other status goes to the regular
                        // details screen. For example, status 15 opens SaleOrderDetailsUI and
                        // status 3 opens ShoppingOrderDetailsUI.
                        int status = bean.getStatus();
                        if (status == 9) {//售后订单
                            Intent intent = new Intent(getActivity(), SaleOrderDetailsUI.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderid", bean.getOid() + "");
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else if (status == 10 || status == 11 || status == 12 || status == 13
                                || status == 14 || status == 15 || status == 16 || status == 17
                                || status == 18 || status == 19 || status == 20 || status == 21 || status == 22) {//售后订单
                            Intent intent = new Intent(getActivity(), SaleOrderDetailsUI.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderid", bean.getOid() + "");
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), ShoppingOrderDetailsUI.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderid", bean.getOid() + "");
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        }
                    }
                });
            }
            // The status text depends on both status and order type, so the same status number can
            // read differently for different order types.
            tv_order_status.setText(OrderStatus.StatusString(bean.getStatus(), bean.getOrdertype()));
            tv_shop_name.setText(bean.getShopname());
            // The pay price is formatted by DataFlageUtil.doubleToString and prefixed with the
            // yuan sign; the count line wraps getOcount in the total-items wording.
            tv_payprice.setText("¥" + DataFlageUtil.doubleToString(bean.getPayprice()));
            tv_total_count.setText("共" + bean.getOcount() + "件");

            // OrderStatus.StatusBtn receives the seven order fields and all action buttons in one
            // call. This holder sets no button state itself; it only attaches the click behaviour
            // below, and it attaches every listener whatever that call decides.
            OrderStatus.StatusBtn(bean.getStatus(), bean.getIscomment(), bean.getPaytype(), bean.getIsinvoice(),
                    bean.getPayprice(), bean.getOrdertype(), bean.getIspaydeposit(),
                    tv_pay_btn, tv_cancel_btn, tv_cfh_btn,
                    tv_comfirmreceive_btn, tv_ckwl_btn, tv_evaluate_btn,
                    tv_sale_btn, tv_cancel_sale_btn, tv_again_btn, tv_del_btn,
                    tv_ckxq_btn, tv_sqfp_btn, tv_ckfp_btn, tv_scdh_btn);

            tv_make.setText(OrderStatus.StatusMarkString(bean.getStatus(), tv_make));

            // Listeners are set anew on each bind, and setOnClickListener replaces the previous
            // one, so a recycled holder keeps no handler for its former order. This one sends
            // list.get(position) rather than bean as orderlist, so the order sent is the one now
            // at the holder's position.
            tv_sale_btn.setOnClickListener(new View.OnClickListener() {//申请售后
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ApplySaleChooseUI.class);
                    intent.putExtra("orderlist", (Serializable) list.get(position));
                    getActivity().startActivity(intent);
                }
            });

            tv_cancel_btn.setOnClickListener(new View.OnClickListener() {//取消订单
                @Override
                public void onClick(View v) {
                    // The order is captured at tap time, so the success callback removes that
                    // order even if the holder has been rebound to another row before the server
                    // answers.
                    final T order = bean;
                    OrderP orderP = new OrderP(new OrderP.CancalFace() {
                        @Override
                        public void setCancalSuc(String result) {
                            // The row is removed by the order captured when the button was tapped.
                            // notifyDataSetChanged then rebinds every row, so the remaining
                            // holders pick up their new positions. Event 101 is posted for
                            // subscribers outside this adapter.
                            list.remove(order);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                        }
                    }, getActivity());

                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定取消订单？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Nothing is sent until the user confirms; the negative button only
                            // closes the dialog.
                            orderP.putCancelOrder(bean.getOid() + "");
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            tv_del_btn.setOnClickListener(new View.OnClickListener() {//删除订单
                @Override
                public void onClick(View v) {
                    // Deletion follows the same pattern as cancellation: capture the order,
                    // confirm in a dialog, then remove it from the list, refresh and post
                    // REFRESH_ORDER when the server reports success.
                    final T order = bean;
                    OrderP orderP = new OrderP(new OrderP.DelFace() {
                        @Override
                        public void setDelFace(String s) {
                            list.remove(order);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                        }
                    }, getActivity());

                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定删除订单？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            orderP.putOrderDel(bean.getOid() + "");
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            tv_comfirmreceive_btn.setOnClickListener(new View.OnClickListener() {//确认收货
                @Override
                public void onClick(View v) {
                    final T order = bean;
                    OrderP orderP = new OrderP(new OrderP.ComfirmReceiveFace() {
                        @Override
                        public void setReceiveSuc(String result) {
                            list.remove(order);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                        }
                    }, getActivity());

                    // Both presenters are prepared before the dialog because the request to send
                    // is chosen only at confirmation. Both success paths remove the captured order
                    // and post the same event.
                    OrderSaleP orderSaleP = new OrderSaleP(new OrderSaleP.AfterreceivedFace() {
                        @Override
                        public void setAfterreceiveduc(String result) {
                            list.remove(order);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                        }
                    }, getActivity());
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定已签收订单？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Status 20 sends the receipt confirmation through
                            // OrderSaleP.putAfterreceived; every other status uses
                            // putComfirmreceive on OrderP.
                            if (bean.getStatus() == 20) {//售后订单确认收货
                                orderSaleP.putAfterreceived(bean.getOid() + "");
                            } else {
                                orderP.putComfirmreceive(bean.getOid() + "");
                            }

                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            tv_cfh_btn.setOnClickListener(new View.OnClickListener() {//催发货
                @Override
                public void onClick(View v) {
                    // Reminding the seller to ship changes nothing in the list; success only shows
                    // a toast.
                    new OrderP(new OrderP.RemindFace() {
                        @Override
                        public void setRemindSuc(String result) {
                            ToastUtil.showMessage(getActivity(), "提醒卖家发货成功！");
                        }
                    }, getActivity()).putRemindorder(bean.getOid() + "");
                }
            });
            tv_ckwl_btn.setOnClickListener(new View.OnClickListener() {//查看物流
                @Override
                public void onClick(View v) {
                    // The logistics screen receives the order id, the order's code and a fixed
                    // type of 1, all as string extras.
                    Intent intent = new Intent(getActivity(), LogisticsUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", bean.getOid() + "");
                    bundle.putString("code", bean.getCode());
                    bundle.putString("type", "1");
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
            tv_evaluate_btn.setOnClickListener(new View.OnClickListener() {//评价晒单
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), EvaluateGoodsUI.class);
                    // Like the after-sale button, this sends the entry at position, not bean, as
                    // orderlist.
                    intent.putExtra("orderlist", (Serializable) list.get(position));
                    getActivity().startActivity(intent);
                }
            });

            tv_cancel_sale_btn.setOnClickListener(new View.OnClickListener() {//取消售后
                @Override
                public void onClick(View v) {
                    final T order = bean;
                    // The cancel-after-sale dialog is sized from the default display: 90% of its
                    // height and 75% of its width, truncated to int. On a 1080 by 1920 display
                    // that gives a dialog 810 wide and 1728 high.
                    final CancalOrderDialog dialog = new CancalOrderDialog(getActivity());
                    Window dialogWindow = dialog.getWindow();
                    Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                    lp.height = (int) (d.getHeight() * 0.9);
                    lp.width = (int) (d.getWidth() * 0.75);
                    dialogWindow.setAttributes(lp);
                    final EditText editReason = dialog.getEditReason();
                    dialog.setOnPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The reason is trimmed first, so whitespace alone counts as empty. In
                            // that case a toast is shown and the dialog stays open for another
                            // try.
                            String s = editReason.getText().toString().trim();
                            if (TextUtils.isEmpty(s)){
                                ToastUtil.showMessage(getActivity(),"请输入取消售后的原因！");
                                return;
                            }
                            OrderSaleP orderSaleP = new OrderSaleP(new OrderSaleP.CancalAfterFace() {
                                @Override
                                public void setCancalAfterSuc(String result) {
                                    list.remove(order);
                                    notifyDataSetChanged();
                                    EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                                }
                            }, getActivity());
                            orderSaleP.putCancleapplyafter(bean.getOid()+"",s);
                            // The dialog closes as soon as the request is sent, not when it
                            // succeeds; the list changes only in the success callback.
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
            tv_again_btn.setOnClickListener(new View.OnClickListener() {//再次购买
                @Override
                public void onClick(View v) {
                    // Buy again turns each product of the order into a BuyGoodsBean, converting
                    // the count and ids to strings with +"" and taking the shop id from the order.
                    // fastjson serializes the list to a JSON array, which goes out in one
                    // putBuyagain request; an order with no products sends an empty array.
                    List<ProsBean> pros = bean.getPros();
                    List<BuyGoodsBean> buys = new ArrayList<>();
                    for (ProsBean prosBean : pros) {
                        BuyGoodsBean buyGoodsBean = new BuyGoodsBean();
                        buyGoodsBean.setProcount(prosBean.getProcount() + "");
                        buyGoodsBean.setShopid(bean.getShopid() + "");
                        buyGoodsBean.setSkuid(prosBean.getSkuid() + "");
                        buyGoodsBean.setSskuid(prosBean.getSskuid() + "");
                        buyGoodsBean.setActivityid(prosBean.getActivityid());
                        buyGoodsBean.setActtype(prosBean.getActtype());
                        buys.add(buyGoodsBean);
                    }
                    String str = JSON.toJSONString(buys);
                    new OrderP(new OrderP.BuyAgainFace() {
                        @Override
                        public void setBuyAgainSuc() {
                           // The listener is optional, so a success with no listener set does
                           // nothing further here.
                           if (onBuyAgainClick != null){
                               onBuyAgainClick.onBuyAgainClick();
                           }
                        }
                    }, getActivity()).putBuyagain(str);
                }
            });
            tv_pay_btn.setOnClickListener(new View.OnClickListener() {//待付款去支付
                @Override
                public void onClick(View view) {
                    // The pay screen receives a PayBean with type 1, the pay price as a string,
                    // the order's group code and its close time, passed as the serializable extra
                    // paybean.
                    PayBean payBean = new PayBean();
                    payBean.setType("1");
                    payBean.setPrice(bean.getPayprice() + "");
                    payBean.setGroupnum(bean.getGroupcode());
                    payBean.setClosetime(bean.getClosetime());
                    Intent intent = new Intent(getActivity(), PayUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("paybean", payBean);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
            tv_sqfp_btn.setOnClickListener(new View.OnClickListener() { //申请发票
                @Override
                public void onClick(View v) {

                }
            });
            tv_ckfp_btn.setOnClickListener(new View.OnClickListener() {//查看发票
                @Override
                public void onClick(View v) {

                }
            });
            tv_scdh_btn.setOnClickListener(new View.OnClickListener() {//跳转上传单号
                @Override
                public void onClick(View v) {
                    // The upload screen receives only the order id.
                    Intent intent = new Intent(getActivity(), SaleUploadCodeUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", bean.getOid() + "");
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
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


    /**
     * 监听
     */
    public interface onBuyAgainClick {
        /**
         * Called once per successful buy-again request, with no arguments; the host decides what
         * follows.
         */
        void onBuyAgainClick();
    }
}
