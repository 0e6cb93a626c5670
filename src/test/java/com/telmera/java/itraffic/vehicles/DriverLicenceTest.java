/*
 * Walks driving-licence screens against the server rule, with the captcha read back from the app's
 * own code generator instead of from the image. The helpers fill in the licence form, open the
 * record screen and wait for it to load, and prepare the old licence page from a static cached
 * licence. Bindings are read from the server state for user key "1", so the tests can check what
 * binding stored and that unbinding removed it. The tests that bind log in as the citizen first.
 */
package com.telmera.java.itraffic.vehicles;

import static com.telmera.java.itraffic.Ui.next;
import static com.telmera.java.itraffic.Ui.tap;
import static com.telmera.java.itraffic.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.DriverLicense;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.utils.RadomCodeUtil;
import com.telmera.java.itraffic.views.mvp.activity.AddDriverLicenseActivity;
import com.telmera.java.itraffic.views.mvp.activity.DriverLicenseDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.DriverLicenseInfoActicity;
import com.telmera.java.itraffic.views.mvp.activity.DriverLicenseInfoDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.SaveDriverLicenseActivity;
import com.telmera.java.itraffic.views.mvp.activity.electrodriverlicense.ElectorDriverLicenseActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Driving licences of the seeded citizen 张三: J28a looking one up (number, archive number, local
 * captcha) on the 6-in-1 platform, J28b the old licence page, which syncs the licence handed over to
 * it to the account and unbinds it, J28c binding one after its record is shown and J28d seeing the
 * bound licence from the stored profile and unbinding it.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverLicenceTest {
    /**
     * Each test gets a fresh server, so a test starts with only the state it is seeded with plus
     * any bindings it makes itself.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Returns the bindings of user "1" as a JSON object.
     */
    private JsonObject bindings() throws Exception {
        JsonObject all = server.state().getAsJsonObject("vehicles").getAsJsonObject("bindings");
        // When the user has no bindings at all, an empty object is returned, so
        // `has("driverLicense")` answers false instead of failing.
        return all.has("1") ? all.getAsJsonObject("1") : new JsonObject();
    }

    /** the licence page as the licence form opens it: the licence handed over, how it was entered */
    private static DriverLicenseDetailActivity licencePage(String enterType) {
        // The page takes its licence from this static cache rather than from the intent, so the
        // cache is filled before the activity is built and its `setup()` runs.
        DriverLicenseDetailActivity.setCacheStaticdriverLicense(new DriverLicense("210102199001011234", "370100123456", "张三", true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverLicenseDetailActivity.class);
        // The enter type decides which variant of the page appears: the query variant offers a
        // sync, the save variant offers a delete.
        intent.putExtra("KEY_ENTER_TYPE", enterType);
        return Robolectric.buildActivity(DriverLicenseDetailActivity.class, intent).setup().get();
    }

    /** the licence form filled in as the user does, the code typed from the captcha image */
    private static void fillIn(Activity form) {
        type(form, R.id.et_driver_license_number, "210102199001011234");
        type(form, R.id.et_driver_archives_number, "370100123456");
        type(form, R.id.et_driver_license_name, "张三");
        // The expected code is read from the `RadomCodeUtil` singleton, which the form just used
        // to draw its captcha, so the typed value matches the image.
        type(form, R.id.et_identify_code, RadomCodeUtil.getInstance().getCode());
        tap(form, R.id.btn_driver_license_add);
    }

    /** the record screen that the form opened, once its record is shown */
    private static DriverLicenseInfoActicity record() throws Exception {
        // `next` takes the record screen that the form started.
        final DriverLicenseInfoActicity record = next(DriverLicenseInfoActicity.class);
        Ui.waitUntil("the licence record", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // `layout_info` becomes visible only once the record has arrived, so the texts
                // read afterwards hold the record.
                return record.findViewById(R.id.layout_info).getVisibility() == View.VISIBLE;
            }
        });
        return record;
    }

    @Test
    public void lookUpALicence() throws Exception {
        // This lookup runs without a login, from the add form.
        fillIn(Robolectric.buildActivity(AddDriverLicenseActivity.class).setup().get());
        DriverLicenseInfoActicity record = record();
        List<String> shown = Ui.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张三", "210102199001011234", "370100123456", "C1", "正常", "3", "2026-05-20")));
        // On the lookup path the bind button's container is hidden, so nothing here can be bound.
        assertEquals(View.GONE, record.findViewById(R.id.relay_btn_bd).getVisibility());
    }

    @Test
    public void bindALicenceSeeItFromTheProfileAndUnbindIt() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        // After login the save form leads to a record screen that offers binding.
        fillIn(Robolectric.buildActivity(SaveDriverLicenseActivity.class).setup().get());
        tap(record(), R.id.btn_driver_license_bd);
        Ui.waitForToast("绑定成功");
        // The stored binding carries the archive number under `dabh`.
        assertEquals("370100123456", bindings().getAsJsonObject("driverLicense").get("dabh").getAsString());
        // Binding must also start the electronic-licence screen; that intent is checked here and
        // then used to build the screen.
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ElectorDriverLicenseActivity.class.getName(), card.getComponent().getClassName());
        // the electronic licence, from what the binding stored: the holder's sex from its code
        ElectorDriverLicenseActivity elector = Robolectric.buildActivity(ElectorDriverLicenseActivity.class, card).setup().get();
        assertEquals("男", ((TextView) elector.findViewById(R.id.tv_driver_sex)).getText().toString());

        // The profile page opens with no extras, so everything it shows comes from the binding
        // stored above, including the second date.
        DriverLicenseInfoDetailActivity mine = Robolectric.buildActivity(DriverLicenseInfoDetailActivity.class).setup().get();
        List<String> profile = Ui.texts(mine.getWindow().getDecorView());
        assertTrue(profile.toString(), profile.containsAll(Arrays.asList("张三", "210102199001011234", "370100123456", "C1", "正常", "3", "2026-05-20", "2011-05-20")));
        // From this page the delete button unbinds at once, with no confirmation dialog.
        tap(mine, R.id.btn_driver_license_detail_delete_current_license);
        Ui.waitForToast("删除成功");
        // The page finishes once the deletion succeeds, and the binding is gone from the server.
        assertTrue(mine.isFinishing());
        assertFalse(bindings().has("driverLicense"));
    }

    @Test
    public void syncTheOldLicencePageToTheAccountAndUnbindIt() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        DriverLicenseDetailActivity queried = licencePage("KEY_ENTER_TYPE_FROM_DRIVELICENSE_QUERY");
        List<String> shown = Ui.texts(queried.getWindow().getDecorView());
        // Opened from a query, the page shows the licence together with the sync prompt.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张三", "210102199001011234", "370100123456", "驾驶证已同步到您的账号")));
        // The query variant hides the delete button, so the sync is the only action offered.
        assertEquals(View.GONE, queried.findViewById(R.id.btn_driver_license_detail_delete_current_license).getVisibility());

        tap(queried, R.id.layout_sync);
        Ui.waitForToast("驾驶证同步成功");
        assertEquals("370100123456", bindings().getAsJsonObject("driverLicense").get("dabh").getAsString());
        // A sync stores the binding with `remindFlag` "1".
        assertEquals("1", bindings().getAsJsonObject("driverLicense").get("remindFlag").getAsString());
        // After syncing, the page starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(queried).getNextStartedActivity().getComponent().getClassName());

        final DriverLicenseDetailActivity saved = licencePage("KEY_ENTER_TYPE_FROM_DRIVELICENSE_SAVE");
        // In the save variant delete opens a confirmation dialog, and only its positive button
        // performs the unbinding.
        tap(saved, R.id.btn_driver_license_detail_delete_current_license);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitForToast("删除成功");
        assertTrue(saved.isFinishing());
        assertFalse(bindings().has("driverLicense"));
    }
}
