/*
 * Shows one after-sale service order and lets the user act on it according to its numeric status.
 * The order id comes from the launching intent, and every reload goes through orderP.getOrderInfo,
 * whose result lands in setOrderInfoSuccess. A reload is triggered on resume, on pull-to-refresh,
 * on a matching EventBus event, and after a cancel or a receipt succeeds. setOrderInfoSuccess
 * stores the bean, rebuilds the five-step progress row, fills the text fields and picks which
 * action buttons show. Clicks open dialogs or other screens, or send delete, cancel and receipt
 * requests through the two presenters, whose success callbacks show a toast and then reload or
 * close the screen.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import android.content.DialogInterface;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.mine.order.OrderSaleGoodsAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.dialog.CancalOrderDialog;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.eventbus.EventStatus;
import com.lannevan.gjjtproject.presenter.mine.OrderP;
import com.lannevan.gjjtproject.presenter.mine.OrderSaleP;
import com.lannevan.gjjtproject.utils.DataFlageUtil;
import com.lannevan.gjjtproject.utils.OrderStatus;
import com.lannevan.gjjtproject.utils.RecyclerViewUtil;
import com.lannevan.gjjtproject.utils.RefreshUtils;
import com.lannevan.gjjtproject.widget.AuditProgressView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the presenters' callback interfaces so that OrderP and OrderSaleP, both built with
 * this activity in initData, report their results back here; OnRefreshListener routes
 * pull-to-refresh into the same reload.
 */
