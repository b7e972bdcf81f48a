package com.lannevan.gjjtproject.utils.payutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lannevan.gjjtproject.bean.main.AliPayBean;
import com.lannevan.gjjtproject.bean.main.WeChatBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付宝/微信支付。两个支付SDK都无法获得，这里不发起真实支付：
 * 结果一律为未支付（支付宝回调payFalue，微信不发"refreshpay"）。
 * 测试代码可用setPaid(true)让结果变为已支付。
 */
public class PayUtils {

    private static PayUtils instance;
    // 支付结果，默认未支付；只供测试修改
    private static boolean paid = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private PayUtils() {
    }

    public static PayUtils getInstance() {
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * 支付宝支付，结果在主线程通过AlipayResult返回
     */
    public void alipay(AliPayBean aliPayBean, Activity activity, final AlipayResult alipayResult) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (alipayResult == null) {
                    return;
                }
                if (paid) {
                    alipayResult.paySuccess();
                } else {
                    alipayResult.payFalue();
                }
            }
        });
    }

    /**
     * 微信支付，支付成功由EventBus发送"refreshpay"（PayUI接收）
     */
    public void wxpay(WeChatBean weChatBean, Activity activity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (paid) {
                    EventBus.getDefault().post("refreshpay");
                }
            }
        });
    }

    public interface AlipayResult {
        void paySuccess();

        void payFalue();
    }
}
