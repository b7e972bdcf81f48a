// Stand-in for the U-Share (Umeng) SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/** share() answers on the main thread: onStart, then onResult (or what UMShareAPI.testResult asks for). */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA p = platform;
        final UMShareListener l = callback;
        if (l == null) {
            return;
        }
        UMShareAPI.post(new Runnable() {
            @Override
            public void run() {
                l.onStart(p);
                if (UMShareAPI.testResult == UMShareAPI.RESULT_CANCEL) {
                    l.onCancel(p);
                } else if (UMShareAPI.testResult == UMShareAPI.RESULT_ERROR) {
                    l.onError(p, new Throwable(p + " 分享失败"));
                } else {
                    l.onResult(p);
                }
            }
        });
    }
}
