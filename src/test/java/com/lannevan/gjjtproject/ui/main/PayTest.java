/*
 * Drives the cashier PayUI for an order that sits in the 待付款 list. Each test signs in, places one
 * order through OrderConfirmTest's helpers, and reaches the cashier through that order's 去支付
 * button, with the amount shown as ¥179.80. One path covers cancelled or unanswered payments that
 * leave the order unpaid; the other marks the order paid on the server and follows it to the
 * success screen and the to-ship list.
 */
package com.lannevan.gjjtproject.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.mine.order.ShoppingOrderTest;
import com.lannevan.gjjtproject.ui.mine.order.ShoppingOrderUI;
import com.lannevan.gjjtproject.ui.shopcar.OrderConfirmTest;
import com.lannevan.gjjtproject.ui.shopcar.OrderPaymentSuccessfulUI;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cashier with the billing stand-ins. */
public class PayTest extends AppTest {

    @Test
    public void standInAsItComesLeavesTheOrderUnpaid() {
        String token = OrderConfirmTest.signedIn();
        // Places one order with the arguments 1001 and 2 at the user's address and keeps its group
        // code, which is used later to ask the server about its payment status.
        String code = OrderConfirmTest.order(token, OrderConfirmTest.address(token), 1001, 2);
        PayUI pay = cashier();
        // 云闪付: the stand-in's pay screen answers at once; Android hands its result back
        ((RadioButton) pay.findViewById(R.id.rb_pay_cloud)).setChecked(true);
        pay.findViewById(R.id.tv_go_pay).performClick();
        waitUntil("pay screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent request = shadowOf(pay).getNextStartedActivity();
        // PayActivity is started with the cashier's own request intent, and whatever result it
        // sets is passed back to the cashier as the answer to that request.
        PayActivity union = Robolectric.buildActivity(PayActivity.class, request).setup().get();
        shadowOf(pay).receiveResult(request, shadowOf(union).getResultCode(), shadowOf(union).getResultIntent());
        assertEquals("用户取消了云闪付支付", ShadowToast.getTextOfLatestToast());
        // WeChat through UnifyPay: the cashier closes
        ((RadioButton) pay.findViewById(R.id.rb_pay_wx)).setChecked(true);
        // The looper runs after the choice changes, so the cashier has taken in the WeChat choice
        // before the pay button is clicked.
        idle();
        pay.findViewById(R.id.tv_go_pay).performClick();
        waitUntil("pay answer", pay::isFinishing);
        // Takes every started intent until none is left and makes sure none of them is the success
        // screen.
        for (Intent started; (started = shadowOf(pay).getNextStartedActivity()) != null; ) {
            assertNotEquals(OrderPaymentSuccessfulUI.class.getName(), started.getComponent().getClassName());
        }
        // The server still reports the group as not paid, and exactly one order remains with
        // status 0.
        assertEquals("false", data(post("getorderpaystatus", "token=" + token + "&groupcode=" + code)));
        assertEquals(1, JSON.parseObject(post("getOrder", "token=" + token + "&status=0")).getJSONArray("data").size());
    }

    @Test
    public void paidByTheGatewayReachesSuccessAndToShip() {
        String token = OrderConfirmTest.signedIn();
        String code = OrderConfirmTest.order(token, OrderConfirmTest.address(token), 1001, 2);
        PayUI pay = cashier();
        paidByGateway(pay);
        pay.findViewById(R.id.tv_go_pay).performClick();
        waitUntil("pay answer", pay::isFinishing);
        // the gateway's notice reaches the server
        assertTrue(server.markPaid(code, 1));
        OrderPaymentSuccessfulUI suc = next(pay, OrderPaymentSuccessfulUI.class);
        TextView points = suc.findViewById(R.id.jf_tv);
        waitUntil("points", () -> points.getText().toString().equals("恭喜您获得179积分"));
        assertEquals("¥179.80", ((TextView) suc.findViewById(R.id.tv_price)).getText().toString());

        // Type 2 opens the order list on the to-ship page, where the paid order should now appear.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderUI.class).putExtra("type", 2);
        ShoppingOrderUI orders = Robolectric.buildActivity(ShoppingOrderUI.class, intent).setup().get();
        waitUntil("to-ship list", () -> texts(orders.getWindow().getDecorView()).contains("每日坚果混合果仁"));
        assertTrue(texts(orders.getWindow().getDecorView()).contains("待发货"));
    }

    /** 待付款 list, then the row's 去支付 (also the "pay again" of a pending order). */
    private static PayUI cashier() {
        // Opens the order list on its first page and takes the view of the current page, where the
        // row's pay button lives.
        ShoppingOrderUI orders = ShoppingOrderTest.open(1);
        View page = ShoppingOrderTest.page(orders);
        waitUntil("to-pay row", () -> texts(page).contains("每日坚果混合果仁"));
        page.findViewById(R.id.tv_pay_btn).performClick();
        PayUI pay = next(orders, PayUI.class);
        TextView price = pay.findViewById(R.id.tv_payprice);
        // The amount is loaded after PayUI opens, so the test waits for it before returning the
        // cashier.
        waitUntil("amount", () -> price.getText().toString().equals("¥179.80"));
        return pay;
    }

    private static String data(String reply) {
        // Returns the reply's data field as a string, so a boolean false comes back as "false".
        return JSON.parseObject(reply).getString("data");
    }
}
