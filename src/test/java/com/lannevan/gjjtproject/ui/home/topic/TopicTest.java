/*
 * Drives the topic screens against the test server and checks what each one shows and which screen
 * a click starts. The home topic list must route each row to the screen for its theme style.
 * TopicUI's goods order must match the server's own answer to the same getPtSkulist form for every
 * sort tab. The styled screens, the 集采 area (JcTopicUI, JcTopicTwoUI, JcCategoryUI) and VipTopicUI
 * must fill their lists. The tests that call signIn() first clear the stored token, because
 * signIn() waits for a token to appear.
 */
package com.lannevan.gjjtproject.ui.home.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.GoodsAdapter;
import com.lannevan.gjjtproject.bean.home.TopicGoodsBean;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.HomeUI;
import com.lannevan.gjjtproject.ui.home.sreach.HomeSearchUI;
import com.lannevan.gjjtproject.ui.mine.coupon.TakeCouponUI;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Topic screens by theme style, the sorted topic list, the 集采 area and the VIP list. */
public class TopicTest extends AppTest {

    /** The network singletons keep the first test's Application (and its token): use this one. */

    @Test
    public void homeTopicRowsOpenTheScreenOfTheirThemeStyle() {
        HomeUI home = Robolectric.buildActivity(HomeUI.class).setup().get();
        RecyclerView topics = home.findViewById(R.id.rv_topic_list);
        // The home screen loads its topics after setup returns, so the test waits for all six rows
        // before clicking any of them.
        waitUntil("topics", () -> topics.getAdapter().getItemCount() == 6);
        // themestyle 1..5 → TopicUI_3, TopicUI_2, TopicUI_4, TopicUI_1, TopicUI_5; style 0 → TopicUI
        Class<?>[] screens = {TopicUI_3.class, TopicUI_2.class, TopicUI_4.class, TopicUI_1.class, TopicUI_5.class, TopicUI.class};
        // Row i is expected to carry topicId i + 1 and to open screens[i]; for example, i = 0
        // gives topicId "1" and TopicUI_3, and i = 5 gives topicId "6" and the plain TopicUI.
        for (int i = 0; i < 6; i++) {
            row(topics, i).findViewById(R.id.lin_item).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass through the loop
            // sees only the screen its own click started.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("topicId"));
        }
        // an even count leaves the end list empty
        assertEquals(View.GONE, home.findViewById(R.id.rv_end_list).getVisibility());
    }

    @Test
    public void topicListSortsBySalesNewAndPriceBothWays() {
        TopicUI topic = Robolectric.buildActivity(TopicUI.class, new Intent().putExtra("topicId", "2").putExtra("topicImg", "")).setup().get();
        // names() and server() both yield ordered JSONArrays, and JSONArray equality is list
        // equality, so this waits for the same names in the same order and not just the same set.
        waitUntil("topic goods", () -> names(topic).equals(server("topicid=2")));
        assertEquals(6, names(topic).size());
        assertEquals(View.GONE, topic.findViewById(R.id.tv_no_data).getVisibility());
        // Each sortBy call clicks one tab and waits until the screen's list equals a fresh server
        // answer for the form that tab should send.
        sortBy(topic, R.id.tv_xl, "topicid=2&sortfield=1");
        sortBy(topic, R.id.tv_news, "topicid=2&sortfield=3");
        // The price tab is clicked twice in a row; the first click is expected to send sorttype=1
        // and the second sorttype=2.
        sortBy(topic, R.id.lin_price, "topicid=2&sortfield=2&sorttype=1");
        sortBy(topic, R.id.lin_price, "topicid=2&sortfield=2&sorttype=2");
        // The 综合 tab sends no sortfield at all, so the list should return to the unsorted order
        // checked at the start.
        sortBy(topic, R.id.tv_zh, "topicid=2");
        // a goods row opens its detail
        row(topic.findViewById(R.id.rv_data_list), 0).performClick();
        // The goods row is clicked before this, and the skuid passed to GoodsDetailUI must be the
        // first adapter bean's skuid as a string.
        Intent detail = shadowOf(topic).getNextStartedActivity();
        assertEquals(GoodsDetailUI.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(goods(topic).get(0).getSkuid()), detail.getStringExtra("skuid"));
    }

