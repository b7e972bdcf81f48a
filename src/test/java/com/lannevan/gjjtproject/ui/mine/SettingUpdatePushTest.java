/*
 * Checks the version entry of SettingUI and how push follows the user. The push alias is set to
 * the stored user id when WelcomeUI launches a signed-in user, and again when another user logs in
 * through LoginUI. Push is stopped or resumed on returning to SettingUI to match the system
 * notification setting. The controller's pause and resume stand for leaving to the system settings
 * and coming back.
 */
package com.lannevan.gjjtproject.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.ui.main.WelcomeUI;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** SettingUI's version check (T, equal version) and push (W): alias at launch and login, the notification switch. */
public class SettingUpdatePushTest extends AppTest {

    @Test
    public void equalVersionSaysAlreadyLatest() {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingUI setting = Robolectric.buildActivity(SettingUI.class).setup().get();
        // The version label shows the app's version with a V prefix; when the server reports the
        // same version, the check shows the up-to-date toast.
        assertEquals("V1.0.9", ((android.widget.TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        setting.findViewById(R.id.rl_version).performClick();
        waitUntil("version reply", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aliasAtLaunchAndLoginAndSwitchStopsPush() {
        Application app = RuntimeEnvironment.getApplication();
        // launch of a signed-in user: the alias is its id
        signIn();
        String firstId = DataUtil.getStringData(app, "userId", "");
        // The flag is set before WelcomeUI starts; setup alone must set the push alias to the
        // signed-in user's id.
        DataUtil.setBooleanData(app, "user_first", true);
        Robolectric.buildActivity(WelcomeUI.class).setup();
        assertEquals(firstId, JPushInterface.currentAlias());

        // login of another user through LoginUI
        String phone = newUser();
        LoginUI login = Robolectric.buildActivity(LoginUI.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // Login is done once the stored userId differs from the first; firstId is passed as the
        // default so a missing value does not count.
        waitUntil("login", () -> !firstId.equals(DataUtil.getStringData(app, "userId", firstId)));
        assertEquals(DataUtil.getStringData(app, "userId", ""), JPushInterface.currentAlias());
        assertFalse(JPushInterface.isPushStopped(app));

        // the switch opens the system's notification settings; coming back applies them to push
        ActivityController<SettingUI> controller = Robolectric.buildActivity(SettingUI.class).setup();
        SettingUI setting = controller.get();
        setting.findViewById(R.id.switch_btn).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(setting).getNextStartedActivity().getAction());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        // Pause then resume reads the notification setting again: disabled stops push, and enabled
        // starts it again.
        controller.pause().resume();
        assertTrue(JPushInterface.isPushStopped(app));
        shadowOf(nm).setNotificationsEnabled(true);
        controller.pause().resume();
        assertFalse(JPushInterface.isPushStopped(app));
    }
}
