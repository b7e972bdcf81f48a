/*
 * Robolectric tests of the goods detail screen, run against the server the app talks to. Each test
 * reaches GoodsDetailUI or its group variant, either from the cart's recommendations or with
 * hand-built extras, and waits until its WebView records a loaded URL. It then calls the page's JS
 * bridge by reflection, presses the bottom buttons and works the popups they show. It checks
 * toasts, started activities, the clipboard and server data read back with post. The sold-out test
 * places an order to empty the stock and cancels it in a finally block.
 */
package com.lannevan.gjjtproject.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.shopcar.OrderConfirmTest;
import com.lannevan.gjjtproject.ui.shopcar.ShopCarUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** Goods detail, share, add to cart from the detail page. */
public class GoodsDetailUITest extends AppTest {

    /** The network utils are statics holding the first test's application (and so its token). */

    /** The cart tab's recommendations → the first goods → GoodsDetailUI with its H5 page loaded. */
    static GoodsDetailUI openFromCart() {
        // Builds the cart tab on its own; its recommendation list is the way into a detail page
        // with real server goods.
        ShopCarUI cart = Robolectric.buildActivity(ShopCarUI.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.mrv_recommend_list);
        // Recommendations load asynchronously, so this waits until the adapter exists and holds at
        // least one item.
        waitUntil("recommendations", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measure and layout, here 1080 by 5000 pixels, make the RecyclerView create its child
        // views. Without them getChildAt(0) has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.getChildAt(0).performClick();
        GoodsDetailUI detail = next(cart, GoodsDetailUI.class);
        WebView web = detail.findViewById(R.id.mWebView);
        // The detail page counts as loaded once the WebView shadow records any URL.
        waitUntil("detail page", () -> shadowOf(web).getLastLoadedUrl() != null);
        return detail;
    }

    /** Calls a method of the JS object the page talks to ("Android"). */
    static void js(GoodsDetailUI detail, String method, String arg) {
        // The bridge is whatever object was registered on the WebView under the name "Android".
        Object bridge = shadowOf((WebView) detail.findViewById(R.id.mWebView)).getJavascriptInterface("Android");
        try {
            // The method is looked up by name with a single String parameter, so only one-string
            // bridge methods can be called this way. Reflection errors are rethrown unchecked so
            // the test fails.
            Method m = bridge.getClass().getMethod(method, String.class);
            m.setAccessible(true);
            m.invoke(bridge, arg);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static PopupWindow latestPopup() {
        // The most recent popup the application shadow has recorded. It can be null before any
        // popup has shown, which is why the waits check for null first.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void detailShowsGoodsParamsCouponsCollectAndBigImages() {
        signIn();
        GoodsDetailUI detail = openFromCart();
        String url = shadowOf((WebView) detail.findViewById(R.id.mWebView)).getLastLoadedUrl();
        assertTrue(url, url.contains("productDetail.html?skuid="));
        // Keeps the digits after "?skuid=". For example "productDetail.html?skuid=1001&x=1" gives
        // "1001", which is then looked for in the collect list.
        String skuid = url.replaceAll(".*\\?skuid=(\\d+).*", "$1");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("商品详情"));

        js(detail, "appParameter", "");
        // The params popup appears asynchronously, so the wait checks both that it exists and that
        // it is showing.
        waitUntil("params popup", () -> latestPopup() != null && latestPopup().isShowing());
        assertTrue(texts(latestPopup().getContentView()), texts(latestPopup().getContentView()).startsWith("参数"));
        latestPopup().dismiss();

        js(detail, "appCoupon", "");
        // Waits on the popup's text instead of on whether it is showing, because latestPopup may
        // still be the dismissed params popup until the coupon one is recorded.
        waitUntil("coupon popup", () -> latestPopup() != null && texts(latestPopup().getContentView()).startsWith("优惠券"));
        RecyclerView coupons = latestPopup().getContentView().findViewById(R.id.mrv_value);
        // Lays out the coupon list so its first row exists before its take button is clicked.
        coupons.measure(0, 0);
        coupons.layout(0, 0, 1080, 3000);
        coupons.getChildAt(0).findViewById(R.id.lq_tv).performClick();
        waitUntil("coupon taken", () -> "优惠券领取成功".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.btn_collect).performClick();
        waitUntil("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's collect list must now hold this page's skuid, written as a JSON number.
        String collected = post("getCollectList", "token=" + token());
        assertTrue(collected, collected.contains("\"skuid\":" + skuid));

        js(detail, "bigImg", "0");
        // The "0" passed to bigImg opens the image viewer, whose counter then reads 1 of the
        // pager's page count.
        ImagesListActivity images = next(detail, ImagesListActivity.class);
        androidx.viewpager.widget.ViewPager pager = images.findViewById(R.id.image_list_viewpager);
        assertTrue(pager.getAdapter().getCount() > 0);
        assertEquals("1/" + pager.getAdapter().getCount(),
                ((TextView) images.findViewById(R.id.image_list_number)).getText().toString());

        detail.findViewById(R.id.btn_service).performClick();
        // The chat activity is compared by class name as a string.
        assertEquals("cn.lorrolor.chatui.ChatStandInActivity",
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareReportsBackCopyTakesTheLinkAndCartNeedsLogin() {
        // No signIn here, so the later cart press runs with nobody logged in.
        GoodsDetailUI detail = openFromCart();
        detail.findViewById(R.id.btn_goto_iv).performClick();
        PopupWindow share = latestPopup();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.rl_wx).performClick();
        waitUntil("share result", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful share both shows its toast and closes the share popup.
        assertFalse(share.isShowing());

        // The share button is pressed again because the first share closed the popup.
        detail.findViewById(R.id.btn_goto_iv).performClick();
        latestPopup().getContentView().findViewById(R.id.rl_copy).performClick();
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link is the product page URL and ends with the share flag.
        assertTrue(copied, copied.contains("productDetail.html?skuid=") && copied.endsWith("isShare=true"));

        // nobody is logged in: adding to the cart asks for the login first
        detail.findViewById(R.id.btn_goodCart).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(com.lannevan.gjjtproject.ui.login.LoginUI.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addToCartFromDetailThroughTheSpecPopup() {
        signIn();
        GoodsDetailUI detail = openFromCart();
        detail.findViewById(R.id.btn_goodCart).performClick();
        PopupWindow spec = latestPopup();
        assertTrue(spec.isShowing());
        View popup = spec.getContentView();
        // the first recommendation's spec from the server: 每日坚果混合果仁 375g/15袋, 49.90, stock 120
        assertEquals("库存120件", ((TextView) popup.findViewById(R.id.tv_good_stock)).getText().toString());
        assertEquals("￥49.90", ((TextView) popup.findViewById(R.id.tv_good_price)).getText().toString());
        // The plus button raises the count from its start of 1 to 2.
        popup.findViewById(R.id.tv_num_add).performClick();
        assertEquals("2", ((TextView) popup.findViewById(R.id.tv_num_counts)).getText().toString());
        popup.findViewById(R.id.btn_goodCart).performClick();
        waitUntil("added", () -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's cart count now reads "2", the quantity chosen in the popup.
        assertTrue(post("getCartNumData", "token=" + token()).contains("\"data\":\"2\""));
    }

    @Test
    public void soldOutGoodsOpensAndAsksForASpec() {
        String token = OrderConfirmTest.signedIn();
        OrderConfirmTest.order(token, OrderConfirmTest.address(token), 1006, 70); // its only spec's whole stock
        // The first unpaid order (status 0) is taken as the one just placed; its oid is needed to
        // cancel it.
        String oid = com.alibaba.fastjson.JSON.parseObject(post("getOrder", "token=" + token + "&status=0"))
                .getJSONArray("data").getJSONObject(0).getString("oid");
        try {
            // Built by hand with actid "0" and an empty sskuid, the extras of a goods page opened
            // without a preselected spec.
            android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), GoodsDetailUI.class)
                    .putExtra("type", "0").putExtra("skuid", "1006").putExtra("actid", "0").putExtra("sskuid", "");
            GoodsDetailUI detail = Robolectric.buildActivity(GoodsDetailUI.class, intent).setup().get();
            WebView web = detail.findViewById(R.id.mWebView);
            waitUntil("detail page", () -> shadowOf(web).getLastLoadedUrl() != null);
            detail.findViewById(R.id.btn_goodCart).performClick();
            latestPopup().getContentView().findViewById(R.id.btn_goodCart).performClick();
            // With no spec chosen, pressing add in the popup only shows this toast.
            assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        } finally {
            // Cancelling in finally frees the stock again even when an assertion above fails.
            post("putOrderCancel", "token=" + token + "&orderid=" + oid);
        }
    }

    /** Group goods detail with the extras GroupAreaUI gives a row of getSkuGroupon. */
    @Test
    public void groupDetailShowsTheLeaderPriceOnStartingAGroup() {
        signIn();
        // The first group team from the server supplies skuid, marketid and sskuid; marketid is
        // passed as actid, and type is "5".
        com.alibaba.fastjson.JSONObject team = com.alibaba.fastjson.JSON.parseObject(post("getSkuGroupon", "page=1&size=10"))
                .getJSONArray("data").getJSONObject(0);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.lannevan.gjjtproject.ui.home.group.GroupGoodsDetailUI.class);
        intent.putExtra("type", "5");
        intent.putExtra("skuid", team.getString("skuid"));
        intent.putExtra("actid", team.getString("marketid"));
        intent.putExtra("sskuid", team.getString("sskuid"));
        com.lannevan.gjjtproject.ui.home.group.GroupGoodsDetailUI group =
                Robolectric.buildActivity(com.lannevan.gjjtproject.ui.home.group.GroupGoodsDetailUI.class, intent).setup().get();
        WebView web = group.findViewById(R.id.mWebView);
        waitUntil("group page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The group page URL must carry the team's skuid and, as actid, its marketid.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("groupDetail.html?skuid=" + team.getString("skuid")
                + "&actid=" + team.getString("marketid")));
        group.findViewById(R.id.btn_goodCart).performClick();
        View pop = latestPopup().getContentView();
        assertEquals("发起拼团", ((TextView) pop.findViewById(R.id.btn_goodBuy)).getText().toString());
        // who starts a group leads it: the leader's price, below the team price
        String price = ((TextView) pop.findViewById(R.id.tv_good_price)).getText().toString();
        // This price text uses a different yen sign from the one in the plain spec popup
        // ("￥49.90").
        assertEquals("¥59", price);
        assertTrue(59 < team.getDoubleValue("tgprice"));
    }

}