    @Test
    public void themedScreensShowTheTopicAndItsChildThemes() {
        // signIn() waits for a token: drop an earlier test's
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        signIn();
        // style 1: tabs are the child themes, a tab shows its goods
        TopicUI_3 t3 = open(TopicUI_3.class, "1");
        // Both the title and the goods list come from the network, so the test waits until both
        // are in place.
        waitUntil("theme 1", () -> "数码好物节".equals(text(t3, R.id.title)) && count(t3, R.id.rv_zhuanti_goods) == 1);
        assertEquals("充电必备 小家电 影音", text(t3, R.id.tv_tab_1) + " " + text(t3, R.id.tv_tab_2) + " " + text(t3, R.id.tv_tab_3));
        // The next line asserts without waiting, so the second tab's goods must already be held by
        // the screen and shown as soon as the click returns.
        t3.findViewById(R.id.llayout_tab_2).performClick();
        assertEquals(2, count(t3, R.id.rv_zhuanti_goods));
        // texts() joins the visible texts of the first goods row, and that row is expected to read
        // exactly this.
        assertEquals("不锈钢电水壶 |", texts(row(t3.findViewById(R.id.rv_zhuanti_goods), 0)));
        // style 2: first two child themes are the recommended rows
        TopicUI_2 t2 = open(TopicUI_2.class, "2");
        waitUntil("theme 2", () -> count(t2, R.id.rv_recommend_goods) == 2 && count(t2, R.id.rv_recom_goods_2) == 2);
        // style 3: first child theme's goods, the rest as selected lists
        TopicUI_4 t4 = open(TopicUI_4.class, "3");
        waitUntil("theme 3", () -> count(t4, R.id.rv_goods) == 2 && count(t4, R.id.rv_selected_sort) == 1);
        // style 4: categories (getClalist) and child themes
        TopicUI_1 t1 = open(TopicUI_1.class, "4");
        waitUntil("theme 4", () -> count(t1, R.id.rv_new_people) == 2 && count(t1, R.id.rv_hot_sort) > 0);
        // style 5: coupons (getCouponList); a coupon opens TakeCouponUI
        TopicUI_5 t5 = open(TopicUI_5.class, "5");
        // Style 5 needs coupons and two selected lists before the first coupon row is clicked.
        waitUntil("theme 5", () -> count(t5, R.id.rv_coupon) > 0 && count(t5, R.id.rv_selected_sort) == 2);
        row(t5.findViewById(R.id.rv_coupon), 0).performClick();
        assertEquals(TakeCouponUI.class.getName(), shadowOf(t5).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void companyAreaListsItsTopicsAndGoods() {
        JcTopicUI jc = Robolectric.buildActivity(JcTopicUI.class).setup().get();
        RecyclerView topics = jc.findViewById(R.id.rv_topic_list);
        // JcTopicUI fills its topic list after setup, so the test waits for both topics before
        // reading their texts.
        waitUntil("jc topics", () -> topics.getAdapter().getItemCount() == 2);
        assertTrue(texts(topics).contains("办公采购季"));
        row(topics, 0).performClick();
        // next() takes the screen that the first topic row started; that screen loads its own
        // goods, so the test waits again.
        JcTopicTwoUI two = next(jc, JcTopicTwoUI.class);
        waitUntil("jc goods", () -> count(two, R.id.rv_data_list) == 2);
        assertTrue(texts(two.findViewById(R.id.rv_data_list)).contains("A4复印纸"));
        assertEquals(View.GONE, two.findViewById(R.id.tv_no_data).getVisibility());
        jc.findViewById(R.id.tv_sreach_btn).performClick();
        Intent search = shadowOf(jc).getNextStartedActivity();
        assertEquals(HomeSearchUI.class.getName(), search.getComponent().getClassName());
        // The search button sends sreachType as an int extra, so getExtras().getInt reads it.
        assertEquals(1, search.getExtras().getInt("sreachType"));

        // JcCategoryUI (no caller in the app): a level-1 category narrows the topic's 集采 goods
        ActivityController<JcCategoryUI> controller = Robolectric.buildActivity(JcCategoryUI.class, new Intent().putExtra("topicId", "11")
                .putExtra("topicImg", "").putExtra("topicName", "办公采购季")).create();
        // the first category's (empty) goods answer replaces this list, before another category is chosen
        RecyclerView goods = controller.get().findViewById(R.id.xrv_mall_good);
        // The adapter's list object is captured after create only; the identity check below tells
        // when the first category's answer has replaced it, even though that answer is empty.
        Object empty = ((BaseRecyclerAdapter<?>) goods.getAdapter()).getList();
        // The rest of the lifecycle is run by hand so that the list captured above is the one in
        // place before the first request can answer.
        JcCategoryUI cat = controller.start().postCreate(null).resume().visible().get();
        RecyclerView one = cat.findViewById(R.id.rv_category_one);
        waitUntil("levels", () -> one.getAdapter().getItemCount() == 6);
        // Comparing references rather than sizes is what lets the test see an empty answer arrive,
        // because the item count is 0 both before and after.
        waitUntil("first category's goods", () -> ((BaseRecyclerAdapter<?>) goods.getAdapter()).getList() != empty);
        assertEquals(0, count(cat, R.id.xrv_mall_good));
        // Row 5 is the last of the six level-1 categories; choosing it is expected to load two
        // goods.
        row(one, 5).performClick();
        waitUntil("jc category goods", () -> count(cat, R.id.xrv_mall_good) == 2);
        // The title is taken from the topicName extra passed in the intent.
        assertEquals("办公采购季", text(cat, R.id.tv_title));
    }

    @Test
    public void vipListShowsTheUsersGoods() {
        // signIn() waits for a token: drop an earlier test's
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        signIn();
        VipTopicUI vip = Robolectric.buildActivity(VipTopicUI.class).setup().get();
        // The VIP list fills after setup; the test waits for exactly ten rows.
        waitUntil("vip goods", () -> count(vip, R.id.rv_data_list) == 10);
        // a user with no history gets the best sellers first
        assertTrue(texts(vip.findViewById(R.id.rv_data_list)).startsWith("原木抽纸"));
    }

    /**
     * Starts a topic screen with only the topicId and topicImg extras and runs it through setup.
     */
    private static <T extends Activity> T open(Class<T> cls, String topicId) {
        return Robolectric.buildActivity(cls, new Intent().putExtra("topicId", topicId).putExtra("topicImg", "")).setup().get();
    }

    private static void sortBy(TopicUI topic, int tab, String form) {
        topic.findViewById(tab).performClick();
        waitUntil(form, () -> names(topic).equals(server(form)));
    }

    /**
     * Scrolls first and lets the main looper run, so the holder at that position is laid out;
     * without this, findViewHolderForAdapterPosition returns null for an off-screen row.
     */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity a, int id) {
        // Casts the view to RecyclerView, so the id must belong to one; the count is the
        // adapter's, not the number of rows on screen.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Unchecked cast: rv_data_list in TopicUI must hold a GoodsAdapter of TopicGoodsBean.
     */
    private static java.util.List<TopicGoodsBean> goods(TopicUI topic) {
        return ((GoodsAdapter<TopicGoodsBean>) ((RecyclerView) topic.findViewById(R.id.rv_data_list)).getAdapter()).getList();
    }

    private static JSONArray names(TopicUI topic) {
        JSONArray out = new JSONArray();
        for (TopicGoodsBean g : goods(topic)) out.add(g.getName());
        return out;
    }

    /**
     * Asks the server for page 1 with size 10 using the given form, so only the first ten names
     * are compared with what the screen shows.
     */
    private static JSONArray server(String form) {
        JSONArray out = new JSONArray();
        for (Object o : JSON.parseObject(post("getPtSkulist", "page=1&size=10&" + form)).getJSONArray("data")) {
            out.add(((JSONObject) o).getString("name"));
        }
        return out;
    }
}
