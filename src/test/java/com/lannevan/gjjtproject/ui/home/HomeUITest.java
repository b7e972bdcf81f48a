/*
 * Robolectric tests of the home feed screen. open() builds HomeUI and waits until the banner, tab
 * icons, seckill row, recommendations, news flipper and goods list are all filled from the server.
 * The tests then compare what is on screen with the server's answers, obtained through post. They
 * click each entry and check the intent started, and compare the logged-out and logged-in
 * behaviour of the login-gated icons. Each test first empties the token stored through DataUtil so
 * its login state is known.
 */
package com.lannevan.gjjtproject.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.category.SeckillGoodsDetailUI;
import com.lannevan.gjjtproject.ui.home.customized.CustomizedGjUI;
import com.lannevan.gjjtproject.ui.home.message.MessageDetailUI;
import com.lannevan.gjjtproject.ui.home.message.MessageUI;
import com.lannevan.gjjtproject.ui.home.message.NewsMoreListUI;
import com.lannevan.gjjtproject.ui.home.signin.SignInUI;
import com.lannevan.gjjtproject.ui.home.sreach.HomeSearchUI;
import com.lannevan.gjjtproject.ui.home.staff.StaffAuthUI;
import com.lannevan.gjjtproject.ui.home.topic.TopicUI;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.main.AdDetailUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.ui.mine.setting.company.EnterpriseCollectUI;
import com.lannevan.gjjtproject.ui.mine.vip.VipServiceUI;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.widget.bannerView.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The home feed (HomeUI, tab 1). */
public class HomeUITest extends AppTest {

    /** The network singletons keep the first test's Application (and its token): use this one. */

    @Test
    public void feedShowsServerSectionsAndPagesGoodsByHotAreaType() {
        // An empty stored token means the screen opens logged out.
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        HomeUI home = open();
        BannerView banner = home.findViewById(R.id.mBannerView);
        // The banner's first child is its ViewPager; the server sends four banners.
        assertEquals(4, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // Only the first six tab labels are checked; more tabs follow, up to position 9 used
        // below.
        assertTrue(texts(home.findViewById(R.id.rv_tab_list)).startsWith("食品生鲜 | 家居日用 | 数码家电 | 服饰鞋包 | 美妆个护 | 会员专区"));
        ViewFlipper news = home.findViewById(R.id.mViewFilpper);
        assertEquals(10, news.getChildCount());
        assertEquals(3, count(home, R.id.rv_seckill));
        assertEquals(6, count(home, R.id.rv_recommend_list));
        // logged out: no red dot, no sign-in button
        assertEquals(View.GONE, home.findViewById(R.id.iv_msg).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_signin_btn).getVisibility());

        // the default hot area (精选, type 2): page 1 holds 10 goods, load-more adds the rest
        assertEquals(names("type=2&page=1&size=10"), goodsNames(home));
        // Load-more is called directly instead of through a scroll gesture.
        home.onLoadMore(null);
        waitUntil("page 2", () -> count(home, R.id.rv_goods_list) > 10);
        // The expected list is page 1's ten names followed by page 2's names, in server order.
        JSONArray all = JSON.parseArray(names("type=2&page=1&size=10").toString());
        all.addAll(names("type=2&page=2&size=10"));
        assertEquals(all, goodsNames(home));

        // the 新品 tab (type 3) replaces the list with that area's goods
        item(home, R.id.rv_category_list, 1).performClick();
        waitUntil("type 3", () -> goodsNames(home).equals(names("type=3&page=1&size=10")));
        // pull-to-refresh keeps the chosen type and starts again at page 1
        home.onRefresh(null);
        waitUntil("refresh", () -> goodsNames(home).equals(names("type=3&page=1&size=10")));
    }

