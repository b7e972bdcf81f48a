/*
 * Checks that the invite screen reached from MineUI shows the signed-in user's share code as the
 * server's user info reports it. It also checks that the rules button starts WebviewUI with the
 * rules title and the URL of the type 6 page.
 */
package com.lannevan.gjjtproject.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.main.WebviewUI;
import com.lannevan.gjjtproject.utils.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Invite: 我的 邀请有礼 shows the user's own share code; 规则 opens the platform rules page (WebviewUI type 6). */
public class InviteGiftTest extends AppTest {


    @Test
    public void inviteShowsOwnShareCodeAndRules() {
        signIn();
        String token = DataUtil.getStringData(RuntimeEnvironment.getApplication(), "token", "");
        // The expected code comes straight from the server's user info for the stored token,
        // independent of what any screen shows.
        String sharecode = JSON.parseObject(post("getUserinfo", "token=" + token)).getJSONObject("data").getString("sharecode");
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        // The click is repeated on each poll until one actually starts an activity, which happens
        // once the user info has arrived; peek leaves the intent in place for next to consume.
        waitUntil("user info", () -> {
            mine.findViewById(R.id.tv_tjyl_btn).performClick();
            return shadowOf(mine).peekNextStartedActivity() != null;
        });
        InviteGiftUI invite = next(mine, InviteGiftUI.class);
        assertEquals("我的邀请码：" + sharecode, ((TextView) invite.findViewById(R.id.tv_invite_name)).getText().toString());

        invite.findViewById(R.id.btn_goto).performClick();
        Intent rules = shadowOf(invite).getNextStartedActivity();
        assertEquals(WebviewUI.class.getName(), rules.getComponent().getClassName());
        assertEquals("平台规则", rules.getStringExtra("title"));
        // Only the end of the URL is checked, so the h5 host in front of it may be any value.
        assertTrue(rules.getStringExtra("url").endsWith("single.html?type=6"));
    }
}
