// Stand-in for the U-Share (Umeng) SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize.media;

/** Common part of what can be shared (the share stand-in sends nothing anywhere). */
public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
