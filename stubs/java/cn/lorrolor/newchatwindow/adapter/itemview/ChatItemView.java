// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.newchatwindow.adapter.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** A chat row: inflates its layout into itself. */
public class ChatItemView extends FrameLayout {
    public ChatItemView(Context context, int layoutId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }
}
