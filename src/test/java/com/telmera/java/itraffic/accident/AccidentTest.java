/*
 * Drives the accident screens of the app under Robolectric and checks what they stored by reading
 * the server rule's JSON state back. Each test logs in one account, grants the runtime permissions
 * the screens ask for and builds the first activity. It then follows the flow by taking each
 * started intent and building the activity that intent names, tapping views and answering dialogs
 * on the way. Server answers arrive asynchronously, so every step that depends on one waits on a
 * condition through Ui.waitUntil rather than asserting at once. Tests that depend on the time of
 * day shift the JVM default time zone, which is put back after every test.
 */
package com.telmera.java.itraffic.accident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentNoticeActivity;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentResultActivity;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentStep1MainUserActivity;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentUpMessageActivity;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentUpPhotoActivity;
import com.telmera.java.itraffic.features.accident.police.activity.AccidentMainPoliceActivity;
import com.telmera.java.itraffic.features.accident.police.activity.AccidentUpMessagePoliceActivity;
import com.telmera.java.itraffic.features.avchat.SubmitterQueryActivity;
import com.telmera.java.itraffic.views.mvp.activity.ImagePreviewActivity;
import com.telmera.java.itraffic.views.widgets.camera.MyCameraActivity;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Quick accident handling and the video call to the submitter of a case. The
 * seeded cases (data.json "accidents"): 张三's 202503050001 with its photos taken; the officer's
 * 202503010001 (parties recorded, rejected), 202503020001 (number issued), 202503030001 (photos taken).
 */
@RunWith(RobolectricTestRunner.class)
public class AccidentTest {

    /**
     * JUnit builds a new test instance, and so a new rule, for each test, so each test starts from
     * the seeded cases and the count of four asserted below holds whatever the test order.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before any workingHours call in the test changes
     * the default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * Puts the captured zone back; without this a zone set by workingHours stays the JVM default
     * and shifts the clock seen by every later test in the same run.
     */
    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** the open case's progress, its next step; a new case only in working hours, else the call to 122 */
    @Test
    public void continuesTheOpenCaseOrStartsANewOne() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        grant();
        final AccidentStep1MainUserActivity main = Robolectric.buildActivity(AccidentStep1MainUserActivity.class).setup().get();
        // Waits until the photo step of the open case is drawn as done; the message step still
        // shows as not done because that case has its photos but no parties yet.
        Ui.waitUntil("the open case's progress", () -> drawable(main, R.id.iv_up_photo) == R.drawable.icon_up_photo_y);
        assertEquals(R.drawable.icon_up_message_n, drawable(main, R.id.iv_up_message));

        // Tapping the party step continues the open case rather than starting a new one, so the
        // started intent carries the seeded case number.
        main.findViewById(R.id.ll_accident_takemessage).performClick();
        Intent message = shadowOf(app).getNextStartedActivity();
        assertEquals(AccidentUpMessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("202503050001", message.getStringExtra("accidentId"));

        // At local midnight the open-case warning is accepted, then the working-hours refusal,
        // whose positive button places the call; no case is created, so the count stays at the
        // seeded four.
        workingHours(false);
        main.findViewById(R.id.ll_accident_takephoto).performClick();
        answer("您有一个未完结的案件，是否确定开启新案件流程？", DialogInterface.BUTTON_POSITIVE);
        answer("抱歉，该功能只受理工作时间（8:30—17:30）的事故案件，其它时间的事故案件，请拨打电话122进行报警！", DialogInterface.BUTTON_POSITIVE);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:122", call.getDataString());
        assertEquals(4, cases().size());

        // At local noon the same path creates a fifth case owned by userId 1 at processStatus 0
        // and moves on to the notice screen with that case's number.
        workingHours(true);
        main.findViewById(R.id.ll_accident_takephoto).performClick();
        answer("您有一个未完结的案件，是否确定开启新案件流程？", DialogInterface.BUTTON_POSITIVE);
        Ui.waitUntil("the new case", () -> cases().size() == 5);
        AccidentNoticeActivity notice = next(AccidentNoticeActivity.class);
        JsonObject opened = accident(notice.getIntent().getStringExtra("accidentId"));
        assertEquals(1, opened.get("userId").getAsInt());
        assertEquals(0, opened.get("processStatus").getAsInt());
    }

