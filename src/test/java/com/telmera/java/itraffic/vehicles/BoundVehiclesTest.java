/*
 * Drives the vehicle screens under Robolectric and checks the bindings kept in the stub server's
 * state: adding a vehicle through the add screen and the brand picker, then viewing, editing and
 * deleting a bound one. bindings(userId) reads one user's binding object from the state and
 * bound() that of user 1, and the waits poll these or the list's rows until the app's requests
 * have landed. Results between screens are passed back by hand, because a built activity does not
 * receive another activity's result by itself.
 */
package com.telmera.java.itraffic.vehicles;

import static com.telmera.java.itraffic.Ui.next;
import static com.telmera.java.itraffic.Ui.tap;
import static com.telmera.java.itraffic.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.views.adapters.MyVehicleListAdapter;
import com.telmera.java.itraffic.views.mvp.activity.AddVehicleActivity;
import com.telmera.java.itraffic.views.mvp.activity.MyVehicleDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.MyVehicleListActivity;
import com.telmera.java.itraffic.views.mvp.activity.QueryResultParentActivity;
import com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectCarTypeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * binding a vehicle to the account (checked against the registry, a wrong engine number is
 * refused) and the bound vehicles: the list, a vehicle's violations page, its details and
 * deleting it. The seeded citizen 张三 has 鲁A12345 bound.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundVehiclesTest {
    /**
     * A new stub server for each test, so every test starts from the seeded bindings.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The list rows come from a server request; polls until the list view's texts include the
     * plate.
     */
    private static void waitForRow(final MyVehicleListActivity list, final String plate) throws Exception {
        Ui.waitUntil("the row " + plate, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Ui.texts(list.findViewById(R.id.vehiclelist)).contains(plate);
            }
        });
    }

    private JsonObject bindings(String userId) throws Exception {
        // Returns null while the server has no binding object for this user; bindALargeVehicle
        // waits on that to know the list asked for it.
        return server.state().getAsJsonObject("vehicles").getAsJsonObject("bindings").getAsJsonObject(userId);
    }

    private JsonArray bound() throws Exception {
        // User 1's bound vehicles, the list seeAVehicleAndDeleteIt waits to see emptied.
        return bindings("1").getAsJsonArray("vehicles");
    }

    /** the officer (user 2) has no vehicle bound yet: the first one */
    @Test
    public void bindALargeVehicle() throws Exception {
        Accounts.logIn(Accounts.POLICE);
        ActivityController<MyVehicleListActivity> listScreen = Robolectric.buildActivity(MyVehicleListActivity.class).setup();
        // Opening the list makes the server create user 2's binding object; waiting and Ui.settle
        // keep the add tap from racing that request.
        Ui.waitUntil("the bound vehicles asked for", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return bindings("2") != null;
            }
        });
        Ui.settle();
        tap(listScreen.get(), R.id.tv_add_vehicle);

        AddVehicleActivity add = next(AddVehicleActivity.class);
        // The number-type picker opens first; the large type chosen next is stored as hpzl "01".
        tap(add, R.id.tv_add_vehicle_num_type);
        tap(add, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large);
        // The plate is typed in lower case and stored as B67890 with province 鲁 separately.
        type(add, R.id.et_add_vehicle_num, "b67890");
        // After the plate is typed, the city field shows 青岛 before anything is queried.
        assertEquals("青岛", ((TextView) add.findViewById(R.id.tv_add_vehicle_city)).getText().toString());
        tap(add, R.id.tv_add_vehicle_type);
        // peek keeps the request queued, so next() can still take the brand screen while its
        // intent stays at hand for receiveResult.
        Intent request = shadowOf(add).peekNextStartedActivityForResult().intent;
        SelectCarTypeActivity brands = next(SelectCarTypeActivity.class);
        Ui.tapItem((ListView) brands.findViewById(R.id.list_view), "豪沃");
        // The brand screen's result code and intent are handed back to the add screen explicitly;
        // 豪沃 is stored as vehicleBrand "6".
        shadowOf(add).receiveResult(request, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());

        type(add, R.id.et_add_vehicle_engine_num, "000000");
        tap(add, R.id.btn_add_vehicle_query);
        // A wrong engine number is refused with a toast, and the server binds nothing.
        Ui.waitForToast("发动机号错误");
        assertEquals(0, bindings("2").getAsJsonArray("vehicles").size());

        type(add, R.id.et_add_vehicle_engine_num, "987654");
        tap(add, R.id.btn_add_vehicle_query);
        Ui.waitForToast("车辆同步成功");
        // A successful sync finishes the add screen.
        assertTrue(add.isFinishing());
        JsonObject added = bindings("2").getAsJsonArray("vehicles").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("鲁", "B67890", "01", "987654", "6"), Arrays.asList(added.get("fzjg").getAsString(),
                added.get("hphm").getAsString(), added.get("hpzl").getAsString(), added.get("fdjh").getAsString(), added.get("vehicleBrand").getAsString()));

        // Pausing and resuming makes the list reload; idling lets the reload finish before the
        // rows are read.
        listScreen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = Ui.texts(listScreen.get().findViewById(R.id.vehiclelist));
        // The officer had nothing bound, so the new vehicle is the only row.
        assertEquals(Arrays.asList("鲁B67890"), rows);
    }

    @Test
    public void seeAVehicleAndDeleteIt() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        MyVehicleListActivity list = Robolectric.buildActivity(MyVehicleListActivity.class).setup().get();
        waitForRow(list, "鲁A12345");
        // 编辑 shows over a list and switches to the edit mode, 完成
        TextView edit = (TextView) list.findViewById(R.id.title_right_btn);
        // The 编辑 button shows once the list has a vehicle.
        assertEquals(View.VISIBLE, edit.getVisibility());
        tap(list, R.id.title_right_btn);
        assertEquals("完成", edit.getText().toString());
        // Even with the delete buttons shown, tapping the row opens the violations screen.
        assertTrue(((MyVehicleListAdapter) ((ListView) list.findViewById(R.id.vehiclelist)).getAdapter()).isShowDeleteBtn());
        Ui.tapItem((ListView) list.findViewById(R.id.vehiclelist), "鲁A12345");

        QueryResultParentActivity violations = next(QueryResultParentActivity.class);
        assertEquals("鲁A12345", ((TextView) violations.findViewById(R.id.title_text)).getText().toString());
        tap(violations, R.id.title_right_btn);

        MyVehicleDetailActivity detail = next(MyVehicleDetailActivity.class);
        List<String> shown = Ui.texts(detail.getWindow().getDecorView());
        // The details screen shows the registry data of the vehicle, including its type, city and
        // brand names.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("小型汽车", "鲁A12345", "济南", "234567", "大众", "2027-06-30", "家用车")));

        tap(detail, R.id.btn_del_vehicle);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button, pressed on the line above, sends the unbind; waits until
        // user 1's list on the server is empty.
        Ui.waitUntil("the vehicle to be unbound", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return bound().size() == 0;
            }
        });
        assertTrue(list.isFinishing());
        // Deleting finishes the list screen and starts a new list from the details screen.
        assertEquals(MyVehicleListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
