// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.newchatwindow.adapter.itemholder;

import cn.lorrolor.newchatwindow.adapter.MsgTools;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftPicTextView;
import cn.lorrolor.newchatwindow.view.NListView;
import cn.lorrolor.utils.entity.NMsg;

public class LeftPicTextHolder extends ItemHolder {
    public LeftPicTextHolder(LeftPicTextView view, MsgTools msgTools) {
        super(view, msgTools);
    }

    public void setData(NListView listView, int position, NMsg msg) {
        bind(msg);
    }
}
