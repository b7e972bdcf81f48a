/*
 * Shows the details of one shopping order, chosen by the "orderid" intent extra, and runs the
 * actions a buyer can take on it. onResume and pull-to-refresh ask OrderP for the order. The
 * OrderInfoFace callback setOrderInfoSuccess stores the result in orderInfo, fills the views, and
 * lets OrderStatus decide which action buttons are visible. Taps in onclick send requests through
 * OrderP or OrderSaleP. Their success callbacks either reload the order and post a REFRESH_ORDER
 * event, or close the screen. For an unpaid order, a CountDownTimer counts down to closetime; it
 * is replaced on every reload and cancelled in onDestroy.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.OrderGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.bean.mine.BuyGoodsBean;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.bean.mine.ProsBean;
import com.lannevan.gjjtproject.dialog.CancalOrderDialog;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.enumer.MainTabEnum;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.presenter.mine.OrderSaleP;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.OrderStatus;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.utils.RefreshUtils;
import com.lannevan.gjjtproject.utils.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class ShoppingOrderDetailsUI extends SuperActivity implements OrderP.OrderInfoFace, OrderP.CancalFace, OrderP.DelFace, OrderP.ComfirmReceiveFace, OrderP.RemindFace, OrderSaleP.AfterreceivedFace, OrderSaleP.CancalAfterFace, OrderP.BuyAgainFace, OnRefreshListener {
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_recaddress)
    TextView tv_recaddress;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_logisticscode)
    TextView tv_logisticscode;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_paytime)
    TextView tv_paytime;
    @BindView(R.id.tv_code1)
    TextView tv_code1;
    @BindView(R.id.tv_createtime1)
    TextView tv_createtime1;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_freight1)
    TextView tv_freight1;
    @BindView(R.id.tv_couponprice)
    TextView tv_couponprice;
    @BindView(R.id.tv_couponprice1)
    TextView tv_couponprice1;
    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    @BindView(R.id.tv_orderprice)
    TextView tv_orderprice;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_getpoint)
    TextView tv_getpoint;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_remark1)
    TextView tv_remark1;
    @BindView(R.id.rv_goods_list)
    RecyclerViewUtil rv_goods_list;
    @BindView(R.id.lin_logistics)
    LinearLayout lin_logistics;
    @BindView(R.id.tv_pay_btn)
    BLTextView tv_pay_btn;
    @BindView(R.id.tv_cancel_btn)
    BLTextView tv_cancel_btn;
    @BindView(R.id.tv_cfh_btn)
    BLTextView tv_cfh_btn;
    @BindView(R.id.tv_comfirmreceive_btn)
    BLTextView tv_comfirmreceive_btn;
    @BindView(R.id.tv_ckwl_btn)
    BLTextView tv_ckwl_btn;
    @BindView(R.id.tv_evaluate_btn)
    BLTextView tv_evaluate_btn;
    @BindView(R.id.tv_sale_btn)
    BLTextView tv_sale_btn;
    @BindView(R.id.tv_cancel_sale_btn)
    BLTextView tv_cancel_sale_btn;   //取消申请售后
    @BindView(R.id.tv_again_btn)
    BLTextView tv_again_btn;
    @BindView(R.id.tv_del_btn)
    TextView tv_del_btn;
    @BindView(R.id.tv_sqfp_btn)
    BLTextView tv_sqfp_btn;
    @BindView(R.id.tv_ckfp_btn)
    BLTextView tv_ckfp_btn;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.lin_finsh)
    LinearLayout lin_finsh;
    @BindView(R.id.lin_no_pay)
    LinearLayout lin_no_pay;
    @BindView(R.id.lin_yes_pay)
    LinearLayout lin_yes_pay;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.rl_balance)
    RelativeLayout rl_balance;
    @BindView(R.id.rl_point)
    RelativeLayout rl_point;

    @BindView(R.id.lin_order_status)
    LinearLayout lin_order_status;

    /**
     * Created once in intiadaptr and refilled with the order's product list on every successful
     * load.
     */
    private OrderGoodsAdapter goodsAdapter;  //商品列表
    /**
     * Both presenters receive this activity as their callback receiver for the Face interfaces it
     * implements.
     */
    private OrderP orderP;
    private OrderSaleP orderSaleP;

    /**
     * Stays "" only when the intent carries no extras at all; if extras exist but lack the key,
     * getString returns null and that value is sent in every request.
     */
    private String orderid = "";
    /**
     * Null until the first successful load. Several click handlers return early while it is null;
     * setOrderInfoSuccess replaces it on every reload.
     */
    private OrderBean orderInfo;      //订单信息

    /**
     * Holds at most one running countdown, so a reload can cancel the previous timer before
     * starting a new one.
     */
    private CountDownTimer countDownTimer = null;
    private boolean ispaywk = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_detalis;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads the order id before any request is made; onResume is the first place it is used.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderid = bundle.getString("orderid");
        }
        // Sets up the product list so setOrderInfoSuccess can hand it data as soon as the first
        // response arrives.
        intiadaptr();
        orderP = new OrderP(this, this);
        orderSaleP = new OrderSaleP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // The colour pair styles the refresh header. Load-more is disabled because the screen
        // shows one order, not a paged list.
        RefreshUtils.initRefresh(this, mSmartRefresh, new int[]{R.color.colorF9F9F9, R.color.color999});
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this);

        // Pads the top_view placeholder to the status bar height and keeps the status bar icons
        // light.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarDarkFont(false).init();
    }

    private void intiadaptr() {
        // Product rows are stacked vertically inside the order page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_goods_list.setLayoutManager(layoutManager);
        goodsAdapter = new OrderGoodsAdapter();
        goodsAdapter.setActivity(this);
        rv_goods_list.setAdapter(goodsAdapter);
    }

    @OnClick({R.id.iv_back_btn, R.id.lin_logistics, R.id.tv_pay_btn, R.id.tv_cancel_btn,
            R.id.tv_cfh_btn, R.id.tv_ckwl_btn, R.id.tv_comfirmreceive_btn, R.id.tv_again_btn
            , R.id.tv_lxkf_btn, R.id.tv_evaluate_btn, R.id.tv_cancel_sale_btn, R.id.tv_sale_btn
            , R.id.tv_del_btn, R.id.tv_ckfp_btn, R.id.tv_sqfp_btn})
    public void onclick(View view) {
        // Each case reads the latest orderInfo at tap time, so buttons act on whatever the most
        // recent reload returned.
        switch (view.getId()) {
            case R.id.iv_back_btn:
                finish();
                break;
            // Opens the logistics screen with the order id, the order code and type "1". The
            // tv_ckwl_btn case below sends the same three extras.
            case R.id.lin_logistics:
                if (orderInfo != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orderid", orderid);
                    bundle1.putString("code", orderInfo.getCode());
                    bundle1.putString("type", "1");
                    startActivity(LogisticsUI.class, bundle1);
                }
                break;
            case R.id.tv_again_btn:
                if (orderInfo == null) return;
                // Each ordered item becomes one BuyGoodsBean. Numeric fields are turned into
                // strings by concatenating with "", and every item gets the order's shop id. For
                // example, two items with counts 1 and 3 yield a two-element JSON array.
                List<ProsBean> pasbeans = orderInfo.getPros();
                List<BuyGoodsBean> bgbeans = new ArrayList<>();
                for (ProsBean bean : pasbeans) {
                    BuyGoodsBean bgbean = new BuyGoodsBean();
                    bgbean.setProcount(bean.getProcount() + "");
                    bgbean.setShopid(orderInfo.getShopid() + "");
                    bgbean.setSkuid(bean.getSkuid() + "");
                    bgbean.setSskuid(bean.getSskuid() + "");
                    bgbean.setActivityid(bean.getActivityid());  //活动id
                    bgbean.setActtype(bean.getActtype());  //活动类型
                    bgbeans.add(bgbean);
                }
                // An order with an empty item list still sends "[]".
                String json = JSON.toJSONString(bgbeans);
                orderP.putBuyagain(json);
                break;
            case R.id.tv_cancel_btn:
                // The cancel request is sent only after the user confirms; the negative button
                // just closes the dialog.
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定取消订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderP.putCancelOrder(orderid);   //取消订单
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                builder.create().show();
                break;
            case R.id.tv_cancel_sale_btn:        //取消售后申请
                // Builds the dialog that asks for a reason before withdrawing an after-sale
                // request.
                final CancalOrderDialog aldialog = new CancalOrderDialog(this);
                Window awindow = aldialog.getWindow();
                Display adisplay = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                WindowManager.LayoutParams awl = awindow.getAttributes();
                // On a 1080x1920 screen this sets a height of 1728 px and a width of 810 px; the
                // int cast drops any fraction.
                awl.height = (int) (adisplay.getHeight() * 0.9); // 高度设置为屏幕的0.9
                awl.width = (int) (adisplay.getWidth() * 0.75); // 宽度设置为屏幕的0.75
                awindow.setAttributes(awl);

                final EditText ealtReason = aldialog.getEditReason();

                aldialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String reason = ealtReason.getText().toString().trim();
                        // An empty or whitespace-only reason shows a toast and returns before
                        // dismiss, so the dialog stays open for another try.
                        if (TextUtils.isEmpty(reason)) {
                            makeText("请输入取消售后的原因！");
                            return;
                        }
                        // orderid + "" turns a null id into the text "null" rather than passing
                        // null.
                        orderSaleP.putCancleapplyafter(orderid + "", reason);  //取消售后申请
                        aldialog.dismiss();
                    }
                });

                aldialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        aldialog.dismiss();
                    }
                });
                aldialog.show();
                break;
            case R.id.tv_sale_btn:
                if (orderInfo == null) return;
                // Passes the whole loaded OrderBean to the after-sale choice screen instead of
                // just its id.
                intent = new Intent(this, ApplySaleChooseUI.class);
                intent.putExtra("orderlist", orderInfo);
                startActivity(intent);
                break;
            case R.id.tv_lxkf_btn:
                if (orderInfo == null) return;
                //仅在主进程中初始化客服SDK
                if (getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))) {
                    Lorrolor.getInstance().initSDK(getApplication(), orderInfo.getCustomerservice());   //客服接入码
                }

                String uid = orderInfo.getCustomerid();     //客服在线id
                // With no service id on the order, a fixed template id is used so startChat always
                // receives a non-empty templateId.
                if (TextUtils.isEmpty(uid)) {
                    uid = "gj_1000_template_9999";
                }

                ChatParamsBody b = new ChatParamsBody();
                b.templateId = uid;    //客服在线id
                Lorrolor.getInstance().startChat(ShoppingOrderDetailsUI.this, b);
                break;
            case R.id.tv_del_btn:
                // Same confirm-then-request pattern as cancelling; on success setDelFace closes
                // this screen.
                CustomDialog.Builder delbuilder = new CustomDialog.Builder(this);
                delbuilder.setMessage("确定删除订单？");
                delbuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderP.putOrderDel(orderid);   //删除订单
                    }
                });
                delbuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                delbuilder.create().show();
                break;
            case R.id.tv_pay_btn:
                // Builds the payment request from the loaded order: type "1", the pay price as
                // text, the group code, and closetime so the pay screen can enforce the same
                // deadline.
                PayBean payBean = new PayBean();
                payBean.setType("1");
                payBean.setPrice(orderInfo.getPayprice() + "");
                payBean.setGroupnum(orderInfo.getGroupcode());
                payBean.setClosetime(orderInfo.getClosetime());
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("paybean", payBean);
                startActivity(PayUI.class, bundle2);
                break;
            case R.id.tv_cfh_btn:
                // Sends a shipping reminder; setRemindSuc then reloads the order.
                orderP.putRemindorder(orderid);  //提醒卖家
                break;
            case R.id.tv_ckwl_btn:
                if (orderInfo != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orderid", orderid);
                    bundle1.putString("code", orderInfo.getCode());
                    bundle1.putString("type", "1");
                    startActivity(LogisticsUI.class, bundle1);
                }
                break;
            case R.id.tv_comfirmreceive_btn:
                CustomDialog.Builder abuilder = new CustomDialog.Builder(this);
                abuilder.setMessage("确定已签收订单？");
                abuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Statuses 20 and 21 confirm receipt through the after-sale presenter,
                        // which reports back via setAfterreceiveduc. Every other status uses the
                        // normal confirm-receipt call, which reports back via setReceiveSuc.
                        if (orderInfo.getStatus() == 20 || orderInfo.getStatus() == 21) {
                            orderSaleP.putAfterreceived(orderid + "");
                        } else {
                            orderP.putComfirmreceive(orderid);  //确认收货
                        }
                    }
                });
                abuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                abuilder.create().show();
                break;
            case R.id.tv_evaluate_btn:            //评论
                if (orderInfo == null) return;
                // Like the after-sale button, the evaluate screen receives the whole OrderBean.
                intent = new Intent(this, EvaluateGoodsUI.class);
                intent.putExtra("orderlist", orderInfo);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so status changes made on the pay, logistics,
        // after-sale or evaluate screens show up without a manual refresh.
        orderP.getOrderInfo(orderid);  //查询订单详情
    }

    @Override
    public void setOrderInfoSuccess(OrderBean bean) {
        // A null response is ignored, leaving the previous order and views in place.
        if (bean != null) {
            this.orderInfo = bean;
            int status = bean.getStatus();
            // The overload that takes an ImageView sets the status icon; the overload that takes
            // the order type returns the status text.
            OrderStatus.StatusString(status, iv_order_status);   //图片转换
            tv_order_status.setText(OrderStatus.StatusString(status, bean.getOrdertype()));   //状态文字转换

            // OrderStatus sets the visibility of every action button from status, comment flag,
            // pay type, invoice flag, pay price, order type and deposit flag. This method only
            // passes the views in.
            OrderStatus.StatusDetailsBtn(bean.getStatus(), bean.getIscomment(), bean.getPaytype(),
                    bean.getIsinvoice(), bean.getPayprice(), bean.getOrdertype(), bean.getIspaydeposit(), tv_pay_btn, tv_cancel_btn,
                    tv_cfh_btn, tv_comfirmreceive_btn, tv_ckwl_btn, tv_evaluate_btn, tv_sale_btn, tv_cancel_sale_btn, tv_again_btn,
                    tv_del_btn, tv_sqfp_btn, tv_ckfp_btn);   //按钮控制

            tv_code.setText(bean.getCode());
            tv_code1.setText(bean.getCode());
            tv_contact.setText(bean.getContact() + "       " + bean.getRecphone());
            tv_recaddress.setText(bean.getRecaddress());

            // The tracking row is hidden when there is no tracking code, or when status is 0, 1 or
            // 2, even if a code exists.
            if (TextUtils.isEmpty(bean.getLogisticscode()) || status == 0 || status == 1 || status == 2) {
                lin_logistics.setVisibility(View.GONE);
            } else {
                lin_logistics.setVisibility(View.VISIBLE);
            }
            // The tracking text is filled even when the row is hidden, so it is already current if
            // a later reload shows the row.
            tv_logisticscode.setText("快递单号" + bean.getLogisticscode() + "(" + bean.getExpername() + ")");
            // Amounts are formatted by DataFlageUtil.doubleToString. Charges get a "+¥" prefix and
            // deductions (coupon, discount, balance) get "-¥".
            tv_freight.setText("+¥" + DataFlageUtil.doubleToString(bean.getFreight()));
            tv_freight1.setText("+¥" + DataFlageUtil.doubleToString(bean.getFreight()));
            tv_couponprice.setText("-¥" + DataFlageUtil.doubleToString(bean.getCouponprice()));
            tv_couponprice1.setText("-¥" + DataFlageUtil.doubleToString(bean.getCouponprice()));
            tv_discount.setText("-¥" + DataFlageUtil.doubleToString(bean.getDiscount()));
            tv_createtime.setText(bean.getCreatetime());
            tv_createtime1.setText(bean.getCreatetime());
            tv_paytime.setText(bean.getPaytime());
            tv_getpoint.setText(bean.getGetpoint() + "");
            tv_paytype.setText(OrderStatus.StatusPayString(bean.getPaytype()));
            tv_remark.setText(bean.getRemarks());
            tv_remark1.setText(bean.getRemarks());
            tv_payprice.setText("¥" + DataFlageUtil.doubleToString(bean.getPayprice()));
            tv_orderprice.setText("¥" + DataFlageUtil.doubleToString(bean.getOrderprice()));
            // Replaces the product rows with this response's list.
            goodsAdapter.setList(bean.getPros());

            tv_balance.setText("-¥" + DataFlageUtil.doubleToString(bean.getBalance()));

            //status 0 待付款
            lin_order_status.setVisibility(View.VISIBLE);
            // Only status 2 hides the lin_finsh section; every other status shows it.
            if (status == 2) {
                lin_finsh.setVisibility(View.GONE);
            } else {
                lin_finsh.setVisibility(View.VISIBLE);
            }
            // Status 0 shows the unpaid block and the countdown. Any other status shows the paid
            // block and hides the countdown, though a timer started earlier keeps running until
            // replaced or destroyed.
            if (status == 0) {
                lin_no_pay.setVisibility(View.VISIBLE);
                lin_yes_pay.setVisibility(View.GONE);  //支付后显示
                tv_pay_time.setVisibility(View.VISIBLE);  //倒计时
                getChoseTime(bean.getClosetime());
            } else {
                lin_no_pay.setVisibility(View.GONE);
                lin_yes_pay.setVisibility(View.VISIBLE);  //支付后显示
                tv_pay_time.setVisibility(View.GONE);  //倒计时
            }
        }
    }

    /**
     * Parses endtime as "yyyy-MM-dd HH:mm:ss" and counts down from now to that moment, writing the
     * remaining time into tv_pay_time.
     */
    private void getChoseTime(String endtime) {
        long delta;
        try {
            // For example, a close time 90 minutes ahead gives a delta of 5,400,000 ms, so the
            // timer runs for 5,400,000 ms.
            delta = TimeUtils.stringToLong(endtime, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();  //计算倒计时
            if (delta > 0) {
                // Cancels the previous timer first, because each reload of an unpaid order calls
                // this method again and two timers would write to the same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Ticks once per second. Each tick receives the remaining milliseconds, which
                // TimeUtils splits into hour, minute and second strings.
                countDownTimer = new CountDownTimer(delta, 1000) {
                    @Override
                    public void onTick(long l) {
                        TimeUtils.getTimeByLong(l, new TimeUtils.TimeBack() {
                            @Override
                            public void getSelectTime(String hourstr, String minstr, String secstr) {
                                tv_pay_time.setText("剩余" + hourstr + ":" + minstr + ":" + secstr + "自动关闭");
                            }
                        });

                    }

                    @Override
                    public void onFinish() {
                        // Shown when the countdown reaches zero while the screen is open.
                        tv_pay_time.setText("订单已自动关闭");
                    }
                };
                countDownTimer.start();
            } else {
                // A close time at or before now shows the closed text immediately without starting
                // a timer.
                tv_pay_time.setText("订单已自动关闭");
            }
        } catch (ParseException e) {
            // An unparseable close time is only logged; the countdown text keeps its previous
            // content.
            e.printStackTrace();
        }
    }

    @Override
    public void setCancalSuc(String result) {
        // Reloads so the cancelled status and its buttons appear, and posts REFRESH_ORDER so any
        // listening order list can update.
        makeText("取消订单成功！");
        orderP.getOrderInfo(orderid);  //查询订单详情
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    @Override
    public void setDelFace(String result) {
        // After a delete there is no order left to show, so the screen posts the refresh event and
        // closes instead of reloading.
        makeText("删除订单成功！");
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        finishActivity();
    }

    @Override
    public void setReceiveSuc(String result) {
        // Unlike cancel and remind, this success callback shows no toast; it only reloads and
        // broadcasts.
        orderP.getOrderInfo(orderid);  //查询订单详情
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    @Override
    public void setRemindSuc(String result) {
        makeText("提醒卖家发货成功！");
        orderP.getOrderInfo(orderid);  //查询订单详情
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    @Override
    public void setAfterreceiveduc(String result) {              //退货申请确定签收
        // Result of the status 20/21 receipt path; handled the same way as a normal receipt.
        orderP.getOrderInfo(orderid);  //查询订单详情
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    @Override
    public void setCancalAfterSuc(String result) {              //申请售后取消
        // Result of withdrawing an after-sale request from the reason dialog.
        orderP.getOrderInfo(orderid);  //查询订单详情
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    @Override
    public void setBuyAgainSuc() {
        // Switches the main screen's tab through MainUI's static tab accessor, then closes this
        // screen so that tab is what the user sees.
        MainUI.getTabUI().setCurrentTabByTag(MainTabEnum.TAB3);
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer write to this activity's views once it is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh header is closed at once, and the reload then runs without waiting for the
        // response.
        mSmartRefresh.finishRefresh();
        orderP.getOrderInfo(orderid);  //查询订单详情
    }
}
