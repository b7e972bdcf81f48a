// Stand-in for the MobSDK / MobLink SDK (not served by any registry): only the members this app calls.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;

/** Scenes are resolved by Mob's link server, which is not reachable: no scene is ever restored. */
public class MobLink {
    public static void setRestoreSceneListener(RestoreSceneListener listener) {
    }

    public static void updateNewIntent(Intent intent, Activity activity) {
    }
}
