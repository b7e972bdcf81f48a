// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.newchatwindow.adapter.itemholder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import cn.lorrolor.newchatwindow.adapter.MsgTools;
import cn.lorrolor.newchatwindow.adapter.itemview.ChatItemView;
import cn.lorrolor.popHyper.PopOriginalHyperActivity;
import cn.lorrolor.utils.entity.NMsg;

import org.json.JSONObject;

/**
 * 网销超文本 (template_auto 1): textmsg holds the template data, subMsgType the template id. The row
 * shows the data's "message" and a tap opens PopOriginalHyperActivity with both.
 */
public class OriginalHypeHolder extends ItemHolder {
    public OriginalHypeHolder(ChatItemView view, MsgTools msgTools) {
        super(view, msgTools);
    }

    public void setData(final NMsg msg) {
        String title = msg.textmsg;
        try {
            title = new JSONObject(msg.textmsg).optString("message", title);
        } catch (Exception e) {
            // not template data: show it as it is
        }
        text.setText(Html.fromHtml(title == null ? "" : title));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                Intent intent = new Intent(context, PopOriginalHyperActivity.class);
                intent.putExtra("data", msg.textmsg);
                intent.putExtra("type", msg.subMsgType);
                context.startActivity(intent);
            }
        });
    }
}
