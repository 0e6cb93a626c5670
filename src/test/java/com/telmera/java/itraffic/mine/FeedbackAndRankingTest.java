/*
 * Covers two entries of the home grid against the stub server: sending problem feedback and
 * viewing the red-light exposure ranking. The feedback test prepares phone permission and a device
 * id, logs in, and opens the feedback form from the grid. It checks the prefilled fields, then
 * submits twice: first with the description empty, which stores nothing, and then with text, which
 * stores one feedback record whose fields it checks. The ranking test needs no login; it waits for
 * the list rows and compares each row's texts.
 */
package com.telmera.java.itraffic.mine;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.questionfeedback.activity.QuestionFeedbackActivity;
import com.telmera.java.itraffic.features.ranking.activity.DefaulRankingtActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAndRankingTest {

    /**
     * The server state is read after each submit to see whether a feedback record was stored.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /** home grid 问题反馈: a problem type from the server's list, a description, submitted; once first with the description empty */
    @Test
    public void sendsProblemFeedback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the phone-state permission and sets a device id on the shadow telephony manager,
        // so that code asking for it is given a value.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        MainActivity main = Ui.openMain();
        // The main screen is open before logging in, and the grid item is tapped afterwards, so
        // the feedback form opens for a logged-in user.
        Accounts.logIn(Accounts.CITIZEN);
        Ui.tapItem((AdapterView<?>) main.findViewById(R.id.grid_yewu), "问题反馈");
        QuestionFeedbackActivity activity = Ui.next(QuestionFeedbackActivity.class);
        final Spinner types = (Spinner) activity.findViewById(R.id.sp_problem_type);
        // The four problem types come from the server, so the test waits until the spinner's
        // adapter holds all of them.
        Ui.waitUntil("the problem types", () -> types.getAdapter().getCount() == 4);
        assertEquals("张三", ((EditText) activity.findViewById(R.id.et_name)).getText().toString());
        // The form shows the phone masked, while the stored record must carry the full number, as
        // checked at the end.
        assertEquals("138*****001", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        // Index 2 is the type whose name the stored record must carry, as checked below.
        types.setSelection(2);
        // Idling the main looper lets the spinner's posted selection callback run before the
        // submit.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.vSubmit).performClick();
        assertEquals("请填写具体情况描述", ShadowToast.getTextOfLatestToast());
        // An empty description stops the submit before any request, so the server state has no
        // feedback key yet.
        assertFalse(server.state().getAsJsonObject("mine").has("feedback"));

        ((EditText) activity.findViewById(R.id.et_description)).setText("首页的新闻列表打开以后一直显示空白");
        activity.findViewById(R.id.vSubmit).performClick();
        assertEquals("提交成功", shadowOf(Ui.waitForAnswerDialog()).getTitle().toString());
        // The first entry of the stored feedback array is the one just sent.
        JsonObject feedback = server.state().getAsJsonObject("mine").getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("意见建议", feedback.get("problemTypeName").getAsString());
        assertEquals("首页的新闻列表打开以后一直显示空白", feedback.get("remarks").getAsString());
        assertEquals("张三", feedback.get("reportName").getAsString());
        assertEquals("13800000001", feedback.get("reportTelephone").getAsString());
    }

    /** home grid 闯红灯曝光: the red-light exposure list shows the server's places, most violations first */
    @Test
    public void showsRedLightExposureRanking() throws Exception {
        MainActivity main = Ui.openMain();
        Ui.tapItem((AdapterView<?>) main.findViewById(R.id.grid_yewu), "闯红灯曝光");
        DefaulRankingtActivity activity = Ui.next(DefaulRankingtActivity.class);
        final RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.recycler_view)).getRecyclerView();
        // Each check idles the main looper for 20 ms so that delayed posts can run. The three rows
        // are complete only after that.
        Ui.waitUntil("the ranking", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() == 3;
        });
        assertTrue(Ui.texts(activity.getWindow().getDecorView()).contains("闯红灯曝光"));
        // The rows are ordered by count, from most to fewest: 132, then 86, then 57.
        assertEquals(Arrays.asList("北陵大街-崇山路口", "132"), Ui.texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("青年大街-文化路口", "86"), Ui.texts(list.getChildAt(1)));
        assertEquals(Arrays.asList("中山路-太原街口", "57"), Ui.texts(list.getChildAt(2)));
    }
}
