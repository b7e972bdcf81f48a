/*
 * Checks the update flow at MainUI's start with the server reporting a newer version.
 * UpdateService is created by the test and its binder is registered for the service intent, so
 * MainUI's bindService reaches the running service. The test accepts UpdateDialog, checks the
 * foreground progress notification, and waits for the installer intent. It then opens the
 * downloaded file as a zip to confirm it carries the new version. MApplication.filePath and the
 * server's version are static shared state, so reset() puts both back after each test.
 */
package com.lannevan.gjjtproject.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.api.MApplication;
import com.lannevan.gjjtproject.dialog.UpdateDialog;
import com.lannevan.gjjtproject.service.UpdateService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.zip.ZipFile;

/** T: MainUI's update check at start, UpdateDialog, the download and the installer. */
public class UpdateTest extends AppTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept when the test object is built, before the test changes it, so reset() can restore it.
     */
    private final String filePath = MApplication.filePath;

    @After
    public void reset() {
        // Puts the server back to version 1.0.9, the same version the dialog reports as current,
        // and restores the download folder.
        server.setLatestVersion("1.0.9");
        MApplication.filePath = filePath;
    }

    @Test
    public void newerVersionAtStartDownloadsAndStartsInstaller() throws Exception {
        server.setLatestVersion("1.0.10");
        // Downloads go into this test's temporary folder instead of the app's usual path.
        MApplication.filePath = tmp.getRoot().getPath() + "/rqyz/";
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the system's part: binding gives the running UpdateService's binder
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        Intent bind = new Intent(app, UpdateService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, UpdateService.class), service.onBind(bind));

        MainUI main = Robolectric.buildActivity(MainUI.class).setup().get();
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message names both the current and the offered version.
        assertEquals("你当前的版本是V1.0.9，发现新版本V1.0.10,是否下载新版本？",
                ((TextView) dialog.findViewById(R.id.updateMessage)).getText().toString());
        dialog.findViewById(R.id.updateEnterBtn).performClick();
        // Accepting closes the dialog and starts the download.
        assertTrue(!dialog.isShowing());
        // the download runs in the foreground with the progress notification
        assertEquals(R.layout.view_notify_load,
                shadowOf(service).getLastForegroundNotification().contentView.getLayoutId());

        Intent[] installer = new Intent[1];
        // The array holds the started intent, because the lambda cannot assign to a local
        // variable; the wait ends when the installer is started.
        waitUntil("installer", () -> (installer[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The content URI is the provider's authority, then the root path segment, then the
        // absolute path of the downloaded file.
        assertEquals("content://com.lannevan.gjjtproject.provider/root" + tmp.getRoot().getPath() + "/rqyz/update.apk",
                installer[0].getData().toString());
        File apk = new File(tmp.getRoot(), "rqyz/update.apk");
        // The download is checked as a zip whose version.txt holds exactly the new version line.
        try (ZipFile zip = new ZipFile(apk)) {
            assertEquals("version=1.0.10\n", new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), "UTF-8"));
        }
    }
}
