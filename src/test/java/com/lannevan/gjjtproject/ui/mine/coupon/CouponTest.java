/*
 * Exercises coupons through the app's pages against the test server that AppTest provides. A
 * coupon is taken in the coupon centre, and a second take of the same coupon is refused. A new
 * user is offered a coupon in a dialog on the home page. At checkout, a coupon is offered only
 * when the amount meets its threshold. After an order uses a coupon, it leaves my coupons and
 * shows up in the history. Each test signs in first and follows pages by the intents that taps
 * start.
 */
package com.lannevan.gjjtproject.ui.mine.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.CouponListBean;
import com.lannevan.gjjtproject.eventbus.EventBusType;
import com.lannevan.gjjtproject.ui.home.HomeUI;
import com.lannevan.gjjtproject.ui.mine.MineUI;
import com.lannevan.gjjtproject.ui.shopcar.CouponChoiceUI;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My coupons, the coupon centre, the new-user coupon and choosing a coupon at checkout. */
public class CouponTest extends AppTest {


    @Test
    public void takenCouponShowsInMyCouponsAndSecondTakeIsRefused() {
        signIn();
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        mine.findViewById(R.id.tv_yhj_btn).performClick();
        // The controller is kept, not just the activity, so this same page can later be paused and
        // resumed while it is still open.
        ActivityController<CouponUI> mineCoupons = Robolectric.buildActivity(CouponUI.class,
                shadowOf(mine).getNextStartedActivity()).setup();
        CouponUI coupons = mineCoupons.get();
        // The list starts empty, so the single row counted at the end can only be the coupon taken
        // here.
        waitUntil("no coupons yet", () -> coupons.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);

        coupons.findViewById(R.id.tv_take_coupon).performClick();
        TakeCouponUI take = next(coupons, TakeCouponUI.class);
        RecyclerView centre = take.findViewById(R.id.rv_data_list);
        waitUntil("coupon centre", () -> centre.getChildCount() > 0);
        // The failure message is the row's own texts, so a mismatch shows what the first centre
        // row held instead of the 满100减10 coupon.
        assertTrue(texts(centre.getChildAt(0)), texts(centre.getChildAt(0)).contains("全场满100减10"));
        centre.getChildAt(0).findViewById(R.id.tv_use_btn).performClick();
        waitUntil("taken", () -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("shown as taken", () -> texts(centre.getChildAt(0)).contains("已领取"));
        // Lets the first take's pending work finish before the same row's button is tapped again,
        // now that the row reads 已领取.
        idle();
        centre.getChildAt(0).findViewById(R.id.tv_use_btn).performClick();
        waitUntil("second take refused", () -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));

        take.finish();
        // The still-open my-coupons page is cycled through pause and resume, and then it lists the
        // coupon taken in the centre.
        mineCoupons.pause().resume();
        RecyclerView mineList = coupons.findViewById(R.id.rv_coupon_list);
        waitUntil("my coupon", () -> mineList.getChildCount() == 1);
        assertTrue(texts(mineList.getChildAt(0)).contains("全场满100减10"));
    }

    @Test
    public void newUserGetsIndexCouponDialog() {
        signIn();
        ActivityController<HomeUI> controller = Robolectric.buildActivity(HomeUI.class).setup();
        HomeUI home = controller.get();
        home.onEvent(new EventBusType(109)); // what RegisterTwoUI posts after registering
        // The new-user dialog is matched by its coupon text, and its confirm button opens my
        // coupons, which should hold that one coupon.
        dialogWith("新人专享满50减20").findViewById(R.id.tv_sure_btn).performClick();
        CouponUI coupons = next(home, CouponUI.class);
        waitUntil("new-user coupon", () -> ((RecyclerView) coupons.findViewById(R.id.rv_coupon_list)).getChildCount() == 1);
        controller.destroy();
    }

    @Test
    public void checkoutOffersOnlyCouponsWhoseThresholdIsMet() {
        signIn();
        // Takes coupon 1 straight through the server, without visiting the coupon centre.
        post("putTakeCoupon", "token=" + token() + "&couponid=1"); // 满100减10, any shop
        // One shop with 99.0 is just under the coupon's 100 threshold, so the choice page shows
        // its no-data view.
        CouponChoiceUI low = choice("[{\"shopid\":\"1\",\"money\":\"99.0\"}]");
        waitUntil("none usable", () -> low.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);

        // 120.0 meets the 100 threshold, so exactly one coupon is listed, and choosing it shows a
        // saving of 10.0.
        CouponChoiceUI choice = choice("[{\"shopid\":\"1\",\"money\":\"120.0\"}]");
        RecyclerView list = choice.findViewById(R.id.mrv_coupon);
        waitUntil("usable coupon", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        idle();
        assertEquals("使用后优惠￥10.0", ((TextView) choice.findViewById(R.id.tv_result)).getText().toString());
        choice.findViewById(R.id.btn_coupon).performClick();
        // Confirming returns RESULT_OK, with the chosen CouponListBean as the serializable extra
        // couponBean.
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        CouponListBean picked = (CouponListBean) shadowOf(choice).getResultIntent().getSerializableExtra("couponBean");
        assertEquals("全场满100减10", picked.getCouponname());

        // the order placed with it uses it up: it leaves my coupons for the history
        post("addAddressData", "token=" + token() + "&name=钱九&mobile=13800000009&address=长安街9号");
        String addressId = JSON.parseObject(post("getAddressList", "token=" + token())).getJSONArray("data").getJSONObject(0).getString("id");
        // The picked coupon's id goes under the key conponid, spelled as written here, for an
        // order of two units of spec 100101 from shop 1.
        post("createOrder", "token=" + token() + "&receiveaddrid=" + addressId + "&conponid=" + picked.getCouponid()
                + "&orderparams=shopID:1,sskuID:100101-proCount:2");
        // A fresh my-coupons page now shows no usable coupon, and its goto button leads to the
        // history, where the used coupon is the only row.
        CouponUI coupons = Robolectric.buildActivity(CouponUI.class).setup().get();
        waitUntil("no usable coupon", () -> coupons.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        coupons.findViewById(R.id.btn_goto).performClick();
        HistoryCouponUI history = next(coupons, HistoryCouponUI.class);
        RecyclerView used = history.findViewById(R.id.rv_data_list);
        waitUntil("used coupon in history", () -> used.getChildCount() == 1 && texts(used).contains("全场满100减10"));
    }

    /** CouponChoiceUI as OrderConfirmUI opens it: its extras plus paramstr (shop and amount). */
    private static CouponChoiceUI choice(String paramstr) {
        // paramstr is a JSON array with one entry per shop, and money is the amount that
        // thresholds are compared with. addressid is always 0 here.
        Intent intent = new Intent().putExtra("paramstr", paramstr).putExtra("addressid", "0");
        return Robolectric.buildActivity(CouponChoiceUI.class, intent).setup().get();
    }


    /** The shown dialog whose texts contain {@code text}, once there is one. */
    private static Dialog dialogWith(String text) {
        // A one-slot array holds the match because the lambda can capture only effectively final
        // locals.
        Dialog[] found = new Dialog[1];
        waitUntil(text, () -> {
            // On each poll, every shown dialog is checked, and hidden ones are skipped. If several
            // showing dialogs match, the last one in the list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }
}
