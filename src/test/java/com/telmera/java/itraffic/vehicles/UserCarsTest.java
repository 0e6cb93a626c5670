/*
 * Exercises the car list of the logged-in citizen against the server rule: listing the seeded car,
 * opening its e-licence, deleting it, and adding a car after its record is shown. `carList` builds
 * the list screen and waits for a given plate, so it is used both before changes and after an add.
 * Stored cars are read back from the server's `usercars` array to check what a bind or delete
 * changed.
 */
package com.telmera.java.itraffic.vehicles;

import static com.telmera.java.itraffic.Ui.next;
import static com.telmera.java.itraffic.Ui.tap;
import static com.telmera.java.itraffic.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.views.mvp.activity.MyCarInfoDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.AddVehicleActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.MyCarlistActicity;
import com.telmera.java.itraffic.views.mvp.activity.electrodriverlicense.ElectorCarLicenseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The user service's car list, keyed by the owner's ID number: adding a car after its 6-in-1
 * record is shown, J27a the list, a car's e-licence and deleting a car. The seeded citizen 张三
 * has 鲁B67890 in it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCarsTest {
    /**
     * A fresh server for each test, so the seeded car is the only entry when a test starts.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    private static MyCarlistActicity carList(final String plate) throws Exception {
        // Builds a new list screen each time instead of reusing one, so it reloads the cars from
        // the server.
        final MyCarlistActicity list = Robolectric.buildActivity(MyCarlistActicity.class).setup().get();
        Ui.waitUntil("the car " + plate, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The cars arrive asynchronously; the wait ends once the plate appears among the
                // list's texts.
                return Ui.texts(list.findViewById(R.id.mylist)).contains(plate);
            }
        });
        return list;
    }

    private JsonArray usercars() throws Exception {
        return server.state().getAsJsonObject("vehicles").getAsJsonArray("usercars");
    }

    @Test
    public void addACarFromItsRecord() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        MyCarlistActicity list = carList("鲁B67890");
        tap(list, R.id.title_right_btn);

        AddVehicleActivity add = next(AddVehicleActivity.class);
        // The plate and engine number are typed in lower case; both the record screen and the
        // stored entry show them in upper case.
        type(add, R.id.et_add_vehicle_num, "a12345");
        type(add, R.id.et_add_vehicle_engine_num, "ea8881234567");
        tap(add, R.id.btn_add_vehicle_query);
        final Intent[] started = new Intent[1];
        // The record screen only starts after the query answers, so the test polls for it.
        Ui.waitUntil("the record", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // `peekNextStartedActivity` leaves the intent in the queue, so `next` below can
                // still take it.
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return started[0] != null;
            }
        });
        MyCarInfoDetailActivity record = next(MyCarInfoDetailActivity.class);
        List<String> shown = Ui.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("小型汽车", "A12345", "张三", "2027-06-30", "正常")));

        // The record screen reuses this button id for binding the car.
        tap(record, R.id.btn_add_vehicle_query);
        Ui.waitForToast("绑定成功");
        // The new car is appended after the seeded one at index 0. `userName` holds the owner's ID
        // number and the plate is stored without its region prefix.
        JsonObject added = usercars().get(1).getAsJsonObject();
        assertEquals(Arrays.asList("210102199001011234", "A12345", "02", "EA8881234567"), Arrays.asList(added.get("userName").getAsString(),
                added.get("carNum").getAsString(), added.get("carType").getAsString(), added.get("carEnginenum").getAsString()));
        // After binding, the add form finishes and the list screen is started again.
        assertTrue(add.isFinishing());
        Ui.next(MyCarlistActicity.class);
        // The list shows stored plates with the 鲁 prefix, so A12345 is waited for as 鲁A12345.
        carList("鲁A12345");
    }

    @Test
    public void openACarsLicenceAndDeleteTheCar() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        MyCarlistActicity list = carList("鲁B67890");
        // Each row also lists the car's type and engine number.
        assertTrue(Ui.texts(list.findViewById(R.id.mylist)).containsAll(Arrays.asList("大型汽车", "WP10987654")));
        ListView cars = (ListView) list.findViewById(R.id.mylist);
        // Outside edit mode, tapping a car opens its e-licence rather than deleting it.
        Ui.tapItem(cars, "鲁B67890");
        Intent licence = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ElectorCarLicenseActivity.class.getName(), licence.getComponent().getClassName());
        // The extras carry the plate without its prefix and, in `fdjh`, the last six characters of
        // the engine number: 987654 from WP10987654.
        assertEquals(Arrays.asList("B67890", "01", "987654"), Arrays.asList(licence.getStringExtra("carNum"),
                licence.getStringExtra("carType"), licence.getStringExtra("fdjh")));

        tap(list, R.id.bianji);
        // The edit button's label turns to 完成, which shows the list is now in edit mode.
        assertEquals("完成", ((TextView) list.findViewById(R.id.bianji)).getText().toString());
        Ui.tapItem(cars, "鲁B67890");
        // In edit mode a tap opens a dialog, and its left button confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_left).performClick();
        Ui.waitForToast("请先绑定车辆");
        // The seeded car was the only one, so the toast for an empty list appears and the server
        // holds no cars.
        assertEquals(0, usercars().size());
    }
}
