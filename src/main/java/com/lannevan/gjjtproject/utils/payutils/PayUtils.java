/*
 * Entry point for Alipay and WeChat payment through a lazily created singleton. The order beans
 * are accepted but not read. alipay posts the failure callback, so it runs later from the message
 * queue on the UI thread rather than during the call. wxpay returns without doing anything.
 */
package com.lannevan.gjjtproject.utils.payutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lannevan.gjjtproject.bean.main.AliPayBean;
import com.lannevan.gjjtproject.bean.main.WeChatBean;

/**
 * 支付宝/微信支付。两个支付SDK都无法获得，这里不发起真实支付：
 * 结果一律为未支付（支付宝回调payFalue，微信不发"refreshpay"）。
 */
public class PayUtils {

    private static PayUtils instance;
    /**
     * Bound to the main looper, so callbacks land on the UI thread whichever thread calls alipay.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private PayUtils() {
    }

    public static PayUtils getInstance() {
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }

    /**
     * 支付宝支付，结果在主线程通过AlipayResult返回
     */
    public void alipay(AliPayBean aliPayBean, Activity activity, final AlipayResult alipayResult) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (alipayResult != null) {
                    alipayResult.payFalue();
                }
            }
        });
    }

    /**
     * 微信支付：支付成功时由EventBus发送"refreshpay"（PayUI接收）；微信无法调起，不发送，订单保持未支付
     */
    public void wxpay(WeChatBean weChatBean, Activity activity) {
    }

    public interface AlipayResult {
        void paySuccess();

        void payFalue();
    }
}
