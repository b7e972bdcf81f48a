/*
 * Follows the app's start from WelcomeUI under two stored states and prints each screen it
 * reaches. On a first run, the privacy dialog is accepted, the permission request that follows is
 * refused, and after three seconds of looper time GuideUI opens; its last page leads to MainUI,
 * where every tab is checked against the intent held in its TabHost spec. When the first-run flags
 * are already set, WelcomeUI skips the dialog and goes to MainUI on the home tab. MainUI's type
 * extra chooses the starting tab.
 */
package com.lannevan.gjjtproject.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.category.CategoryUI;
import com.lannevan.gjjtproject.ui.home.HomeUI;
import com.lannevan.gjjtproject.ui.mine.MineUI;
import com.lannevan.gjjtproject.ui.shopcar.ShopCarUI;
import com.lannevan.gjjtproject.ui.login.LoginUI;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * The app's start: WelcomeUI, the privacy dialog on the first run, GuideUI and MainUI with its
 * four tabs. Run alone it is the README's start command and prints each screen reached.
 */
public class StartTest extends AppTest {

    @Test
    public void firstRunGoesFromPrivacyThroughGuideToMainTabs() {
        WelcomeUI welcome = Robolectric.buildActivity(WelcomeUI.class).setup().get();
        print(welcome);
        // The privacy dialog is shown by WelcomeUI during setup, so it is the latest dialog right
        // after setup.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        System.out.println("[dialog] PrivacyDialog: " + texts(privacy.getWindow().getDecorView()));
        privacy.findViewById(R.id.positiveButton).performClick();
        // Accepting stores user_first as true.
        assertTrue(DataUtil.getBooleanData(welcome, "user_first", false));
        // the permissions asked for after 同意 are refused
        ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
        // One denied result for each permission that was asked for, so both arrays have the same
        // length when they are handed back.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertEquals("请开启权限!", ShadowToast.getTextOfLatestToast());
        // Three seconds of main-looper time let WelcomeUI's delayed step start GuideUI.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        GuideUI guide = next(welcome, GuideUI.class);
        ViewPager pager = guide.findViewById(R.id.mViewPager);
        waitUntil("guide pages", () -> pager.getAdapter() != null);
        print(guide);
        // Jumps to the last guide page, where the enter button is expected to be visible.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        View enter = guide.findViewById(R.id.btn_enterApp);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();

        MainUI main = next(guide, MainUI.class);
        print(main);
        // Robolectric's TabHost keeps the tab specs; each tab's screen is started from its intent
        assertTab(main, R.id.rb_main_category, "tab2", CategoryUI.class);
        assertTab(main, R.id.rb_main_mine, "tab4", MineUI.class);
        assertTab(main, R.id.rb_main_home, "tab1", HomeUI.class);
        // no user logged in: the shop-car tab opens LoginUI instead
        click(main, R.id.rb_main_shopcar);
        assertEquals("tab1", main.getTabHost().getCurrentTabTag());
        print(next(main, LoginUI.class));
        assertEquals(ShopCarUI.class.getName(), tabIntent(main, "tab3").getComponent().getClassName());
    }

    @Test
    public void laterRunGoesStraightToMain() {
        Context context = RuntimeEnvironment.getApplication();
        // Sets both first-run flags, user_first in DataUtil's store and FIRST in SHARE_APP_TAG, so
        // no dialog or guide appears; commit writes them before WelcomeUI reads them.
        DataUtil.setBooleanData(context, "user_first", true);
        context.getSharedPreferences("SHARE_APP_TAG", Context.MODE_PRIVATE).edit().putBoolean("FIRST", false).commit();
        WelcomeUI welcome = Robolectric.buildActivity(WelcomeUI.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainUI main = next(welcome, MainUI.class);
        assertEquals(HomeUI.class.getName(), tabIntent(main, main.getTabHost().getCurrentTabTag()).getComponent().getClassName());
    }

    @Test
    public void typeExtraIsOneBased() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainUI.class);
        assertEquals("tab2", Robolectric.buildActivity(MainUI.class, intent.putExtra("type", 2)).setup().get()
                .getTabHost().getCurrentTabTag());
        assertEquals("tab1", Robolectric.buildActivity(MainUI.class, intent.putExtra("type", 0)).setup().get()
                .getTabHost().getCurrentTabTag());
    }

    /**
     * Clicks a tab button, checks the selected tag and the screen its spec's intent names, then
     * starts that screen with the intent and prints it.
     */
    private static void assertTab(MainUI main, int button, String tag, Class<? extends Activity> screen) {
        click(main, button);
        assertEquals(tag, main.getTabHost().getCurrentTabTag());
        Intent intent = tabIntent(main, tag);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        print(Robolectric.buildActivity(screen, intent).setup().get());
    }

    private static Intent tabIntent(MainUI main, String tag) {
        // Reads the content intent that Robolectric keeps for the TabHost spec with this tag.
        return shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
    }

    private static void click(MainUI main, int id) {
        RadioButton button = main.findViewById(id);
        button.performClick();
        // Lets the looper run so the tab change, or the LoginUI start, has happened before the
        // caller checks.
        idle();
    }
}