    @Test
    public void clicksGoWhereTheCodeSendsThem() {
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        HomeUI home = open();
        ViewPager pager = (ViewPager) ((BannerView) home.findViewById(R.id.mBannerView)).getChildAt(0);
        // banners 1..4 of type 1 jump to goods 1001, ad 2, topic 1 and a link
        bannerClick(pager, 0);
        assertEquals("1001", started(home, GoodsDetailUI.class).getStringExtra("skuid"));
        bannerClick(pager, 1);
        assertEquals("2", started(home, AdDetailUI.class).getStringExtra("id"));
        bannerClick(pager, 2);
        assertEquals("1", started(home, TopicUI.class).getStringExtra("topicId"));
        bannerClick(pager, 3);
        assertTrue(started(home, WebviewUI.class).getStringExtra("url").endsWith("h5/news.html?id=1"));

        ViewFlipper news = home.findViewById(R.id.mViewFilpper);
        // A click on a news title opens the message detail with type "2" and the id of the
        // server's newest news item, which is page 1 with size 1.
        news.getChildAt(0).findViewById(R.id.tv_news_title).performClick();
        Intent line = started(home, MessageDetailUI.class);
        assertEquals("2", line.getStringExtra("type"));
        assertEquals(JSON.parseObject(post("getNewsList", "page=1&size=1")).getJSONArray("data").getJSONObject(0).getString("id"), line.getStringExtra("id"));
        click(home, R.id.iv_news_button);
        started(home, NewsMoreListUI.class);
        click(home, R.id.tv_more);
        started(home, SeckillDetailUI.class);
        item(home, R.id.rv_seckill, 0).performClick();
        // Seckill goods open with type "22".
        assertEquals("22", started(home, SeckillGoodsDetailUI.class).getStringExtra("type"));
        item(home, R.id.rv_goods_list, 0).performClick();
        assertEquals("1001", started(home, GoodsDetailUI.class).getStringExtra("skuid"));
        item(home, R.id.rv_tab_list, 8).performClick(); // 超值拼团
        started(home, com.lannevan.gjjtproject.ui.home.group.GroupAreaUI.class);
        item(home, R.id.rv_tab_list, 9).performClick(); // 定制公交
        started(home, CustomizedGjUI.class);
        click(home, R.id.tv_sreach_btn);
        started(home, HomeSearchUI.class);
        click(home, R.id.iv_kefu_btn);
        // The chat activity is compared by class name as a string.
        assertEquals("cn.lorrolor.chatui.ChatStandInActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // logged out, the gated targets open LoginUI
        click(home, R.id.btn_msg);
        started(home, LoginUI.class);
        item(home, R.id.rv_tab_list, 5).performClick(); // 会员专区
        started(home, LoginUI.class);
    }

    @Test
    public void loggedInShowsUnreadDotAndGatedIconsFollowTheUser() {
        // signIn() waits for a token: drop an earlier test's
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        signIn();
        HomeUI home = open();
        // The unread dot and the sign-in button depend on user data that arrives asynchronously,
        // so both are waited for.
        waitUntil("red dot", () -> home.findViewById(R.id.iv_msg).getVisibility() == View.VISIBLE);
        waitUntil("sign-in state", () -> home.findViewById(R.id.tv_signin_btn).getVisibility() == View.VISIBLE);
        click(home, R.id.tv_signin_btn);
        started(home, SignInUI.class);
        click(home, R.id.btn_msg);
        started(home, MessageUI.class);
        // a new user is neither staff, VIP nor an opened company
        item(home, R.id.rv_tab_list, 5).performClick();
        started(home, VipServiceUI.class);
        item(home, R.id.rv_tab_list, 6).performClick();
        started(home, StaffAuthUI.class);
        item(home, R.id.rv_tab_list, 7).performClick();
        started(home, EnterpriseCollectUI.class);
    }

    private static HomeUI open() {
        HomeUI home = Robolectric.buildActivity(HomeUI.class).setup().get();
        // Waits until all five lists have content, so no test starts from a half-filled feed.
        waitUntil("home feed", () -> count(home, R.id.rv_goods_list) > 0 && count(home, R.id.rv_tab_list) > 0
                && count(home, R.id.rv_seckill) > 0 && count(home, R.id.rv_recommend_list) > 0
                && ((ViewFlipper) home.findViewById(R.id.mViewFilpper)).getChildCount() > 0);
        return home;
    }

    private static int count(Activity a, int id) {
        // The id must name a RecyclerView whose adapter is set.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static View item(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        // Scrolls to the position and drains the looper so a view holder is bound there;
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Drains posted work so anything the click schedules has run before the next check.
        idle();
    }

    private static void bannerClick(ViewPager pager, int position) {
        ((View) pager.getAdapter().instantiateItem(pager, position)).performClick();
    }

    private static Intent started(Activity from, Class<? extends Activity> cls) {
        // getNextStartedActivity consumes the recorded intent, so successive calls check the
        // started activities in the order they were started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static JSONArray names(String form) {
        JSONArray out = new JSONArray();
        // Collects the "name" of every item in getTopicSkulist's data for a form such as
        // "type=2&page=1&size=10".
        for (Object o : JSON.parseObject(post("getTopicSkulist", form)).getJSONArray("data")) {
            out.add(((com.alibaba.fastjson.JSONObject) o).getString("name"));
        }
        return out;
    }

    private static JSONArray goodsNames(HomeUI home) {
        JSONArray out = new JSONArray();
        RecyclerView rv = home.findViewById(R.id.rv_goods_list);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Names come from the adapter's list, not from views, so items that are off screen
            // still count.
            out.add(((com.lannevan.gjjtproject.adapter.home.GoodsAdapter<?>) rv.getAdapter()).getList().get(i).getName());
        }
        return out;
    }
}
