/*
 * Drives the settings screen under Robolectric against the stub server, picking up each screen a
 * tap starts with Ui.next or from the application's started-activity queue. The first test reaches
 * settings from the mine tab of the logged-in citizen. It checks the labels and version line, then
 * follows the about and feedback rows. The second test builds settings with no one logged in and
 * checks that feedback opens with an empty phone field.
 */
package com.telmera.java.itraffic.mine;

import android.view.View;
import android.widget.TextView;

import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.features.questionfeedback.activity.QuestionFeedbackActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** settings show the version; about opens its page, feedback the feedback screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule object.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void settingsOpenAboutAndFeedback() throws Exception {
        // The citizen's main screen comes from MineTabTest.openMineTab, and its settings row is
        // tapped from there.
        MainActivity main = MineTabTest.openMineTab(Accounts.CITIZEN);
        Ui.tap(main, R.id.profile_txt_setting);
        SettingActivity setting = Ui.next(SettingActivity.class);
        View screen = setting.getWindow().getDecorView();
        // The version text expects the app version 1.2.3. The same number must appear in the about
        // page's URL and in the page body below.
        assertTrue(Ui.texts(screen).containsAll(java.util.Arrays.asList("设置", "当前版本v1.2.3", "关于我们", "意见反馈", "退出登录")));

        Ui.tap(setting, R.id.tv_setting_about);
        MyWebviewActivity about = Ui.next(MyWebviewActivity.class);
        // The about URL carries the version as its appVersion query parameter.
        assertEquals("http://app-server.example:8080/ice-app/common/abountUs.do?appVersion=1.2.3", about.getIntent().getStringExtra("url"));
        assertTrue(Ui.page(about).contains("<p>当前版本：1.2.3</p>"));
        assertTrue(Ui.texts(about.getWindow().getDecorView()).contains("关于我们"));

        // The tap goes back to the settings activity, which is still built. The feedback start is
        // only read from the application's queue, not built into an activity.
        Ui.tap(setting, R.id.tv_setting_feedback);
        assertEquals(QuestionFeedbackActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** 意见反馈 opens for a user who is not logged in, with no phone to show */
    @Test
    public void feedbackOpensLoggedOut() throws Exception {
        // setup() takes the settings screen through create, start and resume. No account is logged
        // in first, so the feedback screen has no phone to show and its field stays empty.
        Ui.tap(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.tv_setting_feedback);
        assertEquals("", ((TextView) Ui.next(QuestionFeedbackActivity.class).findViewById(R.id.tv_phone)).getText().toString());
    }
}
