/*
 * A Robolectric end-to-end test runs a two-person group purchase. One signed-in user starts the
 * group from the group area and pays. A second user joins it through the detail page's JavaScript
 * bridge and pays, after which both orders and 我的拼团 show the group as done. detail() opens the
 * 薰衣草洗衣液 goods from GroupAreaUI. buyAndPay() walks the spec popup, the confirm page and PayUI,
 * then marks the order paid on the fake server. bean() reads the detail screen's private
 * detailBean by reflection.
 */
package com.lannevan.gjjtproject.ui.home.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.category.GoodsDetailsBean;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.mine.group.GroupOrderInfoWebUI;
import com.lannevan.gjjtproject.ui.mine.group.GroupOrderUI;
import com.lannevan.gjjtproject.ui.shopcar.OrderConfirmTest;
import com.lannevan.gjjtproject.ui.shopcar.OrderConfirmUI;
import com.lannevan.gjjtproject.ui.shopcar.OrderPaymentSuccessfulUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** One user starts a two-person group from the group area, a second joins it and fills it. */
public class GroupBuyTest extends AppTest {

    /**
     * The h3000dp qualifier gives the screens a 3000dp-high display for this test only.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    public void secondUserJoiningFillsTheGroup() throws Exception {
        // address() gives this user the address whose name 张三 the confirm page must show before
        // buyAndPay goes on.
        String leader = OrderConfirmTest.signedIn();
        OrderConfirmTest.address(leader);
        GroupGoodsDetailUI started = detail();
        started.findViewById(R.id.btn_goodCart).performClick(); // 发起拼团
        // the leader's price 32 and shop 2's freight 10
        String leaderCode = buyAndPay(started, "42.00", leader);
        // The leader's first open group (status=0) must lack exactly one member, the place the
        // second user then fills.
        JSONObject group = JSON.parseObject(post("getTgList", "token=" + leader + "&status=0")).getJSONArray("data").getJSONObject(0);
        assertEquals(1, group.getIntValue("lackcount"));

        String token = OrderConfirmTest.signedIn();
        OrderConfirmTest.address(token);
        GroupGoodsDetailUI detail = detail();
        // The wait ensures the detail has loaded an open group with its members before the bridge
        // call below names the leader's group by its ugnum.
        waitUntil("open group with members", () -> !bean(detail).getGroupinfolist().isEmpty()
                && bean(detail).getGroupinfolist().get(0).getMembersGroup() != null);
        // the H5 page's 去参团 link
        Object js = shadowOf((WebView) detail.findViewById(R.id.mWebView)).getJavascriptInterface("Android");
        // The interface registered as "Android" is called by reflection, as the H5 page would call
        // it, with the leader's group number.
        js.getClass().getMethod("togroup", String.class).invoke(js, group.getString("ugnum"));
        latestPopup().getContentView().findViewById(R.id.cy_pt_tv).performClick();
        // in no team yet, the joiner is shown and charged the leader's price 32, and shop 2's freight 10
        buyAndPay(detail, "42.00", token);

        // both orders wait for shipping and the group shows as done in 我的拼团
        assertEquals(2, JSON.parseObject(post("getOrder", "token=" + leader + "&status=-1")).getJSONArray("data").getJSONObject(0).getIntValue("status"));
        // The second page of the group order screen lists done groups; its fragment's view is
        // taken straight from the adapter and polled until it shows the goods.
        GroupOrderUI groups = Robolectric.buildActivity(GroupOrderUI.class).setup().get();
        ViewPager pager = groups.findViewById(R.id.mViewPager);
        pager.setCurrentItem(1);
        View done = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        waitUntil("done groups", () -> texts(done).contains("薰衣草洗衣液"));
        ((RecyclerView) done.findViewById(R.id.rv_order_list)).getChildAt(0).performClick();
        GroupOrderInfoWebUI info = next(groups, GroupOrderInfoWebUI.class);
        // with history the title bar's back goes back one page
        WebView page = info.findViewById(R.id.mWebView);
        // Two entries are pushed so that there is a page behind the current one for back to return
        // to.
        shadowOf(page).pushEntryToHistory("about:blank");
        shadowOf(page).pushEntryToHistory("about:blank#2");
        info.findViewById(R.id.btn_back).performClick();
        // A back click with history must call goBack exactly once and leave the screen open.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(info.isFinishing());
    }

    /** GroupAreaUI, then the 薰衣草洗衣液 group (size 2). */
    private static GroupGoodsDetailUI detail() {
        GroupAreaUI area = Robolectric.buildActivity(GroupAreaUI.class).setup().get();
        RecyclerView goods = area.findViewById(R.id.rv_data_list);
        // Only attached children are searched, so the goods must be among the rows laid out, which
        // the wait on the list's texts ensures.
        waitUntil("group goods", () -> texts(goods).contains("薰衣草洗衣液"));
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (texts(goods.getChildAt(i)).contains("薰衣草洗衣液")) {
                goods.getChildAt(i).performClick();
            }
        }
        GroupGoodsDetailUI detail = next(area, GroupGoodsDetailUI.class);
        // The detail is returned only after detailBean is set, which the joining user's wait and
        // the price checks depend on.
        waitUntil("goods detail", () -> bean(detail) != null);
        return detail;
    }

    /** The spec popup's buy button, the confirm page and the cashier (both showing the amount) paid through the gateway; returns the pay code. */
    private static String buyAndPay(GroupGoodsDetailUI detail, String amount, String token) {
        // The latest popup must be the spec popup, shown by the caller's 发起拼团 click or by the join
        // popup's cy_pt_tv.
        latestPopup().getContentView().findViewById(R.id.btn_goodBuy).performClick();
        waitUntil("buy now", () -> shadowOf(detail).peekNextStartedActivity() != null);
        OrderConfirmUI confirm = next(detail, OrderConfirmUI.class);
        // The confirm page counts as ready when it shows 张三 and the amount as "¥ " with a space,
        // while PayUI shows "¥" with no space.
        waitUntil("address and total", () -> texts(confirm.getWindow().getDecorView()).contains("张三")
                && ((TextView) confirm.findViewById(R.id.payment_amount_tv)).getText().toString().equals("¥ " + amount));
        confirm.findViewById(R.id.payment_tv).performClick();
        waitUntil("group order", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        PayUI pay = next(confirm, PayUI.class);
        waitUntil("amount", () -> texts(pay.getWindow().getDecorView()).contains("¥" + amount));
        // paidByGateway prepares the pay screen before tv_go_pay is clicked; the screen finishing
        // is the sign that payment went through.
        paidByGateway(pay);
        pay.findViewById(R.id.tv_go_pay).performClick();
        waitUntil("paid", pay::isFinishing);
        next(pay, OrderPaymentSuccessfulUI.class);
        // The newest order (status=-1 lists all) supplies the groupcode; markPaid(code, 1) must
        // report success before the code is returned.
        String code = JSON.parseObject(post("getOrder", "token=" + token + "&status=-1")).getJSONArray("data").getJSONObject(0).getString("groupcode");
        assertTrue(server.markPaid(code, 1));
        return code;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static GoodsDetailsBean bean(GroupGoodsDetailUI detail) {
        try {
            // The field is private, so reflection is the only way to read it; it stays null until
            // the screen has loaded the goods, and a missing field is rethrown unchecked.
            Field field = GroupGoodsDetailUI.class.getDeclaredField("detailBean");
            field.setAccessible(true);
            return (GoodsDetailsBean) field.get(detail);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
