/*
 * Wraps SharedPreferences in typed getters and setters. Most methods go through the private getSp
 * with one shared file name. Each write is committed synchronously, so a read made right after a
 * set sees the new value. The overloads without a Context pass MApplication.getContext() to their
 * Context versions.
 */
package com.lannevan.gjjtproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannevan.gjjtproject.api.MApplication;

/**
 * SharedPreferences存储。不带文件名的方法都读写同一个默认文件，
 * 保存的键：token、userId、et_username、et_password、userinfo、user_phone、isNew、lable、user_first、notes、isFirst等；
 * 带文件名的方法用于单独的开关（"autoLogin"/"login"、"pushAlias"/"push"）。
 * 不带Context的方法使用MApplication.getContext()。
 */
public class DataUtil {

    // 默认文件名
    private static final String SP_NAME = "gjjt_data";

    private static SharedPreferences getSp(Context context, String spName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /*********************************** String ***********************************/

    public static String getStringData(Context context, String key, String defValue) {
        return getSp(context, SP_NAME).getString(key, defValue);
    }

    public static void setStringData(Context context, String key, String value) {
        // commit writes to disk before returning; the boolean result is not checked.
        getSp(context, SP_NAME).edit().putString(key, value).commit();
    }

    public static String getStringData(String key, String defValue) {
        // These overloads depend on MApplication.getContext() being ready, so they can only run
        // after the application has been set up.
        return getStringData(MApplication.getContext(), key, defValue);
    }

    public static void setStringData(String key, String value) {
        setStringData(MApplication.getContext(), key, value);
    }

    /*********************************** boolean ***********************************/

    public static boolean getBooleanData(Context context, String key, boolean defValue) {
        return getSp(context, SP_NAME).getBoolean(key, defValue);
    }

    public static void setBooleanData(Context context, String key, boolean value) {
        getSp(context, SP_NAME).edit().putBoolean(key, value).commit();
    }

    /**
     * Uses its own file name, so the flag lives apart from the default file and other keys cannot
     * overwrite it.
     */
    public static boolean getBooleanData(Context context, String spName, String key, boolean defValue) {
        return getSp(context, spName).getBoolean(key, defValue);
    }

    public static void setBooleanData(Context context, String spName, String key, boolean value) {
        getSp(context, spName).edit().putBoolean(key, value).commit();
    }

    /*********************************** int ***********************************/

    public static void setIntData(Context context, String key, int value) {
        getSp(context, SP_NAME).edit().putInt(key, value).commit();
    }
}
