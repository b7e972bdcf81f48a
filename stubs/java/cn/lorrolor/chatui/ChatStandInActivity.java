// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.chatui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.lorrolor.newchatwindow.adapter.ChatAdapter;
import cn.lorrolor.newchatwindow.view.NListView;
import cn.lorrolor.ntalkerchatstt.SttPresenterImpl;
import cn.lorrolor.stt.ISttPresenter;
import cn.lorrolor.stt.ISttView;
import cn.lorrolor.utils.entity.NMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The SDK's chat window, reduced to what works without a chat server: the conversation in an
 * NListView through the app's ChatAdapter, a goods card first when the chat was opened for a goods
 * item, then every message as it comes (ChatAdapter.addData): the texts the user sends, typed or
 * spoken (voice input through the app's SttPresenterImpl, the whole sentence once the recogniser
 * gives its last part).
 */
public class ChatStandInActivity extends Activity implements ISttView {
    public static final String EXTRA_TEMPLATE_ID = "templateId";
    public static final String EXTRA_GOODS_ID = "goodsId";
    public static final String EXTRA_GOODS_URL = "goodsDetailURL";
    /** The chat SDK's iFlytek application id (configured per site). */
    private static final String STT_APP_ID = "YOUR_IFLYTEK_APP_ID";

    private static ChatStandInActivity current;

    private final List<NMsg> msgList = new ArrayList<>();
    private ChatAdapter adapter;
    private NListView listView;
    private EditText input;
    private Button voice;
    private ISttPresenter stt;
    /** 语音识别中途的部分结果 */
    private final StringBuilder spoken = new StringBuilder();

    /** The open chat window, or null. */
    public static ChatStandInActivity current() {
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        // 聊窗模版
        setTitle(getIntent().getStringExtra(EXTRA_TEMPLATE_ID));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new NListView(this);
        listView.setDivider(null);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("请输入消息");
        voice = new Button(this);
        voice.setText("语音");
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleVoice();
            }
        });
        bar.addView(voice);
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
        adapter.addData(msg);
        listView.setSelection(adapter.getCount() - 1);
    }

    private void toggleVoice() {
        if (stt == null) {
            stt = SttPresenterImpl.getInstance();
            stt.init(this, STT_APP_ID, this);
        }
        if (stt.isListening()) {
            stt.stopListening();
        } else {
            spoken.setLength(0);
            stt.startListening();
        }
    }

    @Override
    public void onIFlyDestroy() {
        stt = null;
    }

    @Override
    public void onInit(int errorCode) {
        if (errorCode != 0) {
            Toast.makeText(this, "语音初始化失败(" + errorCode + ")", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
    }

    @Override
    public void onBeginOfSpeech() {
        voice.setText("说话中");
    }

    @Override
    public void onEndOfSpeech() {
        voice.setText("语音");
    }

    @Override
    public void onResult(String result, boolean isLast) {
        spoken.append(result);
        if (isLast) {
            input.append(spoken);
            spoken.setLength(0);
        }
    }

    @Override
    public void onError(int errorCode) {
        voice.setText("语音");
        Toast.makeText(this, "没有听清，请再说一次(" + errorCode + ")", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLost() {
        Toast.makeText(this, "网络不可用", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (stt != null) {
            stt.destroy();
        }
        adapter.stopVoice();
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
