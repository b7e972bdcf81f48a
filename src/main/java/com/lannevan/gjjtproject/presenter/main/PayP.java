/*
 * Presenter for payments: it fetches Alipay and WeChat payment data, amounts to pay, payment
 * parameters and the paid status of ordinary, group-buy and top-up orders through the main or home
 * network helper. The constructor takes one callback object and casts it into every narrower
 * interface that object implements, and each request method replies through one of those typed
 * fields. Dialog handling differs per method: some open the progress dialog first and close it on
 * most paths, while others never open it and only close it on some callbacks. Failure messages go
 * to makeText, except in the status checks, whose onFailure reports the code to the view.
 */
package com.lannevan.gjjtproject.presenter.main;

import android.app.Activity;

import com.lannevan.gjjtproject.base.PresenterBase;
import com.lannevan.gjjtproject.bean.main.AliPayBean;
import com.lannevan.gjjtproject.bean.main.WeChatBean;
import com.lannevan.gjjtproject.network.HttpBack;
import com.lannevan.gjjtproject.network.NetworkUtils;
import com.lannevan.gjjtproject.presenter.shopcar.CartP;

import java.util.ArrayList;

/**
 * 付款相关
 */
public class PayP extends PresenterBase {
    /**
     * Kept as passed. The typed fields below refer to this same object, are set by the constructor
     * and stay null for every interface it does not implement.
     */
    Face face;
    private PayFace payFace;
    private MoneyFace moneyFace;
    private PayParamFace paramFace;
    private PayStatusFace payStatusFace;
    private PayPointParamFace payPointParamFace;
    //0 回调
    public interface Face {

    }

    public interface PayFace extends Face {

        //支付宝
        void getAliPaySuccess(AliPayBean aliPayBean);

        //微信
        void getWxPaySuccess(WeChatBean weChatBean);

    }

    //1 回调
    public interface PayParamFace extends Face {
        /**
         * Receives the parameter string as the server returned it.
         */
        void getPayParam(String param);
    }

    //1-1 回调
    public interface PayPointParamFace extends Face {
        void getPayPointParam(String param);
    }

    //2 回调
    public interface PayStatusFace extends CartP.Face {
        //支付成功后 判断支付状态
        void getPayStatusSuc(String message);

        void getPayStatusFail(String message);

    }

    //3 回调
    public interface MoneyFace extends Face {
        void getMoney(String money);
    }

    /**
     * The checks run independently. An object implementing both MoneyFace and PayParamFace gets
     * both fields set, so it can use getMoney and getPayParam from one presenter.
     */
    public PayP(Face face, Activity activity) {
        this.face = face;
        if (face instanceof PayFace) {
            payFace = (PayFace) face;
        }
        if (face instanceof MoneyFace) {
            moneyFace = (MoneyFace) face;
        }
        if (face instanceof PayParamFace) {
            paramFace = (PayParamFace) face;
        }
        // PayStatusFace extends CartP.Face rather than Face, so this field is only filled when the
        // object passed in also implements PayP.Face.
        if (face instanceof PayStatusFace) {
            payStatusFace = (PayStatusFace) face;
        }
        if (face instanceof PayPointParamFace) {
            payPointParamFace = (PayPointParamFace) face;
        }
        setActivity(activity);
    }


    /**
     * @param orderIds: 订单ID
     * @Description 根据订单ID获取支付宝支付密钥
     */
    public void getAliPayData(String orderIds) {
        // Only the single-bean reply reaches payFace, so the caller must implement PayFace.
        // onFailure shows the message, while onError only closes the dialog.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getalipayconfig(orderIds, new HttpBack<AliPayBean>() {


            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AliPayBean aliPayBean) {
                payFace.getAliPaySuccess(aliPayBean);
            }

