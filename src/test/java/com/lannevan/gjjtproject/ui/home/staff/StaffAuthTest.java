/*
 * A Robolectric test walks staff activation from the VIP entry on 我的 through VipServiceUI, the
 * intro and the edit form. A wrong staff code brings a 激活失败 dialog and the form stays open; the
 * code E1003 activates the account and opens the staff info screen. Afterwards the same VIP entry
 * leads to VipTopicUI. vip() repeats the click until user info lets it start an activity, and
 * dialogWith() finds the shown dialog containing a text.
 */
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
import com.lannevan.gjjtproject.ui.home.topic.VipTopicUI;
import com.lannevan.gjjtproject.ui.mine.MineUI;
import com.lannevan.gjjtproject.ui.mine.vip.VipServiceUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Staff activation from VipServiceUI: a wrong identity is refused (-103), the right one activates. */
public class StaffAuthTest extends AppTest {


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
        // The month passed to updateDate is zero-based, so (1992, 11, 12) is displayed as
        // 1992-12-12.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DatePickerDialog).findFirst().get();
        picker.updateDate(1992, 11, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1992-12-12", ((TextView) edit.findViewById(R.id.tv_brith)).getText().toString());
        edit.findViewById(R.id.tv_bind_btn).performClick();
        dialogWith("激活失败").findViewById(R.id.tv_sure_btn).performClick();
        assertTrue(!edit.isFinishing());

        ((EditText) edit.findViewById(R.id.edit_code)).setText("E1003");
        // idle() lets the changed code settle before the second activation request is sent.
        idle();
        edit.findViewById(R.id.tv_bind_btn).performClick();
        dialogWith("企业员工账户激活成功").findViewById(R.id.tv_sure_btn).performClick();
        StaffAuthInfoUI info = next(edit, StaffAuthInfoUI.class);
        waitUntil("staff info", () -> texts(info.findViewById(android.R.id.content)).contains("王五"));
        String shown = texts(info.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("E1003") && shown.contains("1992-12-12"));

        // staff now get the VIP area
        vip(Robolectric.buildActivity(MineUI.class).setup().get(), VipTopicUI.class);
    }

    /** 我的 lin_vip once the user info has arrived. */
    private static <T extends Activity> T vip(MineUI mine, Class<T> cls) {
        waitUntil("user info", () -> {
            // The click is repeated inside the wait because it starts nothing until the user info
            // has loaded; the first click that starts an activity ends the loop.
            mine.findViewById(R.id.lin_vip).performClick();
            return shadowOf(mine).peekNextStartedActivity() != null;
        });
        return next(mine, cls);
    }

    /** The shown dialog whose texts contain {@code text}, once there is one. */
    private static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitUntil(text, () -> {
            // The one-element array lets the lambda store its match; when several dialogs match,
            // the last one shown wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }
}
