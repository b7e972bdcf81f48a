/*
 * Shows one points-mall order, identified by the "orderid" extra, and lets the user act on it
 * according to its status. initData requests the details, and setOrderDetails fills the views,
 * stores the bean in orderInfo and decides which action buttons appear. The cancel,
 * confirm-receipt and delete buttons each ask for confirmation in a CustomDialog before calling
 * PointOrderP. Their success callbacks post REFRESH_POINT_ORDER on the default EventBus so other
 * subscribers can reload; delete and cancel then close the screen, while confirm receipt reloads
 * the details. Logistics and pay open other screens and take data from orderInfo.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;

import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLTextView;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.bean.mine.PointOrderBean;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.PointOrderP;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.mine.order.LogisticsUI;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.ImageLoaderUtil;
import com.lannevan.gjjtproject.utils.OrderStatus;

import org.greenrobot.eventbus.EventBus;

//积分订单详情
public class IntegralOrderDetailsUI extends SuperActivity implements PointOrderP.DetailsFace, PointOrderP.DelFace, PointOrderP.ComfirmReceiveFace, PointOrderP.CancalFace {
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.lin_logistics)
    LinearLayout lin_logistics;
    @BindView(R.id.img_goods)
    ImageView img_goods;
    @BindView(R.id.txt_goods_name)
    TextView txt_goods_name;
    @BindView(R.id.tv_propoint)
    TextView tv_propoint;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    @BindView(R.id.tv_recaddress)
    TextView tv_recaddress;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_logisticscode)
    TextView tv_logisticscode;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_del_btn)
    TextView tv_del_btn;
    @BindView(R.id.tv_comfirmreceive_btn)
    BLTextView tv_comfirmreceive_btn;
    @BindView(R.id.tv_ckwl_btn)
    BLTextView tv_ckwl_btn;
    @BindView(R.id.tv_qxdd_btn)
    BLTextView tv_qxdd_btn;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    private PointOrderP pointOrderP;
    /**
     * Stays "" when the activity has no extras; if the extras exist but lack "orderid",
     * Bundle.getString returns null and that null is what gets sent to every presenter call.
     */
    private String orderid = "";
    /**
     * Null until setOrderDetails receives a non-null bean; the logistics handlers check it before
     * use.
     */
    private PointOrderBean orderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral_detalis;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderid = bundle.getString("orderid");
        }
        pointOrderP = new PointOrderP(this, this);
        // Details are requested once at start-up and again only after a confirmed receipt.
        pointOrderP.getPointOrderdetail(orderid);
    }

    /**
     * Left empty so this screen has no top-right action.
     */
    @Override
    protected void gotoClick() {

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarDarkFont(false).init();
        setBackBtn();
    }

    /**
     * iv_back_btn and tv_lxkf_btn have no bound fields; they are wired here by ID only.
     */
    @OnClick({R.id.iv_back_btn, R.id.tv_lxkf_btn, R.id.tv_qxdd_btn, R.id.tv_comfirmreceive_btn, R.id.tv_ckwl_btn, R.id.tv_del_btn, R.id.lin_logistics, R.id.tv_pay})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_btn:
                finishActivity();
                break;
            case R.id.tv_lxkf_btn:
                // The chat SDK is set up only when the current process name equals the app's
                // package name, which is the app's default process, so other processes of the app
                // skip it.
                if (getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))) {
                    Lorrolor.getInstance().initSDK(getApplication(), "YOUR_LORROLOR_SITE_ID");
                }
                ChatParamsBody chatParamsBody = new ChatParamsBody();
                chatParamsBody.templateId = "YOUR_LORROLOR_TEMPLATE_ID";

                // 打开聊天对话
                Lorrolor.getInstance().startChat(this, chatParamsBody);
                break;
            case R.id.tv_qxdd_btn://取消订单
                // Each destructive action uses the same pattern: the negative button only
                // dismisses, and the positive button dismisses and then calls the presenter with
                // orderid.
                final CustomDialog.Builder builder1 = new CustomDialog.Builder(this);
                builder1.setMessage("确定取消订单？");
                builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The outcome arrives in setCancalSuc.
                        pointOrderP.putPointCancleorder(orderid);
                    }
                });
                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder1.create().show();
                break;
            case R.id.tv_comfirmreceive_btn://确认收货
                final CustomDialog.Builder builder2 = new CustomDialog.Builder(this);
                builder2.setMessage("确定已签收订单？");
                builder2.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The outcome arrives in setReceiveSuc.
                        pointOrderP.putPointOrderReceive(orderid);
                    }
                });
                builder2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder2.create().show();
                break;
            case R.id.tv_ckwl_btn://查看物流
                // A tap before the details have loaded is ignored. LogisticsUI gets the order id,
                // the order code and type "2", the same as from lin_logistics.
                if (orderInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    bundle.putString("code", orderInfo.getCode());
                    bundle.putString("type", "2");
                    startActivity(LogisticsUI.class, bundle);
                }
                break;
            case R.id.tv_del_btn://删除订单
                final CustomDialog.Builder builder3 = new CustomDialog.Builder(this);
                builder3.setMessage("确定删除订单？");
                builder3.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The outcome arrives in setDelSuc.
                        pointOrderP.putPointDelorder(orderid);
                    }
                });
                builder3.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder3.create().show();
                break;
            case R.id.lin_logistics:
                // "暂无" is the text setOrderDetails writes when the order has no tracking number,
                // so the row does nothing in that case.
                if (tv_logisticscode.getText().equals("暂无")) {
                    return;
                }
                if (orderInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    bundle.putString("code", orderInfo.getCode());
                    bundle.putString("type", "2");
                    startActivity(LogisticsUI.class, bundle);
                }
                break;
            case R.id.tv_pay:
                // Builds the payment request for the order's cash part. Type is "3", the price is
                // turned into text by string concatenation (for example 9.9 becomes "9.9"),
                // groupnum is the order code, closetime is empty, and fromPage 1 is added for
                // PayUI.
                PayBean bean = new PayBean();
                bean.setType("3");
                bean.setPrice(orderInfo.getPrice() + "");
                bean.setGroupnum(orderInfo.getCode());
                bean.setClosetime("");
                Bundle bundle = new Bundle();
                bundle.putSerializable("paybean", bean);
                bundle.putInt("fromPage", 1);
                startActivity(new Intent(activity, PayUI.class).putExtras(bundle));
                break;
        }

    }

    @Override
    public void setOrderDetails(PointOrderBean pointOrderBean) {
        if (pointOrderBean != null) {
            orderInfo = pointOrderBean;
            int status = pointOrderBean.getStatus();
            // The one-argument-plus-view overload sets the status icon, and the other returns the
            // status text.
            OrderStatus.StatusPointString(status, iv_order_status);
            tv_order_status.setText(OrderStatus.StatusPointString(status));
            ImageLoaderUtil.getInstance().LoadRadianImage(pointOrderBean.getProimg(), img_goods, 8);
            txt_goods_name.setText(pointOrderBean.getProname());
            // Price may be null. With propoint 200 and price 9.9 the label reads "200积分 + ￥9.9";
            // with a null or zero price it reads "200积分".
            if (pointOrderBean.getPrice() != null && pointOrderBean.getPrice() > 0) {
                tv_propoint.setText(pointOrderBean.getPropoint() + "积分 + ￥" + pointOrderBean.getPrice());
            } else {
                tv_propoint.setText(pointOrderBean.getPropoint() + "积分");
            }

            // For example, an exchange count of 2 is shown as "x2".
            tv_count.setText("x" + pointOrderBean.getExchangcount());
            tv_code.setText(pointOrderBean.getCode());
            // This line shows the points total, not a cash amount.
            tv_payprice.setText(pointOrderBean.getPoints() + "积分");
            // Without receiver info, the address and contact views keep their layout text.
            if (pointOrderBean.getReveiceinfoDto() != null) {
                tv_recaddress.setText(pointOrderBean.getReveiceinfoDto().getAddress());
                tv_contact.setText(pointOrderBean.getReveiceinfoDto().getContact() + "       " + pointOrderBean.getReveiceinfoDto().getPhone());
            }

            // With no tracking number the line is grey "暂无", which also disables the lin_logistics
            // tap. Otherwise it is orange, e.g. code "123" and carrier name "X" give "快递单号123(X)".
            if (TextUtils.isEmpty(pointOrderBean.getLogisticscode())) {
                tv_logisticscode.setText("暂无");
                tv_logisticscode.setTextColor(getResources().getColor(R.color.color999));
            } else {
                tv_logisticscode.setTextColor(getResources().getColor(R.color.colorF96C24));
                tv_logisticscode.setText("快递单号" + pointOrderBean.getLogisticscode() + "(" + pointOrderBean.getExpername() + ")");

            }
            tv_createtime.setText(pointOrderBean.getCreatetime());
            // Every branch sets all five buttons, so a reload after a status change leaves no
            // stale button visible. Status 0 shows cancel and pay; 1 shows none; 2 shows confirm
            // receipt and view logistics; 3 and 5 show delete; any other value shows none.
            switch (status) {
                case 2://已发货 隐藏取消订单，支付
                    tv_del_btn.setVisibility(View.GONE);
                    tv_comfirmreceive_btn.setVisibility(View.VISIBLE);
                    tv_ckwl_btn.setVisibility(View.VISIBLE);
                    tv_qxdd_btn.setVisibility(View.GONE);
                    tv_pay.setVisibility(View.GONE);
                    break;
                case 3://已完成 隐藏取消订单 支付
                case 5:
                    tv_del_btn.setVisibility(View.VISIBLE);
                    tv_comfirmreceive_btn.setVisibility(View.GONE);
                    tv_ckwl_btn.setVisibility(View.GONE);
                    tv_qxdd_btn.setVisibility(View.GONE);
                    tv_pay.setVisibility(View.GONE);
                    break;
                case 0://待付款 隐藏查看物流
                    tv_del_btn.setVisibility(View.GONE);
                    tv_comfirmreceive_btn.setVisibility(View.GONE);
                    tv_ckwl_btn.setVisibility(View.GONE);
                    tv_qxdd_btn.setVisibility(View.VISIBLE);
                    tv_pay.setVisibility(View.VISIBLE);
                    break;
                case 1://待发货 隐藏查看物流 支付
                    tv_del_btn.setVisibility(View.GONE);
                    tv_comfirmreceive_btn.setVisibility(View.GONE);
                    tv_ckwl_btn.setVisibility(View.GONE);
                    tv_qxdd_btn.setVisibility(View.GONE);
                    tv_pay.setVisibility(View.GONE);
                    break;

                default:
                    tv_del_btn.setVisibility(View.GONE);
                    tv_comfirmreceive_btn.setVisibility(View.GONE);
                    tv_ckwl_btn.setVisibility(View.GONE);
                    tv_qxdd_btn.setVisibility(View.GONE);
                    tv_pay.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void setDelSuc(String t) {
        // Shows a toast, closes the screen and notifies subscribers so their point-order lists can
        // reload.
        makeText("删除成功！");
        finish();
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_POINT_ORDER));
    }

    @Override
    public void setReceiveSuc(String t) {
        // Reloads so setOrderDetails redraws the status and buttons from the server's new state,
        // and also notifies subscribers.
        pointOrderP.getPointOrderdetail(orderid);
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_POINT_ORDER));
    }

    @Override
    public void setCancalSuc(String t) {
        // Unlike delete, cancel closes the screen without a toast and then notifies subscribers.
        finish();
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_POINT_ORDER));
    }
}
