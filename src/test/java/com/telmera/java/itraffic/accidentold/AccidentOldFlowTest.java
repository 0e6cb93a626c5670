/*
 * Walks the old accident quick-handling screens under Robolectric one screen at a time: a test
 * builds an activity, taps its views, takes the intent it started and builds the next activity
 * from that intent. Screens opened for a result (camera, insurer list, damaged parts) get their
 * answer back through receiveResult, as the system would deliver it. What reached the server is
 * checked in the JSON that the server rule's state() returns, and SMS codes are read through
 * Accounts. The helpers stack: photoScreen, takeScenePhotos, newCase, caseWithParties,
 * settledCase, each running all the earlier steps on a new case.
 */
package com.telmera.java.itraffic.accidentold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.telmera.java.itraffic.Ui.tap;
import static com.telmera.java.itraffic.Ui.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.Photos;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.PublicWebPageActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.AccidentResponsibilityAgreementActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.AccidentSituationActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.CarBreakPartActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.GuideFixDutyResultNormalActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.GuideFixDutyWaitActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.InformationConfirmActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.InsuranceReportActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.InsuranceReportPhoneNumberActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.PartyInfoInputActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.ResponsibilityCognizanceActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.AccidentPhotoUploadActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.ApplicationConditionsActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.MoveCarActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.TechnologicalProcessActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.camera.CameraActivity;
import com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity.FliterListViewItem;
import com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectInsurerActivity;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;


