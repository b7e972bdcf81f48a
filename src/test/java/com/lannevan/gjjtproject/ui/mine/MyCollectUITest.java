/*
 * Exercises the favourites list and the browse history opened from MineUI, seeding both through
 * server calls before the screens load. laidOut gives a screen's view tree a fixed 1080 by 10000
 * size so RecyclerView binds rows that texts can read. pull fakes a vertical drag with touch
 * events to trigger loading more or refreshing. The paging test relies on pages of 10 items: 11
 * favourites give a first page of 10 and a second page of 1.
 */
package com.lannevan.gjjtproject.ui.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Favourites (MyCollectUI) and browse history (MyBrowseUI) from MineUI. */
public class MyCollectUITest extends AppTest {

    /** The network utils are statics holding the first test's application (and so its token). */


    private static View laidOut(Activity a) {
        // Measuring and laying out the decor view by hand makes RecyclerView create child views
        // for its items; the tall height lets more rows fit than a phone-sized screen would show.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 10000);
        return root;
    }

    @Test
    public void favouritesListAndRemoveThenBrowseHistory() {
        signIn();
        // Two products are favourited, and a third, 1009, is only viewed, which the browse history
        // lists later.
        post("putCollection", "token=" + token() + "&relateid=1002&type=1");
        post("putCollection", "token=" + token() + "&relateid=1012&type=1");
        post("getProBaseinfo", "token=" + token() + "&skuid=1009");
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        idle();

        mine.findViewById(R.id.tv_sc_btn).performClick();
        MyCollectUI collect = next(mine, MyCollectUI.class);
        RecyclerView list = collect.findViewById(R.id.rv_data_list);
        waitUntil("favourites", () -> list.getAdapter().getItemCount() == 2);
        String shown = texts(laidOut(collect));
        assertTrue(shown, shown.contains("我的收藏") && shown.contains("原味腰果") && shown.contains("无线降噪蓝牙耳机"));
        // Tapping the collection toggle on the first row removes that favourite; the checks that
        // follow show the first row is product 1012, the later favourite.
        list.getChildAt(0).findViewById(R.id.tv_is_collection).performClick();
        waitUntil("removed", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(texts(laidOut(collect)).contains("无线降噪蓝牙耳机"));
        // The removal is also checked in the server's favourites list, not only on screen.
        assertFalse(post("getCollectList", "token=" + token()).contains("1012"));

        mine.findViewById(R.id.tv_lljl_btn).performClick();
        MyBrowseUI browse = next(mine, MyBrowseUI.class);
        RecyclerView days = browse.findViewById(R.id.rv_data_list);
        // History is grouped by day, so one view today gives a single row headed by today's date
        // in yyyy-MM-dd form.
        waitUntil("history", () -> days.getAdapter().getItemCount() == 1);
        String history = texts(laidOut(browse));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(history, history.contains("浏览记录") && history.contains(today) && history.contains("¥45.9"));
    }

    /** A pull on the list: dy < 0 pulls up (load more), dy > 0 pulls down (refresh). */
    private static void pull(View v, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        // A pull up starts 10 pixels above the bottom and a pull down 10 pixels below the top; on
        // a view 1000 high, a dy of -300 goes from 990 to 690.
        float y0 = dy < 0 ? v.getHeight() - 10 : 10;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, y0, 0));
        // The move is split into two steps 50 ms apart so the gesture is seen as a drag before the
        // release.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, y0 + dy / 2, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 100, y0 + dy, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 100, y0 + dy, 0));
    }

    @Test
    public void favouritesPageOnPullUpAndStartOverOnPullDown() {
        signIn();
        // Eleven favourites, skuid 1001 to 1011, are one more than the first page of ten.
        for (int skuid = 1001; skuid <= 1011; skuid++) {
            post("putCollection", "token=" + token() + "&relateid=" + skuid + "&type=1");
        }
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        mine.findViewById(R.id.tv_sc_btn).performClick();
        MyCollectUI collect = next(mine, MyCollectUI.class);
        RecyclerView list = collect.findViewById(R.id.rv_data_list);
        View refresh = collect.findViewById(R.id.mSmartRefresh);
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 10);
        // the user drags the list up to its end, and on at the end
        for (int i = 0; i < 8 && list.getAdapter().getItemCount() == 10; i++) {
            pull(refresh, -300);
            idle();
        }
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 11);
        // and back down to its top, and on at the top
        for (int i = 0; i < 8 && list.getAdapter().getItemCount() == 11; i++) {
            pull(refresh, 300);
            idle();
        }
        // A refresh starts over from the first page and drops the item that paging added.
        waitUntil("first page again", () -> list.getAdapter().getItemCount() == 10);
    }
}
