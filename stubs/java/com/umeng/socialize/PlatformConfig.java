// Stand-in for the U-Share (Umeng) SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize;

/** The platform keys are only needed by the real WeChat/QQ/Weibo clients, which are not here. */
public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
