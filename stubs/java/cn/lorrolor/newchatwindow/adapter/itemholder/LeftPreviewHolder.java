// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.newchatwindow.adapter.itemholder;

import cn.lorrolor.newchatwindow.adapter.MsgTools;
import cn.lorrolor.newchatwindow.adapter.itemview.LeftPreviewView;

public class LeftPreviewHolder extends ItemHolder {
    public LeftPreviewHolder(LeftPreviewView view, MsgTools msgTools) {
        super(view, msgTools);
    }

    /** The preview row ("对方正在输入…") has nothing to fill. */
    public void setData() {
    }
}
