package com.telmera.java.itraffic.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.features.questionfeedback.activity.QuestionFeedbackActivity;
import com.telmera.java.itraffic.views.mvp.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: settings show the version; about opens its page, feedback the feedback screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void settingsOpenAboutAndFeedback() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        View screen = setting.getWindow().getDecorView();
        assertTrue(Ui.texts(screen).containsAll(java.util.Arrays.asList("设置", "当前版本v1.2.3", "退出登录")));

        Ui.find(screen, "关于我们").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent about = shadowOf(setting).getNextStartedActivity();
        assertEquals(MyWebviewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", about.getStringExtra("title"));
        assertEquals("http://app-server.example:8080/ice-app/common/abountUs.do?appVersion=1.2.3", about.getStringExtra("url"));
        MyWebviewActivity page = Robolectric.buildActivity(MyWebviewActivity.class, about).setup().get();
        assertTrue(Ui.texts(page.getWindow().getDecorView()).contains("关于我们"));

        Ui.find(screen, "意见反馈").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QuestionFeedbackActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
