/*
 * Small static helpers that make display values from raw data. They turn a null Integer into 0,
 * format prices to two decimals, build full image addresses from relative paths, look up the
 * current process name and check email syntax.
 */
package com.lannevan.gjjtproject.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.lannevan.gjjtproject.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 数据处理：空值、价格格式、图片地址、进程名、邮箱校验
 */
public class DataFlageUtil {

    /**
     * Integer转int，null为0
     */
    public static int getIntValue(Integer value) {
        return value == null ? 0 : value.intValue();
    }

    /**
     * 价格保留两位小数，如 12.5 -> "12.50"
     */
    public static String doubleToString(double value) {
        // Double.toString keeps the short decimal form before rounding. So 2.675 becomes "2.68",
        // whereas new BigDecimal(2.675) would hold 2.67499… and round down to "2.67".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String doubleToString(Double value) {
        // A null Double is formatted as zero, giving "0.00".
        return doubleToString(value == null ? 0d : value.doubleValue());
    }

    public static String doubleToString(String value) {
        return formatPrice(value);
    }

    /**
     * 字符串金额保留两位小数，不是数字时原样返回
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        try {
            // Surrounding spaces are trimmed before parsing, so " 12.345 " gives "12.35".
            return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // The untrimmed input comes back unchanged, so text such as "面议" passes through to the
            // display as it is.
            return price;
        }
    }

    /**
     * 完整的图片（文件）地址：http开头的原样返回，相对路径前面加服务器地址
     */
    public static String getImgUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String host = context.getResources().getString(R.string.service_host_address);
        // Exactly one slash joins host and path. A host ending in "/" with "/img/a.png" drops the
        // path's slash; a host with no slash and "img/a.png" gets one added.
        if (host.endsWith("/") && url.startsWith("/")) {
            url = url.substring(1);
        } else if (!host.endsWith("/") && !url.startsWith("/")) {
            url = "/" + url;
        }
        return host + url;
    }

    /**
     * 当前进程名
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If the service is unavailable, the process list is null, or no entry matches this pid,
        // the method falls through and returns null.
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 邮箱格式校验
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email.trim());
    }
}
