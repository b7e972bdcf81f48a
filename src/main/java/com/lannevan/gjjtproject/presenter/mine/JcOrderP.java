/*
 * Handles the Jc orders of the mine section: a paged order list, order details, cancelling,
 * confirming receipt, automatic order splitting, payment and account info. One Face is passed in,
 * and the constructor keeps a typed reference for each of seven sub-interfaces it implements. Each
 * public method reports through one of those references, so the caller's face must implement the
 * matching interface. Details, cancel, confirm and pay open a progress dialog before the request
 * and close it in their callbacks. Listing, splitting and account info do not open the dialog
 * themselves.
 */
package com.lannevan.gjjtproject.presenter.mine;

import android.app.Activity;
import android.util.Log;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.mine.AccountInfoBean;
import com.lannevan.gjjtproject.bean.mine.OrderBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 集采
 */

public class JcOrderP extends PresenterBase {

    /**
     * Kept as received. Results go through the typed fields below, which are null for any
     * interface the face does not implement.
     */
    private Face face;
    private OrderListFace orderListFace;
    private OrderInfoFace orderInfoFace;
    private CancalFace cancalFace;
    private ComfirmReceiveFace comfirmReceiveFace;
    private SplitFace splitFace;
    private JcPayFace jcPayFace;
    private AccountFace accountFace;

    /**
     * A face implementing several sub-interfaces fills several fields with the same object.
     */
    public JcOrderP(Face face, Activity c) {
        this.face = face;
        if (face instanceof OrderListFace) {
            orderListFace = (OrderListFace) face;
        }
        if (face instanceof OrderInfoFace) {
            orderInfoFace = (OrderInfoFace) face;
        }
        if (face instanceof CancalFace) {
            cancalFace = (CancalFace) face;
        }
        if (face instanceof ComfirmReceiveFace) {
            comfirmReceiveFace = (ComfirmReceiveFace) face;
        }
        if (face instanceof SplitFace) {
            splitFace = (SplitFace) face;
        }
        if (face instanceof JcPayFace) {
            jcPayFace = (JcPayFace) face;
        }
        if (face instanceof AccountFace) {
            accountFace = (AccountFace) face;
        }
        setActivity(c);
    }


