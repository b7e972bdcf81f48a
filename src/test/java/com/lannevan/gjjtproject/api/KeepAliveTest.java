package com.lannevan.gjjtproject.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.mine.MineUI;
import com.lannevan.gjjtproject.ui.mine.SettingUI;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** MApplication's heartbeat every minute and JsonFormatUtil's -401: renew the login or send the user to LoginUI. */
public class KeepAliveTest extends AppTest {


    @Test
    public void staleOrMissingTokenIsRenewedByHeartbeatAndApiLoginError() {
        signIn();
        // -301: the server no longer knows the token
        setToken("stale");
        minute();
        waitUntil("renewed after -301", () -> !token().equals("stale"));
        assertTrue(valid(token()));

        // no token at all: the tick logs in again instead of beating
        setToken("");
        minute();
        waitUntil("renewed without token", () -> !token().isEmpty());
        assertTrue(valid(token()));

        // -401 with 登录 in desc from any call (here 我的's user info) does the same
        setToken("stale");
        Robolectric.buildActivity(MineUI.class).setup();
        waitUntil("renewed after -401", () -> !token().equals("stale"));
        assertTrue(valid(token()));
    }

    @Test
    public void disabledAccountIsLoggedOutThenApiLoginErrorOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        String phone = signIn();
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        waitUntil("user info", () -> phone.equals(((TextView) mine.findViewById(R.id.tv_moblie)).getText().toString()));
        mine.findViewById(R.id.tv_set).performClick();
        SettingUI setting = next(mine, SettingUI.class);
        idle();
        assertTrue(server.disableUser(phone));
        minute();
        waitUntil("logged out", () -> token().isEmpty());
        assertEquals("您的账号已禁用，请联系管理员", ShadowToast.getTextOfLatestToast());
        assertEquals("", DataUtil.getStringData(app, "et_password", ""));
        assertLoginOpened(app);

        // back on 设置 without a token: its company check answers -401 请先登录 → LoginUI again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(setting);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(setting);
        waitUntil("LoginUI", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertLoginOpened(app);
    }

    /** LoginUI opened, and nothing else (a reply still in flight without the token may open it once more). */
    private static void assertLoginOpened(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginUI.class.getName(), intent.getComponent().getClassName());
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            assertEquals(LoginUI.class.getName(), intent.getComponent().getClassName());
        }
    }

    /** Lets MApplication's one-minute heartbeat tick. */
    private static void minute() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    private static boolean valid(String token) {
        return post("getUserinfo", "token=" + token).startsWith("{\"code\":0,");
    }


    private static void setToken(String token) {
        DataUtil.setStringData(RuntimeEnvironment.getApplication(), "token", token);
    }
}
