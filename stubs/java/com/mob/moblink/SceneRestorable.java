// Stand-in for the MobSDK / MobLink SDK (not served by any registry): only the members this app calls.
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
