/*
 * Robolectric tests cover the news list and detail screens and the message centre with its
 * platform and system message lists, comparing each screen with direct calls to the fake server's
 * endpoints. The message test signs in, checks the unread counts, opens a topic push and a plain
 * push, then a system message, and finally pauses and resumes the centre to see the counts fall.
 * count() and data() parse server replies. row() scrolls a RecyclerView so that a given position
 * has a bound view.
 */
package com.lannevan.gjjtproject.ui.home.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.home.topic.TopicUI;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** News list and detail; message centre, platform and system messages. */
public class MessageTest extends AppTest {

    /** The network singletons keep the first test's Application (and its token): use this one. */

    @Test
    public void newsListPagesAndOpensTheNewsPage() {
        NewsMoreListUI list = Robolectric.buildActivity(NewsMoreListUI.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_data_list);
        // Page 1 must hold exactly 10 items, the page size sent; the first row's text must start
        // with the server's createtime and title joined by " | ".
        waitUntil("news page 1", () -> rv.getAdapter().getItemCount() == 10);
        JSONArray news = data("getNewsList", "page=1&size=10");
        assertTrue(texts(rv).startsWith(news.getJSONObject(0).getString("createtime") + " | " + news.getJSONObject(0).getString("title")));
        // onLoadMore is called directly with null; the list must then grow by exactly what page 2
        // returns, so a short last page still passes.
        list.onLoadMore(null);
        waitUntil("news page 2", () -> rv.getAdapter().getItemCount() == 10 + data("getNewsList", "page=2&size=10").size());

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity takes the intent off the queue, and the test uses it to build the
        // detail screen by hand.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(news.getJSONObject(0).getString("id"), open.getStringExtra("id"));
        MessageDetailUI detail = Robolectric.buildActivity(MessageDetailUI.class, open).setup().get();
        String content = JSON.parseObject(post("getNewsDetail", "id=" + open.getStringExtra("id"))).getJSONObject("data").getString("content");
        waitUntil("news detail", () -> shadowOf((WebView) detail.findViewById(R.id.mWebView)).getLastLoadDataWithBaseURL() != null);
        // The WebView must receive exactly the content getNewsDetail returns for that id.
        assertEquals(content, shadowOf((WebView) detail.findViewById(R.id.mWebView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void messageCentreCountsListsAndReadsMessages() {
        // signIn() waits for a token: drop an earlier test's
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        signIn();
        // The token is read after signIn() so that the server count queries below belong to this
        // user.
        String token = DataUtil.getStringData(RuntimeEnvironment.getApplication(), "token", "");
        ActivityController<MessageUI> c = Robolectric.buildActivity(MessageUI.class).setup();
        MessageUI centre = c.get();
        // text() gives "" for a hidden badge, so the wait needs both badges visible, with 3
        // platform and 2 system unread.
        waitUntil("counts", () -> "3".equals(text(centre, R.id.tv_pt_count)) && "2".equals(text(centre, R.id.tv_xt_count)));

        centre.findViewById(R.id.lin_pt_msg).performClick();
        PtMessageUI pt = next(centre, PtMessageUI.class);
        RecyclerView ptList = pt.findViewById(R.id.rv_data_list);
        waitUntil("platform messages", () -> ptList.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, pt.findViewById(R.id.tv_no_data).getVisibility());
        // a topic push shows the topic name and opens the topic
        assertTrue(texts(ptList).contains("数码好物节"));
        // Row 0 is the topic push; row 2 is the plain push opened next.
        row(ptList, 0).findViewById(R.id.lin_item).performClick();
        Intent topic = shadowOf(pt).getNextStartedActivity();
        assertEquals(TopicUI.class.getName(), topic.getComponent().getClassName());
        assertEquals("1", topic.getStringExtra("topicId"));
        // a plain push opens its detail (getMsgDetail) and is read
        row(ptList, 2).findViewById(R.id.lin_item).performClick();
        Intent open = shadowOf(pt).getNextStartedActivity();
        assertEquals(MessageDetailUI.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("type"));
        MessageDetailUI detail = Robolectric.buildActivity(MessageDetailUI.class, open).setup().get();
        waitUntil("message detail", () -> shadowOf((WebView) detail.findViewById(R.id.mWebView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.mWebView)).getLastLoadDataWithBaseURL().data.contains("今日秒杀已开始"));
        // The platform unread count starts at 3, so reaching 1 shows that both the topic push and
        // the plain push were marked read.
        waitUntil("two read", () -> count(token).getIntValue("tscount") == 1);
        // the topic push was read by the rid the app sent (its messageid is another's)
        assertEquals(1, JSON.parseObject(post("getMsgTslist", "token=" + token)).getJSONObject("data").getJSONArray("list").getJSONObject(0).getIntValue("isread"));

        centre.findViewById(R.id.lin_xt_msg).performClick();
        SystemMessageUI xt = next(centre, SystemMessageUI.class);
        RecyclerView xtList = xt.findViewById(R.id.rv_data_list);
        waitUntil("system messages", () -> xtList.getAdapter().getItemCount() == 2);
        assertTrue(texts(xtList).startsWith("2024-06-10 10:00:00 | 隐私政策更新 | 我们更新了隐私政策"));
        row(xtList, 0).findViewById(R.id.lin_item).performClick();
        // The system unread count falls from 2 to 1 once the first system message is opened.
        waitUntil("system read", () -> count(token).getIntValue("xtcount") == 1);
        // back in the centre the counts follow the server
        c.pause().resume();
        // Pausing and resuming makes the centre fetch its counts again; both badges must now show
        // 1.
        waitUntil("counts again", () -> "1".equals(text(centre, R.id.tv_pt_count)) && "1".equals(text(centre, R.id.tv_xt_count)));
    }

    private static JSONObject count(String token) {
        return JSON.parseObject(post("getMsgCount", "token=" + token)).getJSONObject("data");
    }

    private static String text(Activity a, int id) {
        TextView t = a.findViewById(id);
        // Visibility is checked so that a hidden badge still holding old text never matches an
        // expected count.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    private static View row(RecyclerView rv, int position) {
        // scrollToPosition followed by idle() lets the RecyclerView bind the row;
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JSONArray data(String path, String form) {
        return JSON.parseObject(post(path, form)).getJSONArray("data");
    }
}
