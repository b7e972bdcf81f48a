/*
 * Drives the cart screen end to end under Robolectric. Each test signs in, seeds the server-side
 * cart through post calls, opens ShopCarUI, then clicks views and waits for the total and checkout
 * labels to change. The helpers find a goods row by its name text after forcing a very tall
 * layout, so rows of nested lists are bound and can be clicked. waitFor checks the total and the
 * checkout label together, then lays the screen out again so later row lookups see rebound rows.
 * Seeding comes before open, so the first load already shows the seeded lines.
 */
package com.lannevan.gjjtproject.ui.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.adapter.shopcar.CartAdapter;
import com.lannevan.gjjtproject.bean.shopcar.ShopListBean;
import com.lannevan.gjjtproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The cart: lines, quantity, selection, totals, full reduction, gifts, delete, go to pay. */
public class ShopCarUITest extends AppTest {

    /** The network utils are statics holding the first test's application (and so its token). */


    private static void add(int skuid, int sskuid, int count) {
        // Fails with the server's reply as the message unless it carries code 0, so a rejected
        // seed shows up here rather than as a wrong total later.
        String r = post("addCartData", "token=" + token() + "&skuid=" + skuid + "&sskuid=" + sskuid + "&procount=" + count);
        assertTrue(r, r.contains("\"code\":0"));
    }

