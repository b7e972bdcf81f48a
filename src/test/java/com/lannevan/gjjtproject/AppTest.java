package com.lannevan.gjjtproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.lannevan.gjjtproject.api.MApplication;
import com.lannevan.gjjtproject.network.NetworkUtils;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.LoginUtil;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * Base of the app's tests: the shop server's replacement runs in this JVM on the port that the
 * app's service_host_address names, and the app talks to it over real HTTP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.TextToast.class)
public abstract class AppTest {
    protected static ShopServer server;
    private static final AtomicInteger users = new AtomicInteger();
    protected static final String PASSWORD = "abc12345";

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            // the port res/values/strings.xml names, or SHOP_PORT's (tools/prepare-android.sh)
            String port = System.getenv("SHOP_PORT");
            server = ShopServer.start(port == null ? 18080 : Integer.parseInt(port));
        }
    }

    /**
     * Statics outlive a test's application (one JVM runs many tests, a process runs one app): the
     * network singletons are pointed at this application, and an auto-login whose reply was dropped
     * with the last test's looper no longer counts as running.
     */
    @Before
    public void freshStatics() throws ReflectiveOperationException {
        Field logging = LoginUtil.class.getDeclaredField("isLogging");
        logging.setAccessible(true);
        logging.setBoolean(null, false);
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        NetworkUtils n = NetworkUtils.getNetworkUtils();
        n.getMainNetworkUtils().setApplication(app);
        n.getHomeNetworkUtils().setApplication(app);
        n.getCategoryNetworkUtils().setApplication(app);
        n.getShopCarNetworkUtils().setApplication(app);
        n.getMineNetworkUtils().setApplication(app);
    }

    /** A text toast with the view it has at targetSdk 29 (Robolectric's has none; showSuccMsg dresses it up). */
    @Implements(Toast.class)
    public static class TextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            LinearLayout layout = new LinearLayout(context);
            TextView view = new TextView(context);
            view.setText(text);
            layout.addView(view);
            toast.setView(layout);
            return toast;
        }
    }

    @After
    public void idleAfter() {
        idle();
    }

    /** Runs what is due on the main looper (replies of the network library are posted there). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most 20 s of real time. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity that {@code from} started next, which must be of class {@code cls}, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The texts of the shown TextViews under a view, one string. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Registers a new user on the server (as a second client would) and returns its phone. */
    protected static String newUser() {
        String phone = String.valueOf(13900000000L + users.incrementAndGet());
        post("sendSms", "phone=" + phone + "&smstype=1");
        post("putRegister", "phone=" + phone + "&code=" + server.smsCode(phone)
                + "&pwd=" + PASSWORD + "&pwdagein=" + PASSWORD);
        return phone;
    }

    /** A new user, logged in through the app's own LoginUtil.autoLogin; returns the phone. */
    protected static String signIn() {
        String phone = newUser();
        Context app = RuntimeEnvironment.getApplication();
        DataUtil.setStringData(app, "et_username", phone);
        DataUtil.setStringData(app, "et_password", PASSWORD);
        DataUtil.setStringData(app, "token", "");
        LoginUtil.autoLogin(app);
        waitUntil("login", () -> !DataUtil.getStringData(app, "token", "").isEmpty());
        return phone;
    }

    /** The login token the app has stored. */
    protected static String token() {
        return DataUtil.getStringData(RuntimeEnvironment.getApplication(), "token", "");
    }

    /** A form POST to the server; returns the body. */
    protected static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").hasNext() ? in.next() : "";
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Plays the payment gateway: the cashier hears 支付成功 for its next UnifyPay request (the stand-in answers unpaid). */
    protected static void paidByGateway(PayUI pay) {
        UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(pay);
        plugin.setListener((code, info) -> {
            plugin.setListener(pay);
            pay.onResult("0000", "支付成功");
        });
    }

    /** Prints a screen reached with its visible texts (the start command's output). */
    protected static void print(Activity activity) {
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ": "
                + texts(activity.getWindow().getDecorView()));
    }
}
