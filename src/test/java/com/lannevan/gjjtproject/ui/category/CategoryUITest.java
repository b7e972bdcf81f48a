/*
 * Drives CategoryUI against the shop server while logged out. Each check compares the goods names
 * in the screen's adapter with the names the server returns for the same getSkulist form, so
 * filters and sorts are verified by their result. waitUntil idles the main looper until the
 * asynchronous reply has been applied.
 */
package com.lannevan.gjjtproject.ui.category;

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
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.category.MallGoodsAdapter;
import com.lannevan.gjjtproject.adapter.category.MallTypeOneAdapter;
import com.lannevan.gjjtproject.bean.category.GoodsListBean;
import com.lannevan.gjjtproject.ui.home.HomeUI;
import com.lannevan.gjjtproject.ui.home.sreach.HomeSearchUI;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Browsing by category (tab 2). */
public class CategoryUITest extends AppTest {

    @Test
    public void levelsNarrowTheGoodsAndClicksGoWhereTheCodeSends() {
        // An empty token makes the app treat the user as logged out, so add-to-cart and messages
        // lead to LoginUI.
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        CategoryUI cat = open();
        RecyclerView one = cat.findViewById(R.id.rv_category_one);
        // Six level-1 categories, with row 0 expanded when the screen opens.
        assertEquals(6, one.getAdapter().getItemCount());
        // the first level-1 row is open with its level-2 list, and its first level-2 goods show
        RecyclerView two = row(one, 0).findViewById(R.id.rv_category_two);
        assertEquals("休闲零食 | 粮油调味 |", texts(two));
        // On open, the first level-2 category's goods are shown, matching secondid=101.
        assertEquals(server("secondid=101"), names(cat));

        // level 2: 粮油调味
        two.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil("level 2", () -> names(cat).equals(server("secondid=102")));
        // level 3 tags under 综合: 全部 大米面粉 食用油 (综合 reloads the list first)
        Object shown = goods(cat);
        cat.findViewById(R.id.rl_zh).performClick();
        waitUntil("reload", () -> goods(cat) != shown);
        TagFlowLayout tags = cat.findViewById(R.id.mTagFlowLayout);
        assertEquals(View.VISIBLE, cat.findViewById(R.id.rl_category3).getVisibility());
        assertEquals("全部 | 大米面粉 | 食用油 |", texts(tags));
        // Child 1 is the first tag after 全部; picking it filters by classid, shows the tag's name
        // on the 综合 tab and hides the tag panel.
        tags.getChildAt(1).performClick();
        waitUntil("level 3", () -> names(cat).equals(server("secondid=102&classid=10201")));
        assertEquals(1, names(cat).size());
        assertEquals("大米面粉", ((TextView) cat.findViewById(R.id.tv_zh)).getText().toString());
        assertEquals(View.GONE, cat.findViewById(R.id.rl_category3).getVisibility());

        // goods → detail; logged out, "+" and the message button open LoginUI
        RecyclerView goods = cat.findViewById(R.id.xrv_mall_good);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(cat).getNextStartedActivity();
        assertEquals(GoodsDetailUI.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the first goods' skuid as an extra.
        assertEquals("1005", detail.getStringExtra("skuid"));
        // Without a token, the add button opens LoginUI instead of adding to the cart.
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_cart).performClick();
        assertEquals(LoginUI.class.getName(), shadowOf(cat).getNextStartedActivity().getComponent().getClassName());
        cat.findViewById(R.id.btn_msg).performClick();
        assertEquals(LoginUI.class.getName(), shadowOf(cat).getNextStartedActivity().getComponent().getClassName());
        idle(); // ButterKnife takes one click per idle
        cat.findViewById(R.id.tv_sreach_btn).performClick();
        assertEquals(HomeSearchUI.class.getName(), shadowOf(cat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void salesAndPriceTabsSortBothWays() {
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        CategoryUI cat = open();
        // 休闲零食 by sales 430 < 860 < 1520 < 2300, by price 19.9 < 39.9 < 68 < 89.9
        sortBy(cat, R.id.rl_xl, "secondid=101&sortfield=1&sorttype=1");
        // Ascending sales gives the order listed in the comment above.
        assertEquals(JSON.parseArray("[\"黄油曲奇饼干\",\"原味腰果\",\"每日坚果混合果仁\",\"全麦苏打饼干\"]"), names(cat));
        sortBy(cat, R.id.rl_xl, "secondid=101&sortfield=1&sorttype=2");
        sortBy(cat, R.id.rl_jg, "secondid=101&sortfield=2&sorttype=1");
        // Checks ascending price pairwise, so equal prices still pass.
        for (int i = 1; i < goods(cat).size(); i++) {
            assertTrue(goods(cat).get(i - 1).getPrice() <= goods(cat).get(i).getPrice());
        }
        sortBy(cat, R.id.rl_jg, "secondid=101&sortfield=2&sorttype=2");
        sortBy(cat, R.id.rl_zh, "secondid=101"); // 综合 drops the sort
    }

    @Test
    public void homeCategoryIconOpensTheTabAtThatCategory() {
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        CategoryUI cat = open();
        // CategoryUI is built before MainUI and HomeUI, so it already exists when the icon click
        // switches to tab2 and loads that category.
        MainUI main = Robolectric.buildActivity(MainUI.class).setup().get();
        HomeUI home = Robolectric.buildActivity(HomeUI.class).setup().get();
        RecyclerView icons = home.findViewById(R.id.rv_tab_list);
        waitUntil("icons", () -> icons.getAdapter().getItemCount() > 0);
        icons.findViewHolderForAdapterPosition(2).itemView.performClick(); // 数码家电
        assertEquals("tab2", main.getTabHost().getCurrentTabTag());
        waitUntil("数码家电 goods", () -> names(cat).equals(server("secondid=301")));
        // getPos reports the selected level-1 row, which is index 2 for the third icon.
        assertEquals(2, ((MallTypeOneAdapter<?>) ((RecyclerView) cat.findViewById(R.id.rv_category_one)).getAdapter()).getPos());
        assertEquals("手机配件 | 生活电器 |", texts(row(cat.findViewById(R.id.rv_category_one), 2).findViewById(R.id.rv_category_two)));
        // 全部分类 only switches to the tab
        main.getTabHost().setCurrentTabByTag("tab1");
        // Position 10 is the 全部分类 icon; only the tab switch is checked.
        icons.findViewHolderForAdapterPosition(10).itemView.performClick();
        assertEquals("tab2", main.getTabHost().getCurrentTabTag());
    }

    private static CategoryUI open() {
        CategoryUI cat = Robolectric.buildActivity(CategoryUI.class).setup().get();
        // Waits for the first goods list so every test starts from loaded data.
        waitUntil("category goods", () -> names(cat).size() > 0);
        return cat;
    }

    private static void sortBy(CategoryUI cat, int tab, String form) {
        cat.findViewById(tab).performClick();
        // Done once the shown names equal the server's names for the same form.
        waitUntil(form, () -> names(cat).equals(server(form)));
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling and then idling lets the RecyclerView lay out the row, since
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static java.util.List<GoodsListBean> goods(Activity cat) {
        // Unchecked cast to the goods adapter; getList is the list it currently shows.
        return ((MallGoodsAdapter<GoodsListBean>) ((RecyclerView) cat.findViewById(R.id.xrv_mall_good)).getAdapter()).getList();
    }

    /**
     * JSONArray keeps order and compares element by element, so equals against server(...) checks
     * both content and order.
     */
    private static JSONArray names(Activity cat) {
        JSONArray out = new JSONArray();
        for (GoodsListBean g : goods(cat)) out.add(g.getName());
        return out;
    }

    private static JSONArray server(String form) {
        JSONArray out = new JSONArray();
        // Requests the same first page of 10 that the screen is expected to show, plus the test's
        // filter and sort fields.
        for (Object o : JSON.parseObject(post("getSkulist", "page=1&size=10&" + form)).getJSONArray("data")) {
            out.add(((JSONObject) o).getString("name"));
        }
        return out;
    }
}
