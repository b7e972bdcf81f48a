// Stand-in for the maker's com.lannevan.expand library (not published, not served by any registry): only the members this app calls.
package com.lannevan.expand.utils;

/**
 * 日志工具。
 */
public class Log {

    private static final String TAG = "expand";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