            @Override
            public void onSuccess(ArrayList<AliPayBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String e) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }

    /**
     * @param productNum: 订单ID
     * @param state:      订单类型
     * @Description 获取微信支付参数
     */
    public void getWxPayData(String productNum, String state) {
        // productNum and state go to the server unchanged. The WeChat bean goes to payFace, errors
        // and failures are both shown through makeText, and the plain string reply is ignored.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getWechatpay(productNum, state, new HttpBack<WeChatBean>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(WeChatBean weChatBean) {
                payFace.getWxPaySuccess(weChatBean);
            }

            @Override
            public void onSuccess(ArrayList<WeChatBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String e) {
                makeText(e);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }

    /**
     * @Description: 获取金额
     * @return: void
     */
    public void getMoney(String id) {
        // The reply is a plain string amount handed to moneyFace as is, without parsing. The list
        // overload does nothing, and no dialog is involved.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getMoney(id, new HttpBack<String>() {

            //充值：充值金额
            //合伙人：缴纳金额
            //合伙人升级：合伙人缴纳金额
            @Override
            public void onSuccess(String money) {
                moneyFace.getMoney(money);
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
            }

            @Override
            public void onError(int code, String e) {
                makeText(e);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }

    /**
     * Uses the same reply path as getMoney but through the home network helper, with a progress
     * dialog that success and onFailure close. onError and the list overload do not close it.
     */
    public void getSkuGrouponMoney(String skuId) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getSkuGrouponMoney(skuId, new HttpBack<String>() {
            @Override
            public void onSuccess(String money) {
                moneyFace.getMoney(money);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int code, String e) {

            }
        });
    }

    /**
     * @param id       : id(充值类型传0；购买商品类型时传商品ID；合伙人传会员ID)
     * @param paytype  : 0：充值；1：商品订单；2：合伙人充值；3：合伙人升级
     * @param isGroupon : 是否是拼团
     * @Description 调取支付
     */
    public void getPayParam(String id, String paytype, String isGroupon) {
        showProgressDialog();
        // The parameter string goes to paramFace before the dialog closes. Every other path also
        // closes the dialog, and onError and onFailure show their message as well.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getPayParam(id, paytype, isGroupon, new HttpBack<String>() {
            @Override
            public void onSuccess(String param) {
                paramFace.getPayParam(param);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String e) {
                makeText(e);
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
     * @param type:    type类型(0：充值；1：支付订单；2：扫码支付；3：现金结算)
     * @param payType: payType(1-微信；2-支付宝；3-银行卡；4-易支付；5-易联积分充值)
     * @Description 获取积分支付参数
     */
    public void getPointPayParam(String type, final String payType) {
        showProgressDialog();
        // Mirrors getPayParam but answers through payPointParamFace, which the constructor sets
        // only when the object passed in is a PayPointParamFace.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getPointPayParam(type, payType, new HttpBack<String>() {
            @Override
            public void onSuccess(String param) {
                payPointParamFace.getPayPointParam(param);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String e) {
                makeText(e);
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
     * @param orderIds: 订单ID
     * @Description 支付成功后 判断支付状态
     */
    public void getOrderpaystatus(String orderIds) {
        // Success passes the server string to getPayStatusSuc. onFailure passes only the numeric
        // code as text and drops msg, so code 500 becomes "500". onError shows its message instead
        // of calling the view.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getorderpaystatus(orderIds, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                payStatusFace.getPayStatusSuc(result);
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String e) {
                makeText(e);
            }

            @Override
            public void onFailure(int code, String msg) {
                payStatusFace.getPayStatusFail(code + "");
            }
        });
    }

    /**
     * @param orderIds: 订单ID
     * @Description 支付成功后 判断支付状态  拼团
     */
    public void getGrouporderpaystatus(String orderIds) {
        // Handled the same way as getOrderpaystatus, but calls the group-buy status endpoint.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getgrouporderpaystatus(orderIds, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                payStatusFace.getPayStatusSuc(result);
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String e) {
                makeText(e);
            }

            @Override
            public void onFailure(int code, String msg) {
                payStatusFace.getPayStatusFail(code + "");
            }
        });
    }

    /**
     * @param orderIds: 订单ID
     * @Description 支付成功后 判断支付状态  充值
     */
    public void getViporderpaystatus(String orderIds) {
        // Handled the same way again, for top-up orders. All three status checks report through
        // the single payStatusFace.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getviporderpaystatus(orderIds, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                payStatusFace.getPayStatusSuc(result);
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String e) {
                makeText(e);
            }

            @Override
            public void onFailure(int code, String msg) {
                payStatusFace.getPayStatusFail(code + "");
            }
        });
    }

}
