// Stand-in for the U-Share (Umeng) SDK (not served by any registry): only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /** Nothing to set up: no Umeng statistics are collected here. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
