package com.lannevan.gjjtproject.ui.home.signin;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.home.HomeUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Daily sign-in from Home, once a day (-101 the second time), and the points record. */
public class SignInTest extends AppTest {


    @Test
    public void signInOnceADayAndSeeItInThePointsRecord() {
        signIn();
        ActivityController<HomeUI> controller = Robolectric.buildActivity(HomeUI.class).setup();
        HomeUI home = controller.get();
        home.findViewById(R.id.tv_signin_btn).performClick();
        SignInUI signIn = next(home, SignInUI.class);
        TextView points = signIn.findViewById(R.id.tv_point);
        TextView button = signIn.findViewById(R.id.btn_signin);
        // Home signs in on start (100 for registering + 10 today); the screen then hears -101
        waitUntil("signed in", () -> "110积分".equals(points.getText().toString()) && "已签到".equals(button.getText().toString()));

        // a second sign-in the same day: the server answers -101, the screen shows 已签到 and no toast
        ShadowToast.reset();
        button.setText("签到");
        button.performClick();
        waitUntil("-101 shown", () -> "已签到".equals(button.getText().toString()));
        assertNull(ShadowToast.getLatestToast());
        assertTrue(post("putSignIn", "token=" + token()).contains("\"code\":-101"));
        assertTrue(post("getPoint", "token=" + token()).contains("110"));

        signIn.findViewById(R.id.btn_goto).performClick();
        IntegralRecordUI record = next(signIn, IntegralRecordUI.class);
        RecyclerView list = record.findViewById(R.id.rv_data_list);
        waitUntil("two records", () -> list.getChildCount() == 2);
        assertTrue(texts(list.getChildAt(0)), texts(list.getChildAt(0)).contains("每日签到 | +10积分"));
        assertTrue(texts(list.getChildAt(1)), texts(list.getChildAt(1)).contains("注册赠送积分 | +100积分"));
        controller.destroy();
    }

}
