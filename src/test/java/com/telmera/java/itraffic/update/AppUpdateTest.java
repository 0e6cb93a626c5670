/*
 * Runs the version check from settings against the server rule, then follows the update through to
 * the installer. The test fixes a device id and grants the phone-state permission first, so the
 * check can be matched against the request the server recorded. After the offer dialog is
 * accepted, it polls for the started install intent, then checks that intent's URI, type and flags
 * and the file written to external storage.
 */
package com.telmera.java.itraffic.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** settings' version check finds the newer version, downloads it and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /** from the Mine tab's 设置 */
    @Test
    public void updatesTheApp() throws Exception {
        // Reading the device id needs `READ_PHONE_STATE`, so the permission is granted before the
        // id is set and the screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId("860000000000001");
        MainActivity main = Ui.openMain();
        Ui.find(main.getWindow().getDecorView(), "我的").performClick();
        // The setting entry exists only once the Mine tab's view has been created, so the tap
        // waits for it.
        Ui.waitUntil("the Mine tab", () -> main.findViewById(R.id.profile_txt_setting) != null);
        Ui.tap(main, R.id.profile_txt_setting);
        SettingActivity setting = Ui.next(SettingActivity.class);

        Ui.tap(setting, R.id.rl_setting_version);
        Ui.waitUntil("the update offered", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message is the text the server sent for the newer version.
        assertEquals("1.3.0：优化违法查询，修复已知问题", shadowOf(offer).getMessage().toString());
        // The first recorded check shows what the app sent: the device id set above and its own
        // version.
        JsonObject check = server.state().getAsJsonObject("appUpdate").getAsJsonArray("checks").get(0).getAsJsonObject();
        assertEquals("860000000000001", check.get("imei").getAsString());
        assertEquals("1.2.3", check.get("version").getAsString());

        // Accepting the offer starts the download, and the installer is only started after the
        // download finishes, which is why the next step polls.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda hand back the intent, because a lambda can only
        // capture effectively final locals.
        final Intent[] install = new Intent[1];
        Ui.waitUntil("the installer started", () -> {
            // The intent is stored as soon as it is seen because `getNextStartedActivity` consumes
            // it and a second call would miss it.
            install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return install[0] != null;
        });
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content://com.telmera.java.itraffic.download.fileprovider/external/itraffic/download/updata.apk",
                install[0].getData().toString());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // This is the file behind the URI's `external/...` path; its bytes must equal the body the
        // server served.
        File apk = new File(Environment.getExternalStorageDirectory(), "itraffic/download/updata.apk");
        assertEquals("iTraffic 1.3.0 install package", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }
}
