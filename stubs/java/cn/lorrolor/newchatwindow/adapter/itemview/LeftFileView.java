// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.newchatwindow.adapter.itemview;

import android.content.Context;

import com.lorrolor.xnchatui.R;

public class LeftFileView extends ChatItemView {
    public LeftFileView(Context context) {
        super(context, R.layout.nt_chatting_item_msg_left_file);
    }
}