    /**
     * 获取订单列表
     *
     * @param page     页码
     * @param pagesize 每页数量
     */
    public void getJcOrderList(final int page, int pagesize) {
        // page is final for use inside the callback. Page 1 calls setOrderSuccess to replace the
        // list and later pages call addOrderSuccess to append, without touching the progress
        // dialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getJcOrderList(page, pagesize, new HttpBack<OrderBean>() {
            @Override
            public void onSuccess(ArrayList<OrderBean> bean) {
                if (page == 1) {
                    orderListFace.setOrderSuccess(bean);
                } else {
                    orderListFace.addOrderSuccess(bean);
                }
            }

            @Override
            public void onSuccess(OrderBean bean) {
            }

            @Override
            public void onSuccess(String bean) {

            }

            // onError closes the dialog without a message, while onFailure shows the message
            // without closing the dialog.
            @Override
            public void onError(int errCode, String errMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                makeText(errMsg);
            }
        });
    }

    /**
     * 获取订单详情
     *
     * @param orderid 订单ID
     */
    public void getJcOrderInfo(String orderid) {
        // The dialog shown here closes in the single-bean success callback, in onError or in
        // onFailure.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getJcOrderInfo(orderid, new HttpBack<OrderBean>() {
            @Override
            public void onSuccess(ArrayList<OrderBean> bean) {

            }

            @Override
            public void onSuccess(OrderBean bean) {
                dismissProgressDialog();
                orderInfoFace.setOrderInfoSuccess(bean);
            }

            @Override
            public void onSuccess(String bean) {
            }

            @Override
            public void onError(int errCode, String errMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissProgressDialog();
                makeText(errMsg);
            }
        });
    }

    /**
     * 取消订单
     *
     * @param orderid
     */
    public void putCancelOrder(String orderid) {
        showProgressDialog();
        // The result arrives as a string that is passed unchanged to setCancalSuc. The view is
        // notified before the dialog is dismissed.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putOrderCancel(orderid, new HttpBack<String>() {

            @Override
            public void onSuccess(String bean) {
                cancalFace.setCancalSuc(bean);
                dismissProgressDialog();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Logs the failure text under the tag "-------code" before showing it to the user.
                Log.e("-------code", "失败" + errMsg);
                dismissProgressDialog();
                makeText(errMsg);
            }

            @Override
            public void onSuccess(ArrayList<String> bean) {

            }
        });
    }

    /**
     * 确认收货
     *
     * @param orderid 订单id
     */
    public void putJcComfirmreceive(String orderid) {
        showProgressDialog();
        // The callback is typed Object, but the confirmation is handled in the String overload;
        // the Object and list overloads are empty.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putJcComfirmreceive(orderid, new HttpBack<Object>() {

            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onSuccess(ArrayList<Object> bean) {

            }

            @Override
            public void onError(int errCode, String errMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                makeText(errMsg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String bean) {
                dismissProgressDialog();
                comfirmReceiveFace.setReceiveSuc(bean);
            }
        });
    }

    /**
     * 自动拆单
     */
    public void getJcSplitOrderList() {
        // Every outcome calls setSplitSuc, including onError and onFailure, so the view continues
        // whether or not the split worked. Only onFailure also passes a message to makeText.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getJcSplitOrderList(new HttpBack<String>() {

            @Override
            public void onSuccess(ArrayList<String> bean) {
                splitFace.setSplitSuc();
            }

            @Override
            public void onSuccess(String bean) {
                splitFace.setSplitSuc();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                splitFace.setSplitSuc();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                makeText(errMsg);
                splitFace.setSplitSuc();
            }
        });
    }

    /**
     * 集采付款
     *
     * @param orderids 订单
     * @param payType  支付方式
     */
    public void putPayJcOrder(String orderids, String payType) {
        showProgressDialog();
        // Follows the same callback pattern as putJcComfirmreceive. The String result is passed to
        // setjcPaySuc after the dialog is dismissed.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putPayJcOrder(orderids, payType, new HttpBack<Object>() {

            @Override
            public void onSuccess(Object bean) {

            }

            @Override
            public void onSuccess(ArrayList<Object> bean) {

            }

            @Override
            public void onError(int errCode, String errMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                makeText(errMsg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String bean) {
                dismissProgressDialog();
                jcPayFace.setjcPaySuc(bean);
            }
        });
    }

    /**
     * 获取账户信息
     */
    public void getAccount() {
        // The single-bean overload passes the account info to accountFace without dismissing the
        // dialog. The String overload only dismisses it.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getAccount(new HttpBack<AccountInfoBean>() {

            @Override
            public void onSuccess(ArrayList<AccountInfoBean> bean) {
            }

            @Override
            public void onSuccess(AccountInfoBean bean) {
                accountFace.setAccountInfo(bean);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                makeText(errMsg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String bean) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Marker type for the constructor; it declares no methods.
     */
    public interface Face {
    }

    /*列表*/
    public interface OrderListFace extends Face {
        /**
         * Called for page 1 with the first page of orders.
         */
        void setOrderSuccess(List<OrderBean> orderListBeanS);

        /**
         * Called for pages after 1 with more orders to append.
         */
        void addOrderSuccess(List<OrderBean> orderListBeanS);
    }

    /*详情*/
    public interface OrderInfoFace extends Face {
        void setOrderInfoSuccess(OrderBean orderBean);
    }

    /*取消订单*/
    public interface CancalFace extends Face {
        /**
         * msg is the raw string from the cancel request.
         */
        void setCancalSuc(String msg);

    }

    /*确认收货*/
    public interface ComfirmReceiveFace extends Face {
        void setReceiveSuc(String msg);

    }

    /*自动拆单*/
    public interface SplitFace extends Face {
        /**
         * Called after every split attempt, whatever the result, so it takes no argument.
         */
        void setSplitSuc();

    }

    /*集采付款*/
    public interface JcPayFace extends Face {
        /**
         * msg is the raw string returned by the payment request.
         */
        void setjcPaySuc(String msg);
    }

    public interface AccountFace extends Face {
        /**
         * Receives account info from the single-bean success callback of getAccount.
         */
        void setAccountInfo(AccountInfoBean accountInfo);

    }
}
