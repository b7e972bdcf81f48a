/*
 * Buys the VIP card from 我的 twice. The first payment attempt leaves the user without VIP, and the
 * second is made to succeed and opens the success page. Afterwards, the same 会员 entry in a new 我的
 * screen leads to VipTopicUI instead of VipServiceUI, and its goods list must fill. The helpers
 * check the PayBean handed to the cashier and wait for the user info before clicking.
 */
package com.lannevan.gjjtproject.ui.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.main.PayBean;
import com.lannevan.gjjtproject.ui.home.topic.VipTopicUI;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.mine.MineUI;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Y: 我的 会员 for a user who is not VIP: buy the card through PayUI type 3; a VIP user gets VipTopicUI. */
public class VipTest extends AppTest {


    @Test
    public void buyVipCardUnpaidThenPaidOpensTheVipArea() {
        signIn();
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        VipServiceUI service = vip(mine, VipServiceUI.class);
        waitUntil("card", () -> "¥99.0".equals(text(service, R.id.tv_vip_price)));
        assertEquals("12个月", text(service, R.id.tv_vip_time));

        // billing answers unpaid: the cashier closes and the user is no VIP
        PayUI pay = buy(service);
        pay.findViewById(R.id.tv_go_pay).performClick();
        waitUntil("cashier closed", pay::isFinishing);
        // Without the gateway step, the cashier just closes and the user info still reports isvip
        // 0.
        assertTrue(post("getUserinfo", "token=" + token()).contains("\"isvip\":0"));

        // paid this time (the test plays the gateway)
        idle();
        PayUI again = buy(service);
        paidByGateway(again);
        again.findViewById(R.id.tv_go_pay).performClick();
        waitUntil("paid", () -> shadowOf(again).peekNextStartedActivity() != null);
        // The pay group number from the cashier's PayBean is marked paid on the server, which must
        // accept it, before the success page is taken.
        assertTrue(server.markPaid(((PayBean) again.getIntent().getSerializableExtra("paybean")).getGroupnum(), 1));
        VipServicePaySucUI suc = next(again, VipServicePaySucUI.class);
        assertEquals("¥99.0", text(suc, R.id.tv_price));

        MineUI mine2 = Robolectric.buildActivity(MineUI.class).setup().get();
        VipTopicUI topic = vip(mine2, VipTopicUI.class);
        RecyclerView goods = topic.findViewById(R.id.rv_data_list);
        waitUntil("VIP goods", () -> goods.getChildCount() > 0);
    }

    private static PayUI buy(VipServiceUI service) {
        service.findViewById(R.id.tv_buy_btn).performClick();
        waitUntil("cashier", () -> shadowOf(service).peekNextStartedActivity() != null);
        // The started intent is only peeked here, so next can still take the cashier from the
        // service screen.
        Intent intent = shadowOf(service).peekNextStartedActivity();
        PayBean bean = (PayBean) intent.getSerializableExtra("paybean");
        // The PayBean must carry type "3" and the card's price as the string "99.0", matching the
        // ¥99.0 shown on the card.
        assertEquals("3", bean.getType());
        assertEquals("99.0", bean.getPrice());
        return next(service, PayUI.class);
    }

    /** 我的 lin_vip once the user info has arrived. */
    private static <T extends Activity> T vip(MineUI mine, Class<T> cls) {
        waitUntil("user info", () -> {
            mine.findViewById(R.id.lin_vip).performClick();
            return shadowOf(mine).peekNextStartedActivity() != null;
        });
        return next(mine, cls);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
