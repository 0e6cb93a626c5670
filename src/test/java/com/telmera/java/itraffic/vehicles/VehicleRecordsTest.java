/*
 * Fills in the vehicle record and annual inspection forms and waits for each detail screen to
 * load, then checks the shown texts. The registration form is first given a wrong captcha, then
 * the generator's own code in upper case. The inspection form needs a spinner choice, which is
 * applied before its query is sent.
 */
package com.telmera.java.itraffic.vehicles;

import static com.telmera.java.itraffic.Ui.next;
import static com.telmera.java.itraffic.Ui.tap;
import static com.telmera.java.itraffic.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.utils.RadomCodeUtil;
import com.telmera.java.itraffic.views.mvp.activity.MotorVehicleInfoActivity;
import com.telmera.java.itraffic.views.mvp.activity.MotorVehicleInfoDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.VehicleCarefulInqueryDdetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.VehicleCarefulInquryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * J27b a vehicle's registration record (plate, VIN and the local captcha) and J27c its annual
 * inspection, both from the 6-in-1 platform's registry.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleRecordsTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Package-private so other tests in this package can reuse it.
     */
    static List<String> shownWhenLoaded(final Activity activity) throws Exception {
        Ui.waitUntil("the record", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The detail screens show `layout_info` only once the record has arrived, so every
                // text returned afterwards belongs to it.
                return activity.findViewById(R.id.layout_info).getVisibility() == View.VISIBLE;
            }
        });
        return Ui.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void registrationRecordAfterTheCaptcha() throws Exception {
        MotorVehicleInfoActivity form = Robolectric.buildActivity(MotorVehicleInfoActivity.class).setup().get();
        type(form, R.id.et_add_vehicle_num, "a12345");
        type(form, R.id.et_add_vehicle_engine_num, "123456");
        type(form, R.id.et_identify_code, "wrong");
        tap(form, R.id.btn_next);
        // A wrong code is refused with a toast on the form itself.
        assertEquals("验证码输入有误", ShadowToast.getTextOfLatestToast());

        // The generator's code is typed in upper case and still passes, so the check accepts this
        // case form.
        type(form, R.id.et_identify_code, RadomCodeUtil.getInstance().getCode().toUpperCase());
        tap(form, R.id.btn_next);
        // The detail screen is taken only after the form has started it, and its texts are read
        // once its record has loaded.
        List<String> shown = shownWhenLoaded(next(MotorVehicleInfoDetailActivity.class));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("小型汽车", "A12345", "张三", "正常", "2027-06-30")));
    }

    @Test
    public void annualInspectionOfASmallCar() throws Exception {
        VehicleCarefulInquryActivity form = Robolectric.buildActivity(VehicleCarefulInquryActivity.class).setup().get();
        type(form, R.id.et_add_vehicle_num, "A12345");
        type(form, R.id.et_add_vehicle_engine_num, "234567");
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        // Running the main looper's pending tasks delivers the spinner's selection callback before
        // the query button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // The inspection form reuses this button id for its query.
        tap(form, R.id.btn_driver_license_add);
        List<String> shown = shownWhenLoaded(next(VehicleCarefulInqueryDdetailActivity.class));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("2027-06-30前", "张三", "210102199001011234", "小型轿车")));
    }
}
