// Stand-in for ImageSelector (com.yuyh.library.imgsel, not served by any registry): only the members this app calls.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture path into an ImageView (supplied by the app).
 */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
