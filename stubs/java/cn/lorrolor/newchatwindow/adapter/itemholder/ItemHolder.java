// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.newchatwindow.adapter.itemholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lorrolor.newchatwindow.adapter.MsgTools;
import cn.lorrolor.utils.entity.NMsg;

import com.bumptech.glide.Glide;
import com.lorrolor.xnchatui.R;

/** Fills a chat row (whichever of tv_chat_text, tv_chat_link, iv_chat_image it has) from an NMsg. */
public class ItemHolder {
    protected final View view;
    protected final MsgTools msgTools;
    protected final TextView text;
    private final TextView link;
    private final ImageView image;

    public ItemHolder(View view, MsgTools msgTools) {
        this.view = view;
        this.msgTools = msgTools;
        text = view.findViewById(R.id.tv_chat_text);
        link = view.findViewById(R.id.tv_chat_link);
        image = view.findViewById(R.id.iv_chat_image);
    }

    public View get() {
        return view;
    }

    /** Shows textmsg and url; a row with a url opens it when tapped. */
    protected void bind(NMsg msg) {
        if (text != null) {
            text.setText(msg.textmsg);
        }
        if (link != null) {
            link.setText(msg.url);
        }
        if (image != null) {
            Glide.with(view.getContext()).load(msg.url).into(image);
        }
        final String url = msg.url;
        view.setOnClickListener(TextUtils.isEmpty(url) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgTools.openUrl(url);
            }
        });
    }

    /** Hypertext rows show textmsg as HTML. */
    protected void bindHtml(NMsg msg) {
        bind(msg);
        text.setText(Html.fromHtml(msg.textmsg == null ? "" : msg.textmsg));
    }

    /** Voice rows play (or stop) the voice at url when tapped. */
    protected void bindVoice(final NMsg msg) {
        bind(msg);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgTools.playVoice(msg);
            }
        });
    }
}
