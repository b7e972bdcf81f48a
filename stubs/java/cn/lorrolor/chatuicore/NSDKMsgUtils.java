// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.chatuicore;

import android.text.TextUtils;

import cn.lorrolor.chatui.ChatStandInActivity;
import cn.lorrolor.utils.entity.NMsg;

import java.util.UUID;

public class NSDKMsgUtils {
    private static final NSDKMsgUtils instance = new NSDKMsgUtils();

    public static NSDKMsgUtils getInstance() {
        return instance;
    }

    /**
     * Sends a hypertext message as the customer into the open chat window (there is no server to
     * carry it further). The row shows text, or the data when text is empty.
     */
    public void sendHyperText(String text, int type, String data) {
        ChatStandInActivity chat = ChatStandInActivity.current();
        if (chat == null) {
            return;
        }
        NMsg msg = new NMsg();
        msg.msgID = UUID.randomUUID().toString();
        msg.msgType = 15;
        msg.superMsgType = 1;
        msg.textmsg = TextUtils.isEmpty(text) ? data : text;
        chat.addMessage(msg);
    }
}
