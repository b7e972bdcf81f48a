// Stand-in for the ChinaUMS unified-pay SDK (not served by any registry): only the members this app calls.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No WeChat/Alipay client can take the payment, so every request answers unpaid: the listener
 * hears "1000" (用户取消) on the main thread.
 */
public class UnifyPayPlugin {
    private static final String CODE_CANCEL = "1000";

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
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(CODE_CANCEL, "用户取消");
                }
            }
        });
    }

    public void clean() {
        listener = null;
    }
}
