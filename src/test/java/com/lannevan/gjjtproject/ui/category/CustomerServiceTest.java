/*
 * Robolectric tests of the customer-service chat. Most tests reach it through the goods detail
 * screen's service button, then send typed text, add messages of many kinds straight into the
 * chat, open a product-template popup, or feed speech results through the recogniser listener. The
 * helpers find the chat's list, input and buttons by walking the window's view tree from the decor
 * view. Rows are built straight from the adapter, so assertions read what the adapter would
 * render. The goods card is always row 0, so the first sent or received message is at position 1.
 */
package com.lannevan.gjjtproject.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import cn.lorrolor.chatui.ChatStandInActivity;
import cn.lorrolor.newchatwindow.adapter.ChatAdapter;
import cn.lorrolor.ntalkerchatstt.SttPresenterImpl;
import cn.lorrolor.popHyper.PopOriginalHyperActivity;
import cn.lorrolor.utils.common.XNExplorerActivity;
import cn.lorrolor.utils.entity.NMsg;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.home.HomeUI;
import com.lannevan.gjjtproject.ui.mine.MineUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** U: the customer-service chat from a goods page, its template popups and voice input. */
public class CustomerServiceTest extends AppTest {

    @Test
    public void goodsPageChatShowsGoodsCardAndSentText() {
        // The chat opened from goods 1001 already holds that goods' card as its first row, before
        // anything is sent.
        ChatStandInActivity chat = openChatFromGoods();
        assertEquals("kf1001", chat.getTitle().toString());
        ListView list = list(chat);
        assertTrue(list.getAdapter() instanceof ChatAdapter);
        assertEquals("商品 | 1001 |", texts(row(list, 0)));

        send(chat, "这个有货吗");
        send(chat, "几天到");
        // Two sends plus the goods card make three rows, and the sent texts follow the card in the
        // order they were sent.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("这个有货吗 |", texts(row(list, 1)));
        assertEquals("几天到 |", texts(row(list, 2)));
    }

    @Test
    public void eachMessageKindGetsItsRow() {
        ChatStandInActivity chat = openChatFromGoods();
        // msgType, superMsgType, subMsgType, msgID (x: a new one), the row's layout
        Object[][] kinds = {
                {11, 1, 101, "x", R.layout.nt_chatting_item_msg_custom_right},
                {11, 1, 104, "x", R.layout.nt_chatting_item_msg_text_right},
                {11, 0, 0, "x", R.layout.nt_chatting_item_msg_system},
                {11, 2, 0, "historytip", R.layout.nt_chatting_item_msg_system},
                {11, 2, 0, "x", R.layout.nt_chatting_item_msg_text_left},
                {12, 2, 0, "x", R.layout.nt_chatting_item_msg_image_left},
                {13, 1, 0, "x", R.layout.nt_chatting_item_msg_voice_right},
                {14, 0, 0, "x", R.layout.nt_chatting_item_msg_video_left},
                {17, 2, 0, "x", R.layout.nt_chatting_item_msg_left_file},
                {17, 0, 0, "x", R.layout.nt_chatting_item_msg_unknown},
                {10086, 0, 0, "x", R.layout.nt_chatting_item_msg_preview},
        };
        // For each kind the message is added, then the newest row is built and must carry a tag
        // under the expected layout id; a null tag means the adapter picked another layout.
        ListView list = list(chat);
        for (Object[] kind : kinds) {
            NMsg msg = new NMsg();
            msg.msgType = (int) kind[0];
            msg.superMsgType = (int) kind[1];
            msg.subMsgType = (int) kind[2];
            // A fresh id per message keeps each addition separate. "historytip" is kept as the
            // literal id, and the only difference between it and the next entry (11/2/0) is that
            // id, which turns a left text row into a system row.
            msg.msgID = "x".equals(kind[3]) ? "m" + System.nanoTime() : (String) kind[3];
            chat.addMessage(msg);
            int layout = (int) kind[4];
            // The failure message names the kind, for example "row of 11/2/0", so a failing entry
            // in the table can be told apart.
            assertTrue("row of " + msg.msgType + "/" + msg.superMsgType + "/" + msg.subMsgType,
                    row(list, list.getAdapter().getCount() - 1).getTag(layout) != null);
        }
    }