    /** the notice, the five required photos through the camera, the place and the weather, stored on the case */
    @Test
    public void photographsTheScene() throws Exception {
        // This account has no open case, so no warning dialog appears and the tap goes straight to
        // creating a case and the notice screen.
        Accounts.logIn(Accounts.UNVERIFIED);
        grant();
        workingHours(true);
        AccidentStep1MainUserActivity main = Robolectric.buildActivity(AccidentStep1MainUserActivity.class).setup().get();
        main.findViewById(R.id.ll_accident_takephoto).performClick();
        AccidentNoticeActivity notice = next(AccidentNoticeActivity.class);
        String accidentId = notice.getIntent().getStringExtra("accidentId");
        notice.findViewById(R.id.continue_treatment_btn).performClick();
        final AccidentUpPhotoActivity photo = next(AccidentUpPhotoActivity.class);
        // The address comes from the location lookup, which finishes after the screen is up, so
        // the test waits for it before reading the other texts.
        Ui.waitUntil("the place", () -> Ui.texts(photo.getWindow().getDecorView()).contains("辽宁省沈阳市沈河区市府大路"));
        List<String> shown = Ui.texts(photo.getWindow().getDecorView());
        assertTrue(shown.contains(accidentId));
        // The weather line is a three-character label followed by the value; substring(3) strips
        // the label so the value can be compared with what the case stores.
        String weather = shown.stream().filter(t -> t.startsWith("天气：")).findFirst().get().substring(3);

        View slots = photo.findViewById(R.id.scroll_layout);
        // Slots are found by their tags "0" to "3"; only four of the five are filled here so that
        // the next-step check can be seen refusing.
        for (int i = 0; i < 4; i++) {
            takePhoto(photo, slots.findViewWithTag(String.valueOf(i)));
        }
        // a slot with its photo taken opens the photo
        slots.findViewWithTag("0").performClick();
        // The preview is started for result by the photo screen, so its intent is taken from that
        // activity's record, not the application's.
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, shadowOf(photo).getNextStartedActivityForResult().intent).setup().get();
        Ui.waitUntil("the photo shown", () -> ((ImageView) preview.findViewById(R.id.iv_image_preview)).getDrawable() != null);
        // With slot "4" still empty the next step is refused with a toast naming the missing photo
        // of the other car's insurance sign.
        photo.findViewById(R.id.btn_next_step).performClick();
        assertEquals("请上传对方车保险标志照片！", toast());
        takePhoto(photo, slots.findViewWithTag("4"));
        // Ticking the speed box is what makes the stored case carry isHighSpeed 1.
        photo.findViewById(R.id.cb_accident_speed).performClick();
        photo.findViewById(R.id.btn_next_step).performClick();
        // The screen finishes only after the upload has gone through, so waiting on isFinishing
        // also waits for the server to store photos, place and weather.
        Ui.waitUntil("the upload", photo::isFinishing);

        Intent message = shadowOf(app).getNextStartedActivity();
        assertEquals(AccidentUpMessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(accidentId, message.getStringExtra("accidentId"));
        JsonObject accident = accident(accidentId);
        // The status moves from 0 to 1 once the five photos and the place are stored.
        assertEquals(1, accident.get("processStatus").getAsInt());
        assertEquals(5, accident.getAsJsonArray("photos").size());
        assertEquals("辽宁省沈阳市沈河区市府大路", accident.get("accidentAddress").getAsString());
        assertEquals("市府大路", accident.get("accidentStreet").getAsString());
        assertEquals(weather, accident.get("weather").getAsString());
        assertEquals(1, accident.get("isHighSpeed").getAsInt());
    }

