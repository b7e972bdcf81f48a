/*
 * Tests the order confirmation screens reached from the cart and from a seckill buy-now, checking
 * the shown total against freight and coupon rules and against the order the server stores. The
 * public static helpers sign a user in, add a default address and create a one-line order by
 * direct requests; the order and detail tests in other packages build their fixtures with them.
 * Screens are reached the way a user would reach them: cart lines loaded, 结算 pressed, and each
 * started activity taken from the one before.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.bean.shopcar.FreightBean;
import com.lannevan.gjjtproject.ui.category.GoodsDetailUI;
import com.lannevan.gjjtproject.ui.main.PayUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Confirming the cart's selected lines. */
public class OrderConfirmTest extends AppTest {

    @Test
    public void twoCartLinesMakeOneOrderWithFreightAndLeaveTheCart() {
        String token = signedIn();
        address(token);
        post("addCartData", "token=" + token + "&skuid=1003&sskuid=100301&procount=1&shopid=1&type=0&actid=0");
        post("addCartData", "token=" + token + "&skuid=1004&sskuid=100401&procount=1&shopid=1&type=0&actid=0");

        // Both lines are from shop 1, so they form one order with a single freight charge.
        OrderConfirmUI confirm = fromCart("全麦苏打饼干");
        TextView amount = confirm.findViewById(R.id.payment_amount_tv);
        // 68 + 19.9 is below the shop's 99 free-freight line: 8 freight
        waitUntil("freight and total", () -> amount.getText().toString().equals("¥ 95.90"));
        // The default address added above must be shown on the confirmation.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("张三"));
        confirm.findViewById(R.id.payment_tv).performClick();
        waitUntil("order created", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        PayUI pay = next(confirm, PayUI.class);

        // Exactly one order must exist, holding both products, and its payprice must match the
        // shown total, freight included.
        JSONArray orders = JSON.parseObject(post("getOrder", "token=" + token + "&status=-1&page=1")).getJSONArray("data");
        assertEquals(1, orders.size());
        JSONObject order = orders.getJSONObject(0);
        assertEquals(95.9, order.getDoubleValue("payprice"), 0.001);
        assertEquals(2, order.getJSONArray("pros").size());
        // The cart no longer lists any shop once the order has been created.
        assertFalse(post("getCartData", "token=" + token).contains("shoplist"));
        TextView price = pay.findViewById(R.id.tv_payprice);
        waitUntil("amount to pay", () -> price.getText().toString().equals("¥95.90"));
    }

    @Test
    public void everyShopsFreightIsInTheTotalWhateverOrderTheRepliesComeIn() {
        String token = signedIn();
        address(token);
        post("addCartData", "token=" + token + "&skuid=1003&sskuid=100301&procount=1&shopid=1&type=0&actid=0");
        // This line is from shop 2, so each shop gets its own freight reply.
        post("addCartData", "token=" + token + "&skuid=1010&sskuid=101001&procount=1&shopid=2&type=0&actid=0");
        OrderConfirmUI confirm = fromCart("原木抽纸");
        TextView amount = confirm.findViewById(R.id.payment_amount_tv);
        // 68 + 8 freight and 59.9 + 10 freight
        waitUntil("freight and total", () -> amount.getText().toString().equals("¥ 145.90"));
        // the replies for a remote province (10 more each) come back the last shop's first
        double[] remote = {18, 20};
        // getFreightSuccess is called with the shop index and a reply, shop 1 first. The result is
        // 68 + 18 + 59.9 + 20 = 165.9, which shows that each reply replaces its own shop's freight
        // whatever order the replies arrive in.
        for (int shop = 1; shop >= 0; shop--) {
            FreightBean freight = new FreightBean();
            freight.setFreight(remote[shop]);
            confirm.getFreightSuccess(shop, freight);
        }
        assertEquals("¥ 165.90", amount.getText().toString());
    }

    @Test
    public void largestCouponWhoseRuleHoldsIsTaken() {
        String token = signedIn();
        address(token);
        post("putTakeCoupon", "token=" + token + "&couponid=1"); // 满100减10
        post("putTakeCoupon", "token=" + token + "&couponid=2"); // 精选自营满200减30: 136 is short of it
        // Two units of 68 give 136, so with no freight and the 10 coupon the expected total is 136
        // - 10 = 126.
        post("addCartData", "token=" + token + "&skuid=1003&sskuid=100301&procount=2&shopid=1&type=0&actid=0");
        OrderConfirmUI confirm = fromCart("黄油曲奇饼干");
        TextView amount = confirm.findViewById(R.id.payment_amount_tv);
        // 136 is over the free-freight line; the 10 coupon applies
        waitUntil("coupon applied", () -> amount.getText().toString().equals("¥ 126.00"));
        assertEquals("已减10.00元", ((TextView) confirm.findViewById(R.id.tv_coupon)).getText().toString());
        confirm.findViewById(R.id.payment_tv).performClick();
        waitUntil("order created", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        JSONObject order = JSON.parseObject(post("getOrder", "token=" + token + "&status=-1")).getJSONArray("data").getJSONObject(0);
        assertEquals(126.0, order.getDoubleValue("payprice"), 0.001);
        // The order stores the coupon's value separately as couponprice.
        assertEquals(10.0, order.getDoubleValue("couponprice"), 0.001);
    }

    @Test
    public void seckillBuyNowIsConfirmedAtTheSeckillPrice() {
        String token = signedIn();
        address(token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailUI.class)
                .putExtra("type", "22").putExtra("skuid", "1020").putExtra("sskuid", "102001").putExtra("actid", "42");
        GoodsDetailUI detail = Robolectric.buildActivity(GoodsDetailUI.class, intent).setup().get();
        // The buy button is pressed only after the private detailBean field, read by reflection,
        // is set, so the goods have loaded.
        waitUntil("goods", () -> field(detail, "detailBean") != null);
        detail.findViewById(R.id.btn_goodBuy).performClick();
        // The first buy press opens a spec popup; the buy button inside that popup starts the
        // seckill confirmation.
        PopupWindow spec = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        spec.getContentView().findViewById(R.id.btn_goodBuy).performClick();
        waitUntil("buy now", () -> shadowOf(detail).peekNextStartedActivity() != null);
        MiaoShaOrderConfirmUI confirm = next(detail, MiaoShaOrderConfirmUI.class);
        TextView amount = confirm.findViewById(R.id.payment_amount_tv);
        // the seckill price and the shop's freight (8 below 99), without coupons
        waitUntil("total", () -> amount.getText().toString().equals("¥ 47.00"));
        TextView name = confirm.findViewById(R.id.tv_contact_name);
        waitUntil("address", () -> name.getText().toString().contains("张三"));
        confirm.findViewById(R.id.payment_tv).performClick();
        waitUntil("order created", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        PayUI pay = next(confirm, PayUI.class);
        // the cashier asks for that total; "0.0" would report the order paid
        assertEquals("47.0", ((PayBean) pay.getIntent().getSerializableExtra("paybean")).getPrice());
        JSONObject order = JSON.parseObject(post("getOrder", "token=" + token + "&status=0")).getJSONArray("data").getJSONObject(0);
        // The product keeps the seckill price 39 and the act type "22" from the intent; 39 + 8
        // freight gives the payprice of 47.
        assertEquals(39.0, order.getJSONArray("pros").getJSONObject(0).getDoubleValue("proprice"), 0.001);
        assertEquals("22", order.getJSONArray("pros").getJSONObject(0).getString("acttype"));
        assertEquals(47.0, order.getDoubleValue("payprice"), 0.001);
    }

    @Test
    public void noAddressRefusesToCreate() {
        String token = signedIn();
        post("addCartData", "token=" + token + "&skuid=1003&sskuid=100301&procount=1&shopid=1&type=0&actid=0");
        OrderConfirmUI confirm = fromCart("黄油曲奇饼干");
        // With no address saved, the no-address view is shown, and pressing pay must be refused
        // with a toast and leave the cart line in place.
        waitUntil("no address", () -> confirm.findViewById(R.id.tv_no_addr).isShown());
        confirm.findViewById(R.id.payment_tv).performClick();
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(post("getCartData", "token=" + token).contains("黄油曲奇饼干"));
    }

    /** ShopCarUI with the line shown, then 结算. */
    private static OrderConfirmUI fromCart(String line) {
        ShopCarUI car = Robolectric.buildActivity(ShopCarUI.class).setup().get();
        // The wait is for the given line's text in the cart window; 结算 is pressed only after that
        // text appears.
        waitUntil("cart lines", () -> texts(car.getWindow().getDecorView()).contains(line));
        car.findViewById(R.id.btn_goPay).performClick();
        return next(car, OrderConfirmUI.class);
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses, so
            // the name must be declared there.
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so a wrong name fails the test.
            throw new RuntimeException(e);
        }
    }

    /** Adds a default address as a second client; returns its id. */
    public static String address(String token) {
        post("addAddressData", "token=" + token + "&name=张三&mobile=13800000001&provincename=北京市&cityname=北京市"
                + "&areaname=东城区&address=东华门1号&isdefault=1&provincecode=110000&citycode=110100&areacode=110101&sign=1");
        // The id is read from getPayaddress after the add, so it is the address that request
        // returns.
        return JSON.parseObject(post("getPayaddress", "token=" + token)).getJSONObject("data").getString("id");
    }

    /** Creates an order of one line of shop 1 as a second client; returns its pay group code. */
    public static String order(String token, String address, int skuid, int count) {
        // For skuid 1003 and count 1 this gives sskuID:100301-proCount:1, since sskuID is the
        // skuid followed by 01; totals and freight are sent as 0.
        String params = "shopID:1,totalMoney:0,delMoney:0,freightMoney:0,remark:无,sskuID:" + skuid + "01-proCount:" + count
                + "-actid:0-protype:0;";
        // conponid is 0 and scids is empty; the data field of the reply is returned, and the tests
        // pass it to markPaid.
        return JSON.parseObject(post("createOrder", "token=" + token + "&receiveaddrid=" + address + "&ordertype=0&conponid=0&scids="
                + "&orderparams=" + params)).getString("data");
    }

    /** A fresh user signed in; returns its token. */
    public static String signedIn() {
        signIn();
        return token();
    }
}