    @Test
    public void productTemplatePopupOpensProductAndSendsItsId() {
        ChatStandInActivity chat = openChatFromGoods();
        // the agent sends a product list (template 33, 网销超文本)
        NMsg msg = new NMsg();
        // The nano time makes the id unique within the run, so this message is added as a new row.
        msg.msgID = "tpl33-" + System.nanoTime();
        msg.msgType = 15;
        msg.template_auto = 1;
        msg.subMsgType = 33;
        // The JSON's "message" becomes the row's text, "tplData.data" holds two products, and
        // "cbData.keys" names wareId as the field sent back when a product is chosen.
        msg.textmsg = "{\"message\":\"为您推荐\",\"tplData\":{\"data\":[{\"wareId\":1001,\"wareName\":\"每日坚果混合果仁\","
                + "\"price\":\"79.90\",\"wareUrl\":\"http://127.0.0.1/p/1001\"},{\"wareId\":1002,\"wareName\":\"原味腰果\","
                + "\"price\":\"35.00\",\"wareUrl\":\"http://127.0.0.1/p/1002\"}]},"
                + "\"cbData_\":{\"cbData\":{\"keys\":[\"wareId\"]}}}";
        chat.addMessage(msg);
        ListView list = list(chat);
        // The template row sits at position 1 behind the goods card and shows only the "message"
        // field.
        assertEquals("为您推荐 |", texts(row(list, 1)));
        row(list, 1).performClick();

        // Clicking the template row starts the popup activity that lists the template's products.
        PopOriginalHyperActivity pop = next(chat, PopOriginalHyperActivity.class);
        ListView products = pop.findViewById(R.id.lv_hype_content);
        assertEquals("为您推荐 |", texts(pop.findViewById(R.id.tv_wv_title)));
        // Position 1 is the second product in tplData.data. Clicking it starts the explorer
        // activity with that product's wareUrl in the "urlintextmsg" extra.
        assertEquals("原味腰果 | 35.00 |", texts(row(products, 1)));
        shadowOf(products).performItemClick(1);
        Intent product = shadowOf(pop).getNextStartedActivity();
        assertEquals(XNExplorerActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("http://127.0.0.1/p/1002", product.getStringExtra("urlintextmsg"));
        // the chosen product goes back to the agent as the customer's hypertext
        assertEquals(3, list.getAdapter().getCount());
        // The chosen product's JSON, with wareId 1002, is the third row, after the goods card and
        // the template.
        assertTrue(texts(row(list, 2)).contains("\"wareId\":1002"));
    }

    @Test
    public void voiceInputRunsThroughSttPresenter() {
        ChatStandInActivity chat = openChatFromGoods();
        // The button is found by its idle label and then kept, because its label changes while
        // listening and a second lookup by that label would miss it.
        Button voice = button(chat, "语音");
        voice.performClick();
        // Drains the main looper so the click's posted work runs before the label and toast count
        // are read.
        idle();
        assertEquals("说话中", voice.getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());
        // nothing is heard: the recogniser ends after its vad_bos time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("语音", voice.getText().toString());
        assertEquals("没有听清，请再说一次(10118)", ShadowToast.getTextOfLatestToast());

        // the cloud's results in parts: the input gets the sentence with the last part
        voice.performClick();
        idle();
        // The presenter singleton is cast to the recogniser listener so the test can hand it
        // results directly, the way the cloud's callbacks would.
        RecognizerListener cloud = (RecognizerListener) SttPresenterImpl.getInstance();
        cloud.onResult(new RecognizerResult("还有别的颜色"), false);
        idle();
        EditText input = input(chat);
        // A result with the last flag false leaves the input untouched. Only the last part writes
        // the joined sentence, here "还有别的颜色" + "吗？".
        assertEquals("", input.getText().toString());
        cloud.onResult(new RecognizerResult("吗？"), true);
        idle();
        assertEquals("还有别的颜色吗？", input.getText().toString());
        button(chat, "发送").performClick();
        // The list is looked up again. The sent sentence is row 1, behind the goods card.
        assertEquals("还有别的颜色吗？ |", texts(row(list(chat), 1)));
    }

    @Test
    public void homeAndMineServiceButtonsOpenChat() {
        signIn();
        HomeUI home = Robolectric.buildActivity(HomeUI.class).setup().get();
        home.findViewById(R.id.iv_kefu_btn).performClick();
        // Each entry point opens the chat under its own title, so the two buttons can be told
        // apart by it.
        assertEquals("gj_1000_template_9999", next(home, ChatStandInActivity.class).getTitle().toString());
        // Drains the looper between the two screens so work left from the home screen runs before
        // the mine screen is built.
        idle();
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        mine.findViewById(R.id.tv_kf_btn).performClick();
        assertEquals("YOUR_LORROLOR_TEMPLATE_ID", next(mine, ChatStandInActivity.class).getTitle().toString());
    }

    private static ChatStandInActivity openChatFromGoods() {
        // An empty actid is passed as is. The skuid 1001 is what the chat's goods card later
        // shows.
        Intent intent = new Intent().putExtra("type", "0").putExtra("skuid", "1001")
                .putExtra("actid", "").putExtra("sskuid", "100101");
        GoodsDetailUI goods = Robolectric.buildActivity(GoodsDetailUI.class, intent).setup().get();
        WebView page = goods.findViewById(R.id.mWebView);
        // The service button is pressed only after the goods WebView has recorded a loaded URL;
        // waitUntil polls until that holds.
        waitUntil("goods details", () -> shadowOf(page).getLastLoadedUrl() != null);
        goods.findViewById(R.id.btn_service).performClick();
        // Returns the chat activity that the service click started.
        return next(goods, ChatStandInActivity.class);
    }

    private static void send(ChatStandInActivity chat, String text) {
        input(chat).setText(text);
        button(chat, "发送").performClick();
    }

    private static ListView list(ChatStandInActivity chat) {
        // Takes the first ListView in a depth-first walk of the window's views.
        return find(chat.getWindow().getDecorView(), ListView.class, null);
    }

    private static EditText input(ChatStandInActivity chat) {
        return find(chat.getWindow().getDecorView(), EditText.class, null);
    }

    private static Button button(ChatStandInActivity chat, String text) {
        return find(chat.getWindow().getDecorView(), Button.class, text);
    }

    /** The list's row at a position, laid out as the list shows it. */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row on every call, so the row exists
        // even though the ListView was never laid out.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Depth-first, pre-order search that returns the first match or null. A null text matches any
     * view of the class. A non-null text reads the view as a Button, so a text goes only with cls
     * Button.
     */
    private static <T extends View> T find(View view, Class<T> cls, String text) {
        if (cls.isInstance(view) && (text == null || text.equals(((Button) view).getText().toString()))) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
