// Stand-in for the U-Share (Umeng) SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize;

public class UMShareConfig {
    /** The stand-in never opens an authorisation screen, so there is nothing to configure. */
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
