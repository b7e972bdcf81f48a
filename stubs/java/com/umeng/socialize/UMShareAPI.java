// Stand-in for the U-Share (Umeng) SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * No WeChat/QQ client is present, so sign-in answers by itself on the main thread: onStart, then
 * (by default) onComplete with a user made up from the platform name and a running number.
 */
public class UMShareAPI {

    /** UMAuthListener action code of a user-info request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static int signInCount;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    /** Results normally come back from the platform's own activity; here none is started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final int n = ++signInCount;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                String id = platform.name().toLowerCase(Locale.ROOT) + "_" + n;
                Map<String, String> data = new HashMap<>();
                data.put("uid", id);
                data.put("openid", id);
                data.put("unionid", id);
                data.put("name", platform.name() + "用户" + n);
                data.put("iconurl", "");
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    static void post(Runnable r) {
        handler.post(r);
    }
}
