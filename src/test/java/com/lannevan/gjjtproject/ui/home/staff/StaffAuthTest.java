package com.lannevan.gjjtproject.ui.home.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.api.MApplication;
import com.lannevan.gjjtproject.network.NetworkUtils;
import com.lannevan.gjjtproject.ui.home.topic.VipTopicUI;
import com.lannevan.gjjtproject.ui.mine.MineUI;
import com.lannevan.gjjtproject.ui.mine.vip.VipServiceUI;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** S2: staff activation from VipServiceUI: a wrong identity is refused (-103), the right one activates. */
public class StaffAuthTest extends AppTest {

    /** The network helpers are statics that keep the first test's Application (and its token): hand on this test's. */
    @Before
    public void freshApplication() {
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().setApplication(app);
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().setApplication(app);
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().setApplication(app);
        NetworkUtils.getNetworkUtils().getShopCarNetworkUtils().setApplication(app);
    }

    @Test
    public void wrongIdentityIsRefusedThenStaffIsActivated() {
        signIn();
        VipServiceUI vip = vip(Robolectric.buildActivity(MineUI.class).setup().get(), VipServiceUI.class);
        vip.findViewById(R.id.tv_auth_btn).performClick();
        StaffAuthUI intro = next(vip, StaffAuthUI.class);
        intro.findViewById(R.id.tv_apply_btn).performClick();
        StaffAuthEditUI edit = next(intro, StaffAuthEditUI.class);

        ((EditText) edit.findViewById(R.id.edit_name)).setText("王五");
        ((EditText) edit.findViewById(R.id.edit_idcard)).setText("440301199212123456");
        ((EditText) edit.findViewById(R.id.edit_code)).setText("E9999");
        ((EditText) edit.findViewById(R.id.edit_secondcompany)).setText("深圳分公司");
        edit.findViewById(R.id.tv_brith).performClick();
        waitUntil("date picker", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DatePickerDialog));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DatePickerDialog).findFirst().get();
        picker.updateDate(1992, 11, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1992-12-12", ((TextView) edit.findViewById(R.id.tv_brith)).getText().toString());

        idle();
        edit.findViewById(R.id.tv_bind_btn).performClick();
        Dialog refused = dialogWith("激活失败");
        refused.findViewById(R.id.tv_sure_btn).performClick();
        assertTrue(!edit.isFinishing());

        ((EditText) edit.findViewById(R.id.edit_code)).setText("E1003");
        idle();
        edit.findViewById(R.id.tv_bind_btn).performClick();
        Dialog done = dialogWith("企业员工账户激活成功");
        done.findViewById(R.id.tv_sure_btn).performClick();
        StaffAuthInfoUI info = next(edit, StaffAuthInfoUI.class);
        waitUntil("staff info", () -> "E1003".equals(((TextView) info.findViewById(R.id.tv_staff_code)).getText().toString()));
        assertEquals("王五", ((TextView) info.findViewById(R.id.tv_staff_name)).getText().toString());
        assertEquals("1992-12-12", ((TextView) info.findViewById(R.id.tv_brith)).getText().toString());

        // staff now get the VIP area
        vip(Robolectric.buildActivity(MineUI.class).setup().get(), VipTopicUI.class);
    }

    /** 我的 lin_vip once the user info has arrived. */
    private static <T extends Activity> T vip(MineUI mine, Class<T> cls) {
        waitUntil("user info", () -> {
            mine.findViewById(R.id.lin_vip).performClick();
            return shadowOf(mine).peekNextStartedActivity() != null;
        });
        return next(mine, cls);
    }

    /** The shown dialog whose texts contain {@code text}, once there is one. */
    private static Dialog dialogWith(String text) {
        waitUntil("dialog " + text, () -> shownWith(text) != null);
        return shownWith(text);
    }

    private static Dialog shownWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        return null;
    }
}
