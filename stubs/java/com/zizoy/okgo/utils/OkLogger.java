// Stand-in for OkGo 2.x renamed com.zizoy.okgo (not served by any registry): only the members this app calls.
package com.zizoy.okgo.utils;

import android.util.Log;

public class OkLogger {

    private static String tag = "OkGo";

    /** Set by OkGo.debug(tag). */
    public static void setTag(String newTag) {
        tag = newTag;
    }

    public static void e(String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