    /** both parties with the SMS codes sent to their phones (the own phone as corrected); a wrong code is refused */
    @Test
    public void recordsBothPartiesWithSmsCodes() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        grant();
        final AccidentStep1MainUserActivity main = Robolectric.buildActivity(AccidentStep1MainUserActivity.class).setup().get();
        Ui.waitUntil("the open case", () -> drawable(main, R.id.iv_up_photo) == R.drawable.icon_up_photo_y);
        main.findViewById(R.id.ll_accident_takemessage).performClick();
        final AccidentUpMessageActivity form = next(AccidentUpMessageActivity.class);
        // The own party's fields come prefilled from the logged-in account.
        assertEquals("张三", text(form, R.id.et_accident_own_name));
        assertEquals(Accounts.CITIZEN, text(form, R.id.et_accident_own_phone));
        assertEquals("210102199001011234", text(form, R.id.et_accident_own_idcard));
        // Tags "0" and "1" are looked up anywhere under the content view; these two photos become
        // the case's litigantPhotos.
        takePhoto(form, form.findViewById(android.R.id.content).findViewWithTag("0"));
        takePhoto(form, form.findViewById(android.R.id.content).findViewWithTag("1"));
        type(form, R.id.et_accident_to_name, "李四");
        type(form, R.id.et_accident_to_phone, "13900000021");
        type(form, R.id.et_accident_to_idcard, "210102199202023333");
        // The own phone is changed before its code is requested, so the code goes to the corrected
        // number and that number is what the case stores as aPhone.
        type(form, R.id.et_accident_own_phone, "13900000020");
        String own = sms(form, R.id.btn_accident_own_check_code, "13900000020");
        String other = sms(form, R.id.btn_accident_to_check_code, "13900000021");
        type(form, R.id.et_accident_own_check_code, own);
        // Picks a code that surely differs from the real one: "222222" when the real code is
        // "111111", else "111111".
        type(form, R.id.et_accident_to_check_code, other.equals("111111") ? "222222" : "111111");
        form.findViewById(R.id.btn_accident_commit).performClick();
        waitForToast("验证码不正确");
        // The refused commit leaves the case at status 1, where the photo step left it.
        assertEquals(1, accident("202503050001").get("processStatus").getAsInt());

        type(form, R.id.et_accident_to_check_code, other);
        form.findViewById(R.id.btn_accident_commit).performClick();
        // The form finishes only after the server accepted both codes and stored the parties,
        // moving the case to status 2.
        Ui.waitUntil("the parties to be stored", form::isFinishing);
        assertEquals(AccidentResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        JsonObject accident = accident("202503050001");
        assertEquals(2, accident.get("processStatus").getAsInt());
        assertEquals("张三", accident.get("aName").getAsString());
        assertEquals("13900000020", accident.get("aPhone").getAsString());
        assertEquals("李四", accident.get("bName").getAsString());
        assertEquals("210102199202023333", accident.get("bIdCard").getAsString());
        assertEquals(2, accident.getAsJsonArray("litigantPhotos").size());
    }

