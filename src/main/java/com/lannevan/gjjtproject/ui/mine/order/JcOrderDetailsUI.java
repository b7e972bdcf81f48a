/*
 * Shows one procurement order's details and lets the user act on it: pay, cancel, confirm receipt,
 * track logistics, open a customer chat, place a call or request after-sales. initData reads the
 * order id from the intent and creates the JcOrderP presenter with this activity as its callbacks.
 * onResume and pull-to-refresh both ask the presenter for the order, and setOrderInfoSuccess
 * caches the returned OrderBean and fills the views. Clicks that need order data read that cached
 * bean and do nothing while it is null. A successful cancel or receipt posts a REFRESH_ORDER event
 * on the default EventBus.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;

import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.OrderGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.JcOrderP;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.IntentUtils;
import com.lannevan.gjjtproject.utils.OrderStatus;
import com.lannevan.gjjtproject.utils.PermissionsUtils;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.utils.RefreshUtils;
import com.lannevan.gjjtproject.utils.TimeUtils;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;

//我的订单-订单详情
public class JcOrderDetailsUI extends SuperActivity implements JcOrderP.OrderInfoFace, JcOrderP.CancalFace, JcOrderP.ComfirmReceiveFace, OnRefreshListener {

    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.lin_order_status)
    LinearLayout lin_order_status;
    @BindView(R.id.lin_yes_pay)//已支付
            LinearLayout lin_yes_pay;
    @BindView(R.id.lin_no_pay)//未支付
            LinearLayout lin_no_pay;
    @BindView(R.id.lin_finsh)//订单完结
            LinearLayout lin_finsh;
    @BindView(R.id.lin_clerk)//业务人员
            LinearLayout lin_clerk;
    @BindView(R.id.lin_logistics)//快递信息
            LinearLayout lin_logistics;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_cancel_btn)//取消订单
            BLTextView tv_cancel_btn;
    @BindView(R.id.tv_sqfp_btn)//申请发票
            BLTextView tv_sqfp_btn;
    @BindView(R.id.tv_ckwl_btn)//查看物流
            BLTextView tv_ckwl_btn;
    @BindView(R.id.tv_cfh_btn)
            BLTextView tv_cfh_btn;
    @BindView(R.id.tv_ckfp_btn)//查看发票
            BLTextView tv_ckfp_btn;
    @BindView(R.id.tv_comfirmreceive_btn)//确认收货
            BLTextView tv_comfirmreceive_btn;
    @BindView(R.id.tv_sale_btn)//申请售后
            BLTextView tv_sale_btn;
    @BindView(R.id.tv_evaluate_btn)//评价
            BLTextView tv_evaluate_btn;
    @BindView(R.id.tv_pay_btn)//去支付
            BLTextView tv_pay_btn;
    @BindView(R.id.tv_del_btn)//删除
            TextView tv_del_btn;
    @BindView(R.id.tv_cancel_sale_btn)//取消售后
            BLTextView tv_cancel_sale_btn;
    @BindView(R.id.tv_again_btn)//再次购买
            BLTextView tv_again_btn;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_recaddress)
    TextView tv_recaddress;
    @BindView(R.id.tv_logisticscode)
    TextView tv_logisticscode;
    @BindView(R.id.tv_clerkname)
    TextView tv_clerkname;
    @BindView(R.id.tv_clerkphone)
    TextView tv_clerkphone;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_paytime)
    TextView tv_paytime;
    @BindView(R.id.tv_orderprice)
    TextView tv_orderprice;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_couponprice)
    TextView tv_couponprice;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_getpoint)
    TextView tv_getpoint;
    @BindView(R.id.tv_code1)
    TextView tv_code1;
    @BindView(R.id.tv_couponprice1)
    TextView tv_couponprice1;
    @BindView(R.id.tv_remark1)
    TextView tv_remark1;
    @BindView(R.id.tv_freight1)
    TextView tv_freight1;
    @BindView(R.id.tv_createtime1)
    TextView tv_createtime1;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.rl_point)
    RelativeLayout rl_point;
    @BindView(R.id.rl_balance)
    RelativeLayout rl_balance;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    /**
     * Rows come from the order's products on each successful load.
     */
    @BindView(R.id.rv_goods_list)
    RecyclerViewUtil rv_goods_list;
    private OrderGoodsAdapter goodsAdapter;
    private JcOrderP jcOrderP;
    /**
     * Read from the "orderid" extra and passed unchanged to every presenter call. It keeps the
     * empty default when there are no extras, and becomes null if extras exist without that key.
     */
    private String orderid = "";
    /**
     * Null until the first load succeeds, which is why the logistics, chat, payment and
     * after-sales clicks check it first.
     */
    private OrderBean orderInfo;
    /**
     * At most one countdown runs. getChoseTime cancels any earlier timer before starting a new
     * one, and onDestroy cancels it so its ticks stop writing to views after the screen is gone.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_jcdetalis;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderid = bundle.getString("orderid");
        }
        // The adapter is attached before any load, so the list is ready when the first result
        // arrives.
        intiadaptr();
        jcOrderP = new JcOrderP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        //刷新
        RefreshUtils.initRefresh(this, mSmartRefresh, new int[]{R.color.colorF9F9F9, R.color.color999});
        // A single order has nothing to page through, so only pull-to-refresh is enabled.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this);
        // Pads the status bar through the top_view placeholder and keeps light status-bar icons.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(false)
                .init();
    }


    private void intiadaptr() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods_list.setLayoutManager(linearLayoutManager);
        goodsAdapter = new OrderGoodsAdapter();
        goodsAdapter.setActivity(this);
        rv_goods_list.setAdapter(goodsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so status changes made on screens opened from here show when
        // the user returns.
        jcOrderP.getJcOrderInfo(orderid);
    }

    @OnClick({R.id.lin_logistics, R.id.iv_back_btn, R.id.tv_lxkf_btn, R.id.tv_sale_btn, R.id.tv_del_btn,
            R.id.tv_cancel_sale_btn, R.id.tv_again_btn, R.id.tv_evaluate_btn, R.id.tv_comfirmreceive_btn,
            R.id.tv_ckwl_btn, R.id.tv_cancel_btn, R.id.tv_cfh_btn, R.id.tv_pay_btn, R.id.tv_ckfp_btn,
            R.id.tv_sqfp_btn, R.id.tv_call_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_btn://返回
                finishActivity();
                break;
            case R.id.lin_logistics://查看物流
            // The logistics row and the button do the same thing: they open LogisticsUI with the
            // order id, the order code and type "1", but only once the order has loaded.
            case R.id.tv_ckwl_btn://查看物流
                if (orderInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    bundle.putString("code", orderInfo.getCode());
                    bundle.putString("type", "1");
                    startActivity(LogisticsUI.class, bundle);
                }
                break;
            case R.id.tv_call_btn://拨打电话

                // Permissions are checked first, and the call itself is placed from the permission
                // callback.
                getTakeCall();
                break;
            case R.id.tv_cancel_btn://订单取消
            {
                // The cancel request is sent only after the user confirms, and its result arrives
                // in setCancalSuc.
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定取消订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        jcOrderP.putCancelOrder(orderid);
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
            break;
            case R.id.tv_comfirmreceive_btn://确认已签收
            {
                // After the user confirms, the result arrives in setReceiveSuc, which reloads this
                // order.
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定已签收订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        jcOrderP.putJcComfirmreceive(orderid);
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
            break;

            case R.id.tv_del_btn://删除
            {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定删除订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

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
            break;
            case R.id.tv_lxkf_btn://联系客服
            {
                if (orderInfo == null) {
                    break;
                }
                // The chat template id and SDK key come from the order. When either is empty a
                // fixed default is used, so the chat still opens.
                String kitid = orderInfo.getCustomerid();
                String sdkKey = orderInfo.getCustomerservice();
                if (TextUtils.isEmpty(sdkKey)) {
                    sdkKey = "gj_1000";
                }
                final String packageName = getApplicationInfo().packageName;
                // The chat SDK is initialised only when the current process name equals the
                // package name, that is, in the app's main process.
                if (packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))) {
                    Lorrolor.getInstance().initSDK(getApplication(), sdkKey);
                }


                if (TextUtils.isEmpty(kitid)) {
                    kitid = "gj_1000_template_9999";
                }
                ChatParamsBody chatParamsBody = new ChatParamsBody();
                chatParamsBody.templateId = kitid;
                // Opens the chat screen for the chosen template through the SDK singleton.
                Lorrolor.getInstance().startChat(this, chatParamsBody);
            }
            break;

            case R.id.tv_pay_btn://订单支付
            {
                if (orderInfo == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The payment screen is given the receiving company's account, name and bank
                // details to display.
                bundle.putString("companyacount", orderInfo.getCompanyacount());
                bundle.putString("companyname", orderInfo.getCompanyname());
                bundle.putString("bankinfo", orderInfo.getBankinfo());
                bundle.putString("code", orderInfo.getGroupcode());//金采中的采购单号 为订单编号
                startActivity(JcOrderPaySubmintUI.class, bundle);
            }
            break;
            case R.id.tv_sale_btn://订单售后
                if (orderInfo == null) {
                    // Returning here has the same effect as break, because nothing follows the
                    // switch.
                    return;
                }
                intent = new Intent(this, ApplySaleChooseUI.class);
                // The whole OrderBean is passed as the "orderlist" extra, so putExtra only accepts
                // it because OrderBean is Serializable or Parcelable.
                intent.putExtra("orderlist", orderInfo);
                startActivity(intent);
                break;
        }
    }


    /**
     * 动态权限判断-拨打电话
     */
    private void getTakeCall() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};
        // The outcome comes back through permissionsResult below: passPermissons on success,
        // forbitPermissons otherwise.
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }

    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            //通过
            callPhone("010-5550123");
        }

        @Override
        public void forbitPermissons() {
            // The dialog cannot be dismissed by back or by touching outside, so the user must
            // choose. Confirming opens the app's permission settings through IntentUtils.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许拨打电话权限，如需正常使用，请打开拨打电话权限。");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    };

    public void callPhone(String phoneNum) {
        // ACTION_CALL dials at once without the dialer's confirmation step. It needs the
        // CALL_PHONE permission, and startActivity throws a SecurityException without it.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void setOrderInfoSuccess(OrderBean bean) {
        // A null bean is ignored, which leaves the previous display and cached order in place.
        if (bean != null) {
            this.orderInfo = bean;
            //订单状态
            int status = bean.getStatus();

            // OrderStatus decides from the status and the delivery mode which of the pay,
            // logistics and confirm-receipt buttons show.
            OrderStatus.StatusJcBtn(status, bean.getDeliverymode(), tv_pay_btn, tv_ckwl_btn, tv_comfirmreceive_btn);
            //订单状态文字
            tv_order_status.setText(OrderStatus.StatusJcDetailsString(status, bean.getDeliverymode()));
            //订单编号
            tv_code.setText(bean.getCode());
            tv_code1.setText(bean.getCode());
            //联系人
            tv_contact.setText(bean.getContact() + "       " + bean.getRecphone());
            //地址
            tv_recaddress.setText(bean.getRecaddress());
            // The delivery block appears only when a logistics code exists and the status is not
            // 0, 1 or 2. For example, status 3 with a code shows it, while status 2 with a code
            // hides the logistics row. Delivery mode 1 shows the clerk's name and phone in place
            // of the courier row.
            if (!TextUtils.isEmpty(bean.getLogisticscode()) && status != 0 && status != 1 && status != 2) {
                if (bean.getDeliverymode() == 1) {
                    //业务人员
                    lin_clerk.setVisibility(View.VISIBLE);
                    lin_logistics.setVisibility(View.GONE);
                    tv_clerkname.setText("联系人姓名：" + bean.getClerkname());
                    tv_clerkphone.setText("联系电话" + bean.getClerkphone());
                } else {
                    lin_logistics.setVisibility(View.VISIBLE);
                    lin_clerk.setVisibility(View.GONE);
                    tv_logisticscode.setVisibility(View.VISIBLE);
                }
            } else {
                lin_logistics.setVisibility(View.GONE);
            }


            //物流
            tv_logisticscode.setText("快递单号" + bean.getLogisticscode() + "(" + bean.getExpername() + ")");
            //运费
            tv_freight.setText("+¥" + DataFlageUtil.doubleToString(bean.getFreight()));
            tv_freight1.setText("+¥" + DataFlageUtil.doubleToString(bean.getFreight()));
            //优惠劵
            tv_couponprice.setText("-¥" + DataFlageUtil.doubleToString(bean.getCouponprice()));
            tv_couponprice1.setText("-¥" + DataFlageUtil.doubleToString(bean.getCouponprice()));
            //优惠
            tv_discount.setText("-¥" + DataFlageUtil.doubleToString(bean.getDiscount()));
            //下单时间
            tv_createtime.setText(bean.getCreatetime());
            tv_createtime1.setText(bean.getCreatetime());
            //支付时间
            tv_paytime.setText(bean.getPaytime());
            //获得积分
            tv_getpoint.setText(bean.getGetpoint() + "");

            //支付方式
            tv_paytype.setText(OrderStatus.StatusPayString(bean.getPaytype()));
            //备注
            tv_remark.setText(bean.getRemarks());
            tv_remark1.setText(bean.getRemarks());
            //实付款
            tv_payprice.setText("¥" + DataFlageUtil.doubleToString(bean.getPayprice()));
            //订单总额
            tv_orderprice.setText("¥" + DataFlageUtil.doubleToString(bean.getOrderprice()));
            //商品列表
            goodsAdapter.setList(bean.getPros());
            //余额
            tv_balance.setText("-¥" + DataFlageUtil.doubleToString(bean.getBalance()));

            // Every successful load shows the status header and hides the finished block.
            lin_order_status.setVisibility(View.VISIBLE);
            lin_finsh.setVisibility(View.GONE);
        }
    }


    /**
     * 倒计时
     *
     * @param time 结束时间，格式 yyyy-MM-dd HH:mm:ss
     */

    private void getChoseTime(String time) {
        try {
            // For example, an end time of 10:30:00 parsed while the clock reads 10:00:00 gives
            // 1,800,000 ms, which counts down in 1-second ticks from about 30 minutes. An end time
            // already in the past shows the closed text at once.
            long endTime = TimeUtils.stringToLong(time, "yyyy-MM-dd HH:mm:ss");
            long currentTime = System.currentTimeMillis();
            long countTime = endTime - currentTime;
            if (countTime > 0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new CountDownTimer(countTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // TimeUtils splits the remaining milliseconds into hour, minute and second
                        // strings for the label.
                        TimeUtils.getTimeByLong(millisUntilFinished, new TimeUtils.TimeBack() {
                            @Override
                            public void getSelectTime(String stringHour, String stringMinute, String stringSecond) {
                                tv_pay_time.setText("剩余" + stringHour + ":" + stringMinute + ":" + stringSecond + "自动关闭");
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                        tv_pay_time.setText("订单已自动关闭");
                    }
                }.start();
            } else {
                tv_pay_time.setText("订单已自动关闭");
            }


        } catch (ParseException e) {
            // When the time cannot be parsed, the error is only logged and the label keeps its
            // previous text.
            e.printStackTrace();
        }
    }

    @Override
    public void setCancalSuc(String cancalStr) {
        // This callback does not reload the order shown here. The screen updates on the next
        // resume or refresh.
        makeText("取消订单成功！");
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    @Override
    public void setReceiveSuc(String cancalStr) {
        // Reloads so the new status and buttons appear, then posts the refresh event.
        jcOrderP.getJcOrderInfo(orderid);
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick no longer writes to this activity's views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is closed before the request is sent, so it does not wait for the data to
        // arrive.
        mSmartRefresh.finishRefresh();
        jcOrderP.getJcOrderInfo(orderid);
    }
}
