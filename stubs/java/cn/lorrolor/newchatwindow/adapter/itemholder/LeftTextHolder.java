// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.newchatwindow.adapter.itemholder;

import cn.lorrolor.newchatwindow.adapter.MsgTools;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftTextView;
import cn.lorrolor.newchatwindow.view.NListView;
import cn.lorrolor.utils.entity.NMsg;

public class LeftTextHolder extends ItemHolder {
    public LeftTextHolder(LeftTextView view, MsgTools msgTools) {
        super(view, msgTools);
    }

    public void setData(NListView listView, int position, NMsg msg) {
        bind(msg);
    }
}
