/*
 * Drives SettingUI for a signed-in user, reached from MineUI by openSetting, through each of its
 * entries. These are the logout confirmation, the notification switch and push state, cache size
 * and clearing, the agreement and privacy pages, the version check, the enterprise entry, WeChat
 * and QQ binding, feedback, and password and phone changes. Confirmations appear as a CustomDialog
 * that dialog finds and clickText answers. click and clickText both call idle after clicking, so
 * work the click posted has run before the next assertion. Server-side effects are checked through
 * userInfo and direct login calls.
 */
package com.lannevan.gjjtproject.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.dialog.CustomDialog;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.ui.mine.setting.FeedBackUI;
import com.lannevan.gjjtproject.ui.mine.setting.UpdateBindingMobile1UI;
import com.lannevan.gjjtproject.ui.mine.setting.UpdatePwd1UI;
import com.lannevan.gjjtproject.ui.mine.setting.UpdatePwd2UI;
import com.lannevan.gjjtproject.ui.mine.setting.company.EnterpriseCollectUI;
import com.lannevan.gjjtproject.utils.DataUtil;

import cn.jpush.android.api.JPushInterface;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** 我的 → 设置: logout, notifications, cache, bindings, agreements, feedback, password and phone change. */
public class SettingTest extends AppTest {
    /**
     * Counter that gives each phone change a fresh number; it is static, so it keeps rising across
     * the tests run in one class load.
     */
    private static int phones = 0;


