/*
 * Presenter for the order screens: each public method sends one order request through the
 * mine-section network helper and passes the asynchronous reply to the screen object given at
 * construction. The constructor tests that object against each nested role interface and keeps a
 * typed reference for every role it implements, so one screen can take any mix of roles. Most
 * request methods open a dialog first and close it in their callbacks. onFailure shows the server
 * message through makeText, while onError in most methods only closes the dialog. A screen must
 * implement the role whose success callback a request uses, because role fields it does not
 * implement stay null.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;
import android.util.Log;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.LogisticBean;
import com.lannevan.gjjtproject.bean.mine.LogisticsCompanyBean;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderP extends PresenterBase {
    /**
     * The screen as passed in; each role field below is either this same object cast to one role
     * interface or null.
     */
    private Face face;
    private OrderP.OrderListFace orderListFace;
    private OrderP.OrderInfoFace orderInfoFace;
    private OrderP.CancalFace cancalFace;
    private OrderP.DelFace delFace;
    private OrderP.GetPointsFace pointsFace;
    private OrderP.CreatedSuccessfullyFace createdSuccessfullyFace;
    private OrderP.ComfirmReceiveFace comfirmReceiveFace;
    OrderP.CommentFace commentFace;
    OrderP.RemindFace remindFace;
    OrderP.LogisticFace logisticFace;
    OrderP.LogisticsFace logisticsFace;
    OrderP.BuyAgainFace buyAgainFace;
    private OrderP.SplitFace splitFace;
    /**
     * The checks are separate ifs rather than else-if because one screen may play several roles.
     * For example, a screen implementing OrderListFace and CancalFace gets both orderListFace and
     * cancalFace set, and every other role field stays null.
     */
    public OrderP(Face face, Activity activity) {
        this.face = face;
        if (face instanceof OrderP.OrderListFace) {
            this.orderListFace = (OrderP.OrderListFace) face;
        }

        if (face instanceof OrderP.OrderInfoFace) {
            this.orderInfoFace = (OrderP.OrderInfoFace) face;
        }

        if (face instanceof OrderP.CancalFace) {
            this.cancalFace = (OrderP.CancalFace) face;
        }
        if (face instanceof OrderP.DelFace) {
            this.delFace = (OrderP.DelFace) face;
        }

        if (face instanceof OrderP.GetPointsFace) {
            this.pointsFace = (OrderP.GetPointsFace) face;
        }

        if (face instanceof OrderP.CreatedSuccessfullyFace) {
            this.createdSuccessfullyFace = (OrderP.CreatedSuccessfullyFace) face;
        }

        if (face instanceof OrderP.ComfirmReceiveFace) {
            this.comfirmReceiveFace = (OrderP.ComfirmReceiveFace) face;
        }

        if (face instanceof OrderP.CommentFace) {
            this.commentFace = (OrderP.CommentFace) face;
        }

        if (face instanceof OrderP.RemindFace) {
            this.remindFace = (OrderP.RemindFace) face;
        }

        if (face instanceof OrderP.LogisticFace) {
            this.logisticFace = (OrderP.LogisticFace) face;
        }

        if (face instanceof OrderP.LogisticsFace) {
            this.logisticsFace = (OrderP.LogisticsFace) face;
        }

        if (face instanceof OrderP.BuyAgainFace) {
            this.buyAgainFace = (OrderP.BuyAgainFace) face;
        }
        if(face instanceof OrderP.SplitFace){
            this.splitFace = (OrderP.SplitFace)face;
        }

        // Registers the activity with PresenterBase, which supplies the dialog and makeText
        // helpers used by every callback below.
        this.setActivity(activity);
    }

    /**
     * Fetches one page of orders for the given type. page is final so the callback can read it
     * when choosing between replace and append. Unlike the single-order requests below, this
     * method opens no dialog.
     */
    public void getOrder(final String type, final int page, int pageSize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getOrder(type, page, pageSize, new HttpBack<OrderBean>() {
            @Override
            public void onSuccess(String token) {

            }

            @Override
            public void onSuccess(OrderBean data) {

            }

            // Only the list overload forwards data; the token and single-bean overloads ignore
            // their replies. For example, page 1 returning three orders calls setOrderSuccess with
            // those three, and a later page 2 call passes its orders to addOrderSuccess instead.
            @Override
            public void onSuccess(ArrayList<OrderBean> list) {
                // 第一页替换列表，之后的页追加
                if (page == 1){
                    orderListFace.setOrderSuccess(list);
                }else {
                    orderListFace.addOrderSuccess(list);
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows the failure message without touching any dialog, which matches this method
                // opening none.
                makeText(msg);
            }
        });
    }

    /**
     * Loads one order's details. The reply is expected as a single OrderBean, so only that
     * overload closes the dialog and calls setOrderInfoSuccess.
     */
    public void getOrderInfo(String orderId){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getOrderinfo(orderId, new HttpBack<OrderBean>() {
            @Override
            public void onSuccess(String token) {

            }

            @Override
            public void onSuccess(OrderBean data) {
                dismissProgressDialog();
                orderInfoFace.setOrderInfoSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<OrderBean> list) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    public void putCancelOrder(String orderId){
        // The success string goes to cancalFace. The error paths never call cancalFace, so the
        // screen hears only of a successful cancel.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putOrderCancel(orderId, new HttpBack<String>() {
            @Override
            public void onSuccess(String e) {
                cancalFace.setCancalSuc(e);
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(ArrayList<String> list) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Logs the failure message under a fixed tag, then closes the dialog and shows the
                // message.
                Log.e("-------code","失败"+msg);
                dismissProgressDialog();
                makeText(msg);
            }
        });

    }

    /**
     * 删除订单
     * @param orderId
     */
    public void putOrderDel(String orderId){
        // Same flow as putCancelOrder, but the success string goes to delFace.setDelFace. Failures
        // reach the screen only as a message.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putOrderDel(orderId, new HttpBack<String>() {
            @Override
            public void onSuccess(String e) {
                delFace.setDelFace(e);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });

    }

    /**
     * 付款成功积分
     * @param orderId
     */
    public void putPaymentSuccessPoints(String orderId){
        // Opens the submit dialog rather than the progress dialog. Only a string reply is passed
        // on, to pointsFace.setPointsFace.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPaymentSuccessPoints(orderId, new HttpBack<String>() {
            @Override
            public void onSuccess(String e) {
                pointsFace.setPointsFace(e);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });

    }

    /**
     * 付款成功积分（pt）
     * @param orderId
     */
    public void putPtPaymentSuccessPoints(String orderId){
        // Follows the same steps as putPaymentSuccessPoints against the pt endpoint. Both report
        // through setPointsFace, so the callback alone does not show which request answered.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPtPaymentSuccessPoints(orderId, new HttpBack<String>() {
            @Override
            public void onSuccess(String e) {
                pointsFace.setPointsFace(e);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {

                dismissProgressDialog();
                makeText(msg);
            }
        });

    }

    /**
     * 生成订单
     */
    public void putCreateOrder(String goodsId,String addressId,String number,String remark,String couponId){
        // The five strings are forwarded unchanged and in this order. A string reply goes to
        // setCreatedSuccessfullyFace after the dialog closes. A list reply only closes the dialog
        // and reaches no screen callback.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putCreateOrder(goodsId,addressId,number,remark,couponId, new HttpBack<String>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
                createdSuccessfullyFace.setCreatedSuccessfullyFace(e);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });

    }

    /**
     * 生成拼团订单
     */
    public void putGroupCreateOrder(String cids, String uaid, String shopid, String count, String userMsg, String zsid,
                                    String bh, String stype, String ptype, String payment){
        // Group-order variant that forwards ten strings unchanged and in this order. It reports
        // through the same createdSuccessfullyFace as putCreateOrder, so one screen can place
        // either kind of order with one callback.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putGroupCreateOrder(cids, uaid, shopid, count, userMsg, zsid, bh, stype, ptype, payment, new HttpBack<String>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
                createdSuccessfullyFace.setCreatedSuccessfullyFace(e);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });

    }

    /**
     * 确认收货
     * @param orderId
     */
    public void putComfirmreceive(String orderId){
        // Typed on Object, so only the string overload carries a result, to
        // comfirmReceiveFace.setReceiveSuc. The Object and list overloads neither close the dialog
        // nor notify the screen.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putComfirmreceive(orderId, new HttpBack<Object>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
                comfirmReceiveFace.setReceiveSuc(e);
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }
        });

    }

    /**
     * 评论
     */
    public void putAddcomment(String uid,String oid,String content,String sex,String satisfaction,String imgs){
        // Forwards six fields in order. Every success overload closes the dialog, but only the
        // string overload calls commentFace.setCommentSuc.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putAddcomment(uid,oid,content,sex,satisfaction,imgs,new HttpBack<Object>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
                commentFace.setCommentSuc(e);
            }

            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }
        });

    }


    /**
     * 提醒订单
     *
     * @param orderId
     */
    public void putRemindorder(String orderId){
        // Same shape as putComfirmreceive. The only result path is the string overload, which
        // calls remindFace.setRemindSuc after closing the dialog.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putRemindorder(orderId, new HttpBack<Object>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
                remindFace.setRemindSuc(e);
            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onSuccess(ArrayList<Object> list) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }
        });

    }

    /**
     * 获取物流
     * @param orderId
     */
    public void getLogistic(String orderId){
        // Tracking data arrives as one LogisticBean for setLogisticSuc. The string and list
        // overloads only close the dialog.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getLogistic(orderId, new HttpBack<LogisticBean>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(LogisticBean data) {
                dismissProgressDialog();
                logisticFace.setLogisticSuc(data);
            }

            @Override
            public void onSuccess(ArrayList<LogisticBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }

        });

    }

    /**
     * 获取积分订单物流
     * @param orderId
     */
    public void getPointLogistic(String orderId){
        // Points-order endpoint that reports through the same logisticFace.setLogisticSuc as
        // getLogistic, so one tracking screen can serve both kinds of order.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPointLogistic(orderId, new HttpBack<LogisticBean>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(LogisticBean data) {
                dismissProgressDialog();
                logisticFace.setLogisticSuc(data);
            }

            @Override
            public void onSuccess(ArrayList<LogisticBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }

        });

    }

    /**
     * 获取物流公司
     * @param pid
     */
    public void getLogisticsCompany(String pid){
        // The companies come back as a list handed to logisticsFace.setLogisticsSuc. The
        // single-bean overload does nothing, not even closing the dialog.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getLogisticsCompany(pid, new HttpBack<LogisticsCompanyBean>() {

            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(LogisticsCompanyBean data) {

            }

            @Override
            public void onSuccess(ArrayList<LogisticsCompanyBean> list) {
                dismissProgressDialog();
                logisticsFace.setLogisticsSuc(list);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }

        });

    }

    /**
     * 再次购买
     * @param orderId
     */
    public void putBuyagain(String orderId){
        // The reply string is dropped because setBuyAgainSuc takes no argument. The screen learns
        // only that the request succeeded.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putBuyagain(orderId, new HttpBack<String>() {
            @Override
            public void onSuccess(String e) {
                dismissProgressDialog();
                buyAgainFace.setBuyAgainSuc();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {

            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }
        });

    }

    // 无论结果如何都回调 setSplitSuc
    public void putSplitorderlist(){
        // Takes no arguments and opens no dialog. Since all four outcomes call setSplitSuc, the
        // screen cannot tell success from error, and only onFailure also shows the message.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putSplitorderlist(new HttpBack<String>() {
            @Override
            public void onSuccess(String e) {
                splitFace.setSplitSuc();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                splitFace.setSplitSuc();
            }

            @Override
            public void onError(int code, String msg) {
                splitFace.setSplitSuc();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                splitFace.setSplitSuc();
            }
        });

    }

    /**
     * Marker type accepted by the constructor. A screen gets callbacks only by also implementing
     * one or more of the role interfaces below.
     */
    public interface Face {

    }

    /**
     * getOrder calls setOrderSuccess for page 1 and addOrderSuccess for every other page value.
     */
    public interface OrderListFace extends OrderP.Face{
        void setOrderSuccess(List<OrderBean> beans);
        void addOrderSuccess(List<OrderBean> beans);
    }

    public interface OrderInfoFace extends OrderP.Face{
        void setOrderInfoSuccess(OrderBean beans);
    }

    public interface CancalFace extends OrderP.Face{
        void setCancalSuc(String suc);
    }

    public interface DelFace extends OrderP.Face{
        void setDelFace(String suc);
    }

    public interface  GetPointsFace extends OrderP.Face{
        void setPointsFace(String suc);
    }

    /**
     * Both putCreateOrder and putGroupCreateOrder report to this role through
     * setCreatedSuccessfullyFace.
     */
    public interface CreatedSuccessfullyFace extends OrderP.Face{
        void setCreatedSuccessfullyFace(String suc);
        void checkIdcardSuccess(String idCardStatus);
    }

    public interface ComfirmReceiveFace extends OrderP.Face{
        void setReceiveSuc(String suc);
    }

    public interface CommentFace extends OrderP.Face{
        void setCommentSuc(String suc);
    }

    public interface RemindFace extends OrderP.Face{
        void setRemindSuc(String suc);
    }

    /**
     * Shared by getLogistic and getPointLogistic; both deliver one LogisticBean here.
     */
    public interface LogisticFace extends OrderP.Face{
        void setLogisticSuc(LogisticBean suc);
    }

    public interface LogisticsFace extends OrderP.Face{
        void setLogisticsSuc(List<LogisticsCompanyBean> lists);
    }

    public interface BuyAgainFace extends OrderP.Face{
        void setBuyAgainSuc();
    }
    /**
     * putSplitorderlist calls setSplitSuc for success, error and failure alike.
     */
    public interface SplitFace extends  OrderP.Face{
        void setSplitSuc();
    }
}
