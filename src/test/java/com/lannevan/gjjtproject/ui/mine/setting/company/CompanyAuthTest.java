/*
 * Follows a company authentication through the three screens that the same 设置 row opens: the intro
 * and application form, the submitted details while approval is pending, and the approved details
 * after reviewCompany. Each stage opens 我的 and 设置 anew so the status text is reloaded. The
 * server-side approval is called directly between the second and third stage.
 */
package com.lannevan.gjjtproject.ui.mine.setting.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.mine.MineUI;
import com.lannevan.gjjtproject.ui.mine.SettingUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Company (集采) authentication from 设置: apply, under review, approved. */
public class CompanyAuthTest extends AppTest {


    @Test
    public void applyThenUnderReviewThenApproved() {
        // signIn returns the phone number, which reviewCompany later uses to find the application.
        String phone = signIn();
        SettingUI settings = settings();
        settings.findViewById(R.id.rl_qycj).performClick();
        EnterpriseCollectUI intro = next(settings, EnterpriseCollectUI.class);
        intro.findViewById(R.id.btn_apply).performClick();
        ApplyCollectUI apply = next(intro, ApplyCollectUI.class);
        apply.findViewById(R.id.btn_apply).performClick();
        // An empty form is refused with a toast about the company name before any field is filled.
        assertEquals("请输入您所在公司名称！", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.edit_company)).setText("星河科技有限公司");
        ((EditText) apply.findViewById(R.id.edit_number)).setText("6222020200112233");
        ((EditText) apply.findViewById(R.id.edit_name)).setText("周八");
        ((EditText) apply.findViewById(R.id.edit_phone)).setText("13800000008");
        idle();
        apply.findViewById(R.id.btn_apply).performClick();
        waitUntil("submitted", apply::isFinishing);
        next(apply, SubmitSucUI.class);
        // After a successful submission, both the form and the intro that started it are
        // finishing, leaving SubmitSucUI.
        assertTrue(intro.isFinishing());

        // under review: 设置 says so and shows what was sent
        SettingUI reviewing = settings();
        waitUntil("审核中", () -> "审核中".equals(text(reviewing, R.id.tv_auth_status)));
        reviewing.findViewById(R.id.rl_qycj).performClick();
        CollectInfoUI info = next(reviewing, CollectInfoUI.class);
        assertEquals("星河科技有限公司", text(info, R.id.tv_company_name));
        assertEquals("周八", text(info, R.id.tv_name));

        assertTrue(server.reviewCompany(phone, true));
        SettingUI approved = settings();
        waitUntil("审核成功", () -> "审核成功".equals(text(approved, R.id.tv_auth_status)));
        approved.findViewById(R.id.rl_qycj).performClick();
        AuthPassUI pass = next(approved, AuthPassUI.class);
        waitUntil("company info", () -> "6222020200112233".equals(text(pass, R.id.tv_company_code)));
        assertEquals("13800000008", text(pass, R.id.tv_phone));
    }

    /** 我的 → 设置 once the user info has arrived. */
    private static SettingUI settings() {
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        // Each poll clicks the settings view again and stops once the click has started an
        // activity.
        waitUntil("user info", () -> {
            mine.findViewById(R.id.tv_set).performClick();
            return shadowOf(mine).peekNextStartedActivity() != null;
        });
        return next(mine, SettingUI.class);
    }

    private static String text(Activity activity, int id) {
        // Assumes the id names a TextView; the cast fails otherwise.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
