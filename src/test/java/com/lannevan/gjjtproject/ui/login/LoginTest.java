/*
 * Goes through each login path the way a user would, from MineUI's button into LoginUI and on
 * through the follow-up screens. SMS codes are read back from the test server, and each step waits
 * for a toast or for a started activity. Results are checked in stored preferences (token,
 * et_username) and by posting to the server with the saved token or the new password. Registration
 * uses fresh phone numbers from a shared counter; the other tests get an existing user from
 * newUser().
 */
package com.lannevan.gjjtproject.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.dialog.IndexCouponDialog;
import com.lannevan.gjjtproject.ui.home.HomeUI;
import com.lannevan.gjjtproject.ui.home.staff.StaffAuthUI;
import com.lannevan.gjjtproject.ui.main.MainUI;
import com.lannevan.gjjtproject.ui.mine.MineUI;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;

/** Register, password / SMS / WeChat login and forgot password, from LoginUI as 我的 opens it. */
public class LoginTest extends AppTest {
    /**
     * Static and incremented before use, so the first number handed out is 13603100001, then
     * 13603100002 and so on; each registration or binding in a run gets a number that was not used
     * earlier in the run.
     */
    private static final AtomicLong phones = new AtomicLong(13603100000L);


    @Test
    public void registerStoresLoginOffersStaffAuthAndHomeShowsNewUserCoupon() {
        // HomeUI is built before registering so that it already exists when registration finishes
        // and it can show the new-user coupon; it is finished at the end of the test.
        HomeUI home = Robolectric.buildActivity(HomeUI.class).setup().get();
        LoginUI login = openLogin();
        click(login, R.id.btn_register);
        RegisterOneUI one = next(login, RegisterOneUI.class);
        String phone = String.valueOf(phones.incrementAndGet());
        type(one, R.id.et_phone, phone);
        click(one, R.id.tv_code);
        // The code must be sent before it can be read back from the server in the next step.
        waitToast("验证码已发出");
        type(one, R.id.et_code, server.smsCode(phone));
        click(one, R.id.btn_next);
        // RegisterOneUI moves on only after the server answers, so the test waits for a started
        // activity before taking it.
        waitUntil("RegisterTwoUI", () -> shadowOf(one).peekNextStartedActivity() != null);
        RegisterTwoUI two = next(one, RegisterTwoUI.class);
        type(two, R.id.et_newPwd, PASSWORD);
        type(two, R.id.et_rePwd, PASSWORD);
        click(two, R.id.btn_register);
        waitUntil("StaffAuthUI", () -> shadowOf(two).peekNextStartedActivity() != null);
        StaffAuthUI staff = next(two, StaffAuthUI.class);
        // RegisterTwoUI closes itself once it hands over to StaffAuthUI.
        assertTrue(two.isFinishing());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(phone, DataUtil.getStringData(app, "et_username", ""));
        // A valid token is proved by getUserinfo answering with code 0.
        assertTrue(ok(post("getUserinfo", "token=" + DataUtil.getStringData(app, "token", ""))));
        // EventBus 109: HomeUI asks for the new-user coupon and shows it
        waitUntil("new-user coupon", () -> ShadowDialog.getLatestDialog() instanceof IndexCouponDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Declining staff authentication is expected to lead on to MainUI.
        click(staff, R.id.tv_no_apply_btn);
        next(staff, MainUI.class);
        home.finish();
    }

    @Test
    public void passwordLogin() {
        String phone = newUser();
        LoginUI login = openLogin();
        // The phone field is left empty on purpose; the toast is checked at once, so this check
        // runs locally before any request is made.
        type(login, R.id.et_phone, "");
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "wrong999");
        click(login, R.id.btn_login);
        // The wrong password is rejected by the server, so the test waits for the toast; the
        // stored token must stay empty afterwards.
        waitToast("手机号或密码错误");
        assertEquals("", token());
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        waitUntil("main", () -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainUI.class);
        // LoginUI finishes itself after starting MainUI.
        assertTrue(login.isFinishing());
        assertTrue(ok(post("getUserinfo", "token=" + token())));
        assertEquals(phone, DataUtil.getStringData(RuntimeEnvironment.getApplication(), "et_username", ""));
    }

    @Test
    public void smsLoginCountsDownNeedsProtocolAndRightCode() {
        String phone = newUser();
        LoginUI login = openLogin();
        click(login, R.id.tv_loginSms);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_code);
        waitToast("验证码已发出");
        TextView code = login.findViewById(R.id.tv_code);
        // Right after the code is sent, the button shows a countdown and cannot be clicked.
        assertTrue(code.getText().toString().endsWith("s再次获取"));
        assertFalse(code.isEnabled());
        // 61 seconds of main-looper time are enough for the countdown to run out and the label to
        // reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isEnabled());

