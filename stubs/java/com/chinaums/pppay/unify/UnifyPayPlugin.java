// Stand-in for the ChinaUMS unified-pay SDK (not served by any registry): only the members this app calls.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No WeChat/Alipay client can take the payment, so every request answers UNPAID: the listener
 * hears "1000" (用户取消) on the main thread. A test may set testResultCode to "0000" to pay.
 */
public class UnifyPayPlugin {
    public static final String CODE_SUCCESS = "0000";
    public static final String CODE_CANCEL = "1000";
    /** null means unpaid (the default). */
    public static String testResultCode;

    private static UnifyPayPlugin instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final String code = testResultCode == null ? CODE_CANCEL : testResultCode;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(code, CODE_SUCCESS.equals(code) ? "支付成功" : "用户取消");
                }
            }
        });
    }

    public void clean() {
        listener = null;
    }
}