/**
 * The old quick-handling flow for accidents, from the process chart that the host starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Photos.SceneCamera.class)
public class AccidentOldFlowTest {

    /**
     * JUnit applies the rule around each test method; every server-side assertion below reads the
     * JSON from its state().
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Takes the oldest started intent off the application's queue, so each call consumes one
     * start; failing here means the last action started no screen.
     */
    private static Intent next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    /** the screen that activity started for a result */
    private static Intent askedFor(Activity activity) {
        // The start for a result also sits in the application's plain started queue; consuming it
        // there too, and checking both are the same intent, keeps later next() calls from picking
        // up this stale start.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(asked.filterEquals(next()));
        return asked;
    }

    /**
     * Checks the intent names the expected class before building, then runs the full
     * create-start-resume setup with that intent, as the system would after the start.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Assumes the view is a TextView; any other view type fails with a ClassCastException instead
     * of an assertion message.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the most recent dialog; a latest dialog that is not an
     * AlertDialog makes the cast fail.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Scans accidentOld.accidents in the server state by accidentId, comparing strings; an id that
     * is absent throws AssertionError, so the test fails like any other assertion.
     */
    private static JsonObject accident(JsonObject state, String id) {
        for (JsonElement e : state.getAsJsonObject("accidentOld").getAsJsonArray("accidents")) {
            if (e.getAsJsonObject().get("accidentId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("the server has no case " + id);
    }

    /** the process chart, its first step, the conditions, and on to the scene photos with GPS on. */
    @Test
    public void conditionsLeadToTheScenePhotos() throws Exception {
        TechnologicalProcessActivity chart = Robolectric.buildActivity(TechnologicalProcessActivity.class).setup().get();
        // On a freshly built chart the tick for the first step is hidden.
        assertEquals(View.GONE, chart.findViewById(R.id.iv_technological_process_yes1).getVisibility());
        tap(chart, R.id.technological_process_takephoto_layout);
        ApplicationConditionsActivity conditions = Ui.next(ApplicationConditionsActivity.class);

        LocationManager location = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off the continue button must show the location dialog and start nothing; the
        // null check below proves no screen was queued.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap(conditions, R.id.continue_treatment_btn);
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("事故快处需要您的位置信息，请开启GPS定位功能"));
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Turning GPS back on and tapping again is enough to reach the photo screen.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap(conditions, R.id.continue_treatment_btn);
        assertEquals(AccidentPhotoUploadActivity.class.getName(), next().getComponent().getClassName());
    }

    /** the photo screen, opened as the conditions screen opens it, once it shows the case code and the place */
    private static AccidentPhotoUploadActivity photoScreen() throws Exception {
        // Built directly with no intent; the case code and the address are filled in only after
        // server answers arrive on background threads, hence the wait. A code starting with "SG"
        // counts as loaded.
        final AccidentPhotoUploadActivity upload = Robolectric.buildActivity(AccidentPhotoUploadActivity.class).setup().get();
        Ui.waitUntil("the case code and the place", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(upload, R.id.accident_record_number).startsWith("SG")
                        && upload.findViewById(R.id.location_textView).isShown();
            }
        });
        return upload;
    }

    /** takes the five scene photos through the camera screen */
    private static void takeScenePhotos(final AccidentPhotoUploadActivity upload) throws Exception {
        // slots and texts are parallel: entry i of one belongs with entry i of the other, so the
        // loop taps slot i and then watches status text i.
        int[] slots = {R.id.accident_photo_layout_01, R.id.accident_photo_layout_02, R.id.accident_photo_layout_03,
                R.id.accident_photo_layout_04, R.id.accident_photo_layout_05};
        final int[] texts = {R.id.accident_photo_uploading_text_01, R.id.accident_photo_uploading_text_02,
                R.id.accident_photo_uploading_text_03, R.id.accident_photo_uploading_text_04, R.id.accident_photo_uploading_text_05};
        for (int i = 0; i < slots.length; i++) {
            tap(upload, slots[i]);
            // The slot tap starts the camera for a result; the shutter tap makes the camera set
            // its result intent, which is handed back to the photo screen.
            Intent asked = askedFor(upload);
            CameraActivity camera = open(CameraActivity.class, asked);
            tap(camera, R.id.btn_shutter_camera);
            shadowOf(upload).receiveResult(asked, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
            // Copied into a final local because the anonymous Callable cannot capture the changing
            // loop variable.
            final int slot = i;
            // Waiting for each upload before tapping the next slot keeps the photos sent one after
            // another.
            Ui.waitUntil("photo " + (i + 1) + " uploaded", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return "上传成功".equals(text(upload, texts[slot]));
                }
            });
        }
    }

    /** Done: the case with its photos and place sent; returns its code, the move-car tips are next */
    private static String newCase() throws Exception {
        AccidentPhotoUploadActivity upload = photoScreen();
        takeScenePhotos(upload);
        tap(upload, R.id.accident_photo_upload_next_btn);
        // Peeks rather than takes, so the move-car start stays queued for the caller; the returned
        // code is read after the case was sent.
        Ui.waitUntil("the move-car tips", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        return text(upload, R.id.accident_record_number);
    }

    /** picks the insurer on the insurer screen that the party screen opened */
    private static void pickInsurer(PartyInfoInputActivity party, int field, String name) throws Exception {
        tap(party, field);
        Intent asked = askedFor(party);
        SelectInsurerActivity insurers = open(SelectInsurerActivity.class, asked);
        final ListView list = (ListView) insurers.findViewById(R.id.list_view);
        // The insurer list gets its adapter only once the server's list has arrived.
        Ui.waitUntil("the insurers", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        // Clicks every item whose title matches, with the position used as both position and id
        // and no item view; a name with no match clicks nothing and the party screen then gets the
        // insurer screen's result unchanged.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((FliterListViewItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(party).receiveResult(asked, Activity.RESULT_OK, shadowOf(insurers).getResultIntent());
    }

    /** ticks the damaged parts on the parts screen that the party screen opened */
    private static void pickParts(PartyInfoInputActivity party, int field, int... parts) {
        tap(party, field);
        Intent asked = askedFor(party);
        CarBreakPartActivity screen = open(CarBreakPartActivity.class, asked);
        // Each tap toggles one part button on the parts screen; the confirm tap sets the result
        // that goes back to the party screen.
        for (int part : parts) {
            tap(screen, part);
        }
        tap(screen, R.id.button_confirm);
        shadowOf(party).receiveResult(asked, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    /** Done on a new case: the situation and both parties entered; the responsibility screen is next */
    private static String caseWithParties() throws Exception {
        String accidentId = newCase();
        // Discards the move-car start that newCase left queued, so the next next() sees a start
        // made by this method.
        next();
        // Built directly rather than through the move-car tips and the chart; tests that cover
        // that route do so separately.
        AccidentSituationActivity situation = Robolectric.buildActivity(AccidentSituationActivity.class).setup().get();
        tap(situation, R.id.cb_2);
        tap(situation, R.id.situation_next_btn);
        PartyInfoInputActivity party = Ui.next(PartyInfoInputActivity.class);
        type(party, R.id.mine_name, "张三");
        type(party, R.id.mine_phone_num, "13800000001");
        type(party, R.id.mine_driver_license_num, "210102199001011234");
        // The area field opens a picker whose choice becomes the plate's prefix: area 06 with
        // "A12345" shows as "辽A12345" on the responsibility screen, while the server stores only
        // "A12345" as ownCarLicense.
        tap(party, R.id.party_info_input_pai_area_edittext);
        tap(party, R.id.widget_belong_06);
        type(party, R.id.mine_pai_num, "A12345");
        pickInsurer(party, R.id.mine_insurer, "中国人民财产保险");
        pickParts(party, R.id.mine_break_part, R.id.button1);
        type(party, R.id.opposite_name, "李四");
        type(party, R.id.opposite_phone_num, "13900000002");
        type(party, R.id.opposite_driver_license_num, "210103198505052345");
        tap(party, R.id.opposite_party_info_input_pai_area_edittext);
        // Same for the other party: area 15 with "B67890" shows as "鲁B67890".
        tap(party, R.id.widget_belong_15);
        type(party, R.id.opposite_pai_num, "B67890");
        pickInsurer(party, R.id.opposite_insurer, "阳光财产保险");
        pickParts(party, R.id.opposite_break_part, R.id.button2, R.id.button6);
        // Leaves the responsibility screen's start queued for the caller.
        tap(party, R.id.party_info_input_next_btn);
        return accidentId;
    }

    /** Done (self decision: own side fully to blame): both codes checked, the agreement sent; the chart is next */
    private String settledCase() throws Exception {
        String accidentId = caseWithParties();
        ResponsibilityCognizanceActivity duty = Ui.next(ResponsibilityCognizanceActivity.class);
        // Own side fully to blame, no dispute, then both SMS codes typed in; the agreement and the
        // chart after it are each taken from the queue once started.
        tap(duty, R.id.responsibility_cognizance_equal_responsibility_mine_all);
        tap(duty, R.id.btn_responsibility_cognizance_nodispute);
        InformationConfirmActivity confirm = Ui.next(InformationConfirmActivity.class);
        String mine = smsCode(confirm, R.id.btn_information_confirm_hqyzm1, "13800000001");
        String other = smsCode(confirm, R.id.btn_information_confirm_hqyzm2, "13900000002");
        type(confirm, R.id.et_information_confirm_yanzhengma1, mine);
        type(confirm, R.id.et_information_confirm_yanzhengma2, other);
        tap(confirm, R.id.btn_information_confirm);
        AccidentResponsibilityAgreementActivity agreement = open(AccidentResponsibilityAgreementActivity.class, waitForNext());
        tap(agreement, R.id.btn_accident_responsibility_agreement);
        waitForNext();
        return accidentId;
    }

    /**
     * Polls with peek so nothing is consumed while waiting, then takes the start with next(),
     * which also asserts it exists.
     */
    private static Intent waitForNext() throws Exception {
        Ui.waitUntil("the next screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        return next();
    }

    /** asks for the SMS code of one party and reads it where the user service "sent" it */
    private String smsCode(Activity confirm, int button, final String phone) throws Exception {
        tap(confirm, button);
        // A one-element array because the anonymous Callable can only write to a captured final
        // reference.
        final String[] code = new String[1];
        // until the app has the answer too: the code's id
        Ui.waitUntil("the SMS code for " + phone, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The newest code the server issued for this phone only counts once its id equals
                // the app's stored checkcode_id, i.e. once the app has handled the answer to this
                // request; a code issued but not yet answered keeps the wait going.
                List<JsonObject> codes = Accounts.codes(server, phone);
                JsonObject last = codes.isEmpty() ? null : codes.get(codes.size() - 1);
                code[0] = last == null ? null : last.get("code").getAsString();
                return last != null && last.get("id").getAsString()
                        .equals(PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "checkcode_id"));
            }
        });
        return code[0];
    }

    /** a new case code, the place, five scene photos through the camera, and the case sent. */
    @Test
    public void scenePhotosAndPlaceAreSent() throws Exception {
        AccidentPhotoUploadActivity upload = photoScreen();
        String accidentId = text(upload, R.id.accident_record_number);
        assertEquals("辽宁省沈阳市沈河区市府大路", text(upload, R.id.location_textView));
        // Tapping next before any photo is taken only shows a toast asking for the front-side
        // overview photo.
        tap(upload, R.id.accident_photo_upload_next_btn);
        assertEquals("没有拍摄事故侧前方全景照片，拍摄后才能进行下一步操作", ShadowToast.getTextOfLatestToast());

        takeScenePhotos(upload);
        // Five uploaded files on the server, one per slot.
        assertEquals(5, server.state().getAsJsonObject("accidentOld").getAsJsonArray("files").size());
        tap(upload, R.id.accident_photo_upload_next_btn);
        // Once the case is sent, the move-car tips start, and the case carries the place that was
        // shown plus a stored file path; its code is kept in the ACCIDENT_ID preference.
        assertEquals(MoveCarActivity.class.getName(), waitForNext().getComponent().getClassName());
        JsonObject sent = accident(server.state(), accidentId);
        assertEquals("辽宁省沈阳市沈河区市府大路", sent.get("accidentAddress").getAsString());
        assertEquals("http://203.0.113.1:48888/group1/M00/00/07/F00000005.jpg", sent.get("featureArticle").getAsString());
        assertEquals(accidentId, PreferencesUtils.getString(app(), "ACCIDENT_ID"));
    }

    /** the move-car tips lead back to the chart, where the next step opens; starting anew cancels the case. */
    @Test
    public void movedCarsOpenTheNextStep() throws Exception {
        String accidentId = newCase();
        MoveCarActivity move = Ui.next(MoveCarActivity.class);
        tap(move, R.id.move_car_btn);
        TechnologicalProcessActivity chart = Ui.next(TechnologicalProcessActivity.class);
        // Coming back from the move-car tips, the chart marks the first step done.
        assertEquals(View.VISIBLE, chart.findViewById(R.id.iv_technological_process_yes1).getVisibility());
        tap(chart, R.id.technological_process_responsibility_determination_layout);
        // Consumed here so that the wait below sees the start that the take-photo step causes.
        assertEquals(AccidentSituationActivity.class.getName(), next().getComponent().getClassName());

        // Opening the first step again while a case is running asks for confirmation; confirming
        // cancels the case on the server, clears ACCIDENT_ID and starts the conditions screen
        // anew.
        tap(chart, R.id.technological_process_takephoto_layout);
        confirmDialog();
        assertEquals(ApplicationConditionsActivity.class.getName(), waitForNext().getComponent().getClassName());
        assertEquals("cancelled", accident(server.state(), accidentId).get("status").getAsString());
        assertNull(PreferencesUtils.getString(app(), "ACCIDENT_ID"));
    }

    /** the situation from the code table, both parties with their plates, insurers and damaged parts. */
    @Test
    public void situationAndPartiesAreKept() throws Exception {
        newCase();
        next();
        AccidentSituationActivity situation = Robolectric.buildActivity(AccidentSituationActivity.class).setup().get();
        assertEquals("追尾的", text(situation, R.id.cb_2));
        // With no situation ticked, next only shows a toast and the screen stays.
        tap(situation, R.id.situation_next_btn);
        assertEquals("事故情形不可为空", ShadowToast.getTextOfLatestToast());

        // Runs the whole flow again on a second new case; the first one is only used for the
        // empty-situation check.
        caseWithParties();
        ResponsibilityCognizanceActivity duty = Ui.next(ResponsibilityCognizanceActivity.class);
        assertEquals("辽A12345", text(duty, R.id.responsibility_mine_pai_num));
        assertEquals("中国人民财产保险", text(duty, R.id.responsibility_mine_insurance));
        // Own side ticked button1, shown as the first part; the other side ticked two parts, so
        // its second part view is shown.
        assertEquals("前部", text(duty, R.id.responsibility_mine_part1));
        assertEquals("鲁B67890", text(duty, R.id.responsibility_to_pai_num));
        assertEquals("阳光财产保险", text(duty, R.id.responsibility_to_insurance));
        assertEquals(View.VISIBLE, duty.findViewById(R.id.responsibility_to_part2).getVisibility());
    }

    /** the rules page; asking the police for remote help, giving it up, and accepting their decision. */
    @Test
    public void remoteHelpDecidesTheResponsibility() throws Exception {
        String accidentId = caseWithParties();
        ResponsibilityCognizanceActivity duty = Ui.next(ResponsibilityCognizanceActivity.class);
        // The guide link opens the web page screen with its own title and URL; the responsibility
        // screen stays usable because only its start was consumed.
        tap(duty, R.id.tv_responsibility_cognizance);
        PublicWebPageActivity page = Ui.next(PublicWebPageActivity.class);
        assertEquals("事故责任认定指南", text(page, R.id.title_text));
        assertEquals("http://203.0.113.46:5024/roadcare-accidents/accidentHTML/res_confirm.html",
                shadowOf((WebView) page.findViewById(R.id.wv_public_web_page)).getLastLoadedUrl());

        // Disputing asks the police for remote help: the server records one assist for this case,
        // waiting, with the own party's name and a 40-character device token.
        tap(duty, R.id.btn_responsibility_cognizance_dispute);
        GuideFixDutyWaitActivity wait = open(GuideFixDutyWaitActivity.class, waitForNext());
        JsonObject assist = server.state().getAsJsonObject("accidentOld").getAsJsonArray("assists").get(0).getAsJsonObject();
        assertEquals(accidentId, assist.get("accidentId").getAsString());
        assertEquals("waiting", assist.get("status").getAsString());
        assertEquals("张三", assist.get("ownName").getAsString());
        assertEquals(40, assist.get("deviceToken").getAsString().length());
        // Back on the wait screen asks to confirm; confirming cancels the assist on the server and
        // finishes the wait screen, which is polled because the cancel request answers on a
        // background thread.
        tap(wait, R.id.ibtn_title_left);
        confirmDialog();
        Ui.waitUntil("the wait screen to close", () -> wait.isFinishing());
        assertEquals("cancelled", server.state().getAsJsonObject("accidentOld").getAsJsonArray("assists")
                .get(0).getAsJsonObject().get("status").getAsString());

        // A second request; its wait screen is taken off the queue but not built, since the result
        // arrives by push instead.
        tap(duty, R.id.btn_responsibility_cognizance_dispute);
        waitForNext();
        // the police decide; the push opens the result on the device
        Intent push = new Intent(app(), GuideFixDutyResultNormalActivity.class)
                .putExtra(XGPushManager.EXTRA_CONTENT, "交警已完成远程定责")
                .putExtra("ownBlameType", "2").putExtra("toBlameType", "4");
        // Blame types arrive as codes in the push extras: "2" shows as "主要责任" and "4" as "次要责任",
        // and the next screen carries the same texts.
        GuideFixDutyResultNormalActivity result = Robolectric.buildActivity(GuideFixDutyResultNormalActivity.class, push).setup().get();
        assertEquals("主要责任", text(result, R.id.guide_fix_duty_result_normal_agree_mine_type));
        assertEquals("次要责任", text(result, R.id.guide_fix_duty_result_normal_agree_to_type));
        tap(result, R.id.btn_guide_fix_dute_result_normal_dispute);
        InformationConfirmActivity confirm = Ui.next(InformationConfirmActivity.class);
        assertEquals("主要责任", text(confirm, R.id.accident_mine_type));
        assertEquals("次要责任", text(confirm, R.id.accident_to_type));
    }

    /** both parties confirm with their SMS codes (a wrong one is refused), and sign the agreement. */
    @Test
    public void smsCodesConfirmTheAgreement() throws Exception {
        String accidentId = caseWithParties();
        ResponsibilityCognizanceActivity duty = Ui.next(ResponsibilityCognizanceActivity.class);
        tap(duty, R.id.responsibility_cognizance_equal_responsibility_mine_all);
        // Picking full blame for own side also checks "none" for the other side.
        assertTrue(((RadioButton) duty.findViewById(R.id.responsibility_cognizance_equal_responsibility_to_none)).isChecked());
        tap(duty, R.id.btn_responsibility_cognizance_nodispute);
        final InformationConfirmActivity confirm = Ui.next(InformationConfirmActivity.class);
        assertEquals("追尾的", text(confirm, R.id.accident_type));
        assertEquals("全部责任", text(confirm, R.id.accident_mine_type));
        assertEquals("无责任", text(confirm, R.id.accident_to_type));
        String mine = smsCode(confirm, R.id.btn_information_confirm_hqyzm1, "13800000001");
        String other = smsCode(confirm, R.id.btn_information_confirm_hqyzm2, "13900000002");

        // Picks a wrong code that surely differs from the real one: "654321" when the real code is
        // "123456", else "123456".
        type(confirm, R.id.et_information_confirm_yanzhengma1, mine.equals("123456") ? "654321" : "123456");
        type(confirm, R.id.et_information_confirm_yanzhengma2, other);
        tap(confirm, R.id.btn_information_confirm);
        Ui.waitForToast("本方验证码错误");
        // The refused code shows a toast and starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(confirm, R.id.et_information_confirm_yanzhengma1, mine);
        tap(confirm, R.id.btn_information_confirm);
        AccidentResponsibilityAgreementActivity agreement = open(AccidentResponsibilityAgreementActivity.class, waitForNext());
        assertEquals(accidentId, text(agreement, R.id.accident_agree_number));
        assertEquals("辽A12345", text(agreement, R.id.accident_agree_mine_pai_num));
        tap(agreement, R.id.btn_accident_responsibility_agreement);
        // After signing, the chart marks the second step done, and the server's litigant holds the
        // plate without its area prefix and the blame as text.
        TechnologicalProcessActivity chart = open(TechnologicalProcessActivity.class, waitForNext());
        assertEquals(View.VISIBLE, chart.findViewById(R.id.iv_technological_process_yes2).getVisibility());
        JsonObject litigant = accident(server.state(), accidentId).getAsJsonObject("litigant");
        assertEquals("A12345", litigant.get("ownCarLicense").getAsString());
        assertEquals("全部责任", litigant.get("ownBlameType").getAsString());
        assertEquals(5, litigant.get("toInsuranceId").getAsInt());
    }

    /** from the chart's last step, the insurers' report numbers; or the case ends without a report. */
    @Test
    public void insurersAreCalled() throws Exception {
        settledCase();
        // A new chart is built here because settledCase took the chart's start off the queue
        // without building it.
        TechnologicalProcessActivity chart = Robolectric.buildActivity(TechnologicalProcessActivity.class).setup().get();
        tap(chart, R.id.technological_process_insurance_report_layout);
        InsuranceReportActivity report = Ui.next(InsuranceReportActivity.class);
        tap(report, R.id.insurance_report_btn2);
        InsuranceReportPhoneNumberActivity numbers = Ui.next(InsuranceReportPhoneNumberActivity.class);
        assertEquals("中国人民财产保险", text(numbers, R.id.insurance_report_phone_mine_name));
        assertEquals("阳光财产保险", text(numbers, R.id.insurance_report_phone_to_name));
        // Tapping the other side's insurer number starts a dial intent with that number as a tel:
        // URI rather than placing a call.
        tap(numbers, R.id.insurance_report_phone_to_num);
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95510", dial.getDataString());

        // Ending without a report finishes the report screen and clears ACCIDENT_ID.
        tap(report, R.id.insurance_report_btn3);
        assertTrue(report.isFinishing());
        assertNull(PreferencesUtils.getString(app(), "ACCIDENT_ID"));
    }
}
