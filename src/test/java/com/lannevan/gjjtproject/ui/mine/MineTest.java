/*
 * Covers MineUI for a freshly signed-in user and the screens behind its avatar. It checks the
 * mobile number and the hidden order badges, editing the nickname through UserInfoUI and
 * EditInfoUI, and choosing a picture in the image picker so the avatar is uploaded. Results
 * between screens are handed back by hand with receiveResult, using the intent peeked before next
 * consumes it. userInfo reads the server's record, so each change is checked where it was stored
 * and not only on screen.
 */
package com.lannevan.gjjtproject.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** 我的 with the user's info and order badges; UserInfoUI's avatar and EditInfoUI's nickname. */
public class MineTest extends AppTest {


    @Test
    public void mineShowsUserAndCountsAndNicknameIsEdited() {
        String phone = signIn();
        MineUI mine = openMine(phone);
        assertEquals(View.GONE, mine.findViewById(R.id.tv_no_login).getVisibility());
        // a new user has no orders: every badge hidden
        waitUntil("order counts", () -> mine.findViewById(R.id.tv_dfk_count).getVisibility() == View.GONE);
        assertEquals(View.GONE, mine.findViewById(R.id.tv_sh_count).getVisibility());

        mine.findViewById(R.id.head_img).performClick();
        UserInfoUI info = next(mine, UserInfoUI.class);
        assertEquals(phone, ((TextView) info.findViewById(R.id.tv_mobile)).getText().toString());
        info.findViewById(R.id.tv_name).performClick();
        // The intent is peeked before next so that the same intent can be passed to receiveResult,
        // which matches the result to the request that started EditInfoUI.
        Intent toEdit = shadowOf(info).peekNextStartedActivity();
        EditInfoUI edit = next(info, EditInfoUI.class);
        ((EditText) edit.findViewById(R.id.edt_content)).setText("小明" + phone.substring(7));
        edit.findViewById(R.id.tv_commit).performClick();
        assertTrue(edit.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so it is fed back
        // to UserInfoUI, which then saves the name and shows the toast.
        shadowOf(info).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitUntil("saved", () -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小明" + phone.substring(7), ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("小明" + phone.substring(7), userInfo().getString("nickname"));
    }

    @Test
    public void avatarPickedFromStorageIsUploadedAndSaved() throws IOException {
        String phone = signIn();
        // A 16 by 16 PNG named after the phone is written to the DCIM folder, so the picker can
        // list it and the test can find it by path.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File picture = new File(dir, "me" + phone + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The storage and camera permissions are granted first so that the pick flow is not held
        // up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MineUI mine = openMine(phone);
        mine.findViewById(R.id.head_img).performClick();
        UserInfoUI info = next(mine, UserInfoUI.class);
        info.findViewById(R.id.lin_head).performClick();
        Intent toPicker = shadowOf(info).peekNextStartedActivity();
        ISListActivity picker = next(info, ISListActivity.class);
        // The picker's list is found by walking its view tree; its adapter items are file paths,
        // so the written file is located by comparing absolute paths.
        ListView list = findList(picker.getWindow().getDecorView());
        int index = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (picture.getAbsolutePath().equals(list.getAdapter().getItem(i))) index = i;
        }
        list.performItemClick(null, index, index);
        assertTrue(picker.isFinishing());
        shadowOf(info).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil("avatar saved", () -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        String url = userInfo().getString("imgurl");
        // The saved URL must point into the local server's upload path, and the bytes served there
        // must have the same length as the picture file.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/upload/"));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals(picture.length(), in.readAllBytes().length);
        }
    }

    /**
     * Opens MineUI and waits until its mobile field shows the given phone, the sign that the user
     * info has loaded.
     */
    private static MineUI openMine(String phone) {
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        waitUntil("user info", () -> phone.equals(((TextView) mine.findViewById(R.id.tv_moblie)).getText().toString()));
        return mine;
    }

    private static JSONObject userInfo() {
        // The token stored at sign-in selects whose record the server returns.
        String token = DataUtil.getStringData(RuntimeEnvironment.getApplication(), "token", "");
        return JSONObject.parseObject(post("getUserinfo", "token=" + token)).getJSONObject("data");
    }

    /**
     * Depth-first search that returns the first ListView in the tree, or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