    /** the result screen shows the tapped push message, then the state of the case asked for */
    @Test
    public void showsTheHandlingResult() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        // The push content extra is what the result screen shows first, before it asks the server
        // for anything.
        Intent push = new Intent(app, AccidentResultActivity.class).putExtra(XGPushManager.EXTRA_CONTENT, "您的事故案件已受理");
        final AccidentResultActivity result = Robolectric.buildActivity(AccidentResultActivity.class, push).setup().get();
        assertEquals("您的事故案件已受理", text(result, R.id.tv_accident_result));
        // Tapping the button asks the server for the case's state, and the answer replaces the
        // push text in the same view.
        result.findViewById(R.id.ll_accident_takephoto).performClick();
        Ui.waitUntil("the case's state", () -> "您的事故案件还未审核,请耐心等待！".equals(text(result, R.id.tv_accident_result)));
    }

    /** the officer's cases; a new one deleted, a new one opened for the scene photos */
    @Test
    public void policeListDeletesAndOpensCases() throws Exception {
        Accounts.logIn(Accounts.POLICE);
        workingHours(true);
        final AccidentMainPoliceActivity list = Robolectric.buildActivity(AccidentMainPoliceActivity.class).setup().get();
        // The list loads asynchronously; the wait ends once the row with this case number is
        // bound.
        Ui.waitUntil("the cases", () -> Ui.texts(list.getWindow().getDecorView()).contains("202503020001"));
        RecyclerView rows = ((EasyRecyclerView) list.findViewById(R.id.recyclerView)).getRecyclerView();
        // The RecyclerView binds only rows in view, so scrolling to the third row and draining the
        // main looper puts its texts, including both parties and the rejection reason, into the
        // view tree.
        rows.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Ui.texts(rows).containsAll(Arrays.asList("202503010001", "王五", "赵六", "对方车保险标志照片不清晰，请重新提交")));
        // Scrolls back so the row of 202503020001 is bound again when row() looks for it.
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        row(list, "202503020001").findViewById(R.id.ll_accident_delete).performClick();
        Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Deletion removes the case from the server state, so accident() then finds nothing and
        // returns null.
        Ui.waitUntil("the case to go", () -> !Ui.texts(list.getWindow().getDecorView()).contains("202503020001"));
        assertNull(accident("202503020001"));

        ((View) Ui.find(list.getWindow().getDecorView(), "开始新的事故处理").getParent()).performClick();
        // Four again: the seeded four, less the deleted one, plus the new one; for the officer the
        // new case opens the photo screen directly, owned by userId 2 with userRole 1.
        Ui.waitUntil("the new case", () -> cases().size() == 4);
        AccidentUpPhotoActivity photo = next(AccidentUpPhotoActivity.class);
        JsonObject opened = accident(photo.getIntent().getStringExtra("accidentId"));
        assertEquals(2, opened.get("userId").getAsInt());
        assertEquals(1, opened.get("userRole").getAsInt());
    }

    /** the officer records both parties of a case with their SMS codes and is back at the list */
    @Test
    public void policeRecordsBothParties() throws Exception {
        Accounts.logIn(Accounts.POLICE);
        grant();
        workingHours(true);
        final AccidentMainPoliceActivity list = Robolectric.buildActivity(AccidentMainPoliceActivity.class).setup().get();
        Ui.waitUntil("the cases", () -> Ui.texts(list.getWindow().getDecorView()).contains("202503030001"));
        row(list, "202503030001").findViewById(R.id.ll_accident_up_message).performClick();
        AccidentUpMessagePoliceActivity form = next(AccidentUpMessagePoliceActivity.class);
        type(form, R.id.et_accident_own_name, "周七");
        type(form, R.id.et_accident_own_phone, "13900000031");
        type(form, R.id.et_accident_own_idcard, "210103198803033333");
        type(form, R.id.et_accident_to_name, "吴八");
        type(form, R.id.et_accident_to_phone, "13900000032");
        type(form, R.id.et_accident_to_idcard, "210104199004044444");
        // Each code is requested and typed in one line, the own party's before the other's.
        type(form, R.id.et_accident_own_check_code, sms(form, R.id.btn_accident_own_check_code, "13900000031"));
        type(form, R.id.et_accident_to_check_code, sms(form, R.id.btn_accident_to_check_code, "13900000032"));
        form.findViewById(R.id.btn_accident_commit).performClick();
        Ui.waitUntil("the parties to be stored", form::isFinishing);
        // After storing, the officer's form goes back to the police list, where the citizen's form
        // went on to the result screen.
        assertEquals(AccidentMainPoliceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        JsonObject accident = accident("202503030001");
        assertEquals(2, accident.get("processStatus").getAsInt());
        assertEquals("周七", accident.get("aName").getAsString());
        assertEquals("13900000032", accident.get("bPhone").getAsString());
    }

    /**
     * the submitter of a case looked up by its number (an unknown number is refused) and
     * video-called at the NIM account under which that user signs in, as the officer signed in.
     */
    @Test
    public void queriesTheSubmitterAndVideoCallsThem() throws Exception {
        Accounts.logIn(Accounts.POLICE);
        grant();
        final SubmitterQueryActivity query = Robolectric.buildActivity(SubmitterQueryActivity.class).setup().get();
        // Drains the main looper so whatever the query screen posted on creation has run before
        // the number is typed.
        shadowOf(Looper.getMainLooper()).idle();
        type(query, R.id.et_accident_id, "209901010001");
        Ui.find(query.getWindow().getDecorView(), "查询").performClick();
        waitForToast("事故不存在");

        type(query, R.id.et_accident_id, "202503050001");
        Ui.find(query.getWindow().getDecorView(), "查询").performClick();
        Ui.waitUntil("the submitter", () -> Ui.texts(query.getWindow().getDecorView()).contains("事故上报者姓名：张三"));
        assertTrue(Ui.texts(query.getWindow().getDecorView()).contains("事故上报者电话：" + Accounts.CITIZEN));
        // The outgoing-call list may already hold calls from earlier tests in the run, so its size
        // before the tap is kept and the new call is read at that index.
        int calls = AVChatKit.getOutgoingCalls().size();
        Ui.find(query.getWindow().getDecorView(), "发起视频通话").performClick();
        assertEquals(calls + 1, AVChatKit.getOutgoingCalls().size());
        AVChatKit.OutgoingCall call = AVChatKit.getOutgoingCalls().get(calls);
        // The callee account is the citizen's phone prefixed with "1" and the caller is the
        // officer's phone prefixed with "2".
        assertEquals("1" + Accounts.CITIZEN, call.account);
        assertEquals("张三", call.displayName);
        assertEquals(AVChatType.VIDEO.getValue(), call.callType);
        assertEquals("2" + Accounts.POLICE, call.caller);
    }

    /** the device's clock at noon (true) or at midnight: the working-hour rule reads the local time */
    private static void workingHours(boolean work) {
        // Minutes since midnight UTC, e.g. 600 at 10:00 UTC.
        long utcMinutes = System.currentTimeMillis() / 60000 % (24 * 60);
        // Minutes to add to UTC to reach 12:00 or 00:00 local; with 600 this gives 120 for noon
        // and -600 for midnight, and it always lies in (-1440, 720].
        long offset = (work ? 12 * 60 : 0) - utcMinutes;
        // Folds the offset into [-720, 720) so it is a valid zone offset; adding 2160 keeps the
        // left operand positive. For example -1000 (1000 UTC minutes, midnight) becomes (1160 %
        // 1440) - 720 = 440, and 1000 + 440 = 1440 is midnight.
        offset = (offset + 36 * 60) % (24 * 60) - 12 * 60;
        // As the JVM default this makes the app's local clock read about noon or midnight; a few
        // minutes of drift during the test still lie well inside or outside the 8:30–17:30 window.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset * 60000), "local"));
    }

    /**
     * Grants in advance every permission the flows use (location, camera, storage, microphone,
     * phone calls), so no permission prompt interrupts a flow and the call to 122 can be placed.
     */
    private void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE);
    }

    /** the screen that was started last (once the server's answer starts it), created */
    private <T extends Activity> T next(Class<T> type) throws Exception {
        // The activity is started only after the server replies, so this waits until one is queued
        // before taking it.
        Ui.waitUntil("a screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        // Taking the intent removes it from the queue, so the next call here or to
        // getNextStartedActivity sees the one started after it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** taps the button of the dialog shown with this message */
    private static void answer(String message, int button) {
        // Lets the dialog be shown before its message is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Runs what the button posted, such as the next dialog or a started activity, so the
        // caller can check it right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** taps a photo slot of host, takes the picture on the camera screen and hands it back */
    private void takePhoto(Activity host, View slot) {
        slot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The camera is started for result, so its intent comes from the host's own record; the
        // same intent is passed back below so the result matches the request.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        MyCameraActivity camera = Robolectric.buildActivity(MyCameraActivity.class, intent).setup().get();
        SurfaceView surface = (SurfaceView) camera.findViewById(R.id.surface_view);
        // The fake surface holder never creates a surface itself, so each registered callback is
        // told by hand that the surface exists, letting the camera screen finish its setup before
        // the shutter is pressed.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        camera.findViewById(R.id.btn_shoot).performClick();
        // The shutter must finish the camera screen at once; the result code and intent it set are
        // then delivered to the host as if the camera had returned.
        assertTrue(camera.isFinishing());
        shadowOf(host).receiveResult(intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** taps 获取验证码 and reads the SMS code that the server sent to phone */
    private String sms(Activity form, int button, final String phone) throws Exception {
        // The codes the server recorded for this phone before the tap, so the wait can tell a new
        // one from old ones.
        final int before = Accounts.codes(server, phone).size();
        form.findViewById(button).performClick();
        // Waits for both the new code and the success toast, so the form has handled the server's
        // answer before the code is typed.
        Ui.waitUntil("the SMS code for " + phone, () -> Accounts.codes(server, phone).size() > before && "验证码发送成功".equals(toast()));
        // Clears the toasts so a later waitForToast or toast() call cannot match this success
        // toast.
        ShadowToast.reset();
        List<JsonObject> codes = Accounts.codes(server, phone);
        // The last recorded code is the one just sent.
        return codes.get(codes.size() - 1).get("code").getAsString();
    }

    /**
     * Polls until the latest toast's text, as read by toast(), equals text.
     */
    private static void waitForToast(final String text) throws Exception {
        Ui.waitUntil("the toast " + text, () -> text.equals(toast()));
    }

    /** the text of the latest toast, also of one that shows its own view (blankj's ToastUtils) */
    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        // Returns the shadow's text when there is no toast at all or when the toast carries text;
        // only a toast with an empty text falls through to its own view.
        if (ShadowToast.getLatestToast() == null || (text != null && !text.isEmpty())) {
            return text;
        }
        // Such a toast keeps its text in a view with Android's message id; the result is null when
        // the view has none.
        View message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message == null ? null : ((android.widget.TextView) message).getText().toString();
    }

    /**
     * Replaces the whole content of the EditText with this id.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The current text of the view with this id, which must be a TextView or a subclass of it.
     */
    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The resource id the image's drawable was created from, as recorded by Robolectric, so
     * progress icons can be compared with R.drawable constants.
     */
    private static int drawable(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** the row of the police list that shows this case */
    private static View row(Activity list, String accidentId) {
        // Starts at the view that shows the case number and climbs until the parent is the
        // RecyclerView, so the row's own buttons can be found in the result; the number must be
        // shown inside the list.
        View view = Ui.find(list.getWindow().getDecorView(), accidentId);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Copies the current case array from the server state, so every call reflects the state at
     * that moment.
     */
    private List<JsonElement> cases() throws Exception {
        List<JsonElement> cases = new ArrayList<>();
        server.state().getAsJsonObject("accidents").getAsJsonArray("cases").forEach(cases::add);
        return cases;
    }

    /**
     * Scans the current cases by number and returns null when none matches, as after a deletion.
     */
    private JsonObject accident(String accidentId) throws Exception {
        for (JsonElement e : cases()) {
            if (e.getAsJsonObject().get("accidentId").getAsString().equals(accidentId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
