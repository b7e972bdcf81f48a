// Stand-in for the MobSDK / MobLink SDK (not served by any registry): only the members this app calls.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }

    /** The app passes null as the callback. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
