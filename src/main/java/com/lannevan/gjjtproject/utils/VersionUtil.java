/*
 * Reads the app's own version name and code from PackageManager, and compares dotted version
 * strings numerically part by part. The getters return "" or 0 when the package lookup fails.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 版本号
 */
public class VersionUtil {

    /**
     * 版本名，如"1.0.9"
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 版本号
     */
    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 按"."分段逐段比较数字："1.0.10"比"1.0.9"新；缺少的段按0算（"1.0"等于"1.0.0"）
     *
     * @return version1较新返回1，相同返回0，较旧返回-1
     */
    public static int compareVersion(String version1, String version2) {
        // If either string is empty or null, the two count as equal and 0 is returned.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return 0;
        }
        // trim removes surrounding spaces, and split drops trailing empty parts, so "1.0."
        // compares like "1.0".
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        // Example: "2.1" vs "2.0.5" checks 2 = 2, then 1 > 0, and returns 1 before the third part
        // is read.
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? parseNumber(parts1[i]) : 0;
            long v2 = i < parts2.length ? parseNumber(parts2[i]) : 0;
            if (v1 > v2) {
                return 1;
            } else if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }

    // 取一段开头的数字，如"10"->10、"2beta"->2、""->0
    private static long parseNumber(String part) {
        long value = 0;
        // Stops at the first non-digit, so "v2" reads as 0 and "10rc1" as 10.
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }
}
