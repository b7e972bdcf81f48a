/*
 * Drives the points mall opened from 我的 against the test server. Each test gets a signed-in user
 * with one address and a known point balance from mall(). The tests tap goods rows by position, go
 * through the detail and exchange pages, and then check the balance by asking the server directly.
 * Payment in cash goes through PayUI, and the test marks the order paid itself. Points orders are
 * then paid or cancelled from the order list. Some taps are preceded by idle(), so a debounced
 * button takes the next tap.
 */
package com.lannevan.gjjtproject.ui.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.mine.MineUI;
import com.lannevan.gjjtproject.ui.mine.vip.VipServicePaySucUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The points mall from 我的, exchanging goods, the exchange records and a points order's details. */
@Config(qualifiers = "h1600dp") // all four points goods on the screen
public class IntegralTest extends AppTest {


    @Test
    public void exchangeForPointsAndTooFewPointsIsRefused() {
        // mall(0) leaves only the 100 registration points, so the 500-point cup is out of reach,
        // while the 100-point bag takes the balance to 0.
        IntegralMallUI mall = mall(0); // 100 points for registering
        RecyclerView goods = mall.findViewById(R.id.rv_data_list);
        // Waiting for the balance to show means the user's points have loaded before any row is
        // tapped.
        waitUntil("balance", () -> "100积分".equals(text(mall, R.id.tv_point)));

        // 定制保温杯 needs 500: the detail page says so and does not go on
        goods.getChildAt(0).performClick();
        PointGoodsWebViewUI cup = next(mall, PointGoodsWebViewUI.class);
        // The cup's detail button reads 积分不足, and tapping it starts no page.
        assertEquals("积分不足", text(cup, R.id.tv_play));
        cup.findViewById(R.id.tv_play).performClick();
        assertNull(shadowOf(cup).getNextStartedActivity());

        // 环保购物袋 for 100
        idle();
        goods.getChildAt(2).performClick();
        PointGoodsWebViewUI bag = next(mall, PointGoodsWebViewUI.class);
        bag.findViewById(R.id.tv_play).performClick();
        ExchangeGoodUI exchange = next(bag, ExchangeGoodUI.class);
        // The exchange page fills in the one address that mall() added.
        waitUntil("default address", () -> text(exchange, R.id.tv_addr).contains("长安街6号"));
        assertEquals("100积分", text(exchange, R.id.tv_point2));
        exchange.findViewById(R.id.tv_play).performClick();
        // The success dialog names the 100 points spent. Its sure button closes the exchange page,
        // and the server then reports a balance of 0.
        Dialog done = dialogWith("消耗100积分");
        done.findViewById(R.id.tv_sure_btn).performClick();
        assertTrue(exchange.isFinishing());
        assertTrue(post("getPoint", "token=" + token()).contains("\"data\":\"0\""));

        // the detail page still open from before: the server refuses a second exchange
        idle();
        // The old detail page still offers the exchange, so the refusal comes only on submitting,
        // as a 积分不足 toast.
        bag.findViewById(R.id.tv_play).performClick();
        ExchangeGoodUI again = next(bag, ExchangeGoodUI.class);
        waitUntil("default address", () -> text(again, R.id.tv_addr).contains("长安街6号"));
        again.findViewById(R.id.tv_play).performClick();
        waitUntil("refused", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pointOrderWithCashIsPaidThroughPayUIOrCancelled() {
        // 2400 extra plus the 100 for registering gives 2500. The power bank takes 1200, leaving
        // 1300, and the second order below holds another 1200 until it is cancelled.
        IntegralMallUI mall = mall(2400);
        // 便携充电宝: 1200 points and 19.9 in cash, paid (the test plays the gateway)
        ((RecyclerView) mall.findViewById(R.id.rv_data_list)).getChildAt(1).performClick();
        PointGoodsWebViewUI detail = next(mall, PointGoodsWebViewUI.class);
        detail.findViewById(R.id.tv_play).performClick();
        ExchangeGoodUI exchange = next(detail, ExchangeGoodUI.class);
        assertEquals("1200积分+￥19.9", text(exchange, R.id.tv_point2));
        waitUntil("default address", () -> text(exchange, R.id.tv_addr).contains("长安街6号"));
        exchange.findViewById(R.id.tv_play).performClick();
        // The pay page starts only after the order is placed, so the test waits for a started
        // activity.
        waitUntil("pay page", () -> shadowOf(exchange).peekNextStartedActivity() != null);
        // The cash part reads 19.90 when PayUI is opened from the exchange page and 19.9 from the
        // order detail below, so each call passes the form that its entry point uses.
        PayUI pay = assertPayUI(exchange, "19.90");
        paidByGateway(pay);
        pay.findViewById(R.id.tv_go_pay).performClick();
        waitUntil("paid", () -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay, VipServicePaySucUI.class);
        // The group number carried in the pay bean is what gets marked paid, and it is looked for
        // again in the status 1 list at the end.
        String paid = ((PayBean) pay.getIntent().getSerializableExtra("paybean")).getGroupnum();
        assertTrue(server.markPaid(paid, 1));

        // a second one, as another client of this user places it: pay from its page, or cancel it
        String addressId = JSON.parseObject(post("getAddressList", "token=" + token())).getJSONArray("data").getJSONObject(0).getString("id");
        // This order is placed straight through the server, so the mall learns of it only when the
        // order list is opened.
        post("addpointorder", "token=" + token() + "&spuid=2&count=1&receiveaddrid=" + addressId);
        mall.findViewById(R.id.btn_goto).performClick();
        IntegralOrderUI orders = next(mall, IntegralOrderUI.class);
        RecyclerView rows = orders.findViewById(R.id.rv_order_list);
        // There are two rows, the paid power bank and this unpaid one. Row 0 is the unpaid one,
        // because its detail shows the pay button.
        waitUntil("order rows", () -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick();
        IntegralOrderDetailsUI order = next(orders, IntegralOrderDetailsUI.class);
        waitUntil("cash due", () -> order.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);
        assertEquals("1200积分 + ￥19.9", text(order, R.id.tv_propoint));
        order.findViewById(R.id.tv_pay).performClick();
        assertPayUI(order, "19.9");
        // The detail page is still the one the test works on. This lets the pay tap's debounce
        // pass before the cancel tap.
        idle();
        order.findViewById(R.id.tv_qxdd_btn).performClick();
        // The cancel dialog's button is found by its exact text 确定 and tapped.
        click(dialogWith("确定").getWindow().getDecorView(), "确定");
        waitUntil("cancelled", order::isFinishing);
        // Cancelling gives back the 1200 points that the unpaid order held: 100 plus 1200 is 1300.
        // The paid order stays in the status 1 list.
        assertTrue(post("getPoint", "token=" + token()).contains("\"data\":\"1300\""));
        assertTrue(post("getPointorderlist", "token=" + token() + "&status=1").contains(paid));
    }

    @Test
    public void aSecondTapMakesNoSecondOrderAndAnExchangedItemIsNotOfferedAgain() {
        // 200 points would pay for two bags. Exactly 100 are left after both taps, which shows the
        // second tap made no second order.
        IntegralMallUI mall = mall(100); // enough for two bags
        ((RecyclerView) mall.findViewById(R.id.rv_data_list)).getChildAt(2).performClick();
        PointGoodsWebViewUI bag = next(mall, PointGoodsWebViewUI.class);
        bag.findViewById(R.id.tv_play).performClick();
        ExchangeGoodUI exchange = next(bag, ExchangeGoodUI.class);
        waitUntil("default address", () -> text(exchange, R.id.tv_addr).contains("长安街6号"));
        exchange.findViewById(R.id.tv_play).performClick();
        idle(); // the click's debounce is over, the order still on its way
        exchange.findViewById(R.id.tv_play).performClick();
        // Waits for the success dialog of the single exchange that went through.
        dialogWith("消耗100积分");
        assertTrue(post("getPoint", "token=" + token()).contains("\"data\":\"100\""));

        // without the staff zone, the bag exchanged once is greyed out on its page
        IntegralMallUI again = openMall();
        ((RecyclerView) again.findViewById(R.id.rv_data_list)).getChildAt(2).performClick();
        PointGoodsWebViewUI exchanged = next(again, PointGoodsWebViewUI.class);
        // A freshly opened mall sends the bag's detail page, and there a tap starts nothing.
        exchanged.findViewById(R.id.tv_play).performClick();
        assertNull(shadowOf(exchanged).getNextStartedActivity());
    }

    /** A user with an address and 100 + extra points, in the points mall opened from 我的. */
    private static IntegralMallUI mall(int extraPoints) {
        // signIn returns the phone number that the extra points are added to. The address is added
        // so that exchange pages find a default one.
        String phone = signIn();
        server.addPoints(phone, extraPoints);
        post("addAddressData", "token=" + token() + "&name=赵六&mobile=13800000006&address=长安街6号");
        return openMall();
    }

    private static IntegralMallUI openMall() {
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        waitUntil("user info", () -> {
            // The 积分兑换 button is tapped again on each poll until one tap starts a page.
            mine.findViewById(R.id.tv_jfdh_btn).performClick();
            return shadowOf(mine).peekNextStartedActivity() != null;
        });
        IntegralMallUI mall = next(mine, IntegralMallUI.class);
        RecyclerView goods = mall.findViewById(R.id.rv_data_list);
        // All four goods rows must be present, because the tests tap rows 0 to 2 by position, and
        // the tall screen in @Config keeps them all laid out.
        waitUntil("points goods", () -> goods.getChildCount() == 4);
        return mall;
    }

    /** PayUI for the points order's cash part: type 3, opened with fromPage 1. */
    private static PayUI assertPayUI(Activity from, String price) {
        // peek leaves the started intent in place, so after its extras are checked it can still be
        // taken by next below.
        android.content.Intent intent = shadowOf(from).peekNextStartedActivity();
        PayBean bean = (PayBean) intent.getSerializableExtra("paybean");
        assertEquals("3", bean.getType());
        assertEquals(price, bean.getPrice());
        assertEquals(1, intent.getIntExtra("fromPage", 0));
        return next(from, PayUI.class);
    }

    private static void click(View root, String text) {
        // Walks the whole view tree depth first and taps every TextView whose text is exactly
        // equal, so two matching views would both be tapped.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) root.performClick();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }


    /** The shown dialog whose texts contain {@code text}, once there is one. */
    private static Dialog dialogWith(String text) {
        // A one-slot array carries the match out of the lambda, which can capture only effectively
        // final locals.
        Dialog[] found = new Dialog[1];
        waitUntil(text, () -> {
            // Hidden dialogs are skipped, and when several showing dialogs match, the last one in
            // the shown list is returned.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }
}
