/*
 * Robolectric UI tests drive the seckill flow from the list screen through the goods detail page
 * and its spec popup to the seckill order confirm screen, and check the refusals for sold-out,
 * over-limit and ended activities. openSeckill waits for the list's banner and rows, clicks the
 * row whose name matches, and waits for the detail's WebView to load a URL. buy clicks the
 * detail's buy button and then the button with the same id in the latest popup. The refusal test
 * rewrites activity 43 on the fake server between steps and, in a finally block, resets it to the
 * arguments its second step uses.
 */
package com.lannevan.gjjtproject.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.category.SeckillGoodsDetailUI;
import com.lannevan.gjjtproject.ui.shopcar.MiaoShaOrderConfirmUI;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Seckill: list → seckill detail → spec popup → seckill order confirm; the refusals. */
public class SeckillDetailUITest extends AppTest {

    /** The network utils are statics holding the first test's application (and so its token). */

    /** SeckillDetailUI → the row named {@code name} → SeckillGoodsDetailUI with its H5 page. */
    private static SeckillGoodsDetailUI openSeckill(String name) {
        // setup() runs create, start and resume, so the list has begun its loads before the waits
        // below.
        SeckillDetailUI list = Robolectric.buildActivity(SeckillDetailUI.class).setup().get();
        // the seckill banners (type 10) in the XBanner
        androidx.viewpager.widget.ViewPager banner = (androidx.viewpager.widget.ViewPager)
                ((ViewGroup) list.findViewById(R.id.mXbanner)).getChildAt(0);
        // The banner is the first child of the mXbanner group, cast to a ViewPager; the wait
        // passes only when its adapter reports exactly one page, so any other banner count stalls
        // it.
        waitUntil("banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        RecyclerView recycler = rows(list);
        // Only rows already attached as children are scanned, which is why rows() lays the list
        // out 10000 px tall first; a name not among them ends in the AssertionError below.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                row.performClick();
                SeckillGoodsDetailUI detail = next(list, SeckillGoodsDetailUI.class);
                // The detail is returned only once its WebView has loaded a URL, which the first
                // test then inspects.
                waitUntil("seckill page", () -> shadowOf((WebView) detail.findViewById(R.id.mWebView)).getLastLoadedUrl() != null);
                return detail;
            }
        }
        throw new AssertionError("no seckill row " + name);
    }

    /** The list's rows once loaded, laid out tall enough to show them all. */
    private static RecyclerView rows(SeckillDetailUI list) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The wait for a non-empty adapter must come before the layout, because laying out an
        // empty list attaches no children.
        waitUntil("seckill list", () -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        // An exact 1080×10000 measure and layout lets getChildAt reach every row rather than only
        // those that would fit a default-sized window.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 10000);
        return recycler;
    }

    /** 立即购买 → the seckill spec popup → its buy button. */
    private static View buy(SeckillGoodsDetailUI detail) {
        // The detail's own buy button shows the spec popup; the popup has a button with the same
        // id, and that one places the seckill order.
        detail.findViewById(R.id.btn_goodBuy).performClick();
        // getLatestPopupWindow returns the most recently shown popup, so this call must follow the
        // click that shows it.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.btn_goodBuy).performClick();
        return pop;
    }

    @Test
    public void seckillItemGoesFromListToSeckillOrderConfirm() {
        signIn();
        SeckillGoodsDetailUI detail = openSeckill("补水面膜");
        String url = shadowOf((WebView) detail.findViewById(R.id.mWebView)).getLastLoadedUrl();
        // For 补水面膜 the loaded page must carry skuid 1020, actid 42, sskuid 102001 and type 22.
        assertTrue(url, url.contains("seckillDetail.html?skuid=1020&actid=42&sskuid=102001&type=22"));
        View pop = buy(detail);
        assertEquals("¥39.0", ((TextView) pop.findViewById(R.id.tv_good_price)).getText().toString());
        // The confirm screen is started after a server reply, so the test polls for a started
        // activity before next() takes it.
        waitUntil("seckill confirm", () -> shadowOf(detail).peekNextStartedActivity() != null);
        next(detail, MiaoShaOrderConfirmUI.class);
    }

    @Test
    public void rowCountdownsStopWhenTheListCloses() {
        ActivityController<SeckillDetailUI> controller = Robolectric.buildActivity(SeckillDetailUI.class).setup();
        // Row 0's countdown is read without signing in; two seconds of main-looper time must
        // change its text.
        TextView time = rows(controller.get()).getChildAt(0).findViewById(R.id.tv_time);
        String before = time.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String running = time.getText().toString();
        assertNotEquals(before, running);
        // After a full pause, stop and destroy, another two seconds must leave the text unchanged,
        // so no row timer may still update it.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(running, time.getText().toString());
    }

    @Test
    public void soldOutOverLimitOrEndedSeckillIsRefused() {
        signIn();
        try {
            // Across the steps only the second argument (0, then 30) and the last one (45, then 0)
            // change, one change for each refusal the test checks.
            server.setSeckill(43, 0, -3, 45);
            SeckillGoodsDetailUI detail = openSeckill("不锈钢电水壶");
            buy(detail);
            waitUntil("sold out", () -> "秒杀库存不足".equals(ShadowToast.getTextOfLatestToast()));

            server.setSeckill(43, 30, -3, 45);
            // The popup is opened by hand instead of through buy() so that tv_num_add can raise
            // the quantity before buying, which brings the one-item limit toast.
            detail.findViewById(R.id.btn_goodBuy).performClick();
            View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            pop.findViewById(R.id.tv_num_add).performClick();
            pop.findViewById(R.id.btn_goodBuy).performClick();
            waitUntil("over the limit", () -> "该商品限购1件".equals(ShadowToast.getTextOfLatestToast()));

            server.setSeckill(43, 30, -3, 0);
            buy(detail);
            waitUntil("ended", () -> "秒杀活动已结束".equals(ShadowToast.getTextOfLatestToast()));
            // After the ended refusal no activity is started, so the confirm screen is never
            // reached.
            assertEquals(null, shadowOf(detail).peekNextStartedActivity());
            // a detail page opened now is refused too
            ShadowToast.reset();
            // A detail screen built directly from an intent with an empty actid must also show the
            // ended toast on open; the reset just above makes sure the toast it waits for is a new
            // one.
            android.content.Intent again = new android.content.Intent(RuntimeEnvironment.getApplication(), SeckillGoodsDetailUI.class)
                    .putExtra("type", "22").putExtra("skuid", "1013").putExtra("actid", "")
                    .putExtra("id", "43").putExtra("sskuid", "101301");
            Robolectric.buildActivity(SeckillGoodsDetailUI.class, again).setup();
            waitUntil("ended on open", () -> "秒杀活动已结束".equals(ShadowToast.getTextOfLatestToast()));
            // the list no longer offers it
            SeckillDetailUI list = Robolectric.buildActivity(SeckillDetailUI.class).setup().get();
            RecyclerView recycler = list.findViewById(R.id.recycler);
            // The wait passes only when exactly two rows load, so the ended activity's row must
            // have left the list.
            waitUntil("seckill list", () -> recycler.getAdapter().getItemCount() == 2);
        } finally {
            // Runs even when an assertion fails, so activity 43's settings do not leak into later
            // tests.
            server.setSeckill(43, 30, -3, 45);
        }
    }
}
