/*
 * Exercises the order list and detail screens against the test server. The scenarios are
 * cancelling and deleting from the list, a cancel refused once the order is paid, two cancels
 * confirmed back to back, shipping traces and receipt from the detail, and the status labels.
 * Orders are created and moved between states by direct requests and server calls, while list rows
 * and dialogs are driven through the UI. The static helpers open a tab, reach its list view,
 * confirm dialogs and fetch the latest order, and EvaluateGoodsTest reuses open, page and order.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.shopcar.OrderConfirmTest;
import com.lannevan.gjjtproject.utils.OrderStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order list and the order detail. */
public class ShoppingOrderTest extends AppTest {

    @Test
    public void cancelMovesTheOrderToCancelledAndAPaidOrderRefusesIt() {
        String token = OrderConfirmTest.signedIn();
        String address = OrderConfirmTest.address(token);
        OrderConfirmTest.order(token, address, 1002, 1);
        ShoppingOrderUI orders = open(1);
        View page = page(orders);
        waitUntil("to-pay row", () -> texts(page).contains("原味腰果"));
        page.findViewById(R.id.tv_cancel_btn).performClick();
        confirm();
        waitUntil("row gone", () -> !texts(page).contains("原味腰果"));
        // Status 6 is the index whose label is 已取消 in statusLabels below.
        assertEquals(6, order(token).getIntValue("status"));
        // Tab 0 lists orders of every status, so the cancelled order reappears there with its
        // label.
        ShoppingOrderUI all = open(0);
        waitUntil("cancelled in all", () -> texts(page(all)).contains("原味腰果"));
        assertTrue(texts(page(all)).contains("已取消"));
        // a cancelled order may be deleted
        page(all).findViewById(R.id.tv_del_btn).performClick();
        confirm();
        waitUntil("deleted", () -> !texts(page(all)).contains("原味腰果"));
        // Status -1 asks for orders of any status, so an empty list means the delete reached the
        // server.
        assertTrue(JSON.parseObject(post("getOrder", "token=" + token + "&status=-1")).getJSONArray("data").isEmpty());

        // paid meanwhile: the server refuses to cancel and the row stays
        String code = OrderConfirmTest.order(token, address, 1004, 1);
        ShoppingOrderUI again = open(1);
        View list = page(again);
        waitUntil("to-pay row", () -> texts(list).contains("全麦苏打饼干"));
        // Payment is marked on the server after the row is shown, so the list still offers cancel
        // for an order that is already paid.
        server.markPaid(code, 1);
        list.findViewById(R.id.tv_cancel_btn).performClick();
        confirm();
        waitUntil("refusal", () -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(list).contains("全麦苏打饼干"));
    }

    @Test
    public void shippedOrderShowsLogisticsAndIsReceivedFromDetail() {
        String token = OrderConfirmTest.signedIn();
        String code = OrderConfirmTest.order(token, OrderConfirmTest.address(token), 1003, 1);
        server.markPaid(code, 1);
        // shipOrder takes the numeric oid from the order list, not the pay group code returned
        // when the order was created.
        assertTrue(server.shipOrder(order(token).getIntValue("oid")));
        ShoppingOrderUI orders = open(3);
        View page = page(orders);
        waitUntil("to-receive row", () -> texts(page).contains("黄油曲奇饼干"));
        ((RecyclerView) page.findViewById(R.id.rv_order_list)).getChildAt(0).performClick();
        ShoppingOrderDetailsUI detail = next(orders, ShoppingOrderDetailsUI.class);
        TextView status = detail.findViewById(R.id.tv_order_status);
        waitUntil("detail", () -> status.getText().toString().equals("待收货"));

        detail.findViewById(R.id.tv_ckwl_btn).performClick();
        LogisticsUI logistics = next(detail, LogisticsUI.class);
        waitUntil("traces", () -> texts(logistics.getWindow().getDecorView()).contains("已发货"));
        assertTrue(texts(logistics.getWindow().getDecorView()).contains(order(token).getString("code")));

        idle();
        // Receipt is confirmed from the detail; the status text must then read 已收货, which is index
        // 4 in statusLabels and matches the server's status.
        detail.findViewById(R.id.tv_comfirmreceive_btn).performClick();
        confirm();
        waitUntil("received", () -> status.getText().toString().equals("已收货"));
        assertEquals(4, order(token).getIntValue("status"));
    }

    @Test
    public void twoCancelsInARowEachTakeTheirOwnOrder() {
        String token = OrderConfirmTest.signedIn();
        String address = OrderConfirmTest.address(token);
        OrderConfirmTest.order(token, address, 1002, 1);
        OrderConfirmTest.order(token, address, 1004, 1);
        ShoppingOrderUI orders = open(1);
        RecyclerView list = page(orders).findViewById(R.id.rv_order_list);
        waitUntil("two rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView only creates child views when it is laid out, so the list is measured and
        // laid out tall enough for both rows before getChildAt(1) is used.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // both confirmed before either reply arrives
        list.getChildAt(0).findViewById(R.id.tv_cancel_btn).performClick();
        confirm();
        list.getChildAt(1).findViewById(R.id.tv_cancel_btn).performClick();
        confirm();
        // Each reply has to remove its own row, and the server check that follows shows that no
        // order of status 0 is left.
        waitUntil("rows gone", () -> list.getAdapter().getItemCount() == 0);
        assertTrue(JSON.parseObject(post("getOrder", "token=" + token + "&status=0")).getJSONArray("data").isEmpty());
    }

    @Test
    public void statusLabels() {
        // Index i of this array is the label expected for status i; index 8 has none.
        String[] labels = {"待付款", "待处理", "待发货", "待收货", "已收货", "已完成", "已取消", "海关审核中", "",
                "待审核", "退货退款审核通过", "退货退款审核不通过", "退货退款买家发货", "退货退款卖家已收货", "退货退款卖家已退款",
                "换货申请中", "换货审核通过", "换货审核不通过", "换货买家已发货", "换货卖家收货", "换货卖家再次发货", "换货完成", "取消售后"};
        ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
        for (int i = 0; i < labels.length; i++) {
            // Both overloads, one taking an int and one taking an ImageView, must give the same
            // label for each status.
            assertEquals(labels[i], OrderStatus.StatusString(i, 0));
            assertEquals(labels[i], OrderStatus.StatusString(i, icon));
        }
        // 23, one past the last label, yields an empty string.
        assertEquals("", OrderStatus.StatusString(23, 0));
    }

    /** ShoppingOrderUI opened on a tab: 0 all, 1 to pay, 2 to ship, 3 to receive, 4 to evaluate. */
    public static ShoppingOrderUI open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderUI.class).putExtra("type", type);
        return Robolectric.buildActivity(ShoppingOrderUI.class, intent).setup().get();
    }

    /** The shown tab's list. */
    public static View page(ShoppingOrderUI orders) {
        ViewPager pager = orders.findViewById(R.id.mViewPager);
        // Asks the pager's FragmentPagerAdapter for the fragment at the current item and returns
        // its view, which holds the tab's RecyclerView.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Clicks 确定 on the latest dialog. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog is not showing, so a click that opened no dialog is caught
        // here.
        assertTrue(dialog.isShowing());
        View ok = withText(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(ok);
        ok.performClick();
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given string;
     * the first match in child order wins, and null means there is none.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user's latest order. */
    static JSONObject order(String token) {
        // Takes element 0 of the list for status -1, which covers every status; the tests treat
        // this element as the most recent order.
        return JSON.parseObject(post("getOrder", "token=" + token + "&status=-1")).getJSONArray("data").getJSONObject(0);
    }
}
