/*
 * Drives the logged-in user's message screens against the stub server and checks what each screen
 * shows and what the server records. The first test uses the two-tab list: it loads the pushed
 * tab, opens its first message, then returns to the list and checks that the row now shows as
 * read, before it loads the notices tab. The second test uses the single list screen and its
 * detail screen, then logs in again to see the unread count drop. Rows are located through the
 * helpers rows and icon, and the read state on the server is checked through readstate.
 */
package com.telmera.java.itraffic.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.message.activity.NoticeDetailsActivity;
import com.telmera.java.itraffic.features.message.activity.NoticeListActivity;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.views.mvp.activity.MyMsgAllActivity;
import com.telmera.java.itraffic.views.mvp.activity.MyMsgDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * My messages: the logged-in user's messages, opened and marked read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Each test gets a fresh stub server; readstate reads its JSON state to see what the app's
     * requests changed.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The application is shared by both tests so they can read started intents and stored
     * preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void myMessagesInTwoTabsOpenAMessageAndTheListShowsItRead() throws Exception {
        // Logging in happens before the list activity is built, so its first load runs as this
        // user.
        Accounts.logIn(Accounts.CITIZEN);
        // the Mine tab's 我的消息 starts the list
        ActivityController<NoticeListActivity> controller = Robolectric.buildActivity(NoticeListActivity.class).setup();
        NoticeListActivity notices = controller.get();
        final ViewPager pager = (ViewPager) notices.findViewById(R.id.viewpager);
        assertEquals("推送消息", pager.getAdapter().getPageTitle(0));
        assertEquals("告知消息", pager.getAdapter().getPageTitle(1));
        // Page 0 is the pushed tab, which loads as soon as the activity is set up.
        final RecyclerView pushed = rows(pager, 0);
        // The footer text is added only after a load completes, so waiting for it means the rows
        // are in place.
        Ui.waitUntil("the pushed messages", () -> Ui.texts(pushed).contains("没有更多了"));
        // Ui.texts gives each row's title and then its time, followed by the footer. The expected
        // times come from time(), so they are formatted by the same TimeUtils call rather than
        // written out by hand.
        assertEquals(Arrays.asList("雪天行车安全", time(1764806400000L), "春节出行提示", time(1764633600000L), "没有更多了"), Ui.texts(pushed));
        assertEquals(R.drawable.icon_notice_unread, icon(pushed.getChildAt(0)));

        // Robolectric records the started intent instead of launching it, so the detail screen is
        // built from that intent by hand.
        pushed.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The list is paused and stopped so that the restart and resume later follow the path a
        // real return would take.
        controller.pause().stop();
        NoticeDetailsActivity detail = Robolectric.buildActivity(NoticeDetailsActivity.class, next).setup().get();
        assertTrue(Ui.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("雪天行车安全", "今日有降雪，路面湿滑，请减速慢行、保持车距。")));
        // The first pushed row is message 4; opening it must set its readstate to 1 on the server.
        Ui.waitUntil("message 4 marked read", () -> readstate(4) == 1);
        Ui.waitUntil("the user's info to be fetched anew", () -> PreferencesUtils.getBoolean(app, "if_need_update_user_info"));

        detail.finish();
        controller.restart().resume();
        // A child count of 3 means two rows plus the footer, which shows that the list has
        // reloaded; only after that is the first icon checked.
        Ui.waitUntil("the list to show message 4 read", () -> pushed.getChildCount() == 3 && icon(pushed.getChildAt(0)) == R.drawable.icon_notice_read);
        // The second message was never opened, so it keeps the unread icon.
        assertEquals(R.drawable.icon_notice_unread, icon(pushed.getChildAt(1)));

        // the other tab: the notices, loaded when it is shown
        pager.setCurrentItem(1);
        // The notices page loads only once it is selected, so this lookup follows setCurrentItem.
        final RecyclerView told = rows(pager, 1);
        Ui.waitUntil("the notices", () -> Ui.texts(told).contains("没有更多了"));
        assertEquals(Arrays.asList("驾驶证换证提醒", time(1764720000000L), "机动车检验提醒", time(1764547200000L), "没有更多了"), Ui.texts(told));
        // The second notice is already read in the server data, so it shows the read icon before
        // anything is opened.
        assertEquals(R.drawable.icon_notice_read, icon(told.getChildAt(1)));
    }

    /** the rows of the list on the pager's page */
    private static RecyclerView rows(ViewPager pager, int page) {
        // The cast assumes the pager's adapter is a FragmentPagerAdapter and that the fragment's
        // root view holds the EasyRecyclerView as its first child; any other layout fails with a
        // ClassCastException.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return ((EasyRecyclerView) ((ViewGroup) fragment.getView()).getChildAt(0)).getRecyclerView();
    }

    /** the resource of the read-state icon of a row */
    private static int icon(View row) {
        // The row's first child must be the ImageView. getCreatedFromResId gives the resource the
        // drawable was inflated from, so it can be compared with R.drawable constants.
        return shadowOf(((ImageView) ((ViewGroup) row).getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void oldMessageScreensOpenAMessageAndMarkItRead() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        // The login stores the server's unread count, here 3, before any screen is opened.
        assertEquals(3, PreferencesUtils.getInt(app, "no_read_count", -1));
        MyMsgAllActivity all = Robolectric.buildActivity(MyMsgAllActivity.class).setup().get();
        final ListView list = (ListView) all.findViewById(R.id.listView);
        // Unlike the recycler lists, this ListView has no footer, so two children means both
        // notices have loaded.
        Ui.waitUntil("the notices", () -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("驾驶证换证提醒", time(1764720000000L), "机动车检验提醒", time(1764547200000L)), Ui.texts(list));

        // Position 0 is the first notice, which is message 3 on the server.
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(app).getNextStartedActivity();
        MyMsgDetailActivity detail = Robolectric.buildActivity(MyMsgDetailActivity.class, next).setup().get();
        assertEquals("驾驶证换证提醒", ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
        assertEquals("您的驾驶证有效期将满，请在期满前九十日内申请换证。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        Ui.waitUntil("message 3 marked read", () -> readstate(3) == 1);
        // the unread count that the user's info carries follows
        Accounts.logIn(Accounts.CITIZEN);
        // Logging in again fetches the user's info anew; one message read takes the count from 3
        // to 2.
        assertEquals(2, PreferencesUtils.getInt(app, "no_read_count", -1));
    }

    private static String time(long millis) {
        return TimeUtils.getTime(millis, TimeUtils.DATE_TIME_FORMAT);
    }

    /**
     * Scans the server's messages array for the given id and returns its readstate. It throws
     * AssertionError when no message has that id.
     */
    private int readstate(int id) throws Exception {
        for (JsonElement message : server.state().getAsJsonArray("messages")) {
            if (message.getAsJsonObject().get("id").getAsInt() == id) {
                return message.getAsJsonObject().get("readstate").getAsInt();
            }
        }
        throw new AssertionError("no message " + id);
    }

}
