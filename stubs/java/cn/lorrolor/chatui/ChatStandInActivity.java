// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.chatui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.lorrolor.newchatwindow.adapter.ChatAdapter;
import cn.lorrolor.newchatwindow.view.NListView;
import cn.lorrolor.utils.entity.NMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The SDK's chat window, reduced to what works without a chat server: the conversation in an
 * NListView through the app's ChatAdapter, a goods card first when the chat was opened for a goods
 * item, then every text the user sends.
 */
public class ChatStandInActivity extends Activity {
    public static final String EXTRA_GOODS_ID = "goodsId";
    public static final String EXTRA_GOODS_URL = "goodsDetailURL";

    private static ChatStandInActivity current;

    private final List<NMsg> msgList = new ArrayList<>();
    private ChatAdapter adapter;
    private NListView listView;
    private EditText input;

    /** The open chat window, or null. */
    public static ChatStandInActivity current() {
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new NListView(this);
        listView.setDivider(null);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("请输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);

        adapter = new ChatAdapter(this);
        adapter.setNListView(listView);
        listView.setAdapter(adapter);

        String goodsId = getIntent().getStringExtra(EXTRA_GOODS_ID);
        String goodsUrl = getIntent().getStringExtra(EXTRA_GOODS_URL);
        if (!TextUtils.isEmpty(goodsId) || !TextUtils.isEmpty(goodsUrl)) {
            // 商品卡片：msgType 11、superMsgType 0 且 msgID 为 "goodsinfo"
            NMsg goods = new NMsg();
            goods.msgID = "goodsinfo";
            goods.msgType = 11;
            goods.textmsg = goodsId;
            goods.url = goodsUrl;
            msgList.add(goods);
        }
        adapter.setData(msgList);
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        NMsg msg = new NMsg();
        msg.msgID = UUID.randomUUID().toString();
        msg.msgType = 11;
        msg.superMsgType = 1;
        msg.textmsg = text;
        input.setText("");
        addMessage(msg);
    }

    /** Appends a message (of any row kind) to the conversation. */
    public void addMessage(NMsg msg) {
        msgList.add(msg);
        adapter.setData(msgList);
        listView.setSelection(msgList.size() - 1);
    }

    @Override
    protected void onDestroy() {
        adapter.stopVoice();
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
