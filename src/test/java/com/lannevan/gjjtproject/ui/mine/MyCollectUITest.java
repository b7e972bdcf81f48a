package com.lannevan.gjjtproject.ui.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.api.MApplication;
import com.lannevan.gjjtproject.network.NetworkUtils;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** R3 favourites (MyCollectUI) and browse history (MyBrowseUI) from MineUI. */
public class MyCollectUITest extends AppTest {

    /** The network utils are statics holding the first test's application (and so its token). */
    @Before
    public void networkOnThisApplication() {
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        NetworkUtils n = NetworkUtils.getNetworkUtils();
        n.getMainNetworkUtils().setApplication(app);
        n.getHomeNetworkUtils().setApplication(app);
        n.getCategoryNetworkUtils().setApplication(app);
        n.getShopCarNetworkUtils().setApplication(app);
        n.getMineNetworkUtils().setApplication(app);
    }

    private static String token() {
        return DataUtil.getStringData(RuntimeEnvironment.getApplication(), "token", "");
    }

    private static View laidOut(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 10000);
        return root;
    }

    @Test
    public void favouritesListAndRemoveThenBrowseHistory() {
        signIn();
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
        list.getChildAt(0).findViewById(R.id.tv_is_collection).performClick();
        waitUntil("removed", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(texts(laidOut(collect)).contains("无线降噪蓝牙耳机"));
        assertFalse(post("getCollectList", "token=" + token()).contains("1012"));

        mine.findViewById(R.id.tv_lljl_btn).performClick();
        MyBrowseUI browse = next(mine, MyBrowseUI.class);
        RecyclerView days = browse.findViewById(R.id.rv_data_list);
        waitUntil("history", () -> days.getAdapter().getItemCount() == 1);
        String history = texts(laidOut(browse));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(history, history.contains("浏览记录") && history.contains(today) && history.contains("¥45.9"));
    }
}
