/*
 * Drives each citizen report form under Robolectric with native graphics and the
 * Photos.SceneCamera shadow, against a StubServerRule server whose state JSON keeps what was
 * submitted. The @Before step grants camera, storage and phone-state permissions, enables GPS,
 * resets storage and logs the citizen in. Most tests reach their form through fromGrid, which
 * opens the main screen and taps a grid item by its label. Each test hits the form's validation
 * toasts before a complete submit, then reads the last entry of the matching server list (records,
 * events, deckReports or accidentCars) and checks its fields and photo count. Photos come back
 * either through Photos.takeWithSystemCamera or by running the app's own MyCameraActivity in
 * takeWithCameraScreen.
 */
package com.telmera.java.itraffic.reports;

import static com.telmera.java.itraffic.Ui.tap;
import static com.telmera.java.itraffic.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.telephony.TelephonyManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.support.design.widget.TabLayout;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.Photos;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.fakeplatecar.activity.FakePlateCarCheckActivity;
import com.telmera.java.itraffic.features.trafficcar.activity.ActTrafficCarReport;
import com.telmera.java.itraffic.features.readilytake.activity.ReadilyTakeDetailsActivity;
import com.telmera.java.itraffic.features.readilytake.activity.ReadilyTakeListActivity;
import com.telmera.java.itraffic.features.fakeplatecar.activity.FakePlateCarUploadActivity;
import com.telmera.java.itraffic.views.mvp.activity.ActSearchStreet;
import com.telmera.java.itraffic.views.mvp.activity.DeviceFaultActivity;
import com.telmera.java.itraffic.views.mvp.activity.FakePlateCarActivity;
import com.telmera.java.itraffic.views.mvp.activity.FakePlateCarNoticeActivity;
import com.telmera.java.itraffic.views.mvp.activity.HandClapActivity;
import com.telmera.java.itraffic.views.mvp.activity.HandClapBreakActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.ReportSuccessActivity;
import com.telmera.java.itraffic.views.mvp.activity.WaterloggingReportActivity;
import com.telmera.java.itraffic.views.widgets.camera.MyCameraActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;
import java.net.URL;