    /** Lays the whole screen out tall enough that every nested list binds all its rows. */
    private static View laidOut(android.app.Activity cart) {
        View root = cart.getWindow().getDecorView();
        // Repeated passes let lists nested inside lists bind the rows that the previous pass gave
        // room to; the 20000-pixel height keeps rows from being left unbound off screen.
        for (int i = 0; i < 3; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 20000);
        }
        return root;
    }

    /** The visible views with this id under root, in layout order. */
    private static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // A hidden view is skipped with its whole subtree, so rows of a GONE list never match. A
        // parent is checked before its children, which gives depth-first layout order.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The goods row whose name is {@code name}. */
    private static View row(ShopCarUI cart, String name) {
        for (View n : all(laidOut(cart), R.id.tv_name)) {
            // The name's direct parent is taken as the row, so findViewById on it only searches
            // that one row. laidOut runs on every call, so rows rebound after a reload are found.
            if (((TextView) n).getText().toString().equals(name)) return (View) n.getParent();
        }
        // The message lists every text of the cart list, to show which rows were there instead.
        throw new AssertionError("no cart row " + name + " in " + texts(cart.findViewById(R.id.mrv_cart)));
    }

    private static void clickText(View v, String text) {
        // Every TextView whose text matches exactly is clicked, not just the first, and the search
        // ignores visibility.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    private static String text(ShopCarUI cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    private static void waitFor(ShopCarUI cart, String total, String pay) {
        // Both texts must match at once before the wait ends.
        waitUntil("total " + total + " " + pay, () -> text(cart, R.id.tv_totalMoney).equals(total)
                && text(cart, R.id.btn_goPay).equals(pay));
        laidOut(cart);
    }

    private static ShopCarUI open() {
        ShopCarUI cart = Robolectric.buildActivity(ShopCarUI.class).setup().get();
        // setup() runs the activity through create, start and resume. The wait ends once either
        // the cart list or the empty view is visible, that is, once the first load has answered.
        waitUntil("cart", () -> ((View) cart.findViewById(R.id.mrv_cart)).getVisibility() == View.VISIBLE
                || cart.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        return cart;
    }

    @Test
    public void twoSkusQuantityAndDeleteShowLinesTotalAndEmptyView() {
        signIn();
        add(1009, 100901, 1);
        add(1022, 102201, 1);
        ShopCarUI cart = open();
        // The checkout label counts pieces over the selected lines, here 1 + 1.
        waitFor(cart, "¥115.80", "结算（2）");
        String lines = texts(cart.findViewById(R.id.mrv_cart));
        assertTrue(lines, lines.contains("家居生活馆") && lines.contains("薰衣草洗衣液") && lines.contains("氨基酸洗发水"));

        // The row is looked up again for each click because a reload rebinds the rows.
        row(cart, "薰衣草洗衣液").findViewById(R.id.tv_num_add).performClick();
        // One more piece of the first line adds its unit price: 115.80 + 45.90 = 161.70, and the
        // label reaches 3 pieces.
        waitFor(cart, "¥161.70", "结算（3）");
        assertEquals("2", ((TextView) row(cart, "薰衣草洗衣液").findViewById(R.id.tv_num_count)).getText().toString());
        row(cart, "薰衣草洗衣液").findViewById(R.id.tv_num_del).performClick();
        waitFor(cart, "¥115.80", "结算（2）");

        row(cart, "薰衣草洗衣液").findViewById(R.id.tv_delete).performClick();
        waitUntil("one line left", () -> !texts(cart.findViewById(R.id.mrv_cart)).contains("薰衣草洗衣液"));
        // Deleting that line removes 45.90: 115.80 − 45.90 = 69.90, with 1 piece left.
        waitFor(cart, "¥69.90", "结算（1）");
        cart.findViewById(R.id.tv_edit_btn).performClick();
        idle();
        cart.findViewById(R.id.btn_deleteCart).performClick();
        // The confirm dialog is found as the latest dialog and answered through its 确定 text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil("empty cart view", () -> cart.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.mrv_cart).getVisibility());
        // The server's count is checked as well, so the deletion is known to have reached the
        // server and not only the view.
        assertTrue(post("getCartNumData", "token=" + token()).contains("\"data\":\"0\""));
    }

    @Test
    public void selectionDecidesTotalAndFullReduction() {
        signIn();
        add(1001, 100101, 2);
        add(1002, 100201, 1);
        ShopCarUI cart = open();
        // 2 x 89.90 + 39.90 = 219.70 reaches 满199减20
        waitFor(cart, "¥199.70", "结算（3）");
        assertEquals("合计优惠：¥20.00", text(cart, R.id.tv_delMoney));
        // With the threshold met, the promotion's button reads 满足.
        assertEquals("满足", ((TextView) all(laidOut(cart), R.id.btn_add).get(0)).getText().toString());

        // Deselecting the 39.90 line leaves 2 × 89.90 = 179.80, which is under 199, so the
        // reduction drops to 0 and the button turns into 去凑单.
        row(cart, "原味腰果").findViewById(R.id.iv_selected).performClick();
        waitFor(cart, "¥179.80", "结算（2）");
        assertEquals("合计优惠：¥0.00", text(cart, R.id.tv_delMoney));
        TextView more = (TextView) all(laidOut(cart), R.id.btn_add).get(0);
        assertEquals("去凑单", more.getText().toString());
        more.performClick();
        FullGoodsUI full = next(cart, FullGoodsUI.class);
        waitUntil("full-reduction goods", () -> texts(laidOut(full)).contains("东北五常大米"));

        // The bottom all-select toggle first selects every line, then on the next press clears
        // them all. With nothing selected, going to pay only shows a toast.
        cart.findViewById(R.id.lin_allSelNomal_btn).performClick();
        waitFor(cart, "¥199.70", "结算（3）");
        cart.findViewById(R.id.lin_allSelNomal_btn).performClick();
        waitFor(cart, "¥0.00", "结算（0）");
        cart.findViewById(R.id.btn_goPay).performClick();
        assertEquals("你还没选择商品哦", ShadowToast.getTextOfLatestToast());

        // The first shop-level select button selects its lines again; with lines selected, going
        // to pay opens OrderConfirmUI.
        all(laidOut(cart), R.id.btn_allSelected).get(0).performClick();
        waitFor(cart, "¥199.70", "结算（3）");
        cart.findViewById(R.id.btn_goPay).performClick();
        next(cart, OrderConfirmUI.class);
    }

    @Test
    public void giftShowsAndSpecChangeRepricesTheLine() {
        signIn();
        add(1007, 100701, 1);
        ShopCarUI cart = open();
        waitFor(cart, "¥159.00", "结算（1）");
        waitUntil("gift row", () -> texts(laidOut(cart).findViewById(R.id.mrv_gift)).contains("原木抽纸"));
        // each line's specs arrive after the cart; the list is set again once the last has come
        waitUntil("specs of the line", () -> ((CartAdapter<ShopListBean>) ((RecyclerView) cart.findViewById(R.id.mrv_cart))
                .getAdapter()).getList().get(0).getActlist().get(0).getSkulist().get(0).getCommoditySpecificationsBean() != null);

        // Tapping the spec opens a popup window that is not part of the activity's layout, so its
        // content is measured and laid out by hand before clickText can find the 32cm option.
        row(cart, "不粘炒锅").findViewById(R.id.tv_goodSpecs).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        pop.layout(0, 0, 1080, 5000);
        clickText(pop, "32cm");
        // The popup formats its price as "¥ 179.0", unlike the cart's "¥179.00".
        assertEquals("¥ 179.0", ((TextView) pop.findViewById(R.id.tv_good_price)).getText().toString());
        // Confirming the spec reprices the cart line from 159.00 to 179.00.
        pop.findViewById(R.id.ok_bt).performClick();
        waitFor(cart, "¥179.00", "结算（1）");
        assertTrue(texts(cart.findViewById(R.id.mrv_cart)).contains("32cm"));
    }

    @Test
    public void plusIconOfARecommendationAddsToTheCart() {
        signIn();
        add(1009, 100901, 1);
        ShopCarUI cart = open();
        waitFor(cart, "¥45.90", "结算（1）");
        RecyclerView recommend = cart.findViewById(R.id.mrv_recommend_list);
        waitUntil("recommendations", () -> recommend.getAdapter().getItemCount() > 0);
        // The first plus icon in the recommendations is used. Its goods name is read from the same
        // parent so the reloaded cart can be checked for it.
        View first = all(laidOut(cart), R.id.iv_add_cart).get(0);
        String name = ((TextView) ((View) first.getParent()).findViewById(R.id.tv_goods_name)).getText().toString();
        first.performClick();
        waitUntil("added", () -> "加入购物车成功！".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("cart reloaded", () -> text(cart, R.id.btn_goPay).equals("结算（2）"));
        assertTrue(texts(laidOut(cart).findViewById(R.id.mrv_cart)).contains(name));
    }

    /** 集采 tab: a line's quantity, then the goods' detail adds a second spec and the ladder price drops. */
    @Test
    public void jcCartQuantityAndLadderPriceFromJcDetail() throws Exception {
        signIn();
        // addJcCartData takes a URL-encoded JSON array of lines instead of separate fields.
        String paramstr = java.net.URLEncoder.encode("[{\"skuid\":2002,\"sskuid\":200201,\"procount\":10}]", "UTF-8");
        assertTrue(post("addJcCartData", "token=" + token() + "&paramstr=" + paramstr).contains("\"code\":0"));
        ShopCarUI cart = open();
        // The jc tab has its own total and checkout label.
        cart.findViewById(R.id.tv_jc_car_count).performClick();
        // 10 pieces at 18.00 each give 180.00. One more gives 198.00, still at 18.00 each.
        waitUntil("jc total", () -> text(cart, R.id.tv_jc_totalMoney).equals("¥180.00"));
        all(laidOut(cart), R.id.tv_num_add).get(0).performClick();
        waitUntil("jc total 11", () -> text(cart, R.id.tv_jc_totalMoney).equals("¥198.00")
                && text(cart, R.id.btn_jc_goPay).equals("结算（11）"));

        // Tapping the name opens JcGoodsDetailUI, whose WebView is expected to load the collect
        // page for skuid 2002.
        all(laidOut(cart), R.id.tv_name).get(0).performClick();
        com.lannevan.gjjtproject.ui.home.topic.JcGoodsDetailUI detail =
                next(cart, com.lannevan.gjjtproject.ui.home.topic.JcGoodsDetailUI.class);
        android.webkit.WebView web = detail.findViewById(R.id.mWebView);
        waitUntil("jc page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("collectDetail.html?skuid=2002"));
        detail.findViewById(R.id.btn_goodCart).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        pop.layout(0, 0, 1080, 8000);
        // The count of the 红色 spec row is typed in directly as 40 rather than stepped up.
        for (View name : all(pop, R.id.tv_specs_name)) {
            if (((TextView) name).getText().toString().contains("红色")) {
                ((TextView) ((View) name.getParent()).findViewById(R.id.edit_num_counts)).setText("40");
            }
        }
        pop.findViewById(R.id.btn_goodCart).performClick();
        waitUntil("jc added", () -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // an emptied count goes up from nothing; with every count at 0 nothing is added again
        detail.findViewById(R.id.btn_goodCart).performClick();
        for (View name : all(pop, R.id.tv_specs_name)) {
            if (((TextView) name).getText().toString().contains("红色")) {
                TextView count = ((View) name.getParent()).findViewById(R.id.edit_num_counts);
                count.setText("");
                ((View) name.getParent()).findViewById(R.id.tv_num_add).performClick();
                assertEquals("1", count.getText().toString());
                count.setText("0");
            }
        }
        pop.findViewById(R.id.btn_goodCart).performClick();
        // With every count at 0, adding only shows this toast.
        assertEquals("请编辑规格数量！", ShadowToast.getTextOfLatestToast());

        // A fresh cart screen loads the jc lines again: 11 from the tab plus 40 from the popup.
        ShopCarUI again = open();
        again.findViewById(R.id.tv_jc_car_count).performClick();
        // 51 pens reach the 50+ tier: 15.00 each
        waitUntil("jc ladder total", () -> text(again, R.id.tv_jc_totalMoney).equals("¥765.00"));
    }

    @Test
    public void quantityStaysBetweenOneAndTheStock() {
        signIn();
        add(1017, 101701, 25);
        add(1018, 101801, 1);
        ShopCarUI cart = open();
        // The dress line is at 25 pieces and the shirt line at 1, giving 26 pieces in all.
        waitFor(cart, "¥4274.00", "结算（26）");
        // At stock, the plus button only shows a toast and the quantity stays 25.
        row(cart, "碎花连衣裙").findViewById(R.id.tv_num_add).performClick();
        assertEquals("商品库存不足", ShadowToast.getTextOfLatestToast());
        // At 1, the minus button only shows a toast.
        row(cart, "真丝衬衫").findViewById(R.id.tv_num_del).performClick();
        assertEquals("数目不能低于1", ShadowToast.getTextOfLatestToast());
        // the server holds the same bound when asked directly
        String over = post("addCartData", "token=" + token() + "&skuid=1017&sskuid=101701&procount=1");
        assertTrue(over, over.contains("库存不足"));
        // Going down from 25 to 24 is allowed: 4274.00 − 159.00 = 4115.00, so the dress costs
        // 159.00 each and the shirt 4274.00 − 25 × 159.00 = 299.00.
        row(cart, "碎花连衣裙").findViewById(R.id.tv_num_del).performClick();
        waitFor(cart, "¥4115.00", "结算（25）");
    }
}
