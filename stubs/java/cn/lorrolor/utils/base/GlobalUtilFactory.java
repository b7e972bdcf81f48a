// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.utils.base;

import android.content.Context;

public class GlobalUtilFactory {
    /** Set by Lorrolor.initSDK (and by screens of the chat part). */
    public static Context appContext;

    private static final GlobalUtil globalUtil = new GlobalUtil();

    public static GlobalUtil getGlobalUtil() {
        return globalUtil;
    }
}
