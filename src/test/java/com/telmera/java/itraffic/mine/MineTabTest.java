/*
 * Exercises the 我的 tab of the main screen against the stub server. openMineTab is shared with the
 * other tests in this package and leaves the tab shown, with the user's data loaded. One test
 * reads the account summary. Another follows the head-photo change through the album pick, the
 * crop and the upload, feeding each activity result back by hand, and checks what the server and
 * the preferences hold afterwards. The last opens the terms page. Native graphics mode lets the
 * bitmap be drawn and compressed for real.
 */
package com.telmera.java.itraffic.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.clip.CropActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab of the main screen: account summary, head photo, terms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTabTest {

    /**
     * The server keeps uploaded icons and user records, which the photo test reads back.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /** Opens the main screen as the app does, logs phone in and taps the 我的 tab; waits for the user's data. */
    static MainActivity openMineTab(String phone) throws Exception {
        final MainActivity main = Ui.openMain();
        Accounts.logIn(phone);
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(4).performClick();
        Ui.waitUntil("the user's data", () -> main.findViewById(R.id.layout_business_data) != null
                && main.findViewById(R.id.layout_business_data).isShown());
        return main;
    }

    @Test
    public void showsMyAccountSummary() throws Exception {
        MainActivity main = openMineTab(Accounts.CITIZEN);
        View tab = main.findViewById(R.id.main_content);
        // The unread count arrives after the rest of the summary, so the test waits for it before
        // checking the other labels.
        Ui.waitUntil("the unread count", () -> Ui.texts(tab).contains("3"));
        assertTrue(Ui.texts(tab).containsAll(Arrays.asList("138****0001", "已认证", "我的信息", "我的消息", "设置")));
        // When logged in, the tab must not show the login prompt.
        assertTrue(!Ui.texts(tab).contains("登录/注册"));
    }

    /** album → crop → upload; the server keeps the photo and serves it back at the address it answers */
    @Test
    public void changesMyHeadPhoto() throws Exception {
        MainActivity main = openMineTab(Accounts.CITIZEN);
        ImageView head = (ImageView) main.findViewById(R.id.head);
        head.performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        // The dialog's album option asks for an image with ACTION_PICK; the shadow records it as
        // started for result.
        Ui.find(choose.getWindow().getDecorView(), "从相册中选择").performClick();

        ShadowActivity shadowMain = shadowOf(main);
        Intent pick = shadowMain.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 800×600 PNG is written to the cache dir, so the crop screen has an actual file to
        // decode from the returned Uri.
        File picture = new File(main.getCacheDir(), "album.png");
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowMain.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The pick result makes the main screen start the crop screen. That request is taken from
        // the shadow and built into a real activity.
        Intent cropRequest = shadowMain.getNextStartedActivityForResult().intent;
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropRequest).setup().get();
        Ui.find(crop.getWindow().getDecorView(), "确定").performClick();
        // The crop screen's own result code and intent are passed back to the main screen, which
        // then uploads the photo.
        shadowMain.receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        Ui.waitForToast("上传成功");
        JsonObject user = server.state().getAsJsonObject("accounts").getAsJsonArray("users").get(0).getAsJsonObject();
        String iconUrl = user.get("iconUrl").getAsString();
        // The server answers with an icon address under its own icon path; the message shows the
        // actual value if the check fails.
        assertTrue(iconUrl, iconUrl.startsWith("http://api.example:8080/appUser/v1/user/icon/"));
        assertEquals(iconUrl, PreferencesUtils.getString(main, "userInfo_iconurl"));
        // Exactly one icon is stored, so the upload ran once.
        assertEquals(1, server.state().getAsJsonObject("mine").getAsJsonObject("icons").size());
        // The head view fills only once the photo is fetched back from that address.
        Ui.waitUntil("the photo from the server", () -> head.getDrawable() != null);
    }

    @Test
    public void opensTheTermsOfService() throws Exception {
        MainActivity main = openMineTab(Accounts.CITIZEN);
        Ui.tap(main, R.id.profile_txt_service);
        MyWebviewActivity terms = Ui.next(MyWebviewActivity.class);
        // The url extra is the page the webview loads; Ui.page then gives its loaded contents.
        assertEquals("http://app.traffic.example:8080/mobile-app/license-register.html", terms.getIntent().getStringExtra("url"));
        assertTrue(Ui.page(terms).contains("<h3>服务条款</h3><p>用户注册时应提供真实、准确的身份信息"));
        assertTrue(Ui.texts(terms.getWindow().getDecorView()).contains("服务条款"));
    }
}
