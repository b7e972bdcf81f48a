/*
 * Robolectric tests exercise the home search screen, with hot words from getsearchkey and a stored
 * history, and the search result screen, with keyword search, paging, the no-data state and the
 * add-to-cart button. What each screen's adapter holds is checked against getSkulist queried
 * directly. names() reads the goods names in the adapter, and serverNames() builds the same list
 * from the server with goodsprotype=0, so the two compare as equal JSONArrays. Each test clears
 * the stored token before starting a screen, and the first also clears the SreachKey history.
 */
package com.lannevan.gjjtproject.ui.home.sreach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.home.SreachGoodsAdapter;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** HomeSearchUI (hot words, history) and SreachResultUI (keyword, paging, no data, "+"). */
public class SearchTest extends AppTest {

    /** The network singletons keep the first test's Application (and its token): use this one. */

    @Test
    public void hotWordsHistoryAndKeywordResults() {
        Context app = RuntimeEnvironment.getApplication();
        // With SreachKey emptied the history starts empty, which is why btn_clear must be hidden
        // at first.
        DataUtil.setStringData(app, "SreachKey", "");
        DataUtil.setStringData(app, "token", "");
        ActivityController<HomeSearchUI> c = Robolectric.buildActivity(HomeSearchUI.class).setup();
        HomeSearchUI search = c.get();
        TagFlowLayout hot = search.findViewById(R.id.fl_rmss);
        waitUntil("hot words", () -> hot.getChildCount() > 0);
        JSONArray words = data("getsearchkey", "");
        // Each hot word becomes one child of the TagFlowLayout, in server order.
        assertEquals(words.size(), hot.getChildCount());
        assertTrue(texts(hot).startsWith(words.getJSONObject(0).getString("name")));
        assertEquals(View.GONE, search.findViewById(R.id.btn_clear).getVisibility());

        ((EditText) search.findViewById(R.id.et_search)).setText("饼干");
        search.findViewById(R.id.tv_goto).performClick();
        SreachResultUI result = next(search, SreachResultUI.class);
        waitUntil("results", () -> names(result).size() > 0);
        // The result order must match the server's page 1 (size 10) for 饼干, and each name must
        // contain the keyword.
        assertEquals(serverNames("keyword=饼干&page=1&size=10"), names(result));
        for (Object name : names(result)) assertTrue(name + "", name.toString().contains("饼干"));
        assertEquals(View.GONE, result.findViewById(R.id.tv_no_data).getVisibility());
        // a result opens the goods detail with its skuid
        RecyclerView list = result.findViewById(R.id.rv_data_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = org.robolectric.Shadows.shadowOf(result).getNextStartedActivity();
        assertEquals(GoodsDetailUI.class.getName(), detail.getComponent().getClassName());
        // The skuid extra is the string form of the skuid of the first item in the adapter.
        assertEquals(String.valueOf(adapter(result).getList().get(0).getSkuid()), detail.getStringExtra("skuid"));

        // back on the search screen the keyword is in the history; clearing empties it
        c.pause().resume();
        TagFlowLayout history = search.findViewById(R.id.fl_lsss);
        // texts() joins with " | ", so this exact string means the history holds 饼干 alone.
        assertEquals("饼干 |", texts(history));
        assertEquals(View.VISIBLE, search.findViewById(R.id.btn_clear).getVisibility());
        search.findViewById(R.id.btn_clear).performClick();
        // Clearing empties the tag layout at once, without a resume, and hides the button again.
        assertEquals(0, history.getChildCount());
        assertEquals(View.GONE, search.findViewById(R.id.btn_clear).getVisibility());

        // a hot word searches for itself
        hot.getChildAt(0).performClick();
        SreachResultUI hotResult = next(search, SreachResultUI.class);
        // The result screen opened from a hot word carries that word in its own search box.
        assertEquals(words.getJSONObject(0).getString("name"), ((EditText) hotResult.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void pagesAppendTheNextGoodsAndAnUnknownKeywordShowsNoData() {
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        SreachResultUI result = Robolectric.buildActivity(SreachResultUI.class,
                new Intent().putExtra("keyword", "10")).setup().get();
        // Keyword "10" must fill page 1 with exactly 10 items so that onLoadMore has a second page
        // to fetch.
        waitUntil("page 1", () -> names(result).size() == 10);
        JSONArray expected = serverNames("keyword=10&page=1&size=10");
        assertEquals(expected, names(result));
        result.onLoadMore(null);
        waitUntil("page 2", () -> names(result).size() > 10);
        // Page 2 is appended after page 1, so the expected list is the two server pages joined in
        // order.
        expected.addAll(serverNames("keyword=10&page=2&size=10"));
        assertEquals(expected, names(result));

        // a new search starts again at page 1; an unknown keyword shows tv_no_data
        ((EditText) result.findViewById(R.id.et_search)).setText("没有这种商品");
        result.findViewById(R.id.tv_goto).performClick();
        // A new search starts again at page 1, so the list is replaced rather than appended to; an
        // empty result shows tv_no_data.
        waitUntil("no data", () -> result.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, names(result).size());
    }

    @Test
    public void plusAddsTheGoodsToTheCart() {
        // signIn() waits for a token: drop an earlier test's
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", "");
        signIn();
        String token = DataUtil.getStringData(RuntimeEnvironment.getApplication(), "token", "");
        SreachResultUI result = Robolectric.buildActivity(SreachResultUI.class,
                new Intent().putExtra("keyword", "腰果")).setup().get();
        // 腰果 must give exactly one result, so row 0 is that goods.
        waitUntil("results", () -> names(result).size() == 1);
        RecyclerView list = result.findViewById(R.id.rv_data_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_cart).performClick();
        // The cart count is read from the server, not from the screen, and must reach exactly 1.
        waitUntil("in cart", () -> "1".equals(JSON.parseObject(post("getCartNumData", "token=" + token)).getString("data")));
    }

    private static SreachGoodsAdapter<?> adapter(SreachResultUI result) {
        return (SreachGoodsAdapter<?>) ((RecyclerView) result.findViewById(R.id.rv_data_list)).getAdapter();
    }

    private static JSONArray names(SreachResultUI result) {
        JSONArray out = new JSONArray();
        // The adapter's list is untyped here, so each element is cast to GoodsListBean to read its
        // name.
        for (Object g : adapter(result).getList()) out.add(((com.lannevan.gjjtproject.bean.category.GoodsListBean) g).getName());
        return out;
    }

    private static JSONArray data(String path, String form) {
        return JSON.parseObject(post(path, form)).getJSONArray("data");
    }

    private static JSONArray serverNames(String form) {
        JSONArray out = new JSONArray();
        // goodsprotype=0 is added to every query so that the server lists match the searches the
        // screen makes.
        for (Object o : data("getSkulist", form + "&goodsprotype=0")) out.add(((JSONObject) o).getString("name"));
        return out;
    }
}
