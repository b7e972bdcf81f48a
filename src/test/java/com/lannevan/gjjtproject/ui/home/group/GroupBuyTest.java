package com.lannevan.gjjtproject.ui.home.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chinaums.pppay.unify.UnifyPayPlugin;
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

/** K1-K2: a second user joins a leader's two-person group from the group area, which fills it. */
public class GroupBuyTest extends AppTest {

    @Test
    @Config(qualifiers = "h3000dp")
    public void secondUserJoiningFillsTheGroup() throws Exception {
        // the leader starts a group of 薰衣草洗衣液 (size 2) and pays, as another client
        String leader = OrderConfirmTest.token();
        String leaderCode = JSON.parseObject(post("createMakeGroupOrder", "token=" + leader + "&receiveaddrid="
                + OrderConfirmTest.address(leader) + "&sgid=52&skuid=1009&sskuid=100901&skucount=1&type=1")).getString("data");
        assertTrue(server.markPaid(leaderCode, 1));
        String ugnum = JSON.parseObject(post("getTgList", "token=" + leader + "&status=0")).getJSONArray("data")
                .getJSONObject(0).getString("ugnum");

        String token = OrderConfirmTest.token();
        OrderConfirmTest.address(token);
        GroupAreaUI area = Robolectric.buildActivity(GroupAreaUI.class).setup().get();
        RecyclerView goods = area.findViewById(R.id.rv_data_list);
        waitUntil("group goods", () -> texts(goods).contains("薰衣草洗衣液"));
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (texts(goods.getChildAt(i)).contains("薰衣草洗衣液")) {
                goods.getChildAt(i).performClick();
            }
        }
        GroupGoodsDetailUI detail = next(area, GroupGoodsDetailUI.class);
        Field field = GroupGoodsDetailUI.class.getDeclaredField("detailBean");
        field.setAccessible(true);
        waitUntil("open groups with members", () -> {
            GoodsDetailsBean bean = (GoodsDetailsBean) get(field, detail);
            return bean != null && bean.getGroupinfolist() != null && !bean.getGroupinfolist().isEmpty()
                    && bean.getGroupinfolist().get(0).getMembersGroup() != null;
        });
        // the H5 page's 去参团 link
        Object js = shadowOf((WebView) detail.findViewById(R.id.mWebView)).getJavascriptInterface("Android");
        java.lang.reflect.Method togroup = js.getClass().getMethod("togroup", String.class);
        togroup.setAccessible(true);
        togroup.invoke(js, ugnum);
        latestPopup().getContentView().findViewById(R.id.cy_pt_tv).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_goodBuy).performClick();
        waitUntil("buy now", () -> shadowOf(detail).peekNextStartedActivity() != null);
        OrderConfirmUI confirm = next(detail, OrderConfirmUI.class);
        waitUntil("address", () -> texts(confirm.getWindow().getDecorView()).contains("张三"));
        confirm.findViewById(R.id.payment_tv).performClick();
        waitUntil("group order", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        PayUI pay = next(confirm, PayUI.class);
        // the group price 36 and shop 2's freight 10
        waitUntil("amount", () -> texts(pay.getWindow().getDecorView()).contains("¥46.00"));
        UnifyPayPlugin.testResultCode = "0000";
        try {
            pay.findViewById(R.id.tv_go_pay).performClick();
            waitUntil("paid", pay::isFinishing);
        } finally {
            UnifyPayPlugin.testResultCode = null;
        }
        next(pay, OrderPaymentSuccessfulUI.class);
        JSONArray mine = JSON.parseObject(post("getOrder", "token=" + token + "&status=-1")).getJSONArray("data");
        assertTrue(server.markPaid(mine.getJSONObject(0).getString("groupcode"), 1));

        // both orders wait for shipping and the group shows as done in 我的拼团
        assertEquals(2, JSON.parseObject(post("getOrder", "token=" + leader + "&status=-1")).getJSONArray("data").getJSONObject(0).getIntValue("status"));
        GroupOrderUI groups = Robolectric.buildActivity(GroupOrderUI.class).setup().get();
        ViewPager pager = groups.findViewById(R.id.mViewPager);
        pager.setCurrentItem(1);
        View done = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        waitUntil("done groups", () -> texts(done).contains("薰衣草洗衣液"));
        ((RecyclerView) done.findViewById(R.id.rv_order_list)).getChildAt(0).performClick();
        next(groups, GroupOrderInfoWebUI.class);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
