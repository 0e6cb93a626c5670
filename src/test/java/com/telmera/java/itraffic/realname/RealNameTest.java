/*
 * Drives the real-name flows of the unverified account under Robolectric against a StubServerRule
 * server, starting from the Mine tab of the main screen. The helpers chain in order: mine logs in
 * and waits for the user-type label, idEntry taps into SfInfoActivity, faceScreen types the ID
 * number and moves on to CTIDMainActivity, and livePhoto feeds a passing live-detection result
 * back to it. Each test then reads the server's state JSON to check what the app submitted and how
 * the third account's userType changed. Finally it reopens the Mine tab to see the label that the
 * new userType produces.
 */
package com.telmera.java.itraffic.realname;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import com.dravelin.CTID.facelivedetection.CTIDLiveDetectActivity;
import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.rlsb.CTIDMainActivity;
import com.telmera.java.itraffic.features.rlsb.SfInfoActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.VipInfoActicity;
import com.telmera.java.itraffic.views.widgets.camera.MyCameraActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** real name through ID entry and the face check, the real-name profile; both from the Mine tab of the unverified user. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    /**
     * JUnit builds a new test object for every test method, so each test gets its own rule
     * instance, and state() reflects only that test's requests.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /** the main screen on 我的 with phone logged in, once it shows the real-name state */
    private static MainActivity mine(String phone) throws Exception {
        final MainActivity main = Ui.openMain();
        Accounts.logIn(phone);
        Ui.find(main.getWindow().getDecorView(), "我的").performClick();
        // Waits for tv_user_type to be non-empty, so userType and the assertions on it read the
        // loaded label rather than a blank one.
        Ui.waitUntil("the real-name state", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) main.findViewById(R.id.tv_user_type)).getText().length() > 0;
            }
        });
        return main;
    }

    private static String userType(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_user_type)).getText().toString();
    }

    /** the ID entry as 人脸识别 on the Mine tab of the unverified user opens it */
    private static SfInfoActivity idEntry() throws Exception {
        MainActivity main = mine(Accounts.UNVERIFIED);
        // The precondition for every flow is that the account starts as 未认证; without it the later
        // checks on the changed userType would prove nothing.
        assertEquals("未认证", userType(main));
        Ui.tap(main, R.id.rl_rlsb);
        return Ui.next(SfInfoActivity.class);
    }

    /** the face screen that the ID entry starts once sfzh is typed and sent */
    private static CTIDMainActivity faceScreen(SfInfoActivity entry, String sfzh) {
        Ui.type(entry, R.id.et_sfzh, sfzh);
        Ui.tap(entry, R.id.btn_next);
        return Ui.next(CTIDMainActivity.class);
    }

    /** the face check's result as the live-detection screen hands it back when it passed: the live photo */
    private static void livePhoto(CTIDMainActivity face, Intent asked) {
        // The bundle mirrors a passing live-detection reply: check_pass true plus two JPEG byte
        // arrays, nested under the key result in the reply intent.
        Bundle result = new Bundle();
        result.putBoolean("check_pass", true);
        result.putString("mBadReason", "000");
        result.putByteArray("pic_thumbnail", jpeg());
        result.putByteArray("encryption", jpeg());
        // The reply is delivered against the intent the face screen itself started, so Robolectric
        // can match it to that screen's pending request.
        shadowOf(face).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("result", result));
    }

    private static JsonObject user3(StubServerRule server) throws Exception {
        // Index 2 is the third entry in the server's users list, which every test here treats as
        // the unverified account.
        return server.state().getAsJsonObject("accounts").getAsJsonArray("users").get(2).getAsJsonObject();
    }

    private static byte[] jpeg() {
        // A 240x300 single-colour bitmap compressed as JPEG at quality 90; the later check that
        // byte 1 is 0xD8 relies on the JPEG start marker 0xFF 0xD8.
        Bitmap photo = Bitmap.createBitmap(240, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFC08060);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static Dialog dialogSaying(final String message) throws Exception {
        // Waits until the newest dialog is showing and has the message somewhere in its view tree,
        // then returns that dialog so callers can press its buttons.
        Ui.waitUntil("the dialog " + message, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && Ui.texts(dialog.getWindow().getDecorView()).contains(message);
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    /** the photo goes to the gallery, which decodes it natively */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void verifiesMyRealNameWithMyFace() throws Exception {
        SfInfoActivity entry = idEntry();
        Ui.type(entry, R.id.et_name, "王小明");
        CTIDMainActivity face = faceScreen(entry, "210102199203034517");

        // the face check on this device: its SDK library is missing, the check ends at its start
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Camera support is declared first, so this tap can go on to request
        // CTIDLiveDetectActivity, as the next assertion expects.
        Ui.tap(face, R.id.btn_start);
        Intent asked = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(CTIDLiveDetectActivity.class.getName(), asked.getComponent().getClassName());
        // The live screen is actually created from the requested intent; it finishes at once with
        // the SDK toast, and its own result code and intent are passed back to the face screen.
        CTIDLiveDetectActivity live = Robolectric.buildActivity(CTIDLiveDetectActivity.class, asked).create().get();
        assertTrue(live.isFinishing());
        assertEquals("初始化SDK失败-8", ShadowToast.getTextOfLatestToast());
        shadowOf(face).receiveResult(asked, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        // After the failed start, infotest stays hidden and the server has no checks entry, so no
        // verification request went out.
        assertFalse(face.findViewById(R.id.infotest).isShown());
        assertFalse(server.state().getAsJsonObject("realname").has("checks"));

        // where the library is present, the check hands back the live photo
        livePhoto(face, asked);
        // The same requested intent is now answered with a passing result, and infotest reports
        // the photo as collected.
        assertEquals("照片采集成功", ((TextView) face.findViewById(R.id.infotest)).getText().toString());
        // With a photo held, a second start tap submits the check; the left button of the success
        // dialog then closes the face screen.
        Ui.tap(face, R.id.btn_start);
        dialogSaying("恭喜您，认证成功！").findViewById(R.id.custom_dialog_left).performClick();
        assertTrue(face.isFinishing());

        JsonObject realname = server.state().getAsJsonObject("realname");
        assertTrue(realname.getAsJsonArray("checks").get(0).getAsJsonObject().get("passed").getAsBoolean());
        JsonObject certification = realname.getAsJsonArray("certifications").get(0).getAsJsonObject();
        assertEquals("王小明 210102199203034517 1", certification.get("realName").getAsString() + " "
                + certification.get("idCard").getAsString() + " " + certification.get("userType").getAsInt());
        // Byte index 1 of the decoded facePhoto is 0xD8, the second byte of a JPEG, which confirms
        // that the jpeg() bytes were uploaded.
        assertEquals(0xD8, Base64.getDecoder().decode(certification.get("facePhoto").getAsString())[1] & 0xFF);
        assertEquals(1, user3(server).get("userType").getAsInt());
        // userType 1 on the account shows as 已认证 once the Mine tab is reopened.
        assertEquals("已认证", userType(mine(Accounts.UNVERIFIED)));
    }

    /** without an ID number the entry goes no further; a name and number the platform does not know together fail */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void refusesAnEmptyIdNumberAndAStrangersFace() throws Exception {
        SfInfoActivity entry = idEntry();
        Ui.type(entry, R.id.et_name, "王小明");
        // With only a name and no ID number, the tap toasts and stops there: no activity is
        // started and the entry stays open.
        Ui.tap(entry, R.id.btn_next);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(entry.isFinishing());

        CTIDMainActivity face = faceScreen(entry, "210102199001011234");
        Ui.tap(face, R.id.btn_start);
        // Here the start request is answered directly with a passing photo, skipping the
        // failed-SDK path of the first test.
        livePhoto(face, shadowOf(face).getNextStartedActivityForResult().intent);
        Ui.tap(face, R.id.btn_start);
        dialogSaying("抱歉您的认证没有通过");
        JsonObject realname = server.state().getAsJsonObject("realname");
        assertFalse(realname.getAsJsonArray("checks").get(0).getAsJsonObject().get("passed").getAsBoolean());
        // The check is recorded as failed, but no certification is stored; a missing array and an
        // empty one both satisfy this.
        assertFalse(realname.has("certifications") && realname.getAsJsonArray("certifications").size() > 0);
        // The account keeps userType -1 because the check failed.
        assertEquals(-1, user3(server).get("userType").getAsInt());
    }

    /**
     * taps the photo slot: the ID card camera opens with the card's outline; it hands back the photo it
     * took as the camera screen does (here the emulator's camera gives no picture to clip)
     */
    private static void takePhoto(VipInfoActicity host, int slot, int outline) throws Exception {
        Ui.tap(host, slot);
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MyCameraActivity.class.getName(), asked.getComponent().getClassName());
        // EXTRA_BACK_IMAGE must carry the outline drawable id for the slot tapped. The reply sets
        // EXTRA_IMAGE_PATH to a cache file named after the slot id, so the front and back photos
        // land in separate files.
        assertEquals(outline, asked.getIntExtra(MyCameraActivity.EXTRA_BACK_IMAGE, 0));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), slot + ".jpg");
        Files.write(photo.toPath(), jpeg());
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(MyCameraActivity.EXTRA_IMAGE_PATH, photo.getPath()));
    }

    @Test
    public void fillsInMyRealNameProfile() throws Exception {
        MainActivity main = mine(Accounts.UNVERIFIED);
        Ui.tap(main, R.id.rl_smrz);
        VipInfoActicity profile = Ui.next(VipInfoActicity.class);
        // The profile shows the logged-in phone number before anything is typed.
        assertTrue(Ui.texts(profile.getWindow().getDecorView()).contains(Accounts.UNVERIFIED));
        Ui.type(profile, R.id.et_vip_info_real_name, "王小明");
        Ui.type(profile, R.id.et_vip_info_sfzmhm, "210102199203034517");
        Ui.type(profile, R.id.address, "沈阳市沈河区市府大路1号");
        Ui.tap(profile, R.id.bendi);
        Ui.tap(profile, R.id.cb_hava_vehicle);
        Ui.tap(profile, R.id.iv_add_vehicle_belong_key_icon);
        Ui.tap(profile, R.id.widget_belong_06);
        Ui.type(profile, R.id.et_add_vehicle_num, "a12345");
        // Submitting before any ID card photo is refused with a toast asking for both sides.
        Ui.tap(profile, R.id.btn_add_vehicle_query);
        assertEquals("请拍摄身份证正反面", ShadowToast.getTextOfLatestToast());

        takePhoto(profile, R.id.shenzheng, R.drawable.icon_shenfenzheng);
        takePhoto(profile, R.id.shenfan, R.drawable.icon_shenfenfan);
        // The second submit, now with both sides taken, is accepted and finishes the form.
        Ui.tap(profile, R.id.btn_add_vehicle_query);
        Ui.waitForToast("提交成功，请等待审核");
        assertTrue(profile.isFinishing());

        JsonObject saved = server.state().getAsJsonObject("realname").getAsJsonArray("profiles").get(0).getAsJsonObject();
        // The plate prefix is read from the widget_belong_06 view rather than written out, then
        // joined with the typed plate uppercased: a12345 is saved as the prefix plus A12345.
        String shown = ((TextView) profile.findViewById(R.id.widget_belong_06)).getText().toString();
        assertEquals(Accounts.UNVERIFIED + " 210102199203034517 本地 02 " + shown + "A12345",
                saved.get("userid").getAsString() + " " + saved.get("sfzh").getAsString() + " " + saved.get("hfd").getAsString()
                        + " " + saved.get("hplx").getAsString() + " " + saved.get("cphm").getAsString());
        // userType 2 shows as 待审核 on the reopened Mine tab.
        assertEquals(2, user3(server).get("userType").getAsInt());
        assertEquals("待审核", userType(mine(Accounts.UNVERIFIED)));
    }
}
