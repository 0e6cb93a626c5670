package com.telmera.java.itraffic.onlinestudy;

import static com.telmera.java.itraffic.Ui.tap;
import static com.telmera.java.itraffic.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.HelpActivity;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.ManfenSixActivity;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.MyselfActicity;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.OnlineMainActicity;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.SelectActivity;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.SelectTimeActivity;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.SixInfoActivity;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.StartActicity;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.TestCamaActivity;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.VodiosActicity;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.YuYueMainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Online study, old flow (no entry in the present tabs; its first screen SelectActivity is
 * started as the host would): registering, the notice routing by my status, my
 * record with the identity photo and the videos, booking a 12-point session, seeing it and
 * cancelling it. The user is the seeded citizen 张三 (phone 13800000001, licence
 * 210102199001011234, archive number 370100123456).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = OldOnlineStudyTest.FrontCamera.class)
public class OldOnlineStudyTest {
    /**
     * A new rule object per test, since JUnit builds a fresh test instance for each method.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The application whose shadow queues every started activity. logIn and next both read that
     * queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's front camera: its picture (a small JPEG) arrives on the main thread, as a camera opened off a looper delivers it. */
    @Implements(Camera.class)
    public static class FrontCamera extends ShadowCamera {
        /**
         * The Camera that this shadow stands behind, handed to the picture callback as the camera
         * that took the picture.
         */
        @RealObject
        Camera camera;