        type(login, R.id.et_code, server.smsCode(phone));
        click(login, R.id.btn_login);
        // Without the protocol box checked, the login is refused at once with this toast, before
        // the code is looked at.
        assertEquals("请阅读并同意《用户注册协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        // Picks a code that surely differs from the real one: "111111" if the server's code is
        // "000000", otherwise "000000".
        type(login, R.id.et_code, "000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        click(login, R.id.btn_login);
        waitToast("验证码错误");
        type(login, R.id.et_code, server.smsCode(phone));
        click(login, R.id.btn_login);
        waitUntil("main", () -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainUI.class);
        assertTrue(ok(post("getUserinfo", "token=" + token())));
    }

    @Test
    public void wechatLoginOfUnboundAccountBindsPhoneAndPassword() {
        // A package named com.tencent.mm is installed in Robolectric's package manager, so the app
        // finds WeChat installed and goes ahead with the WeChat login.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        LoginUI login = openLogin();
        click(login, R.id.tv_wx_btn);
        waitUntil("BindPhoneUI", () -> shadowOf(login).peekNextStartedActivity() != null);
        BindPhoneUI bindPhone = next(login, BindPhoneUI.class);
        // The extra is read under the key the screen actually uses, opendId.
        String openid = bindPhone.getIntent().getStringExtra("opendId");
        String phone = String.valueOf(phones.incrementAndGet());
        type(bindPhone, R.id.et_phone, phone);
        click(bindPhone, R.id.tv_code);
        waitToast("验证码已发出");
        type(bindPhone, R.id.et_code, server.smsCode(phone));
        click(bindPhone, R.id.btn_next);
        // BindPhoneUI is taken right after the click with no waiting, so the move to BindPwdUI
        // happens within click's idle().
        BindPwdUI bindPwd = next(bindPhone, BindPwdUI.class);
        type(bindPwd, R.id.et_newPwd, PASSWORD);
        type(bindPwd, R.id.et_rePwd, PASSWORD);
        click(bindPwd, R.id.btn_register);
        waitUntil("StaffAuthUI", () -> shadowOf(bindPwd).peekNextStartedActivity() != null);
        next(bindPwd, StaffAuthUI.class);
        assertEquals(phone, DataUtil.getStringData(RuntimeEnvironment.getApplication(), "et_username", ""));
        assertTrue(ok(post("getUserinfo", "token=" + token())));
        // the WeChat account is bound now: the next WeChat login goes straight in, and so does the password
        assertTrue(ok(post("putThirdlogin", "openid=" + openid + "&type=0&logintype=1")));
        assertTrue(ok(post("putPwdLogin", "phone=" + phone + "&password=" + PASSWORD)));
    }

    @Test
    public void forgotPasswordResetsItAndReturnsToLogin() {
        String phone = newUser();
        LoginUI login = openLogin();
        click(login, R.id.btn_forgetPwd);
        ForgetOneUI one = next(login, ForgetOneUI.class);
        type(one, R.id.et_phone, phone);
        click(one, R.id.tv_code);
        waitToast("验证码已发出");
        type(one, R.id.et_code, server.smsCode(phone));
        click(one, R.id.btn_next);
        // The request intent is peeked, not taken, because next() takes it; it is kept so
        // ForgetTwoUI's result can be sent back to ForgetOneUI as that request's answer.
        Intent toTwo = shadowOf(one).peekNextStartedActivity();
        ForgetTwoUI two = next(one, ForgetTwoUI.class);
        type(two, R.id.et_newPwd, "new12345");
        type(two, R.id.et_rePwd, "new12345");
        click(two, R.id.btn_register);
        waitToast("密码重置成功");
        // ForgetTwoUI closes itself after the success toast.
        assertTrue(two.isFinishing());
        // Robolectric does not deliver results between activities on its own, so the result
        // ForgetTwoUI set is handed to ForgetOneUI by hand, which then finishes while LoginUI
        // stays open.
        shadowOf(one).receiveResult(toTwo, shadowOf(two).getResultCode(), shadowOf(two).getResultIntent());
        assertTrue(one.isFinishing());
        assertFalse(login.isFinishing());
        // The old password must now fail and the new one must succeed.
        assertFalse(ok(post("putPwdLogin", "phone=" + phone + "&password=" + PASSWORD)));
        assertTrue(ok(post("putPwdLogin", "phone=" + phone + "&password=new12345")));
    }

    /** LoginUI as a user reaches it: a button of 我的 while no one is logged in. */
    private static LoginUI openLogin() {
        // With no user logged in, MineUI's tv_set button is expected to start LoginUI.
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        click(mine, R.id.tv_set);
        return next(mine, LoginUI.class);
    }


    private static boolean ok(String reply) {
        // Checks the raw reply text, so it holds only if code is the first field and there is no
        // space after the colon.
        return reply.startsWith("{\"code\":0,");
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Lets the main looper run so that work the click posted, such as a toast or a started
        // activity, has happened before the caller checks.
        idle();
    }

    private static void waitToast(String text) {
        // Looks only at the most recent toast, so an earlier toast with the same text would also
        // satisfy the wait.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
