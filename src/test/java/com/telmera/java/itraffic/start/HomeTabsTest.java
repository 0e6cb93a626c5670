/*
 * Drives the main screen's four tabs through Robolectric, using a per-test server rule whose state
 * can be read back as JSON. Each test opens the main screen, switches tabs by their labels and
 * waits for asynchronous data such as the menu, banners and weather. It then checks either the
 * screen that a tap started or what the server stored. The private helpers locate the grids and
 * banners inside whichever tab fragment is showing. `started` consumes the next started-activity
 * intent, so each check only sees the screen started since the previous check.
 */
package com.telmera.java.itraffic.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.amap.api.location.DeviceLocation;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentStep1MainUserActivity;
import com.telmera.java.itraffic.features.illegalcodequery.activity.QueryIllegalCodeActivity;
import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.views.mvp.activity.BullentinDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.CustomiZingActivity;
import com.telmera.java.itraffic.views.mvp.activity.HighIncidenceOfAccidentsActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.WebviewActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The main screen's tabs: the service grids, the user's menu from the server and its
 * customising, the ad banners, city and weather, sharing the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * A fresh server rule for each test; `server.state()` exposes what the server holds as a Gson
     * tree, so tests can assert on stored menus.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Runs after every test, including failed ones.
     */
    @After
    public void locationBack() {
        // `showsCityAndWeather` sets this system property, and system properties outlive a single
        // test, so clearing it stops a later test inheriting a position or "off".
        System.clearProperty(DeviceLocation.PROPERTY);
    }

    /** the home grid opens its services; one that needs a login asks for it first */
    @Test
    public void gridsOpenTheirServices() throws Exception {
        MainActivity main = Ui.openMain();
        // `tapItem` only searches grids that are shown, so this item must be on the tab the main
        // screen opens with.
        tapItem(main, "违法代码查询");
        assertStarted(QueryIllegalCodeActivity.class);
        // The first tap, made while logged out, has to start the login screen; the tap after
        // `logIn` checks that the same item now goes straight to its own screen.
        tapItem(main, "快处快赔");
        assertStarted(LoginActivity.class);
        Accounts.logIn(Accounts.CITIZEN);
        tapItem(main, "快处快赔");
        assertStarted(AccidentStep1MainUserActivity.class);
        // 事故高发路段 sits on the 服务 tab's grid, which `tapItem` cannot reach until that tab is shown.
        tab(main, "服务");
        tapItem(main, "事故高发路段");
        assertStarted(HighIncidenceOfAccidentsActivity.class);
    }

    /** the grids show the menu the server keeps for the user: once the officer logs in, the officer's own, with the police-only services */
    @Test
    public void gridsShowMyMenuFromTheServer() throws Exception {
        MainActivity main = Ui.openMain();
        // The grids read the menu when a tab is shown, so the test waits for the menu before
        // switching tabs; otherwise the grid could be read before the server's menu has arrived.
        waitForMenu("违法查询");
        tab(main, "服务");
        // Before login the police-only entry must not appear anywhere in the window's texts.
        assertFalse(Ui.texts(main.getWindow().getDecorView()).contains("快处快赔警员端"));
        // Moves off 服务 so that showing it again after the login makes the grid read the new menu.
        tab(main, "我的");
        Accounts.logIn(Accounts.POLICE);
        // Only the officer's menu starts with 快处快赔警员端, so this wait ends once the menu for the new
        // login has replaced the previous one.
        waitForMenu("快处快赔警员端");
        tab(main, "服务");
        // The comparison uses the full list, so it also checks the order in which the grid lays
        // out the officer's menu.
        assertEquals(Arrays.asList("快处快赔警员端", "视频通话", "违法代码查询", "快处快赔", "违法查询"), grid(main, R.id.grid_business));
        assertFalse(grid(main, R.id.grid_police_comm_interaction).contains("违法查询"));
    }

    /** 定制 (after the login it asks for) moves a service onto the home grid; the server keeps it for the user */
    @Test
    public void customisesTheHomeMenu() throws Exception {
        MainActivity main = Ui.openMain();
        waitForMenu("违法查询");
        tab(main, "服务");
        // Pressing 定制 while logged out must start the login screen instead of the customising
        // screen.
        Ui.tap(main, R.id.right_btn);
        assertStarted(LoginActivity.class);
        Accounts.logIn(Accounts.CITIZEN);
        Ui.tap(main, R.id.right_btn);
        CustomiZingActivity customizing = Ui.next(CustomiZingActivity.class);
        View others = customizing.findViewById(R.id.recycler_service);
        // 违法处理 is picked from `recycler_service`, the list of services not yet on the home grid.
        Ui.touch(others, Ui.find(others, "违法处理"));
        Ui.tap(customizing, R.id.title_right_btn);
        Ui.waitForToast("定制页面成功");
        // The stored menu for user key "1" is compared as JSON text, so both its entries and their
        // order must match exactly.
        assertEquals("[1,3,4,6,7,9,16,28,2]",
                server.state().getAsJsonObject("usermenu").getAsJsonObject("userMenus").get("1").toString());
        tab(main, "首页");
        // The home grid is read only after switching back to 首页, so the new item must come from
        // the menu as the server saved it.
        List<String> home = grid(main, R.id.grid_yewu);
        assertEquals("违法处理", home.get(home.size() - 1));
    }

    /** a banner opens its ad: on 首页 and 出行 the ad's page or the bulletin it names, on 资讯 the bulletin of its id */
    @Test
    public void bannersOpenTheirAds() throws Exception {
        MainActivity main = Ui.openMain();
        // The fragment tag selects the tab's banner pager, and the number is the page index,
        // counting from 0.
        tapBanner(main, "ThirdMainTabFragment", 0);
        WebviewActivity home = Ui.next(WebviewActivity.class);
        assertTrue(Ui.texts(home.getWindow().getDecorView()).contains("快处快赔 轻微事故自行协商"));
        // Robolectric's `ShadowWebView` records the last `loadDataWithBaseURL` call, so the ad's
        // HTML body can be checked without rendering it.
        assertTrue(shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("自行协商或通过快处快赔处理"));
        tapBanner(main, "ThirdMainTabFragment", 1);
        // Banner 1 on 首页 names a bulletin; its page text must contain that bulletin's title.
        assertTrue(Ui.page(Ui.next(WebviewActivity.class)).contains("关于开展交通安全宣传月活动的通告"));
        tab(main, "出行");
        tapBanner(main, "SecondManTabFragment", 0);
        WebviewActivity ad = Ui.next(WebviewActivity.class);
        assertTrue(Ui.texts(ad.getWindow().getDecorView()).contains("绿色出行"));
        assertTrue(shadowOf((WebView) ad.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("少开一天车"));
        tab(main, "资讯");
        tapBanner(main, "HomeNewsTabFragment", 1);
        // On 资讯 the banner starts `BullentinDetailActivity` with its title and uri as extras, and
        // the test checks that intent rather than building the activity.
        Intent bulletin = started(BullentinDetailActivity.class);
        assertEquals("春节期间部分路段交通管制", bulletin.getStringExtra("title"));
        assertTrue(Ui.page(bulletin.getStringExtra("uri")).contains("<h2>春节期间部分路段交通管制的通告</h2>"));
    }

    /** 首页 shows the city where the device is and its weather; without a position fix it keeps waiting */
    @Test
    public void showsCityAndWeather() throws Exception {
        // The property hands the app a position fix together with its place names.
        System.setProperty(DeviceLocation.PROPERTY, "45.75,126.63,黑龙江省,哈尔滨市,南岗区");
        final MainActivity main = Ui.openMain();
        // `tv_location` only becomes shown once the city has arrived, so the texts below are read
        // after that point.
        Ui.waitUntil("the city", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.tv_location).isShown();
            }
        });
        List<String> shown = Ui.texts(main.getWindow().getDecorView());
        assertEquals("哈尔滨市", shown.get(0));
        // The window's texts must run in this order: city, tab label, a whole-number temperature
        // (possibly negative) with ℃, any text, the humidity percentage, then the first menu
        // entry. The list printed as the assertion message shows what was actually on screen.
        assertTrue(shown.toString(), shown.toString().matches("\\[哈尔滨市, 首页, -?\\d+℃, .*, 空气湿度 \\d+%, 违法查询, .*"));

        // "off" gives the app no position fix; a fresh main screen is opened so this case starts
        // from nothing.
        System.setProperty(DeviceLocation.PROPERTY, "off");
        MainActivity lost = Ui.openMain();
        Ui.settle();
        // Without a fix the progress bar stays up and the city view stays hidden.
        assertTrue(lost.findViewById(R.id.location_progressBar).isShown());
        assertFalse(lost.findViewById(R.id.tv_location).isShown());
    }

    /** 分享 offers the app to the system's share sheet */
    @Test
    public void sharesTheApp() throws Exception {
        MainActivity main = Ui.openMain();
        tab(main, "出行");
        Ui.find(main.getWindow().getDecorView(), "分享").performClick();
        Ui.settle();
        // The share button has to start the system chooser, which carries the actual `ACTION_SEND`
        // intent in `EXTRA_INTENT`.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("智慧交警"));
    }

    private static void tab(MainActivity main, String name) {
        // The label is searched only inside `main_tab_bar`, so a grid item with the same text
        // cannot be clicked by mistake. `settle` lets the fragment switch finish before the caller
        // reads the new tab.
        Ui.find(main.findViewById(R.id.main_tab_bar), name).performClick();
        Ui.settle();
    }

    /** waits for the user's menu from the server (the grids read it when a tab is shown) */
    private static void waitForMenu(final String first) throws Exception {
        Ui.waitUntil("the menu from the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list is read from the `MyData` singleton, so it can still be null or empty
                // before the server answers. Checking the first entry's name tells one user's menu
                // apart from another's.
                return MyData.getInst().getSetDataList() != null && !MyData.getInst().getSetDataList().isEmpty()
                        && first.equals(MyData.getInst().getSetDataList().get(0).getName());
            }
        });
    }

    /** the labels of the shown grid with this id */
    private static List<String> grid(MainActivity main, int id) {
        // Only items that already have child views are counted, because `labels` walks the grid's
        // current children.
        return labels(find(main, id));
    }

    private static AdapterView<?> find(MainActivity main, int id) {
        // Only these two fragment tags are searched. The first one that is visible and holds the
        // id wins, so a grid on a hidden tab is never returned.
        for (String tag : new String[]{"ThirdMainTabFragment", "FourthMainTabFragment"}) {
            android.support.v4.app.Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null && fragment.isVisible() && fragment.getView().findViewById(id) != null) {
                return (AdapterView<?>) fragment.getView().findViewById(id);
            }
        }
        // Reached when no visible fragment among the two holds a view with this id.
        throw new AssertionError("no grid shown");
    }

    private static List<String> labels(View grid) {
        List<String> labels = new ArrayList<>();
        AdapterView<?> list = (AdapterView<?>) grid;
        // `getChildCount` counts only the item views that exist, so items scrolled out of view are
        // missing from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.addAll(Ui.texts(list.getChildAt(i)));
        }
        return labels;
    }

    /** taps the item with this label on the shown grids */
    private static void tapItem(MainActivity main, String label) {
        // The three grid ids are tried in order, and the first one that is shown and lists the
        // label gets the tap.
        for (int id : new int[]{R.id.grid_yewu, R.id.grid_business, R.id.grid_police_comm_interaction}) {
            View grid = main.findViewById(id);
            if (grid != null && grid.isShown() && labels(grid).contains(label)) {
                Ui.tapItem((AdapterView<?>) grid, label);
                return;
            }
        }
        // Fails the test when none of the shown grids offers the label, rather than tapping
        // nothing.
        throw new AssertionError("no \"" + label + "\" shown");
    }

    /** taps the banner on this page */
    private static void tapBanner(MainActivity main, String tab, int page) throws Exception {
        // Assumes the tab's fragment has already been added under this tag; `findFragmentByTag`
        // returns null otherwise.
        final View root = main.getSupportFragmentManager().findFragmentByTag(tab).getView();
        final ViewPager pager = (ViewPager) root.findViewById(R.id.viewPage);
        Ui.waitUntil("the banners", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The banners arrive asynchronously, so the test waits until the adapter has more
                // pages than the requested index; for page 1 that means at least two pages.
                return pager.getAdapter() != null && pager.getAdapter().getCount() > page;
            }
        });
        // `false` switches to the page without the smooth-scroll animation, so the page is current
        // at once.
        pager.setCurrentItem(page, false);
        // The touch goes to the pager itself, which is what opens the ad on the current page.
        Ui.touch(pager, pager);
    }

    private static Intent started(Class<?> screen) {
        // `getNextStartedActivity` removes the intent from Robolectric's queue, so two calls never
        // see the same start.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Used where only the screen's class matters and the intent's extras are not needed.
     */
    private static void assertStarted(Class<?> screen) {
        started(screen);
    }
}
