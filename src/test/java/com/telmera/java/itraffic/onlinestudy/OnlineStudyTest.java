/*
 * Tests the new online-study flow under Robolectric against the stub server, with the video
 * player's media engine replaced by Media, which only tracks whether it is playing. startToLearn
 * and learnInfo log in and walk the notice to the study record screen. row, play, presenceCheck
 * and slide then drive the list, the player and the slide captcha that pauses playback.
 * watchFirstVideo chains them up to the quiz intent, and the tests check screens, preferences and
 * the server's study records.
 */
package com.telmera.java.itraffic.onlinestudy;

import static com.telmera.java.itraffic.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.luozm.captcha.Captcha;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.onlinestudy.activitys.LearnAnswerActivity;
import com.telmera.java.itraffic.features.onlinestudy.activitys.LearnInfoActivity;
import com.telmera.java.itraffic.features.onlinestudy.activitys.LearnVideoActivity;
import com.telmera.java.itraffic.features.onlinestudy.activitys.StartToLearnActivity;
import com.telmera.java.itraffic.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

/**
 * Online study, new flow (grid 在线学习): the notice and the points check, the study record
 * and its videos, watching a video through its presence check (slide captcha), the quiz
 * and the study it records. The seeded citizen 张三 has 3 points on his licence; the officer has
 * no licence.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineStudyTest {
    /**
     * A new rule object per test, since JUnit builds a fresh test instance for each method.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The application whose shadow queues every started activity. play, learnInfo and
     * watchFirstVideo pop intents from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** the device's media engine: it plays once prepared, and as it is told to (nothing decodes video here) */
    static class Media extends JZMediaInterface {
        volatile boolean playing;

        @Override public void start() { playing = true; }
        @Override public void prepare() { playing = true; }
        @Override public void pause() { playing = false; }
        @Override public boolean isPlaying() { return playing; }
        @Override public void seekTo(long time) { }
        @Override public void release() { playing = false; }
        @Override public long getCurrentPosition() { return 0; }
        @Override public long getDuration() { return 0; }
        @Override public void setSurface(android.view.Surface surface) { }
        @Override public void setVolume(float left, float right) { }
    }

    private final Media media = new Media();

    @Before
    public void device() {
        // Installed before each test, so any player the test builds uses this test's Media.
        JZVideoPlayer.setMediaInterface(media);
    }

    /** the notice screen opened from the grid, its 开始学习 tapped */
    private StartToLearnActivity startToLearn(String phone) throws Exception {
        Accounts.logIn(phone);
        // Each call pops one started intent; emptying the queue leaves only starts caused by the
        // test's taps.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the log-in opened
        }
        StartToLearnActivity start = Robolectric.buildActivity(StartToLearnActivity.class).setup().get();
        // The notice page is loaded into the screen's web view before the button is tapped.
        assertEquals("http://learning.example:8080/app/onlineStudyNotice.html", shadowOf(start.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
        tap(start, R.id.start_to_learn_button);
        return start;
    }

    /** the study record screen that the notice opened, once its videos are shown */
    private ActivityController<LearnInfoActivity> learnInfo() throws Exception {
        startToLearn(Accounts.CITIZEN);
        // The record screen starts only after the server has answered the notice's check, so the
        // queue is polled.
        Ui.waitUntil("the study record screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LearnInfoActivity.class.getName(), next.getComponent().getClassName());
        // The controller is returned rather than the activity, so a test can pause and resume the
        // screen later.
        ActivityController<LearnInfoActivity> info = Robolectric.buildActivity(LearnInfoActivity.class, next).setup();
        // More than two items means the record row and at least two video rows are bound.
        Ui.waitUntil("the videos", () -> rows(info.get()).getAdapter().getItemCount() > 2);
        return info;
    }

    private static RecyclerView rows(LearnInfoActivity info) {
        return list(info.getWindow().getDecorView()).getRecyclerView();
    }

    /**
     * A depth-first search returning the first EasyRecyclerView under view, or null if there is
     * none. The loop condition keeps non-group views from being cast.
     */
    private static EasyRecyclerView list(View view) {
        if (view instanceof EasyRecyclerView) {
            return (EasyRecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EasyRecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** the screen a tap on the video's play icon opens */
    /** the list's row at position (0 the record, then the videos), scrolled into view */
    private static View row(LearnInfoActivity info, int position) {
        // Scrolling and then idling the main looper lets the row be laid out. Otherwise
        // findViewHolderForAdapterPosition can return null for an off-screen position.
        rows(info).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows(info).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * video is the list position: 1 is the first video. The started intent is popped and returned
     * without building the screen.
     */
    private static Intent play(LearnInfoActivity info, int video) {
        row(info, video).findViewById(R.id.iv_play).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** the presence check as its timer brings it up */
    private static Captcha presenceCheck(LearnVideoActivity video) throws Exception {
        // The timer task is taken by reflection and run directly, so no real waiting is needed.
        // The 100 ms of looper time lets the dialog it posts show.
        Field task = LearnVideoActivity.class.getDeclaredField("popupTask");
        task.setAccessible(true);
        ((TimerTask) task.get(video)).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.captCha);
    }

    /** drags the captcha's block by dx and lets go */
    private static void slide(Captcha captcha, float dx) {
        // Presses at x=1, moves half of dx after 300 ms, and lets go at 1+dx after 600 ms, a third
        // of the way down. With dx=0 the block is released where it was pressed.
        long now = SystemClock.uptimeMillis();
        float y = captcha.getHeight() / 3f;
        captcha.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_MOVE, 1 + dx / 2, y, 0));
        captcha.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, 1 + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The horizontal offset of the captcha's first inner view. Sliding by this distance passes the
     * check.
     */
    private static float gap(Captcha captcha) {
        return ((ViewGroup) captcha.getChildAt(0)).getChildAt(0).getTranslationX();
    }

    /** watches the first video to its end, the presence check passed after a wrong slide; returns the quiz it leads to */
    private Intent watchFirstVideo(LearnInfoActivity info) throws Exception {
        // Position 1 is the first video, whose data source must be video 1.
        Intent intent = play(info, 1);
        assertEquals(LearnVideoActivity.class.getName(), intent.getComponent().getClassName());
        LearnVideoActivity video = Robolectric.buildActivity(LearnVideoActivity.class, intent).setup().get();
        assertEquals("http://learning.example:8080/study/video/1.mp4", JZMediaManager.getCurrentDataSource());
        // the screen's surface comes up: the player prepares its media, which starts
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        Ui.waitUntil("the video to play", () -> media.playing);

        // The presence check pauses playback as soon as it shows.
        Captcha captcha = presenceCheck(video);
        assertFalse(media.playing);
        // A slide of 0 fails: the dialog stays up and the video stays paused.
        slide(captcha, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(media.playing);
        // Sliding by the gap passes the check, which closes the dialog and resumes playback.
        slide(captcha, gap(captcha));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(media.playing);

        // Ending the video marks it finished in isFinish1 and shows the completion dialog.
        JZVideoPlayerManager.getCurrentJzvd().onAutoCompletion();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(done.getWindow().getDecorView()).contains("恭喜您，本视频观看完成，您需要答题完成本次学习。"));
        assertEquals(1, PreferencesUtils.getInt(app, "isFinish1", 0));
        // Confirming closes the video screen and starts the quiz, whose intent is returned.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aDriverWithPointsMayStudyADriverWithoutIsTurnedAway() throws Exception {
        // The officer has no licence points, so the notice ends in a no-points alert, and
        // confirming it closes the screen.
        StartToLearnActivity officer = startToLearn(Accounts.POLICE);
        // the loading dialog comes first
        Ui.waitUntil("the no-points notice", () -> ShadowDialog.getLatestDialog() != null
                && Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您当前没有记分，无需进行在线学习"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(officer.isFinishing());

        StartToLearnActivity citizen = startToLearn(Accounts.CITIZEN);
        // The citizen's 3 points let the notice close and open the record screen instead.
        Ui.waitUntil("the study record screen", () -> citizen.isFinishing());
        assertEquals(LearnInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myRecordShowsProgressAndVideos() throws Exception {
        LearnInfoActivity info = learnInfo().get();
        // The record row masks the middle of the ID number and starts at 0 of 60 minutes, that is
        // 0%.
        assertEquals(Arrays.asList("张三", "210102********1234", "0分钟", "60分钟", "0%", "开始学习"), Ui.texts(row(info, 0)));
        assertEquals(Arrays.asList("道路交通安全法律法规", "视频类型：1", "视频时长：30分钟"), Ui.texts(row(info, 1)));
        assertEquals(Arrays.asList("安全文明驾驶常识", "视频类型：2", "视频时长：30分钟"), Ui.texts(row(info, 2)));
    }

    @Test
    public void aVideoPausesForThePresenceCheckAndLeadsToTheQuiz() throws Exception {
        Intent quiz = watchFirstVideo(learnInfo().get());
        assertEquals(LearnAnswerActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("道路交通安全法律法规", ((com.telmera.java.itraffic.features.bean.respond.OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean)
                quiz.getSerializableExtra("Video")).getVideoName());
    }

    @Test
    public void aMissedPresenceCheckEndsTheVideo() throws Exception {
        // Position 2 is the second video, whose screen is built without starting playback.
        LearnVideoActivity video = Robolectric.buildActivity(LearnVideoActivity.class, play(learnInfo().get(), 2)).setup().get();
        // A value seeded under the key "2", so that resetting it to 0 can be seen.
        PreferencesUtils.putLong(app, "2", 1234L);
        Captcha captcha = presenceCheck(video);
        slide(captcha, 0);
        // After a failed slide, 61 seconds pass with no correct one. The check times out, closes
        // its dialog, ends the video and stores 0 under "2".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(video.isFinishing());
        assertEquals(0, PreferencesUtils.getLong(app, "2", -1));
    }

    @Test
    public void allRightAnswersRecordTheStudyAWrongOneDoesNot() throws Exception {
        ActivityController<LearnInfoActivity> info = learnInfo();
        Intent quiz = watchFirstVideo(info.get());
        LearnAnswerActivity answer = Robolectric.buildActivity(LearnAnswerActivity.class, quiz).setup().get();
        // Eight texts are two questions, each with its three options.
        Ui.waitUntil("the questions", () -> Ui.texts(answer.findViewById(R.id.question_layout)).size() == 8);
        assertEquals(Arrays.asList("1、驾驶机动车在道路上违反道路交通安全法的行为，属于什么行为？", "A、违章行为", "B、违法行为", "C、过失行为",
                "2、一个记分周期内累积记分达到多少分的，应当参加满分学习？", "A、6分", "B、9分", "C、12分"),
                Ui.texts(answer.findViewById(R.id.question_layout)));

        // Question 2 is answered wrongly, so the submit is refused with a toast and the server
        // records nothing.
        choose(answer, "B、违法行为");
        choose(answer, "B、9分");
        tap(answer, R.id.submit_button);
        assertEquals("第2题回答错误，请重新作答", ShadowToast.getTextOfLatestToast());
        assertEquals(0, record().getAsJsonObject("videos").size());

        choose(answer, "C、12分");
        tap(answer, R.id.submit_button);
        // Both answers right: the server stores the study and the quiz screen closes.
        Ui.waitForToast("答题正确，本次学习已记录");
        assertTrue(answer.isFinishing());
        // Video 1 is recorded with 30 minutes, and its isFinish1 flag is cleared to 0.
        assertEquals(30, record().getAsJsonObject("videos").get("1").getAsInt());
        assertEquals(0, PreferencesUtils.getInt(app, "isFinish1", 0));

        // Pausing and resuming makes the record screen show the new progress: 30 of 60 minutes is
        // 50%.
        info.pause().resume();
        Ui.waitUntil("the new progress", () -> Ui.texts(row(info.get(), 0)).containsAll(Arrays.asList("30分钟", "50%")));
    }

    /**
     * Options are found by their full text within the question layout.
     */
    private static void choose(LearnAnswerActivity answer, String option) {
        ((RadioButton) Ui.find(answer.findViewById(R.id.question_layout), option)).setChecked(true);
    }

    private JsonObject record() throws Exception {
        JsonObject records = server.state().getAsJsonObject("study").getAsJsonObject("records");
        // Gives an empty object when nothing is recorded yet, so the size checks read 0.
        return records.has("1") ? records.getAsJsonObject("1") : new JsonObject();
    }
}
