/*
 * Checks the my-info screen, reached from the 我的 tab, and edits two of its fields. The my-info
 * activity is built from the intent the tab started and kept in an ActivityController, so edit can
 * stop it while the modify screen is in front and resume it afterwards. Each edit saves one field
 * to the stub server. The test then checks the screen, the stored preference and the server's user
 * record.
 */
package com.telmera.java.itraffic.mine;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.userinfo.activity.ModifyUserInfoActivity;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.MyInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** my info shows the logged-in user's data masked; nickname and email are changed on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    /**
     * Edits go to this server, and its first user record is read back at the end.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void showsAndEditsMyInfo() throws Exception {
        MainActivity main = MineTabTest.openMineTab(Accounts.CITIZEN);
        Ui.tap(main, R.id.myinfo);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not launch started activities, so my info is built from the intent the
        // tap recorded.
        ActivityController<MyInfoActivity> controller = Robolectric.buildActivity(MyInfoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        final View screen = controller.get().getWindow().getDecorView();
        // The masked phone is among the last values filled in, so waiting for it means the data
        // has loaded.
        Ui.waitUntil("my info", () -> Ui.texts(screen).contains("138*****001"));
        assertTrue(Ui.texts(screen).containsAll(java.util.Arrays.asList("个人资料", "张三", "张*", "210102********1234")));

        edit(controller, "昵称", R.id.et_nickname, "小张");
        edit(controller, "邮箱", R.id.et_email, "zhang@example.com");

        // The screen refreshes on resume, so the new nickname shows only after both edits have
        // finished.
        Ui.waitUntil("the new values", () -> Ui.texts(screen).contains("小张"));
        assertTrue(Ui.texts(screen).contains("zhang@example.com"));
        // The new nickname is kept locally as well as on the server.
        assertEquals("小张", PreferencesUtils.getString(app, "nick_name"));
        JsonObject user = server.state().getAsJsonObject("accounts").getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("小张", user.get("nickname").getAsString());
        assertEquals("zhang@example.com", user.get("email").getAsString());
    }

    /** taps the row labelled label, types value on the modify screen it opens and saves */
    private static void edit(ActivityController<MyInfoActivity> myInfo, String label, int input, String value) throws Exception {
        ((View) Ui.find(myInfo.get().getWindow().getDecorView(), label).getParent()).performClick();
        // My info is stopped while the modify screen is in front, so the later restart and resume
        // follow its normal return path.
        myInfo.pause().stop();
        final ModifyUserInfoActivity modify = Ui.next(ModifyUserInfoActivity.class);
        Ui.type(modify, input, value);
        Ui.find(modify.getWindow().getDecorView(), "保存").performClick();
        // The modify screen finishes itself after the server accepts the change; the toast is
        // checked only after that.
        Ui.waitUntil("the change to be saved", modify::isFinishing);
        assertEquals("修改用户信息成功", ShadowToast.getTextOfLatestToast());
        myInfo.restart().resume();
    }
}