        /**
         * Ignores the shutter and raw callbacks and delivers only the JPEG. Because delivery is
         * posted to the main looper, it runs only when that looper is idled, after takePicture has
         * returned.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, final Camera.PictureCallback jpeg) {
            // A 64×48 image is enough for the app to upload as the identity photo.
            final byte[] picture = jpeg(64, 48);
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(picture, camera));
        }
    }

    /** The device's media store: a file the camera app is to write is scanned into a content URI. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Answers any method and path with the same content URI under EXTRA_STREAM, so every call
         * gets that one URI back.
         */
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        /**
         * Only call does anything. onCreate returns true so the provider can be created, and the
         * rest return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Paints a rectangle half the width and height, placed at a quarter in from the top-left
     * corner. For 64×48 it starts at (16,12) and is 32×24 pixels.
     */
    static byte[] jpeg(int width, int height) {
        try {
            // An RGB type with no alpha channel, which the JPEG writer can encode.
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            image.getGraphics().fillRect(width / 4, height / 4, width / 2, height / 2);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (Exception e) {
            // Wrapped as unchecked so that callers, including the camera shadow, need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void logIn() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        // Each call pops one intent, so the loop ends with the queue empty. Without it, the
        // screens the log-in opened would be taken for the test's own.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the log-in opened
        }
    }

    /**
     * For screens started only after a server answer. peek waits without removing the intent, and
     * Ui.next then takes it.
     */
    private <T extends Activity> T next(Class<T> type) throws Exception {
        Ui.waitUntil("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return Ui.next(type);
    }

    private JsonObject study() throws Exception {
        // The stub server's current state, where registrations, days, bookings and credit scores
        // are stored.
        return server.state().getAsJsonObject("study");
    }

    /** 在线学习 → 满分学习 → 注意事项 accepted */
    private HelpActivity notice(SelectActivity select) throws Exception {
        tap(select, R.id.btn_manfen);
        HelpActivity help = Ui.next(HelpActivity.class);
        // The full-score button passes types "0". The same "0" appears later as style and as the
        // stored bmlx.
        assertEquals("0", help.getIntent().getStringExtra("types"));
        // Accepting the notice routes by the user's status. Before registering it leads to
        // OnlineMainActicity and closes the notice. Afterwards it leads to MyselfActicity and the
        // notice stays open.
        tap(help, R.id.accept);
        return help;
    }

    /** registers 张三 from the start screen: a wrong archive number first; returns the record screen it opens */
    private MyselfActicity register(SelectActivity select) throws Exception {
        HelpActivity help = notice(select);
        OnlineMainActicity main = next(OnlineMainActicity.class);
        assertTrue(help.isFinishing());
        tap(main, R.id.startstudy);
        StartActicity start = Ui.next(StartActicity.class);
        assertEquals("0", start.getIntent().getStringExtra("style"));
        type(start, R.id.login_user_name_eidttext, "张三");
        type(start, R.id.postcard, "210102199001011234");
        // A wrong archive number is typed first. The server refuses the mismatch with a toast, and
        // the same form is then resubmitted with the right number.
        type(start, R.id.name, "370100654321");
        tap(start, R.id.startstudy);
        Ui.waitForToast("姓名、驾驶证号与档案编号不符");
        type(start, R.id.name, "370100123456");
        tap(start, R.id.startstudy);
        MyselfActicity myself = next(MyselfActicity.class);
        // A successful registration closes both the form and the select screen it started from.
        assertTrue(start.isFinishing());
        assertTrue(select.isFinishing());
        return myself;
    }

    @Test
    public void registerAndFromThenOnTheNoticeLeadsToMyRecord() throws Exception {
        register(Robolectric.buildActivity(SelectActivity.class).setup().get());
        // The first stored registration must hold the logged-in phone, the typed fields and bmlx
        // "0".
        JsonObject registration = study().getAsJsonArray("registrations").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("13800000001", "张三", "210102199001011234", "370100123456", "0"), Arrays.asList(
                registration.get("phone").getAsString(), registration.get("username").getAsString(), registration.get("jszh").getAsString(),
                registration.get("dabh").getAsString(), registration.get("bmlx").getAsString()));

        // A second pass through the notice, now registered, goes straight to the record screen
        // without closing the notice.
        HelpActivity help = notice(Robolectric.buildActivity(SelectActivity.class).setup().get());
        next(MyselfActicity.class);
        assertFalse(help.isFinishing());
    }

    @Test
    public void myRecordIdentityPhotoAndVideos() throws Exception {
        // A new record screen is built from the extras of the one registration opened. This gives
        // the test its own lifecycle for that screen.
        final MyselfActicity myself = Robolectric.buildActivity(MyselfActicity.class,
                new Intent(app, MyselfActicity.class).putExtras(register(Robolectric.buildActivity(SelectActivity.class).setup().get()).getIntent())).setup().get();
        // The button reads 身份验证 until an identity photo is on file.
        Ui.waitUntil("my record", () -> "身份验证".contentEquals(((TextView) myself.findViewById(R.id.startstudy)).getText()));
        assertTrue(Ui.texts(myself.getWindow().getDecorView()).containsAll(Arrays.asList("学习记录", "张三", "210102199001011234", "370100123456", "0")));

        // identity check: the front camera takes my photo after the countdown
        tap(myself, R.id.startstudy);
        // The camera screen is started for a result; the test builds it itself from that intent.
        ShadowActivity.IntentForResult asked = shadowOf(myself).getNextStartedActivityForResult();
        assertEquals(TestCamaActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The camera feature and a front-facing camera at index 0 must be in place before the
        // camera screen is built.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        final TestCamaActivity camera = Robolectric.buildActivity(TestCamaActivity.class, asked.intent).setup().get();
        // Ten seconds of main-looper time let the countdown end and the posted picture delivery
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The camera screen finishes only after the upload has been answered.
        Ui.waitUntil("the photo to be checked", camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals("/onlinestudy/upload/avatar/1.jpg", study().getAsJsonArray("registrations").get(0).getAsJsonObject().get("imgurl").getAsString());
        // The camera's result is passed to the record screen by hand, since the two screens were
        // built separately.
        shadowOf(myself).receiveResult(asked.intent, Activity.RESULT_OK, null);
        // With the photo stored, the same button switches to 开始学习.
        Ui.waitUntil("the study button", () -> "开始学习".contentEquals(((TextView) myself.findViewById(R.id.startstudy)).getText()));

        // the videos: watching one starts today's study
        tap(myself, R.id.startstudy);
        VodiosActicity videos = Ui.next(VodiosActicity.class);
        final ListView list = videos.findViewById(R.id.mylist);
        Ui.waitUntil("the videos", () -> list.getChildCount() == 2);
        // Each video row shows its two texts and its length.
        assertEquals(Arrays.asList("交通安全法规", "道路交通安全法及实施条例", "时长:60分钟"), Ui.texts(list.getChildAt(0)));
        // Position 1 is the second video. Its warning dialog is confirmed with the left button.
        shadowOf(list).performItemClick(1);
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.custom_dialog_left).performClick();
        // Watching records one study day on the server, dated today by the JVM's clock.
        Ui.waitUntil("today's study", () -> study().getAsJsonArray("days").size() == 1);
        assertEquals(LocalDate.now().toString(), study().getAsJsonArray("days").get(0).getAsJsonObject().get("day_time").getAsString());
    }

    @Test
    public void bookAFullScoreSessionSeeItAndCancelIt() throws Exception {
        // The booking entry starts from a fresh select screen, not from the registration path.
        tap(Robolectric.buildActivity(SelectActivity.class).setup().get(), R.id.btn_yuyue);
        ManfenSixActivity notice = Ui.next(ManfenSixActivity.class);
        tap(notice, R.id.accept);
        final SixInfoActivity info = Ui.next(SixInfoActivity.class);
        type(info, R.id.name, "张三");
        type(info, R.id.postid, "210102199001011234");
        type(info, R.id.daid, "370100123456");

        // the session date: a full one is refused
        tap(info, R.id.yuyuetime);
        // The date list is started for a result, and that result is forwarded by hand below.
        ShadowActivity.IntentForResult askedDate = shadowOf(info).getNextStartedActivityForResult();
        SelectTimeActivity dates = Ui.next(SelectTimeActivity.class);
        final ListView list = dates.findViewById(R.id.mylist);
        Ui.waitUntil("the session dates", () -> list.getChildCount() == 2);
        // Row 1 is a full session and cannot be booked.
        assertEquals(Arrays.asList("不可预约", "满员", "2027-01-04", "地址:车管所三楼教室", "时间:08:30-17:30"), Ui.texts(list.getChildAt(1)));
        // Choosing the full date only shows a toast and leaves the list open.
        shadowOf(list).performItemClick(1);
        assertEquals("本期报名已满,请报名其他学期", ShadowToast.getTextOfLatestToast());
        // Row 0 is open. Choosing it finishes the list with the chosen date as its result, which
        // fills in 2027-01-11.
        shadowOf(list).performItemClick(0);
        assertTrue(dates.isFinishing());
        shadowOf(info).receiveResult(askedDate.intent, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
        assertEquals("2027-01-11", ((TextView) info.findViewById(R.id.mytime)).getText().toString());

        // the green flow sheet, photographed
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        tap(info, R.id.add_lvseimg);
        ShadowActivity.IntentForResult askedPhoto = shadowOf(info).getNextStartedActivityForResult();
        // The photo file the screen named is written before RESULT_OK comes back with no data, as
        // a camera app would leave it.
        java.nio.file.Files.write(new File(Environment.getExternalStorageDirectory(), SixInfoActivity.photoFileName).toPath(), jpeg(640, 480));
        shadowOf(info).receiveResult(askedPhoto.intent, Activity.RESULT_OK, null);

        // the phone checked by an SMS code: a wrong code first
        tap(info, R.id.commitinfo);
        // Submitting first asks for the phone to be checked in a code dialog.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.edit_phone)).setText("13800000001");
        String code = sendCode(codeDialog);
        ((EditText) codeDialog.findViewById(R.id.register_identify_code_eidttext)).setText(code.equals("000000") ? "111111" : "000000");
        // In this dialog, custom_dialog_cancel submits the code.
        codeDialog.findViewById(R.id.custom_dialog_cancel).performClick();
        Ui.waitForToast("验证码不正确");
        // A refused code stores no booking.
        assertEquals(0, study().getAsJsonArray("bookings").size());

        tap(info, R.id.commitinfo);
        // The same dialog object is filled again for the second attempt, this time with the code
        // the phone got.
        code = sendCode(codeDialog);
        ((EditText) codeDialog.findViewById(R.id.register_identify_code_eidttext)).setText(code);
        codeDialog.findViewById(R.id.custom_dialog_cancel).performClick();
        // The form closes once the booking is stored.
        Ui.waitUntil("the booking", info::isFinishing);
        JsonObject booking = study().getAsJsonArray("bookings").get(0).getAsJsonObject();
        // subscribedate_id "1" is the date chosen from row 0, and tel is the phone typed into the
        // code dialog.
        assertEquals(Arrays.asList("1", "1", "张三", "210102199001011234", "370100123456", "01", "13800000001"), Arrays.asList(
                booking.get("subscribedate_id").getAsString(), booking.get("studytype").getAsString(), booking.get("name").getAsString(),
                booking.get("sfzh").getAsString(), booking.get("dabh").getAsString(), booking.get("jclx").getAsString(), booking.get("tel").getAsString()));

        // my booking, cancelled at a cost of 10 credit points
        final YuYueMainActivity mine = Ui.next(YuYueMainActivity.class);
        Ui.waitUntil("my booking", () -> Ui.texts(mine.getWindow().getDecorView()).contains("张三(210102199001011234)"));
        // The booking screen shows 100 credit points before cancelling.
        assertTrue(Ui.texts(mine.getWindow().getDecorView()).containsAll(Arrays.asList("100", "2027-01-11 08:30-17:30 车管所三楼教室")));
        // The title's right button asks to cancel, and the dialog's left button confirms it.
        tap(mine, R.id.title_right_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_left).performClick();
        Ui.waitForToast("撤销成功");
        assertTrue(mine.isFinishing());
        assertEquals(0, study().getAsJsonArray("bookings").size());
        // Cancelling removes the booking and takes 10 points: 100 becomes 90.
        assertEquals(90, study().getAsJsonObject("creditscores").get("13800000001").getAsInt());
    }

    /** taps the dialog's 发送验证码 and returns the code the phone got */
    private String sendCode(Dialog codeDialog) throws Exception {
        // The count before the tap, so that only a code sent by this tap is taken and not one from
        // an earlier attempt.
        final int sent = Accounts.codes(server, Accounts.CITIZEN).size();
        codeDialog.findViewById(R.id.get_register_identify_code_btn).performClick();
        Ui.waitUntil("the SMS code", () -> Accounts.codes(server, Accounts.CITIZEN).size() > sent);
        // The newest code the stub server recorded for the citizen's phone.
        final JsonObject code = Accounts.codes(server, Accounts.CITIZEN).get(Accounts.codes(server, Accounts.CITIZEN).size() - 1);
        // the app keeps the code's id once the answer is back on the main thread
        Ui.waitUntil("the SMS code's answer", () -> code.get("id").getAsString().equals(
                PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "checkcode_id")));
        return code.get("code").getAsString();
    }
}
