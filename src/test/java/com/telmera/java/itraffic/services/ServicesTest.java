/*
 * Drives the app's service screens under Robolectric the way a user would, then checks the JSON
 * state of the stub server that StubServerRule provides for each test. Most tests enter through
 * openService, which opens the main screen, logs the citizen in and taps the service's item in the
 * grid of the 服务 tab; the others build their screen directly or go through the Mine tab. The form
 * helpers (chooseBelong, chooseShown, pickDate, photo, confirmSubmitted) each idle the main looper
 * after their clicks, so dialog callbacks and result handling have run before the next step. setUp
 * has to run before any screen asks FileProvider for a camera URI, because it clears the
 * provider's cached roots.
 */
package com.telmera.java.itraffic.services;

import static com.telmera.java.itraffic.Ui.tap;
import static com.telmera.java.itraffic.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.carrepairs.activity.CarRepairsActivity;
import com.telmera.java.itraffic.features.carsafecheck.activity.CarSafeCheckActivity;
import com.telmera.java.itraffic.features.carsafecheck.activity.CarSafeCheckNoticeActivity;
import com.telmera.java.itraffic.features.carsafecheck.activity.CarSafeCheckUploadActivity;
import com.telmera.java.itraffic.features.exemption.activity.ActExemptionNotice;
import com.telmera.java.itraffic.features.exemption.activity.ActExemptionReport;
import com.telmera.java.itraffic.features.modifyCarInfo.activity.ActModifyCarInfo;
import com.telmera.java.itraffic.features.modifyCarInfo.activity.ActModifyCarInfoNotice;
import com.telmera.java.itraffic.features.modifyCarInfo.activity.ActModiyCarInfoUpload;
import com.telmera.java.itraffic.features.modifyDriverInfo.activity.ActModDivNotice;
import com.telmera.java.itraffic.features.modifyDriverInfo.activity.ActModifyDiverInfo;
import com.telmera.java.itraffic.features.modifyDriverInfo.activity.ActModifyDiverInfoUpload;
import com.telmera.java.itraffic.features.moveCar.activity.MoveCarAct;
import com.telmera.java.itraffic.features.moveCar.activity.MoveCarNoticeAct;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.utils.RadomCodeUtil;
import com.telmera.java.itraffic.views.mvp.activity.FastMVehicleActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.SubmitSuccessActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Vehicle and licence services, from the main screen: the services on the tab 服务,
 * the e-licence pages on the Mine tab; the old quick move-car screen as its (empty) grid entry would
 * start it. The citizen 张三 (210102199001011234) owns 鲁A12345 (small car, 02) and 鲁B67890 and holds
 * the licence with archive number 370100123456; the device stands in Shenyang's centre. The cameras
 * answer as the device does: the system camera writes a small JPEG where it is asked to, the app's
 * own camera screen hands back the path of one.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * A new stub server for every test, so applications(), vehicle() and the reports record list
     * only ever see what the current test stored.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        // With these four permissions granted in advance, a tap on a photo slot or a location
        // screen goes straight to its camera request or lookup instead of a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // FileProvider keeps the storage roots of an earlier test's device in a static cache
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is read by reflection with a null receiver;
        // clearing the map in place means the next FileProvider lookup builds its roots from this
        // test's directories.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** the form refuses an empty mail address, then the application is stored */
    @Test
    public void applyForTheSixYearExemption() throws Exception {
        // Ui.next then takes the screen that the grid tap started, and each later Ui.next takes
        // the screen the previous step started, so steps must stay in this order.
        openService("机动车六年免检");
        ActExemptionNotice notice = Ui.next(ActExemptionNotice.class);
        assertTrue(Ui.page(notice).contains("<h3>机动车六年免检须知</h3>"));
        Ui.find(notice.getWindow().getDecorView(), "我要申报").performClick();
        final ActExemptionReport form = Ui.next(ActExemptionReport.class);
        // The area spinner is filled by a server request; waiting for its 4 entries makes the
        // later setSelection(1) pick a real area, whose code the stored record carries as
        // jurisdictions.
        Ui.waitUntil("the areas", () -> ((Spinner) form.findViewById(R.id.sp_qh)).getCount() == 4);
        // The province button plus the typed "a12345" makes the stored carNo 鲁A12345, so the form
        // upper-cases the plate letters.
        chooseBelong(form, "鲁");
        type(form, R.id.et_mj_code, "a12345");
        type(form, R.id.et_mj_clsbdm, "2123456");
        type(form, R.id.et_mj_fdjh, "1234567");
        // pickDate takes a 1-based month: June 30 2019 here is stored as registerDate 2019-06-30.
        pickDate(form, R.id.layout_mj_clzcrq, 2019, 6, 30);
        pickDate(form, R.id.layout_mj_jyyxqz, 2027, 6, 30);
        type(form, R.id.et_mj_clzkrs, "5");
        ((Spinner) form.findViewById(R.id.sp_qh)).setSelection(1);
        // The area chosen on the line above and these contact fields are all filled before the
        // first submit, so the only field left empty is the mailing address.
        type(form, R.id.et_mj_lxr, "张三");
        type(form, R.id.et_mj_lxdh, "13800000001");
        tap(form, R.id.btn_wf);
        // The refusal shows as a toast naming the missing field, and the server receives nothing,
        // so the application list stays empty.
        assertEquals("请输入邮寄地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, applications().size());

        type(form, R.id.et_mj_yjdz, "沈阳市沈河区市府大路1号");
        tap(form, R.id.btn_wf);
        // After the address is filled, the same button submits; confirmSubmitted checks the dialog
        // text and that 确定 leads back to the main screen.
        confirmSubmitted("您的申请资料已经提交成功，我们会尽快处理并及时反馈。");
        // Index 0 is this test's application, since the server starts with none.
        JsonObject stored = applications().get(0).getAsJsonObject();
        assertEquals("exemption", stored.get("kind").getAsString());
        assertEquals("鲁A12345", stored.get("carNo").getAsString());
        assertEquals("2019-06-30", stored.get("registerDate").getAsString());
        assertEquals("210103", stored.get("jurisdictions").getAsString());
        assertEquals("13800000001", stored.get("phone").getAsString());
    }

    /** the vehicle, the city that inspects it, six photos */
    @Test
    public void delegateAnInspectionToAnotherCity() throws Exception {
        openService("异地委托检验");
        CarSafeCheckNoticeActivity notice = Ui.next(CarSafeCheckNoticeActivity.class);
        assertTrue(Ui.page(notice).contains("<h3>异地委托检验须知</h3>"));
        Ui.find(notice.getWindow().getDecorView(), "我要办理").performClick();
        CarSafeCheckActivity form = Ui.next(CarSafeCheckActivity.class);
        chooseBelong(form, "鲁");
        type(form, R.id.et_mj_code, "A12345");
        type(form, R.id.et_mj_clsbdm, "LSVAM4187C2123456");
        type(form, R.id.et_mj_fdjh, "EA8881234567");
        pickDate(form, R.id.layout_mj_clzcrq, 2019, 6, 30);
        pickDate(form, R.id.layout_mj_jyyxqz, 2027, 6, 30);
        type(form, R.id.et_mj_clzkrs, "5");
        // The province list arrives from the server, so the field is clicked again on every poll
        // until a list dialog is actually showing.
        Ui.waitUntil("the provinces", () -> {
            form.findViewById(R.id.et_mj_xzqh2).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        // Province and city come from two successive list dialogs; the city picked here determines
        // the stored cityCode 210200.
        chooseShown("辽宁省");
        chooseShown("大连市");
        type(form, R.id.et_mj_lxr, "张三");
        type(form, R.id.et_mj_lxdh, "13800000001");
        type(form, R.id.et_mj_yjdz, "大连市中山区人民路5号");
        tap(form, R.id.btn_next);
        CarSafeCheckUploadActivity upload = Ui.next(CarSafeCheckUploadActivity.class);
        // Each slot is tapped and answered by photo() in turn; all six go with the application, so
        // the stored photos array has 6 entries.
        for (int slot : new int[]{R.id.iv_IDCard_front, R.id.iv_IDCard_back, R.id.iv_IDCard_hand,
                R.id.iv_vehicle_license_front, R.id.iv_vehicle_license_back, R.id.iv_vehicle_policy}) {
            photo(upload, slot);
        }
        // On the upload screen btn_next submits; there is no further form step before the success
        // dialog.
        tap(upload, R.id.btn_next);
        confirmSubmitted("您的申请资料已经提交成功，感谢您的积极参与，我们会尽快处理并及时反馈。");
        JsonObject stored = applications().get(0).getAsJsonObject();
        assertEquals("delegate", stored.get("kind").getAsString());
        assertEquals("210200", stored.get("cityCode").getAsString());
        assertEquals(6, stored.getAsJsonArray("photos").size());
    }

    /** the new number, confirmed by the code sent to it, goes on the vehicle's record */
    @Test
    public void changeThePhoneNumberOnMyVehicleRecord() throws Exception {
        openService("机动车联系方式变更");
        ActModifyCarInfoNotice notice = Ui.next(ActModifyCarInfoNotice.class);
        assertTrue(Ui.page(notice).contains("<h3>机动车联系电话变更须知</h3>"));
        Ui.find(notice.getWindow().getDecorView(), "下一步").performClick();
        final ActModifyCarInfo form = Ui.next(ActModifyCarInfo.class);
        // The area spinner of this form is loaded too; waiting keeps the later steps from racing
        // its request.
        Ui.waitUntil("the areas", () -> ((Spinner) form.findViewById(R.id.sp_qh)).getCount() == 4);
        type(form, R.id.et_modc_lxfs, "13911112222");
        // The code is requested for the new number before the plate fields are filled; smsCode
        // returns the code the server recorded for that number.
        String code = smsCode(form, "13911112222");
        type(form, R.id.et_modc_lxfs2, code);
        chooseBelong(form, "鲁");
        type(form, R.id.et_modc_code, "A12345");
        type(form, R.id.et_modc_clsbdm, "2123456");
        type(form, R.id.et_modc_fdjh, "1234567");
        tap(form, R.id.btn_wf);
        ActModiyCarInfoUpload upload = Ui.next(ActModiyCarInfoUpload.class);
        for (int slot : new int[]{R.id.iv_IDCard_front, R.id.iv_IDCard_back, R.id.iv_IDCard_hand,
                R.id.iv_vehicle_license, R.id.iv_vehicle_policy}) {
            photo(upload, slot);
        }
        tap(upload, R.id.btn_next);
        // null skips the message check: only the title 提交成功 and the return to the main screen are
        // verified.
        confirmSubmitted(null);
        JsonObject stored = applications().get(0).getAsJsonObject();
        assertEquals("vehiclePhone", stored.get("kind").getAsString());
        assertEquals(5, stored.getAsJsonArray("photos").size());
        // Besides storing the application, the server writes the new number into the registry
        // record of plate A12345 (looked up without its province).
        assertEquals("13911112222", vehicle("A12345").get("sjhm").getAsString());
    }

    /** the licence of the user's ID number and its archive number get the new number */
    @Test
    public void changeThePhoneNumberOnMyLicence() throws Exception {
        openService("驾驶证联系方式变更");
        ActModDivNotice notice = Ui.next(ActModDivNotice.class);
        assertTrue(Ui.page(notice).contains("<h3>驾驶证联系电话变更须知</h3>"));
        Ui.find(notice.getWindow().getDecorView(), "下一步").performClick();
        ActModifyDiverInfo form = Ui.next(ActModifyDiverInfo.class);
        // The current number is stored with the application as oldTelephone, while the new one is
        // confirmed by SMS code.
        type(form, R.id.et_old_phone, "13800000001");
        type(form, R.id.et_modc_lxfs, "13911113333");
        type(form, R.id.et_modc_lxfs2, smsCode(form, "13911113333"));
        // The archive number identifies the licence; the server then updates the first licence
        // entry, the seeded one.
        type(form, R.id.et_modd_code, "370100123456");
        tap(form, R.id.btn_wf);
        ActModifyDiverInfoUpload upload = Ui.next(ActModifyDiverInfoUpload.class);
        for (int slot : new int[]{R.id.iv_IDCard_front, R.id.iv_IDCard_back, R.id.iv_IDCard_hand, R.id.iv_vehicle_license}) {
            photo(upload, slot);
        }
        tap(upload, R.id.btn_next);
        confirmSubmitted(null);
        JsonObject stored = applications().get(0).getAsJsonObject();
        assertEquals("licencePhone", stored.get("kind").getAsString());
        assertEquals("13800000001", stored.get("oldTelephone").getAsString());
        // The licence list is read directly from the server state; its first entry is the
        // citizen's licence, and the assert expects the new number on it.
        JsonObject licence = server.state().getAsJsonObject("vehicles").getAsJsonArray("licences").get(0).getAsJsonObject();
        assertEquals("13911113333", licence.get("sjhm").getAsString());
    }

    /** a plate that no vehicle has is refused; the owner of a known one is asked to move it */
    @Test
    public void askADriverToMoveTheirCar() throws Exception {
        openService("快速挪车");
        MoveCarNoticeAct notice = Ui.next(MoveCarNoticeAct.class);
        assertTrue(Ui.page(notice).contains("<h3>快速挪车须知</h3>"));
        Ui.find(notice.getWindow().getDecorView(), "下一步").performClick();
        final MoveCarAct form = Ui.next(MoveCarAct.class);
        // The form fills in the place from the device's position; waiting for the street name
        // makes sure the lookup finished before the photo is taken.
        Ui.waitUntil("the place", () -> ((TextView) form.findViewById(R.id.location_textView)).getText().toString().contains("市府大路"));
        // The move-car photo is taken first, through the same camera answer as the upload screens.
        photo(form, R.id.img_move_car_1);
        // 辽A99999 matches no vehicle in the registry, so the server refuses it and the test waits
        // for the refusal toast.
        chooseBelong(form, "辽");
        type(form, R.id.et_mj_code, "A99999");
        type(form, R.id.et_mj_lxr, "王五");
        type(form, R.id.et_mj_lxdh, "13700000007");
        tap(form, R.id.btn_wf);
        Ui.waitForToast("没有符合的车辆信息");
        assertEquals(0, applications().size());

        // Only the plate is changed; photo, province and contact fields keep their earlier values
        // for the second submit.
        type(form, R.id.et_mj_code, "A23456");
        tap(form, R.id.btn_wf);
        confirmSubmitted("已通知车主尽快挪车，请耐心等候。");
        JsonObject stored = applications().get(0).getAsJsonObject();
        // The stored request carries the full plate and the owner's name, which the server looked
        // up from the registry, not from the form.
        assertEquals("辽A23456", stored.get("hphm").getAsString());
        assertEquals("李四", stored.get("owner").getAsString());
        assertEquals("13700000007", stored.get("phone").getAsString());
    }

    /** the repair shops around the device on the map; a marker tells its address and phone */
    @Test
    public void findARepairShopNearby() throws Exception {
        openService("车辆维修");
        final CarRepairsActivity repairs = Ui.next(CarRepairsActivity.class);
        // The count text appears once the nearby search has returned, here with two shops around
        // the device.
        Ui.waitUntil("the shops", () -> Ui.texts(repairs.getWindow().getDecorView()).contains("附近共有2家维修企业"));
        // Tapping the shop's name brings up its detail line with address and phone.
        Ui.find(repairs.getWindow().getDecorView(), "和平快修养护站").performClick();
        List<String> shown = Ui.texts(repairs.getWindow().getDecorView());
        // The shown texts are the failure message, so a mismatch lists what the screen did show.
        assertTrue(shown.toString(), shown.contains("和平快修养护站：沈阳市和平区南京北街12号"));
        assertTrue(shown.contains("联系电话：024-23450002"));
    }

    /**
     * the old quick move-car screen (its entry in the Second tab's grid is empty: started as the
     * grid would start it): a photo taken and uploaded, the plate and the captcha shown; the request
     * goes to the image service as a move-car record (shootType 2).
     */
    @Test
    public void askADriverToMoveTheirCarTheOldWay() throws Exception {
        // This screen is built directly, without the main screen, so the login has to happen
        // first.
        Accounts.logIn(Accounts.CITIZEN);
        ActivityController<FastMVehicleActivity> screen = Robolectric.buildActivity(FastMVehicleActivity.class).setup();
        FastMVehicleActivity form = screen.get();
        tap(form, R.id.iv_photo1);
        // The photo slot opens a choice dialog; its take-photo item starts the camera request that
        // photo(form, 0) answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        photo(form, 0);
        // The photo is uploaded as soon as it comes back, before the plate and captcha are filled.
        Ui.waitForToast("上传成功");
        type(form, R.id.et_vehicle_num, "a12345");
        // The screen's captcha comes from the RadomCodeUtil singleton, so reading getCode() yields
        // the code the screen expects.
        type(form, R.id.et_yz_code, RadomCodeUtil.getInstance().getCode());
        tap(form, R.id.btn_next);
        // Submitting is asynchronous; peekNextStartedActivity leaves the started intent in place
        // for Ui.next to take.
        Ui.waitUntil("the screen 提交成功", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SubmitSuccessActivity done = Ui.next(SubmitSuccessActivity.class);
        assertTrue(Ui.texts(done.getWindow().getDecorView()).contains("已通知鲁A12345的车主尽快挪车"));
        JsonArray records = server.state().getAsJsonObject("reports").getAsJsonArray("records");
        // The newest record is the last in the array, the one this submission appended.
        JsonObject record = records.get(records.size() - 1).getAsJsonObject();
        assertEquals("2", record.get("shootType").getAsString());
        assertEquals("A12345", record.get("hphm").getAsString());
        assertEquals(1, record.getAsJsonArray("photos").size());
        // the form, once left, is freed
        WeakReference<FastMVehicleActivity> left = new WeakReference<>(form);
        // Dropping both strong references (form, then screen) after destroy leaves only the weak
        // reference, so Ui.freed can report whether anything else still holds the activity.
        form = null;
        screen.pause().stop().destroy();
        screen = null;
        assertTrue(Ui.freed(left));
    }

    /** the Mine tab's 电子驾照 and 电子行驶证, pages of the platform signed for the user */
    @Test
    public void seeMyElectronicLicenceAndPermit() throws Exception {
        // The main screen is opened before the login; the Mine tab still shows the logged-in
        // user's entries after the switch below.
        final MainActivity main = Ui.openMain();
        Accounts.logIn(Accounts.CITIZEN);
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(4).performClick();
        // The fifth child of the tab bar, tapped on the line above, is the Mine tab; its views may
        // not exist yet, hence both the null and the visibility check.
        Ui.waitUntil("the Mine tab", () -> main.findViewById(R.id.tv_driving_licence) != null && main.findViewById(R.id.tv_driving_licence).isShown());
        tap(main, R.id.tv_driving_licence);
        // The licence page is checked by its licence class, validity and points lines.
        assertTrue(Ui.page(Ui.next(MyWebviewActivity.class)).contains("<p>准驾车型：C1</p><p>有效期至：2026-05-20</p><p>累积记分：3</p>"));
        tap(main, R.id.profile_txt_card);
        // The permits page must list both of the citizen's plates; the page text is the failure
        // message.
        String permits = Ui.page(Ui.next(MyWebviewActivity.class));
        assertTrue(permits, permits.contains("<p>号牌号码：鲁A12345</p>") && permits.contains("<p>号牌号码：鲁B67890</p>"));
    }

    /** the main screen as the app opens it, the citizen logged in; the service's item tapped on the tab 服务 */
    private static void openService(final String label) throws Exception {
        // The main screen is opened and the citizen logged in on every call, so each test starts
        // from a fresh main screen.
        final MainActivity main = Ui.openMain();
        Accounts.logIn(Accounts.CITIZEN);
        Ui.find(main.findViewById(R.id.main_tab_bar), "服务").performClick();
        // A one-element array lets the lambda hand the found grid out, since a captured local must
        // stay effectively final.
        final AdapterView<?>[] grid = new AdapterView<?>[1];
        // The grid is searched again on every poll, because the tab's content is built after the
        // tap and may first appear without the label.
        Ui.waitUntil("the item " + label, () -> (grid[0] = gridWith(main.findViewById(R.id.main_content), label)) != null);
        Ui.tapItem(grid[0], label);
    }

    /**
     * Depth-first search from view: returns the first AdapterView that is shown and whose texts
     * contain label, or null when the tree has none.
     */
    private static AdapterView<?> gridWith(View view, String label) {
        // The isShown check skips grids of tabs that are present but hidden, which may carry the
        // same labels.
        if (view instanceof AdapterView && view.isShown() && Ui.texts(view).contains(label)) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = gridWith(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private JsonArray applications() throws Exception {
        // Both services and applications must exist in the stub state; the array holds the
        // services' submissions in the order they were stored.
        return server.state().getAsJsonObject("services").getAsJsonArray("applications");
    }

    private JsonObject vehicle(String hphm) throws Exception {
        // A linear search over the registry by plate without province, such as "A12345"; it
        // returns null when no record matches.
        for (JsonElement e : server.state().getAsJsonObject("vehicles").getAsJsonArray("registry")) {
            if (e.getAsJsonObject().get("hphm").getAsString().equals(hphm)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** taps the view that opens a list, and the item of the list */
    private static void choose(Activity activity, int id, String item) {
        // The tap has to open a list dialog, since chooseShown reads the latest dialog as an
        // AlertDialog.
        tap(activity, id);
        chooseShown(item);
    }

    /** the plate's province, on the buttons of the province dialog */
    private static void chooseBelong(Activity activity, String key) {
        // The province picker is a dialog of buttons, so the key is found by its text in the
        // dialog's views rather than as a list item.
        tap(activity, R.id.add_vehicle_belong);
        Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), key).performClick();
        // Idling runs the click's posted work, so the chosen province shows before the plate is
        // typed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void chooseShown(String item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // getItems gives the list dialog's entries; the index of the wanted entry is what
        // clickOnItem needs.
        List<CharSequence> items = Arrays.asList(shadowOf(dialog).getItems());
        // If the item is missing, the message lists the items the dialog offered.
        assertTrue(item + " in " + items, items.contains(item));
        shadowOf(dialog).clickOnItem(items.indexOf(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        tap(activity, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based: pickDate(…, 2027, 6, 30) sets 2027, 5, 30, which is June
        // 30.
        dialog.updateDate(year, month - 1, day);
        // The positive button delivers the date to the form's listener; idling lets the form show
        // it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** waits for the dialog 提交成功 (with message, when given), taps 确定: the main screen opens */
    private static void confirmSubmitted(final String message) throws Exception {
        // Waits for an AlertDialog that is showing and titled 提交成功; any other dialog on top keeps
        // the wait going.
        Ui.waitUntil("the dialog 提交成功", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && "提交成功".contentEquals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (message != null) {
            assertEquals(message, shadowOf(dialog).getMessage().toString());
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so this check consumes the start
        // of the main screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** taps 获取验证码 and reads the code that the server sent to phone */
    private String smsCode(Activity form, final String phone) throws Exception {
        // The tap asks the server to send a code to the number already typed in the form.
        tap(form, R.id.btn_modc_code);
        Ui.waitForToast("验证码已发送");
        // Accounts.lastCode reads the code from the stub server for this phone.
        return Accounts.lastCode(server, phone);
    }

    /** a 64x48 JPEG */
    private static byte[] jpeg() throws Exception {
        // A filled rectangle on the image gives the encoder real content rather than a blank
        // frame.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(8, 8, 32, 24);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO writes the JPEG bytes into memory; each call builds a new array.
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /**
     * Taps a photo slot of host (0: the camera is asked for already) and answers as the camera asked for does: the system camera writes
     * the photo where the request says, the app's camera screen hands back the path of its photo.
     */
    private static void photo(Activity host, int slot) throws Exception {
        // Slot 0 skips the tap for callers whose camera request was started by an earlier click.
        if (slot != 0) {
            tap(host, slot);
        }
        // The camera request is read from the host's results queue; its intent is needed later to
        // deliver the answer.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        // The same start is also queued on the application; taking it off keeps a later Ui.next or
        // getNextStartedActivity from seeing the camera.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent result = new Intent();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction())) {
            Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // FileProvider URIs have the form /root-name/relative-path; splitting into at most 3
            // parts on "/10" turns "/files/img/a.jpg" into "", "files" and "img/a.jpg".
            String[] parts = output.getPath().split("/", 3);
            // Each root name maps to its storage directory; any other name is taken as the cache
            // directory.
            File root = parts[1].equals("external") ? Environment.getExternalStorageDirectory()
                    : parts[1].equals("external_files") ? host.getExternalFilesDir(null)
                    : parts[1].equals("files") ? host.getFilesDir() : host.getCacheDir();
            // The photo goes where the app expects the system camera to leave it; the result
            // intent stays empty.
            Files.write(new File(root, parts[2]).toPath(), jpeg());
        } else {
            // The app's own camera screen returns a path, so the photo is written to a temporary
            // file in the cache and its path is handed back as image_path.
            File shot = File.createTempFile("shot", ".jpg", host.getCacheDir());
            Files.write(shot.toPath(), jpeg());
            result.putExtra("image_path", shot.getAbsolutePath());
        }
        // The answer is delivered against the original request intent, so the host's result
        // handler sees its own request code; idling runs what follows, such as an upload.
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