public class SaleOrderDetailsUI extends SuperActivity implements OrderP.OrderInfoFace,
        OrderP.DelFace, OrderSaleP.CancalAfterFace, OrderSaleP.AfterreceivedFace, OnRefreshListener {

    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_applycode)
    TextView tv_applycode;
    @BindView(R.id.tv_applytime)
    TextView tv_applytime;
    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_returnreason)
    TextView tv_returnreason;
    @BindView(R.id.tv_returncontact)
    TextView tv_returncontact;
    @BindView(R.id.rl_returncontact)
    RelativeLayout rl_returncontact;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_returnrecaddress)
    TextView tv_returnrecaddress;
    @BindView(R.id.tv_returnrecphone)
    TextView tv_returnrecphone;
    @BindView(R.id.tv_servicetype)
    TextView tv_servicetype;
    @BindView(R.id.tv_returntype)
    TextView tv_returntype;
    @BindView(R.id.rv_goods_list)
    RecyclerViewUtil rv_goods_list;
    @BindView(R.id.tv_cancel_sale_btn)
    TextView tv_cancel_sale_btn;
    @BindView(R.id.tv_scdh_btn)
    TextView tv_scdh_btn;
    @BindView(R.id.tv_del_btn)
    TextView tv_del_btn;
    @BindView(R.id.tv_reture_zh)
    TextView tv_reture_zh;
    @BindView(R.id.tv_reture_price)
    TextView tv_reture_price;
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.tv_slae_des)
    TextView tv_slae_des;
    @BindView(R.id.tv_comfirmreceive_btn)
    TextView tv_comfirmreceive_btn;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.lin_return_finsh)
    LinearLayout lin_return_finsh;
    @BindView(R.id.lin_logistics)
    LinearLayout lin_logistics;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.ll_audit_content)
    LinearLayout ll_audit_content;

    /**
     * Loads the order detail and deletes the order; its callbacks are setOrderInfoSuccess and
     * setDelFace.
     */
    private OrderP orderP;
    /**
     * Sends the cancel-after-sale and confirm-receipt requests; its callbacks are
     * setCancalAfterSuc and setAfterreceiveduc.
     */
    private OrderSaleP orderSaleP;
    /**
     * Replaced in initData by the intent extra, which is null if the launching intent did not
     * supply "orderid"; every request and every started screen passes this value on.
     */
    private String orderid = "";
    /**
     * Null until the first successful load; the customer-service and description click handlers
     * return early while it is null.
     */
    private OrderBean orderBean;
    private OrderSaleGoodsAdapter goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sale_detalis;
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so this call must stay in a method that runs once per activity.
        EventBus.getDefault().register(this);

        orderid = getIntent().getStringExtra("orderid");

        // The adapter must be attached before setOrderInfoSuccess calls goodsAdapter.setList.
        intiadaptr();

        // onResume, the click handlers and the callbacks all dereference these presenters, so they
        // must exist before the first onResume runs.
        orderP = new OrderP(this, this);
        orderSaleP = new OrderSaleP(this, this);
    }

    /**
     * 审核进度
     *
     * @param orderBean
     */
    private void initAudit(OrderBean orderBean) {
        // Status decides how many of the five steps are drawn as done. The row is cleared first,
        // so a status that matches no branch, such as 22, leaves the row empty rather than showing
        // the previous steps.
        int status = orderBean.getStatus();
        //将所有内容清空，重新添加
        ll_audit_content.removeAllViews();

        // Only the first step is marked current-complete, and its isNextComplete is false, so the
        // connector to the review step stays unfilled.
        if (status == 9 || status == 15) { //待审核
            ll_audit_content.addView(createView(5, true,
                    false, true, false, "申请"));
            ll_audit_content.addView(createView(5, false,
                    false, false, false, "审核"));
            ll_audit_content.addView(createView(5, false,
                    false, false, false, "收货"));
            ll_audit_content.addView(createView(5, false,
                    false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false,
                    false, false, true, "完成"));
        } else if (status == 10 || status == 16) {  //审核通过
            // Rule for every branch: a step's isNextComplete equals the isCurrentComplete of the
            // step after it. For 20, steps 1–3 are (true, true), step 4 is (true, false) and
            // step 5 is (false, false). Only the first step has isFirstStep and only the last has
            // isLastStep.
            ll_audit_content.addView(createView(5, true,
                    true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true,
                    false, false, false, "审核"));
            ll_audit_content.addView(createView(5, false,
                    false, false, false, "收货"));
            ll_audit_content.addView(createView(5, false,
                    false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false,
                    false, false, true, "完成"));
        } else if (status == 12 || status == 18) {

            // Produces exactly the same five steps as the 10/16 branch: the apply and review steps
            // are filled and the rest are not.
            ll_audit_content.addView(createView(5, true,
                    true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true,
                    false, false, false, "审核"));
            ll_audit_content.addView(createView(5, false,
                    false, false, false, "收货"));
            ll_audit_content.addView(createView(5, false,
                    false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false,
                    false, false, true, "完成"));

        } else if (status == 11 || status == 17) {  //未通过
            // Also identical to the 10/16 branch, so a rejected order shows the same progress as
            // an approved one; only the texts set in setOrderInfoSuccess tell them apart.
            ll_audit_content.addView(createView(5, true,
                    true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true,
                    false, false, false, "审核"));
            ll_audit_content.addView(createView(5, false,
                    false, false, false, "收货"));
            ll_audit_content.addView(createView(5, false,
                    false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false,
                    false, false, true, "完成"));

        } else if (status == 20) {
            ll_audit_content.addView(createView(5, true,
                    true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true,
                    true, false, false, "审核"));
            ll_audit_content.addView(createView(5, true,
                    true, false, false, "收货"));
            ll_audit_content.addView(createView(5, true,
                    false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false,
                    false, false, true, "完成"));
        } else if (status == 13 || status == 19) {
            // Traced: the apply and review steps are (true, true), the receive step is (true,
            // false), and the process and finish steps are (false, false), so three steps are
            // filled.
            ll_audit_content.addView(createView(5, true,
                    true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true,
                    true, false, false, "审核"));
            ll_audit_content.addView(createView(5, true,
                    false, false, false, "收货"));
            ll_audit_content.addView(createView(5, false,
                    false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false,
                    false, false, true, "完成"));
        } else if (status == 14 || status == 21) {   //退款成功、换货成功
            // All five steps are filled. The finish step is given isNextComplete true even though
            // no step follows it.
            ll_audit_content.addView(createView(5, true,
                    true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true,
                    true, false, false, "审核"));
            ll_audit_content.addView(createView(5, true,
                    true, false, false, "收货"));
            ll_audit_content.addView(createView(5, true,
                    true, false, false, "处理"));
            ll_audit_content.addView(createView(5, true,
                    true, false, true, "完成"));

        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Pull-to-refresh is the only gesture used; load-more is switched off because the page
        // shows one order with no paging.
        RefreshUtils.initRefresh(this, mSmartRefresh,
                new int[]{R.color.colorF9F9F9, R.color.color999});
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this);

        setBackBtn();
        // Pads the view with id top_view to the status bar height; statusBarDarkFont(false) keeps
        // light status bar icons over the header.
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up status changes made on the upload-code or progress screens this
        // activity starts. It relies on orderP having been created in initData.
        orderP.getOrderInfo(orderid);
    }


    /**
     * Builds one step of the progress row. initAudit always passes 5 as the step count, so each
     * view can size itself as one fifth of the row. isFirstStep and isLastStep mark the two ends.
     */
    public AuditProgressView createView(int stepCount, boolean isCurrentComplete,
                                        boolean isNextComplete, boolean isFirstStep, boolean isLastStep, String text) {
        AuditProgressView mProgressView = new AuditProgressView(this);
        mProgressView.setStepCount(stepCount);
        mProgressView.setIsCurrentComplete(isCurrentComplete);
        mProgressView.setIsNextComplete(isNextComplete);
        mProgressView.setIsFirstStep(isFirstStep);
        mProgressView.setIsLastStep(isLastStep);
        mProgressView.setText(text);
        return mProgressView;
    }

    /**
     * Sets up a vertical list of the order's goods. The adapter receives this activity and starts
     * empty until setOrderInfoSuccess passes it the goods list.
     */
    private void intiadaptr() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods_list.setLayoutManager(layoutmanager);
        goodsAdapter = new OrderSaleGoodsAdapter();
        goodsAdapter.setActivity(this);
        rv_goods_list.setAdapter(goodsAdapter);
    }

    /**
     * Called on the posting thread because no thread mode is given; any other status value is
     * ignored.
     */
    @Subscribe
    public void onEvent(EventBusType type) {
        if (type.getStatus() == EventStatus.REFRESH_SALEORDER_DETILSA) {
            orderP.getOrderInfo(orderid);
        }
    }

    /**
     * Each id in the annotation must have a case here, or its click does nothing.
     */
    @OnClick({R.id.tv_lxkf_btn, R.id.iv_back, R.id.tv_cancel_sale_btn, R.id.tv_del_btn, R.id.tv_scdh_btn, R.id.tv_comfirmreceive_btn, R.id.tv_slae_des})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_cancel_sale_btn:   //取消售后
                // Built fresh on each click, so the reason field starts empty every time.
                final CancalOrderDialog dialog = new CancalOrderDialog(this);
                final Window dialogWindow = dialog.getWindow();
                WindowManager m = getWindowManager();
                Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
                WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                // For a 1080 by 1920 display this gives a height of 1728 and a width of 810
                // pixels; the casts truncate any fraction.
                p.height = (int) (d.getHeight() * 0.9); // 高度设置为屏幕的0.9
                p.width = (int) (d.getWidth() * 0.75); // 宽度设置为屏幕的0.75
                dialogWindow.setAttributes(p);
                final EditText editReason = dialog.getEditReason();
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimming means a reason made only of spaces counts as empty: a toast is
                        // shown and the dialog stays open.
                        String reason = editReason.getText().toString().trim();
                        if (TextUtils.isEmpty(reason)) {
                            makeText("请输入取消售后的原因！");
                            return;
                        }
                        // The dialog closes as soon as the request is sent; the reload happens
                        // only when setCancalAfterSuc reports success.
                        orderSaleP.putCancleapplyafter(orderid, reason);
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
                break;
            case R.id.tv_del_btn:
                // Sent without a confirmation dialog; on success setDelFace closes this screen.
                orderP.putOrderDel(orderid);
                break;
            case R.id.tv_lxkf_btn:
                // Needs the loaded order for its customer-service settings, so a click before the
                // first load does nothing.
                if (orderBean == null) {
                    return;
                }
                //如果应用存在主进程中
                if (getApplicationInfo().packageName.equals(DataFlageUtil.getProcessName(getApplicationContext()))) {
                    //初始化SDK
                    Lorrolor.getInstance().initSDK(getApplication(), orderBean.getCustomerservice());
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing customer id also falls
                // back to the fixed template id below.
                String READFROM = orderBean.getCustomerid();

                if (TextUtils.isEmpty(READFROM)) {
                    READFROM = "gj_1000_template_9999";
                }

                ChatParamsBody mChatParamsBody = new ChatParamsBody();

                mChatParamsBody.templateId = READFROM;

                // Starts a chat even when the SDK was not initialised above, which happens when
                // the current process is not the main one.
                Lorrolor.getInstance().startChat(this, mChatParamsBody);
                break;
            case R.id.tv_scdh_btn:
                Bundle bundlescdh = new Bundle();
                bundlescdh.putString("orderid", orderid);
                // Opens the tracking-number upload screen whether or not the order status allows
                // it; only the visibility set in setOrderInfoSuccess limits when this button
                // shows.
                startActivity(SaleUploadCodeUI.class, bundlescdh);
                break;
            case R.id.tv_comfirmreceive_btn:
                // Asks for confirmation first; the receipt request is sent only from the positive
                // button.
                final CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定已签收订单？");
                builder.setPositiveButton("确定", new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the request is sent, so it never waits on
                        // the network.
                        dialog.dismiss();
                        orderSaleP.putAfterreceived(orderid);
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
            case R.id.tv_slae_des:
                if (orderBean == null) {
                    return;
                }
                // Tapping the status description in the approved states 10 and 16 goes straight to
                // the upload screen; in every other state it opens the progress screen.
                if (orderBean.getStatus() == 10 || orderBean.getStatus() == 16) {  //审批通过，可以上传单号
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("orderid", orderid);
                    startActivity(SaleUploadCodeUI.class, bundle4);
                } else {
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("orderid", orderid);
                    startActivity(SaleProgressUI.class, bundle5);
                }
                break;
        }
    }

    @Override
    public void setOrderInfoSuccess(OrderBean orderBean) {
        // A null bean leaves every view as it was, but the refresh spinner is still stopped below.
        if (orderBean != null) {
            this.orderBean = orderBean;

            initAudit(orderBean);

            int orderstatus = orderBean.getStatus();
            // This overload sets the status icon; the overload on the next line returns the status
            // text for the given order type.
            OrderStatus.StatusString(orderstatus, iv_order_status);
            tv_order_status.setText(OrderStatus.StatusString(orderstatus, orderBean.getOrdertype()));
            tv_applycode.setText(orderBean.getApplycode());
            tv_applytime.setText(orderBean.getApplytime());
            // The pay price is formatted by DataFlageUtil and prefixed with the yen sign; the
            // refund amount below shows the same value.
            tv_payprice.setText("¥" + DataFlageUtil.doubleToString(orderBean.getPayprice()));
            tv_code.setText(orderBean.getCode());
            tv_returnreason.setText(orderBean.getReturnreason());
            // The contact row is hidden when the value is null or empty and shown again on a later
            // load that has one, so a reload keeps it in step with the data.
            if (TextUtils.isEmpty(orderBean.getReturncontact())) {
                rl_returncontact.setVisibility(View.GONE);
            } else {
                rl_returncontact.setVisibility(View.VISIBLE);
                tv_returncontact.setText(orderBean.getReturncontact());
            }
            if (TextUtils.isEmpty(orderBean.getReturnrecaddress())) {
                rl_address.setVisibility(View.GONE);
            } else {
                tv_returnrecaddress.setText(orderBean.getReturnrecaddress());
                rl_address.setVisibility(View.VISIBLE);
            }

            tv_returnrecphone.setText(orderBean.getRecphone());
            tv_servicetype.setText(orderBean.getServicetype());
            // Only "4" and "5" set a label. Any other non-empty value, or an empty one, leaves the
            // text from an earlier load or from the layout.
            String returntype = orderBean.getReturntype();
            if (!TextUtils.isEmpty(returntype)) {
                if (returntype.equals("4")) {
                    tv_returntype.setText("退货退款");
                } else if (returntype.equals("5")) {
                    tv_returntype.setText("换货");
                }
            }
            // The refund amount shows getPayprice, not a separate refund field.
            tv_reture_price.setText("¥" + DataFlageUtil.doubleToString(orderBean.getPayprice()));

            // Replaces the goods list on each load.
            goodsAdapter.setList(orderBean.getPros());

            // The text is set only when the shop's return address is non-empty; whether the view
            // shows is decided by the status branches below. After the line break, five full-width
            // spaces indent the address to the width of the five-character label.
            if (!TextUtils.isEmpty(orderBean.getShopreturnrecaddress())) {
                tv_shop_address.setText("回寄地址：" + orderBean.getShopreturncontact()
                        + "    " + orderBean.getShopreturnrecphone() + "\n　　　　　" + orderBean.getShopreturnrecaddress());
            }
            //判断按钮
            if (orderstatus == 9 || orderstatus == 15) { //待审核
                // Each branch sets every action button, so only the buttons listed for the current
                // status stay visible after a reload. The 22 branch and the final else do
                // not set tv_slae_des, so its text from an earlier load, or the layout default,
                // remains. lin_logistics is hidden in two branches and never made visible again
                // here, so it stays hidden for the rest of this screen's life.
                tv_cancel_sale_btn.setVisibility(View.VISIBLE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_slae_des.setText("您的服务单已申请成功，待售后审核");
                tv_shop_address.setVisibility(View.GONE);
            } else if (orderstatus == 10 || orderstatus == 16) {    //审核通过，上传单号
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.VISIBLE);
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_slae_des.setText("您的服务单已审核通过，请上传您回寄的快递单号");
                tv_shop_address.setVisibility(View.VISIBLE);
            } else if (orderstatus == 12 || orderstatus == 18) {
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                // The 12/18 pair shares one button layout; the status picks the return-and-refund
                // text for 12 and the exchange text for 18.
                tv_slae_des.setText(orderstatus == 12 ? "您的服务单-退货退款买家已发货" : "您的服务单-换货买家已发货");
                tv_shop_address.setVisibility(View.GONE);
            } else if (orderstatus == 21 || orderstatus == 17 || orderstatus == 11 || orderstatus == 14) {      //订单完成
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.VISIBLE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_shop_address.setVisibility(View.GONE);
                // Statuses 21 and 14 are successful outcomes and 17 and 11 are rejections, but all
                // four show only the delete button.
                if (orderstatus == 21) {
                    tv_slae_des.setText("换货成功");
                } else if (orderstatus == 14) {
                    tv_slae_des.setText("退款成功");
                } else if (orderstatus == 17) {
                    tv_slae_des.setText("您的服务单-换货审核不通过");
                } else if (orderstatus == 11) {
                    tv_slae_des.setText("您的服务单-退货退款审核不通过");
                }
            } else if (orderstatus == 13 || orderstatus == 19) {     //等待审核
                tv_slae_des.setText("您的商品售后已确认收货，等待审核中");
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_shop_address.setVisibility(View.GONE);
            } else if (orderstatus == 20) {
                tv_slae_des.setText("您的服务单已完成，您的货品已重新发货出库，请您保持电话畅通，以便快递员及时将货品送到您的手上");
                tv_comfirmreceive_btn.setVisibility(View.VISIBLE);
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.GONE);
                tv_shop_address.setVisibility(View.GONE);
            } else if (orderstatus == 22) {
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.VISIBLE);
                lin_logistics.setVisibility(View.GONE);
                tv_shop_address.setVisibility(View.GONE);
            } else {
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                lin_logistics.setVisibility(View.GONE);
                tv_shop_address.setVisibility(View.GONE);
            }
            // The refund account text comes from the payment type, not from the status.
            tv_reture_zh.setText(OrderStatus.StatusPayString(orderBean.getPaytype()));
            // The refund-finished block appears only for status 14; status 21, the other success
            // state, hides it.
            if (orderBean.getStatus() == 14) {
                lin_return_finsh.setVisibility(View.VISIBLE);
            } else {
                lin_return_finsh.setVisibility(View.GONE);
            }
        }
        // Ends the pull-to-refresh animation whether or not a bean arrived; the null check guards
        // a call made after the views are gone.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to a destroyed activity whose views are no longer valid.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setDelFace(String result) {
        // Notifies other subscribers with REFRESH_ORDER so their order lists drop the deleted
        // order, then closes this screen, which has nothing left to show.
        makeText("删除订单成功！");
        //发送刷新事件
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        finishActivity();
    }

    @Override
    public void setCancalAfterSuc(String result) {
        // Reloads so the new status updates the buttons and the progress row.
        makeText("取消售后成功！");
        orderP.getOrderInfo(orderid);
    }

    @Override
    public void setAfterreceiveduc(String result) {
        makeText("签收成功！");
        // Reloads this screen and also posts REFRESH_ORDER, so order lists elsewhere pick up the
        // signed-for state.
        orderP.getOrderInfo(orderid);
        //发送刷新事件
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Triggered by the pull gesture; setOrderInfoSuccess ends the refresh animation when the
        // reload succeeds.
        orderP.getOrderInfo(orderid);
    }

}