    @Test
    public void logoutAsksThenClearsLoginAndOpensLogin() {
        SettingUI setting = openSetting(signIn());
        setting.findViewById(R.id.btn_exit_login).performClick();
        assertTrue(texts(dialog()).contains("确定退出登录？"));
        // Cancelling must keep the stored token.
        clickText(dialog(), "取消");
        assertFalse(token().isEmpty());
        // idle lets the cancelled dialog's dismissal run before a new dialog opens.
        idle();
        setting.findViewById(R.id.btn_exit_login).performClick();
        clickText(dialog(), "确定");
        // Confirming clears both the token and the saved password, then starts LoginUI with index
        // "1" and finishes the settings screen.
        assertEquals("", token());
        assertEquals("", DataUtil.getStringData(setting, "et_password", ""));
        LoginUI login = next(setting, LoginUI.class);
        assertEquals("1", login.getIntent().getStringExtra("index"));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void notificationsCacheAgreementsVersionAndCompanyAreReached() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        String phone = signIn();
        // Notifications are disabled before SettingUI opens, so the screen must stop push while
        // starting.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        File cached = new File(app.getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // A 3 KB file in the cache dir makes the shown cache size non-zero; clearing must
            // delete the file and show 0.00K.
            out.write(new byte[3 * 1024]);
        }
        SettingUI setting = openSetting(phone);
        assertTrue(JPushInterface.isPushStopped(app));
        setting.findViewById(R.id.switch_btn).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(setting).getNextStartedActivity().getAction());
        TextView cache = setting.findViewById(R.id.tv_clear);
        // Any size in K other than 0.00K passes, since other cache content may add to this file's
        // size.
        assertTrue(cache.getText().toString(), cache.getText().toString().endsWith("K")
                && !cache.getText().toString().equals("0.00K"));
        click(setting, R.id.rl_clear);
        assertEquals("0.00K", cache.getText().toString());
        assertEquals("缓存清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        click(setting, R.id.tv_yhxy_btn);
        assertTrue(next(setting, WebviewUI.class).getIntent().getStringExtra("url").endsWith("single.html?type=1"));
        click(setting, R.id.tv_yszc_btn);
        assertTrue(next(setting, WebviewUI.class).getIntent().getStringExtra("url").endsWith("single.html?type=7"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(setting, R.id.rl_version);
        waitUntil("version check", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        click(setting, R.id.rl_qycj);
        assertEquals(EnterpriseCollectUI.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        // notifications turned on in the system settings: back on the screen push resumes
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        // Pause then resume mimics coming back from the system settings; resuming reads the
        // notification state again and restarts push.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(setting);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(setting);
        assertFalse(JPushInterface.isPushStopped(app));
    }

    @Test
    public void wechatAndQqBindAndUnbind() {
        SettingUI setting = openSetting(signIn());
        TextView wx = setting.findViewById(R.id.tv_wx_status);
        TextView qq = setting.findViewById(R.id.tv_qq_status);
        assertEquals("未绑定", wx.getText().toString());
        assertEquals("未绑定", qq.getText().toString());

        // Binding asks for confirmation in a dialog; the label changes after the server replies,
        // and the server's flag is checked as well.
        click(setting, R.id.rl_wx_bind);
        clickText(dialog(), "确定");
        waitUntil("wx bound", () -> "已绑定".equals(wx.getText().toString()));
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, userInfo().getIntValue("isbindwx"));
        click(setting, R.id.rl_qq_bind);
        clickText(dialog(), "确定");
        waitUntil("qq bound", () -> "已绑定".equals(qq.getText().toString()));
        assertEquals(1, userInfo().getIntValue("isbindalipay"));

        click(setting, R.id.rl_wx_bind);
        // Tapping a bound entry opens an unbind confirmation instead, and unbinding WeChat must
        // leave QQ bound.
        assertTrue(texts(dialog()).contains("确定解除绑定？"));
        clickText(dialog(), "确定");
        waitUntil("wx unbound", () -> "未绑定".equals(wx.getText().toString()));
        assertEquals("解除绑定成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, userInfo().getIntValue("isbindwx"));
        assertEquals("已绑定", qq.getText().toString());
        click(setting, R.id.rl_qq_bind);
        clickText(dialog(), "确定");
        waitUntil("qq unbound", () -> "未绑定".equals(qq.getText().toString()));
        assertEquals(0, userInfo().getIntValue("isbindalipay"));
    }

    @Test
    public void feedbackIsSent() {
        SettingUI setting = openSetting(signIn());
        click(setting, R.id.tv_yjfk_btn);
        FeedBackUI feedback = next(setting, FeedBackUI.class);
        click(feedback, R.id.tv_submit_button);
        // Empty content is rejected with a prompt toast.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edit_content)).setText("希望增加夜间模式");
        click(feedback, R.id.tv_submit_button);
        waitUntil("sent", feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordChangeNeedsSmsCodeThenLogsOut() {
        String phone = signIn();
        SettingUI setting = openSetting(phone);
        click(setting, R.id.btn_update_pwd);
        UpdatePwd1UI one = next(setting, UpdatePwd1UI.class);
        assertEquals(phone, ((EditText) one.findViewById(R.id.et_mobile)).getText().toString());
        click(one, R.id.tv_send_code);
        waitUntil("code sent", () -> "验证码已发出".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) one.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        click(one, R.id.tv_next);
        UpdatePwd2UI two = next(one, UpdatePwd2UI.class);
        ((EditText) two.findViewById(R.id.et_pwd)).setText("chg12345");
        ((EditText) two.findViewById(R.id.et_pwd2)).setText("chg12345");
        click(two, R.id.tv_confirm);
        // Changing the password logs the user out: LoginUI starts, the token is emptied, and the
        // new password must then work for a direct login whose reply starts with code 0.
        waitUntil("LoginUI", () -> shadowOf(two).peekNextStartedActivity() != null);
        next(two, LoginUI.class);
        assertEquals("", token());
        assertTrue(post("putPwdLogin", "phone=" + phone + "&password=chg12345").startsWith("{\"code\":0,"));
    }

    @Test
    public void phoneChangeChecksOldThenBindsNew() {
        String phone = signIn();
        SettingUI setting = openSetting(phone);
        click(setting, R.id.btn_update_phone);
        UpdateBindingMobile1UI change = next(setting, UpdateBindingMobile1UI.class);
        click(change, R.id.tv_code);
        waitUntil("code sent", () -> "验证码已发出".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        click(change, R.id.btn_next);
        // The same screen switches to its second step in place; the tip text is the sign of that
        // switch.
        waitUntil("step two", () -> "请输入新的手机号".equals(((TextView) change.findViewById(R.id.tv_tip)).getText().toString()));
        // Each change gets a number above 13603190000, for example 13603190001 on the first call,
        // so no two changes in one class load use the same number.
        String newPhone = String.valueOf(13603190000L + ++phones);
        ((EditText) change.findViewById(R.id.et_phone)).setText(newPhone);
        click(change, R.id.tv_code);
        // The wait checks that the server has issued a code for the new number before that code is
        // typed in.
        waitUntil("new code sent", () -> server.smsCode(newPhone) != null);
        ((EditText) change.findViewById(R.id.et_code)).setText(server.smsCode(newPhone));
        click(change, R.id.btn_next);
        waitUntil("changed", change::isFinishing);
        // After the change, the server's mobile and the locally saved username are both the new
        // number, and the existing password logs in with it.
        assertEquals(newPhone, userInfo().getString("mobile"));
        assertEquals(newPhone, DataUtil.getStringData(change, "et_username", ""));
        assertTrue(post("putPwdLogin", "phone=" + newPhone + "&password=" + PASSWORD).startsWith("{\"code\":0,"));
    }

    /** 我的 → 设置, once MineUI has the user's info. */
    private static SettingUI openSetting(String phone) {
        // MineUI must show the phone before the settings entry is used; idle then lets SettingUI's
        // start-up work run.
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        waitUntil("user info", () -> phone.equals(((TextView) mine.findViewById(R.id.tv_moblie)).getText().toString()));
        mine.findViewById(R.id.tv_set).performClick();
        SettingUI setting = next(mine, SettingUI.class);
        idle();
        return setting;
    }


    private static JSONObject userInfo() {
        return JSONObject.parseObject(post("getUserinfo", "token=" + token())).getJSONObject("data");
    }

    private static View dialog() {
        // Fails unless the latest dialog is a showing CustomDialog, and returns its view tree for
        // texts and clickText.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CustomDialog && d.isShowing());
        return d.getWindow().getDecorView();
    }

    /**
     * Clicks every TextView in the tree whose text equals the given text, calling idle after each
     * click; the loop carries on through siblings after a match, and a tree with no match gets no
     * click.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            idle();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }


    /**
     * Clicks the view with the given id and lets the work it posted run.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }
}
