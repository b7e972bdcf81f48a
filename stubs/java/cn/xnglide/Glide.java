// Stand-in for the chat SDK's Glide copy (not served by any registry): hands the call to com.bumptech.glide.
package cn.xnglide;

import android.app.Activity;

import com.bumptech.glide.RequestManager;

public class Glide {
    public static RequestManager with(Activity activity) {
        return com.bumptech.glide.Glide.with(activity);
    }
}
