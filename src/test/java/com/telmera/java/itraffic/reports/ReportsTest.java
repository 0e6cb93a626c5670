package com.telmera.java.itraffic.reports;

import static com.telmera.java.itraffic.Ui.tap;
import static com.telmera.java.itraffic.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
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
import com.telmera.java.itraffic.views.mvp.activity.ActSearchStreet;
import com.telmera.java.itraffic.views.mvp.activity.HandClapActivity;
import com.telmera.java.itraffic.views.mvp.activity.HandClapBreakActivity;
import com.telmera.java.itraffic.views.mvp.activity.ReportSuccessActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/**
 * Citizen reports (J72, J74, J75, J77), from the screens the home grids open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Photos.SceneCamera.class)
public class ReportsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void citizenWithCameraAndGps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Accounts.logIn(Accounts.CITIZEN);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonArray stored(JsonObject state, String list) {
        return state.getAsJsonObject("reports").getAsJsonArray(list);
    }

    /** the last item of a list the server keeps */
    private static JsonObject last(JsonArray list) {
        return list.get(list.size() - 1).getAsJsonObject();
    }

    /** the picture the server serves at url */
    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** J72: the agreement, a violation with its photo, plate, street and county, sent and kept with the photo. */
    @Test
    public void snapReportIsSentWithItsPhoto() throws Exception {
        HandClapActivity handClap = Robolectric.buildActivity(HandClapActivity.class).setup().get();
        tap(handClap, R.id.bt_wf);
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        tap(handClap, R.id.cb);
        tap(handClap, R.id.bt_wf);
        final HandClapBreakActivity report = Ui.next(HandClapBreakActivity.class);
        assertEquals("张三", text(report, R.id.et_name));
        Ui.waitUntil("the place", () -> report.findViewById(R.id.location_textView).isShown());

        tap(report, R.id.accident_photo_img_01);
        Photos.takeWithSystemCamera(report);
        Ui.waitForToast("上传成功");
        tap(report, R.id.accident_photo_upload_submit);
        assertEquals("请输入号牌号码", ShadowToast.getTextOfLatestToast());

        tap(report, R.id.tv_add_vehicle_belong_key);
        tap(report, R.id.widget_belong_06);
        type(report, R.id.et_add_vehicle_num, "a12345");
        report.findViewById(R.id.tv_street).performClick();
        Intent asked = shadowOf(report).getNextStartedActivityForResult().intent;
        final ActSearchStreet streets = Ui.next(ActSearchStreet.class);
        type(streets, R.id.et_search_street, "青年");
        tap(streets, R.id.btn_street_search);
        final ListView list = (ListView) streets.findViewById(R.id.lv_street);
        Ui.waitUntil("the streets", () -> list.getChildCount() == 2);
        Ui.tapItem(list, "青年大街");
        shadowOf(report).receiveResult(asked, Activity.RESULT_OK, shadowOf(streets).getResultIntent());
        assertEquals("青年大街", text(report, R.id.tv_street));
        ((Spinner) report.findViewById(R.id.sp_county)).setSelection(1);
        tap(report, R.id.accident_photo_upload_submit);

        Ui.waitUntil("the success screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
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
        assertEquals("2", sent.get("status").getAsString());
        byte[] photo = download(sent.getAsJsonArray("photos").get(0).getAsString());
        assertTrue(photo.length > 100 && (photo[0] & 0xff) == 0xff && (photo[1] & 0xff) == 0xd8);
    }
}
