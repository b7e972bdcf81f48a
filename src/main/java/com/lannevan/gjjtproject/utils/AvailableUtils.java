/*
 * Tells whether given client apps are installed by scanning the installed-package list for exact
 * package names. The QQ check accepts either of two package names.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * 检查第三方客户端是否安装（第三方登录前使用）
 */
public class AvailableUtils {

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * 是否安装了QQ
     */
    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    private static boolean isInstalled(Context context, String packageName) {
        // Flag 0 requests only basic package info. The list is walked linearly, and a null list
        // counts as not installed.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