/**
 * Citizen reports, from the opened program's tabs (the fault form, which nothing in the program opens, started as a host would).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Photos.SceneCamera.class)
public class ReportsTest {

    /**
     * A new rule instance for every test method, because JUnit creates a new test object each
     * time, so server lists start from the rule's initial state.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void citizenWithCameraAndGps() throws Exception {
        // Runs before every test, so the report forms find camera, storage and phone-state
        // permissions granted, GPS enabled, storage mounted and the citizen logged in.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Photos.freshStorage();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Accounts.logIn(Accounts.CITIZEN);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonArray stored(JsonObject state, String list) {
        // If the reports object is absent this throws at once; if the named list is absent it
        // returns null, and last() then fails on it.
        return state.getAsJsonObject("reports").getAsJsonArray(list);
    }

    /** the last item of a list the server keeps */
    private static JsonObject last(JsonArray list) {
        // Index size() - 1 is the newest entry; an empty list throws here, so a form that stored
        // nothing fails the test.
        return list.get(list.size() - 1).getAsJsonObject();
    }

    /** the picture the server serves at url */
    private static byte[] download(String url) throws Exception {
        // Reads the whole body served at the URL; try-with-resources closes the stream even when
        // reading throws.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** the program opened, the citizen logged in, the item with this label tapped in the grid of that tab */
    private static void fromGrid(String tab, String label) throws Exception {
        final MainActivity main = Ui.openMain();
        // Login follows openMain here, as in the Mine-tab test below.
        Accounts.logIn(Accounts.CITIZEN);
        Ui.find(main.findViewById(R.id.main_tab_bar), tab).performClick();
        Ui.waitUntil("the grid", () -> Ui.texts(main.getWindow().getDecorView()).contains(label));
        View item = Ui.find(main.getWindow().getDecorView(), label);
        // Climbs from the label's text view to the grid cell that is a direct child of the
        // AdapterView, because tapItem is called on the adapter view and not on the label.
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        Ui.tapItem((AdapterView<?>) item.getParent(), label);
    }

    /** from the home tab's grid, the agreement, a violation with its photo, plate, street and county, sent, kept with the photo and listed as waiting. */
    @Test
    public void snapReportIsSentWithItsPhoto() throws Exception {
        fromGrid("首页", "随手拍");
        HandClapActivity handClap = Ui.next(HandClapActivity.class);
        tap(handClap, R.id.bt_wf);
        // The first tap, made before the agreement checkbox is ticked, only toasts and opens
        // nothing.
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        tap(handClap, R.id.cb);
        tap(handClap, R.id.bt_wf);
        final HandClapBreakActivity report = Ui.next(HandClapBreakActivity.class);
        assertEquals("张三", text(report, R.id.et_name));
        // The photo is taken only after location_textView becomes visible, since the report's
        // address comes from the located place.
        Ui.waitUntil("the place", () -> report.findViewById(R.id.location_textView).isShown());

        tap(report, R.id.accident_photo_img_01);
        Photos.takeWithSystemCamera(report);
        Ui.waitForToast("上传成功");
        tap(report, R.id.accident_photo_upload_submit);
        // A submit with a photo but without a plate number is refused first.
        assertEquals("请输入号牌号码", ShadowToast.getTextOfLatestToast());

        tap(report, R.id.tv_add_vehicle_belong_key);
        // widget_belong_06 chooses the plate prefix; together with the lowercase a12345 it is
        // saved as 辽A12345 below.
        tap(report, R.id.widget_belong_06);
        type(report, R.id.et_add_vehicle_num, "a12345");
        report.findViewById(R.id.tv_street).performClick();
        // The picker's request intent is kept so that ActSearchStreet's result can be handed back
        // to the report by hand below.
        Intent asked = shadowOf(report).getNextStartedActivityForResult().intent;
        final ActSearchStreet streets = Ui.next(ActSearchStreet.class);
        type(streets, R.id.et_search_street, "青年");
        tap(streets, R.id.btn_street_search);
        final ListView list = (ListView) streets.findViewById(R.id.lv_street);
        // Searching 青年 must give exactly two rows before one is tapped by its text.
        Ui.waitUntil("the streets", () -> list.getChildCount() == 2);
        Ui.tapItem(list, "青年大街");
        // Robolectric does not route the picker's result to the report on its own, so the picker's
        // result intent is delivered here.
        shadowOf(report).receiveResult(asked, Activity.RESULT_OK, shadowOf(streets).getResultIntent());
        assertEquals("青年大街", text(report, R.id.tv_street));
        ((Spinner) report.findViewById(R.id.sp_county)).setSelection(1);
        // Spinner index 1 is the county whose code is checked below as potedomCode 210103; the
        // street picked above gives roadCode R0101.
        tap(report, R.id.accident_photo_upload_submit);

        // Waits for a started activity before Ui.next reads it, because the submit reaches the
        // server before the success screen is started.
        waitForScreen();
        ReportSuccessActivity done = Ui.next(ReportSuccessActivity.class);
        assertEquals("随手拍", text(done, R.id.title_text));
        JsonObject sent = last(stored(server.state(), "records"));
        assertEquals("辽A12345", sent.get("hphm").getAsString());
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("违法停车", sent.get("illegalType").getAsString());
        assertEquals("R0101", sent.get("roadCode").getAsString());
        assertEquals("210103", sent.get("potedomCode").getAsString());
        assertEquals("张三", sent.get("name").getAsString());
        assertEquals("辽宁省沈阳市沈河区市府大路", sent.get("address").getAsString());
        // Status 2 is the value under which this report then appears on the second tab (index 1)
        // of the list below.
        assertEquals("2", sent.get("status").getAsString());
        byte[] photo = download(sent.getAsJsonArray("photos").get(0).getAsString());
        // More than 100 bytes, starting 0xFF 0xD8: the photo URL that the server keeps serves a
        // JPEG.
        assertTrue(photo.length > 100 && (photo[0] & 0xff) == 0xff && (photo[1] & 0xff) == 0xd8);

        ReadilyTakeListActivity mine = Robolectric.buildActivity(ReadilyTakeListActivity.class).setup().get();
        ((TabLayout) mine.findViewById(R.id.tab_layout)).getTabAt(1).select();
        final View pages = mine.findViewById(R.id.view_pager);
        Ui.waitUntil("the reports waiting for review", () -> Ui.texts(pages).contains("总共有1条记录"));
        // The count line's parent holds the whole page, so finding the stored oddNo there ties the
        // listed row to the sent report.
        assertTrue(Ui.texts((View) Ui.find(pages, "总共有1条记录").getParent()).contains(sent.get("oddNo").getAsString()));
    }

    private static void waitForScreen() throws Exception {
        // Uses peek rather than get, so the started intent stays queued for the Ui.next call that
        // follows.
        Ui.waitUntil("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    private static void deviceId() {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // A fixed device id; fakePlateIsReported checks that it reaches the server as imei.
        shadowOf(phone).setDeviceId("860000000000001");
    }

    /** from the Mine tab, my 随手拍 reports, all and the refused ones, and one of them in detail. */
    @Test
    public void myReportsAreListedByStatus() throws Exception {
        final MainActivity main = Ui.openMain();
        Accounts.logIn(Accounts.CITIZEN);
        Ui.find(main.findViewById(R.id.main_tab_bar), "我的").performClick();
        // Checks for null before isShown, because layout_my_ssp may not be in the Mine tab's views
        // until the tab has loaded.
        Ui.waitUntil("the Mine tab", () -> main.findViewById(R.id.layout_my_ssp) != null && main.findViewById(R.id.layout_my_ssp).isShown());
        tap(main, R.id.layout_my_ssp);
        final ReadilyTakeListActivity list = Ui.next(ReadilyTakeListActivity.class);
        final View pages = list.findViewById(R.id.view_pager);
        // The server's list holds both report numbers, and both must be on the pages of the first
        // tab.
        Ui.waitUntil("all reports", () -> Ui.texts(pages).containsAll(Arrays.asList("SSP201811200001", "SSP201811250002")));
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Tab index 2 lists the refused reports; the count line shows exactly one.
        Ui.waitUntil("the refused ones", () -> Ui.texts(pages).contains("总共有1条记录"));
        View refused = (View) Ui.find(pages, "总共有1条记录").getParent();
        // The exact texts of the refused page, in view order: the one report number, the
        // end-of-list marker and the count.
        assertEquals(Arrays.asList("SSP201811250002", "没有更多了", "总共有1条记录"), Ui.texts(refused));

        View row = Ui.find(refused, "SSP201811250002");
        // Climbs from the report number's text view to the first ancestor with a click listener,
        // which is the row that opens the details.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        final ReadilyTakeDetailsActivity details = Ui.next(ReadilyTakeDetailsActivity.class);
        Ui.waitUntil("the report's status", () -> Ui.texts(details.getWindow().getDecorView()).contains("未通过"));
    }

    /** from the 服务 grid, snow or water on the road, described, with a photo and the place; the description is checked first. */
    @Test
    public void snowOrWaterIsReported() throws Exception {
        deviceId();
        fromGrid("服务", "渍雪渍水上报");
        final WaterloggingReportActivity report = Ui.next(WaterloggingReportActivity.class);
        assertEquals("渍雪渍水上报", text(report, R.id.title_text));
        // The phone field shows the citizen's number masked; the full number is what the server
        // receives as reportTelephone.
        assertEquals("138*****001", text(report, R.id.et_phone_number));
        Ui.waitUntil("the place", () -> text(report, R.id.tv_address_info).length() > 0);
        type(report, R.id.tv_describe, "路口积水");
        tap(report, R.id.vSubmit);
        // 路口积水 is 4 characters, under the minimum of 10, so the first submit stops at the
        // description check.
        assertEquals("请填写至少10个字的情况描述", ShadowToast.getTextOfLatestToast());
        type(report, R.id.tv_describe, "青年大街与市府大路路口积水约二十厘米深");
        tap(report, R.id.vSubmit);
        // The longer description passes, and the submit then stops at the missing photo, so the
        // description is checked before the photos.
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());

        tap(report, R.id.img_upload_1);
        Photos.takeWithSystemCamera(report);
        tap(report, R.id.vSubmit);
        assertTrue(Ui.texts(Ui.waitForAnswerDialog().getWindow().getDecorView()).contains("提交成功"));
        JsonObject sent = last(stored(server.state(), "events"));
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("青年大街与市府大路路口积水约二十厘米深", sent.get("remarks").getAsString());
        assertEquals("辽宁省沈阳市沈河区市府大路", sent.get("address").getAsString());
        assertEquals("张三", sent.get("reportName").getAsString());
        assertEquals("13800000001", sent.get("reportTelephone").getAsString());
        assertEquals(1, sent.getAsJsonArray("photos").size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** a photo through the app's own camera screen, which the upload screen asked for */
    private static void takeWithCameraScreen(Activity screen) {
        // Takes the request the upload screen started, so the camera's reply can be matched to it.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        MyCameraActivity camera = Ui.next(MyCameraActivity.class);
        SurfaceView surface = (SurfaceView) camera.findViewById(R.id.surface_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The fake surface never reports itself created, so each registered callback gets
        // surfaceCreated by hand before the shoot button is tapped.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        tap(camera, R.id.btn_shoot);
        // The camera screen's result intent is handed back to the upload screen by hand, as for
        // the street picker above.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
    }

    /** from the 服务 grid, the notice, the car and the reporter (the frame number checked), the check, four photos, sent. */
    @Test
    public void fakePlateIsReported() throws Exception {
        deviceId();
        fromGrid("服务", "套牌车报案");
        FakePlateCarNoticeActivity notice = Ui.next(FakePlateCarNoticeActivity.class);
        tap(notice, R.id.btn_next);
        FakePlateCarActivity form = Ui.next(FakePlateCarActivity.class);
        // The driver's licence number field is already filled from the logged-in citizen's
        // account.
        assertEquals("210102199001011234", text(form, R.id.et_jszh));
        tap(form, R.id.add_vehicle_belong);
        // The plate prefix is chosen in a dialog here, not in an inline panel as in the snap
        // report.
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_belong_06).performClick();
        Ui.settle();
        type(form, R.id.et_add_vehicle_num, "B54321");
        type(form, R.id.et_car, "大众朗逸");
        type(form, R.id.et_address, "北京市朝阳区建国路");
        tap(form, R.id.btn_next);
        // With plate, car and address filled but no frame number, the form refuses to continue.
        assertEquals("请输入车辆识别代号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_sbdh, "123456");
        tap(form, R.id.btn_next);
        FakePlateCarCheckActivity check = Ui.next(FakePlateCarCheckActivity.class);
        tap(check, R.id.btn_next);
        final FakePlateCarUploadActivity upload = Ui.next(FakePlateCarUploadActivity.class);

        tap(upload, R.id.iv_driver_license);
        takeWithCameraScreen(upload);
        tap(upload, R.id.iv_vehicle_license);
        takeWithCameraScreen(upload);
        tap(upload, R.id.btn_next);
        // Two of the four required photos are not enough: the licence photos alone trigger the
        // missing-images toast.
        assertEquals("请上传所需图片", ShadowToast.getTextOfLatestToast());
        tap(upload, R.id.iv_car_front);
        Photos.takeWithSystemCamera(upload);
        tap(upload, R.id.iv_car_back);
        Photos.takeWithSystemCamera(upload);
        tap(upload, R.id.btn_next);
        waitForScreen();
        ReportSuccessActivity done = Ui.next(ReportSuccessActivity.class);
        assertEquals("套牌车报案", text(done, R.id.title_text));
        assertTrue(done.findViewById(R.id.iv_fake_plate_car_result).isShown());
        // The notice, check and upload screens have all finished once the success screen opens, so
        // back does not return into the flow.
        assertTrue(notice.isFinishing() && check.isFinishing() && upload.isFinishing());
        JsonObject sent = last(stored(server.state(), "deckReports"));
        assertEquals("辽B54321", sent.get("carNum").getAsString());
        assertEquals("02", sent.get("carType").getAsString());
        assertEquals("123456", sent.get("sbdh").getAsString());
        assertEquals("北京市朝阳区建国路", sent.get("address").getAsString());
        assertEquals("张三", sent.get("reportName").getAsString());
        assertEquals("860000000000001", sent.get("imei").getAsString());
        // All four photos reach the server: two from the app camera screen and two from the system
        // camera.
        assertEquals(4, sent.getAsJsonArray("photos").size());
    }

    /** from the 服务 grid, the damaged car, the part hit, the day and a photo; the day is asked for when missing. */
    @Test
    public void accidentCarIsReported() throws Exception {
        fromGrid("服务", "事故车辆上报");
        ActTrafficCarReport report = Ui.next(ActTrafficCarReport.class);
        type(report, R.id.et_repaircar_code, "a54321");
        type(report, R.id.et_repaircar_clpp, "大众朗逸");
        type(report, R.id.et_repaircar_zjbw, "左前门");
        tap(report, R.id.btn_wf);
        // Every field but the date is filled, so the first submit stops at the date check.
        assertEquals("请选择事故日期", ShadowToast.getTextOfLatestToast());
        tap(report, R.id.layout_mj_clzcrq);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 10 is November and the server stores 11 as the
        // month.
        day.updateDate(2026, 10, 30);
        day.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        tap(report, R.id.img_move_car_1);
        Photos.takeWithSystemCamera(report);
        tap(report, R.id.btn_wf);

        waitForScreen();
        assertEquals("事故车辆上报", text(Ui.next(ReportSuccessActivity.class), R.id.title_text));
        JsonObject sent = last(stored(server.state(), "accidentCars"));
        // No prefix is chosen in this form, yet the saved plate starts with 黑, and the typed
        // a54321 is saved uppercased.
        assertEquals("黑A54321", sent.get("carNum").getAsString());
        assertEquals("02", sent.get("carType").getAsString());
        assertEquals("大众朗逸", sent.get("clpp").getAsString());
        assertEquals("左前门", sent.get("zjbw").getAsString());
        assertEquals("2026-11-30", sent.get("accidentDate").getAsString());
        assertEquals(1, sent.getAsJsonArray("photos").size());
    }

    /** the fault form shows where the phone is; its submit leads to the success screen. */
    @Test
    public void deviceFaultEndsOnTheSuccessScreen() throws Exception {
        // Built directly from its class, since no screen in the program opens the fault form.
        final DeviceFaultActivity fault = Robolectric.buildActivity(DeviceFaultActivity.class).setup().get();
        Ui.waitUntil("the place", () -> fault.findViewById(R.id.location_textView).isShown());
        assertEquals("辽宁省沈阳市沈河区市府大路", text(fault, R.id.location_textView));
        type(fault, R.id.et_xhdId, "XHD-0101");
        tap(fault, R.id.btn_next);
        ReportSuccessActivity done = Ui.next(ReportSuccessActivity.class);
        assertEquals("设备故障上报", text(done, R.id.title_text));
        // The fake-plate result image stays GONE on this success screen, unlike the fake-plate
        // flow, where it is shown.
        assertEquals(View.GONE, done.findViewById(R.id.iv_fake_plate_car_result).getVisibility());
    }
}
