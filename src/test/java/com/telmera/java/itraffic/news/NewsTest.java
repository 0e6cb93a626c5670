/*
 * Tests the news tab and the agency-outlet list under Robolectric against the stub server. Both
 * paths end in openArticle, which builds the article screen from the intent the last tap queued
 * and checks its title, loaded URL, two bottom ads and share intent. Lists fill asynchronously, so
 * every count is polled with Ui.waitUntil before it is read. Started intents are taken one at a
 * time from the shared application's queue, so each read must follow the tap that queued it.
 */
package com.telmera.java.itraffic.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.views.mvp.activity.AgencyNetkActivity;
import com.telmera.java.itraffic.views.mvp.activity.BullentinDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The news and bulletins: lists of bulletins by category, each opening its article
 * with the bottom ads and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Each test method gets a fresh rule object, because JUnit builds a new test instance per
     * method.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The application whose shadow records every started activity. openArticle pops its queue in
     * order: article, then ad page, then share.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newsTabListsBulletinsByCategoryAPageAtATimeAndOpensTheArticle() throws Exception {
        MainActivity main = Ui.openMain();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(0).performClick();
        // The tab layout only exists once the news tab's content has been attached, so it is
        // polled for rather than read at once.
        Ui.waitUntil("the news tab", () -> main.findViewById(R.id.tablayout) != null);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tablayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // Tab order matters: index 0 is read as the notices list and index 3 as the travel guides.
        assertEquals(Arrays.asList("交通通告", "办事指南", "交警动态", "出行指南", "办事网点"), titles);

        // 交通通告: ten a page, newest first; scrolling to the end loads the rest
        final ViewPager pager = (ViewPager) main.findViewById(R.id.suare_pager);
        final RecyclerView notices = rows(pager, 0);
        // The count includes the list's footer row, so 11 means the first page of ten bulletins
        // has arrived.
        Ui.waitUntil("the first page", () -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 11);
        assertEquals(Arrays.asList("国庆期间重点景区周边交通疏导的通告", "交通通告"), Ui.texts(notices.getChildAt(0)));
        // Each poll scrolls to the last item, which asks the list for its next page. It stops once
        // the footer shows the end-of-list text.
        Ui.waitUntil("the second page", () -> {
            notices.scrollToPosition(notices.getAdapter().getItemCount() - 1);
            return Ui.texts(notices).contains("没有更多了");
        });
        // 13 items are the twelve bulletins plus the footer. The second-to-last child is therefore
        // the last bulletin, the oldest one, since the list is newest first.
        assertEquals(13, notices.getAdapter().getItemCount());
        assertEquals(Arrays.asList("关于开展交通安全宣传月活动的通告", "交通通告"), Ui.texts(notices.getChildAt(notices.getChildCount() - 2)));

        // 出行指南
        tabs.getTabAt(3).select();
        final RecyclerView guides = rows(pager, 3);
        Ui.waitUntil("the travel guides", () -> Ui.texts(guides).contains("没有更多了"));
        assertEquals(Arrays.asList("节假日高速出行指南", "出行指南", "雨雪天气安全出行提示", "出行指南", "没有更多了"), Ui.texts(guides));
        // Child 1 is the second guide row. It must open bulletin 17, the same article the first
        // bottom ad points to.
        guides.getChildAt(1).performClick();
        openArticle("http://api.example:8080/ice-app/v1//news/bulletin/get/17", "出行指南");
    }

    /** the rows of the bulletin list on the pager's page */
    private static RecyclerView rows(ViewPager pager, int page) {
        // This relies on getItem handing back the fragment that the pager shows, whose root view
        // is the EasyRecyclerView. A fragment with no view would fail on the cast.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return ((EasyRecyclerView) fragment.getView()).getRecyclerView();
    }

    @Test
    public void agencyOutletsOpenTheirArticle() throws Exception {
        // The outlet list is built on its own, not reached through the main screen's tabs.
        AgencyNetkActivity agency = Robolectric.buildActivity(AgencyNetkActivity.class).setup().get();
        final ListView list = (ListView) agency.findViewById(R.id.listView);
        // Exactly two outlets are expected once the server's answer has been bound.
        Ui.waitUntil("the outlets", () -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("和平区驾驶证业务代办点", "沈河区机动车业务代办点"), Ui.texts(list));

        // Position 1 is the second outlet, whose article is bulletin 20 under the title 代办网点.
        shadowOf(list).performItemClick(1);
        BullentinDetailActivity detail = openArticle("http://bulletin.example:8080/app/v1//news/bulletin/get/20", "代办网点");
        assertTrue(Ui.page(detail).contains("沈河区机动车业务代办点"));
    }

    /** The article screen that the last tap started: its title, its page, its bottom ads (AD type 2) and sharing. */
    private BullentinDetailActivity openArticle(String url, String title) throws Exception {
        // getNextStartedActivity removes the intent it returns, so the ad and share reads below
        // each see the start that follows.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BullentinDetailActivity.class.getName(), next.getComponent().getClassName());
        // The article is built from the started intent so that its extras (title and URL) reach
        // the screen.
        BullentinDetailActivity detail = Robolectric.buildActivity(BullentinDetailActivity.class, next).setup().get();
        assertEquals(title, ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
        assertEquals(url, shadowOf((WebView) detail.findViewById(R.id.webView_travel_map)).getLastLoadedUrl());

        final ViewPager ads = (ViewPager) detail.findViewById(R.id.viewPage);
        // The bottom ads load asynchronously; two pages are expected.
        Ui.waitUntil("the bottom ads", () -> ads.getAdapter() != null && ads.getAdapter().getCount() == 2);
        ((ViewGroup) ads.getChildAt(0)).findViewById(R.id.adImageView).performClick();
        // Tapping the first ad's image starts the web page screen with the ad's url and title
        // extras.
        Intent ad = shadowOf(app).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("http://api.example:8080/ice-app/v1//news/bulletin/get/17", ad.getStringExtra("url"));
        assertEquals("雨雪天气安全出行", ad.getStringExtra("title"));

        detail.findViewById(R.id.imgmore).performClick();
        // The share action starts a chooser. The chooser's EXTRA_INTENT holds the share intent,
        // whose text must end with the article URL.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
        return detail;
    }

    /** The page at url as the app's web view would get it. */}
