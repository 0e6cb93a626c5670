/*
 * Exercises the map and traffic screens against the stub server, each screen built as its grid
 * item would start it. Each test waits for the markers or rows that the server's data fills in,
 * taps them, then checks popups, the next started screen and the planned navigation route. Markers
 * and rows are compared by their texts through Ui.texts. navigatesTo pops the screen a tap started
 * and reads the route from the shared AMapNavi instance, so it has to follow that tap. The two
 * ranking tests share historyStarted and chooseMonth, which pass the JUNE and MAY times between a
 * list and its history.
 */
package com.telmera.java.itraffic.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.map.CongestionActivity;
import com.telmera.java.itraffic.features.parking.activity.ParkingActivity;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.features.realtimetraffic.activity.RealTimeTrafficActivity;
import com.telmera.java.itraffic.features.realtimetraffic.activity.RealTimeTrafficInfoActivity;
import com.telmera.java.itraffic.features.todonetwork.activity.ToDoNetworkActivity;
import com.telmera.java.itraffic.views.mvp.activity.BusLineActivity;
import com.telmera.java.itraffic.views.mvp.activity.HighIncidenceOfAccidentsActivity;
import com.telmera.java.itraffic.views.mvp.activity.HighIncidenceOfAccidentsDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.HighIncidenceOfAccidentsHistoryActivity;
import com.telmera.java.itraffic.views.mvp.activity.IllegalHighCrossingsActivity;
import com.telmera.java.itraffic.views.mvp.activity.IllegalHighCrossingsDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.IllegalHighCrossingsHistoryActivity;
import com.telmera.java.itraffic.views.mvp.activity.RestRouteShowActivity;
import com.telmera.java.itraffic.views.mvp.activity.RouteNaviActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

/**
 * Maps and traffic. The grids of the Second to Fourth tabs (易停车, 路况地图, 拥堵分析, 地铁信息,
 * 实时路况, 行车导航, 事故高发路段, 违法高发路段) and the news tab's 办事网点 list start these screens; the
 * tests start each screen as its grid item does.
 */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * A new rule object for each test method. The server state it exposes records requests such as
     * parkingTokens, and stop() lets a test run with the server gone.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The Robolectric application, whose shadow holds the started intents and the latest popup
     * window that the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** 2024-05-15 and 2024-06-15, the months of collection that the server knows */
    private static final long MAY = 1715702400000L;
    /**
     * historyStarted expects JUNE as the time the list hands to its history, and chooseMonth
     * expects MAY back. The two are 2,678,400,000 ms apart, which is 31 days of 86,400,000 ms.
     */
    private static final long JUNE = 1718380800000L;

    @Test
    public void parkingLotsNearMeOrByNameShowTheirBerthsAndNavigateToThem() throws Exception {
        ParkingActivity parking = Robolectric.buildActivity(ParkingActivity.class).setup().get();
        final MapView map = (MapView) parking.findViewById(R.id.map_view);
        // within 1000 m of my position, nearest first
        Ui.waitUntil("the lots near me", () -> Ui.texts(map).size() == 3);
        assertEquals(Arrays.asList("市府广场地下停车场", "中街停车场", "青年大街停车场"), Ui.texts(map));
        // Exactly one parkingTokens entry is expected in the server state once the lots are
        // loaded.
        assertEquals(1, server.state().getAsJsonObject("maps").getAsJsonArray("parkingTokens").size());

        // Tapping a marker opens a popup, read here from the application's latest popup window.
        Ui.find(map, "中街停车场").performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(Arrays.asList("中街停车场", "沈河区中街路128号", "空余车位：8/120", "7:00-22:00，6元/小时", "导航"), Ui.texts(pop));
        pop.findViewById(R.id.parking_navi).performClick();
        // The popup's navigation button must start route navigation to this lot's coordinates.
        navigatesTo(41.8030, 123.4390);

        ((EditText) parking.findViewById(R.id.search_edit)).setText("北站");
        // A name search replaces the markers with the single matching lot.
        parking.findViewById(R.id.search_button).performClick();
        Ui.waitUntil("the lot found by name", () -> Ui.texts(map).equals(Arrays.asList("北站停车场")));
    }

    @Test
    public void theTrafficMapShowsTheTrafficLayerWhereIAm() throws Exception {
        CongestionActivity congestion = Robolectric.buildActivity(CongestionActivity.class).setup().get();
        // Idling the main looper lets posted setup run before the title is looked up and the
        // camera is saved.
        shadowOf(Looper.getMainLooper()).idle();
        Ui.find(congestion.getWindow().getDecorView(), "路况地图");
        // the map is centred on my position, at zoom 14
        Bundle state = new Bundle();
        ((MapView) congestion.findViewById(R.id.map_view)).onSaveInstanceState(state);
        // The saved camera is read as latitude, longitude and zoom in that order, each checked to
        // within 1e-6.
        double[] camera = state.getDoubleArray("com.amap.api.maps.MapView.camera");
        assertEquals(41.8057, camera[0], 1e-6);
        assertEquals(123.4315, camera[1], 1e-6);
        assertEquals(14, camera[2], 1e-6);
    }

    @Test
    public void congestionAnalysisAndMetroPagesOpenInTheWebPage() throws Exception {
        // The page is checked both by the URL the web view loaded and by the content served at
        // that URL.
        assertTrue(webPage("拥堵分析", "http://report.amap.com/mpages/230100.html")
                .contains("<li>学府路 12.2km/h 拥堵</li><li>中山路 18.5km/h 缓行</li><li>红旗大街 31.0km/h 畅通</li>"));
        // The metro page must carry the same content under both server hosts.
        for (String url : new String[]{"http://service.example:8080/ice-app/common/metro.do",
                "http://traffic-server.example:8080/traffic-app/common/metro.do"}) {
            assertTrue(webPage("地铁信息", url).contains("<h3>地铁2号线</h3><p>蒲田路 - 市府广场 - 全运路</p>"));
        }
    }

    /** MyWebviewActivity as the grid opens it: the title shown and the page it loads, as the server serves it. */
    private String webPage(String title, String url) throws Exception {
        // The screen gets its page and title through the url and title extras.
        Intent intent = new Intent(app, MyWebviewActivity.class).putExtra("url", url).putExtra("title", title);
        MyWebviewActivity web = Robolectric.buildActivity(MyWebviewActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.title_text)).getText().toString());
        WebView view = (WebView) web.findViewById(R.id.webview);
        // Robolectric's web view only records the loaded URL and renders nothing, so Ui.page
        // fetches the content separately for the caller to check.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        return Ui.page(url);
    }

    @Test
    public void roadCamerasOnTheMapPlayTheirVideoPage() throws Exception {
        // Logs in first, so the camera screen opens for a logged-in user.
        Accounts.logIn(Accounts.CITIZEN);
        RealTimeTrafficActivity traffic = Robolectric.buildActivity(RealTimeTrafficActivity.class).setup().get();
        final MapView map = (MapView) traffic.findViewById(R.id.map_view);
        // Waits for the three camera markers; the address line must then show the street at my
        // position.
        Ui.waitUntil("the cameras", () -> Ui.texts(map).size() == 3);
        assertEquals("辽宁省沈阳市沈河区市府大路", ((TextView) traffic.findViewById(R.id.address_text)).getText().toString());

        Ui.find(map, "北京街-北站路口").performClick();
        // Ui.next takes the screen that the marker tap started.
        RealTimeTrafficInfoActivity info = Ui.next(RealTimeTrafficInfoActivity.class);
        String url = shadowOf((WebView) info.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("http://video.example:8080/realTimeTraffic/play/2", url);
        // The video page's content must name the tapped camera and its coordinates.
        assertTrue(Ui.page(url).contains("实时画面：北京街-北站路口（41.819, 123.438）"));
    }

    @Test
    public void aRouteToThePointTappedOnTheMapIsFollowed() throws Exception {
        RestRouteShowActivity route = Robolectric.buildActivity(RestRouteShowActivity.class).setup().get();
        // Idling the main looper lets the screen finish its posted setup before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("行车导航", ((TextView) route.findViewById(R.id.title_text)).getText().toString());
        route.findViewById(R.id.btn_start_navi).performClick();
        // Starting before a destination is chosen is refused with a toast, checked at once without
        // waiting.
        assertEquals("请先在地图上点选目的地", ShadowToast.getTextOfLatestToast());

        // a tap to the right of my position, on its latitude
        MapView map = (MapView) route.findViewById(R.id.map_view);
        // The tap is 100 px right of the map's centre, where my position sits. The destination
        // therefore keeps my latitude and lies to the east.
        tap(map, map.getWidth() / 2f + 100, map.getHeight() / 2f);
        // Start and end markers are both drawn once a destination is chosen.
        assertEquals(Arrays.asList("起点", "终点"), Ui.texts(map));
        assertTrue(((TextView) route.findViewById(R.id.tv_destination)).getText().toString().startsWith("终点：41.8057"));
        route.findViewById(R.id.btn_start_navi).performClick();
        // NaN skips the longitude check in navigatesTo, because the tapped point's longitude
        // depends on the map's scale; only the latitude is held to 1e-4.
        AMapNaviPath path = navigatesTo(41.8057, Double.NaN);
        assertEquals(41.8057, path.getStartPoint().getLatitude(), 1e-6);
        assertEquals(123.4315, path.getStartPoint().getLongitude(), 1e-6);
        // The end point only has to lie east of the start, matching a tap to the right.
        assertTrue(path.getEndPoint().getLongitude() > 123.4315);
    }

    @Test
    public void serviceOutletsOnTheMapShowTheirDetailsAndNavigateToThem() throws Exception {
        ToDoNetworkActivity outlets = Robolectric.buildActivity(ToDoNetworkActivity.class).setup().get();
        final MapView map = (MapView) outlets.findViewById(R.id.map_view);
        // Waits until the three outlets from the server are on the map as markers.
        Ui.waitUntil("the outlets", () -> Ui.texts(map).size() == 3);

        Ui.find(map, "和平区交警大队").performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        // The popup shows the outlet's name, address, phone, opening hours and services, in that
        // order.
        assertEquals(Arrays.asList("和平区交警大队", "和平区南京北街88号", "024-23410002", "周一至周六 9:00-16:30", "违法处理、事故处理"),
                Ui.texts(pop.getContentView()));
        // The popup's navigation button must start route navigation to this outlet.
        pop.getContentView().findViewById(R.id.start_nav).performClick();
        navigatesTo(41.7950, 123.4100);
    }

    @Test
    public void accidentProneRoadsOfTheLatestMonthOpenTheirDetailAndEarlierMonths() throws Exception {
        HighIncidenceOfAccidentsActivity list = Robolectric.buildActivity(HighIncidenceOfAccidentsActivity.class).setup().get();
        // Waits until the first row shows the top road of the latest month.
        Ui.waitUntil("the roads", () -> text(list, R.id.list_textView_01).equals("黄河南大街"));
        // Month and year are split over two views, with the year shown after a leading slash.
        assertEquals(Arrays.asList("6", "/2024", "黄河南大街", "青年大街", "北京街"),
                Arrays.asList(text(list, R.id.textView_month), text(list, R.id.textView_year), text(list, R.id.list_textView_01),
                        text(list, R.id.list_textView_02), text(list, R.id.list_textView_03)));
        ProgressBar second = (ProgressBar) list.findViewById(R.id.progressbar02);
        // The second road's bar must read 12 out of a maximum of 20.
        assertEquals(20, second.getMax());
        assertEquals(12, second.getProgress());

        // Tapping the second row opens that road's detail, which loads the road's district from
        // the server.
        list.findViewById(R.id.list_layout_02).performClick();
        HighIncidenceOfAccidentsDetailActivity detail = Ui.next(HighIncidenceOfAccidentsDetailActivity.class);
        Ui.waitUntil("the road's district", () -> text(detail, R.id.tv_collection_org).equals("和平区"));
        assertEquals("青年大街", text(detail, R.id.road_name_textView));

        // 历史记录 starts the history with the month shown; it hands the chosen month back to the list
        HighIncidenceOfAccidentsHistoryActivity history = Robolectric.buildActivity(HighIncidenceOfAccidentsHistoryActivity.class,
                historyStarted(list, HighIncidenceOfAccidentsHistoryActivity.class)).setup().get();
        // chooseMonth picks May in the history, which then finishes with the MAY time as its
        // result.
        chooseMonth(history, (ListView) history.findViewById(R.id.accidents_history_list), "事故高发路段排行");
        // Robolectric does not deliver the history's result, so it is passed to the list's
        // onActivityResult under request code 1000, the code historyStarted checked.
        shadowOf(list).callOnActivityResult(1000, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        Ui.waitUntil("May's roads", () -> text(list, R.id.textView_month).equals("5"));
        // May has only two ranked roads, so the third row is left empty.
        assertEquals(Arrays.asList("青年大街", "北二环快速路", ""),
                Arrays.asList(text(list, R.id.list_textView_01), text(list, R.id.list_textView_02), text(list, R.id.list_textView_03)));
    }

    @Test
    public void violationProneCrossingsOfTheLatestMonthOpenTheirDetailAndEarlierMonths() throws Exception {
        IllegalHighCrossingsActivity list = Robolectric.buildActivity(IllegalHighCrossingsActivity.class).setup().get();
        Ui.waitUntil("the crossings", () -> text(list, R.id.list_textView_01).equals("市府大路与青年大街交叉口"));
        assertEquals("北站路与北京街交叉口", text(list, R.id.list_textView_02));
        // The second crossing's bar must show a progress of 64.
        assertEquals(64, ((ProgressBar) list.findViewById(R.id.progressbar02)).getProgress());

        list.findViewById(R.id.list_layout_01).performClick();
        IllegalHighCrossingsDetailActivity detail = Ui.next(IllegalHighCrossingsDetailActivity.class);
        // The title bar shortens the 12-character crossing name to its first 9 characters followed
        // by three dots.
        assertEquals("市府大路与青年大街...", text(detail, R.id.title_text));
        // Waits for the detail's remarks before checking its address and collecting organisation.
        Ui.waitUntil("the crossing's detail", () -> text(detail, R.id.tv_remarks).equals("闯红灯"));
        assertEquals(Arrays.asList("市府大路与青年大街交叉口", "沈河区交警大队"),
                Arrays.asList(text(detail, R.id.tv_address), text(detail, R.id.tv_collection_org)));

        IllegalHighCrossingsHistoryActivity history = Robolectric.buildActivity(IllegalHighCrossingsHistoryActivity.class,
                historyStarted(list, IllegalHighCrossingsHistoryActivity.class)).setup().get();
        chooseMonth(history, (ListView) history.findViewById(R.id.crossings_history_list), "违法高发路段排行");
        // The result is handed to the list by hand, as in the accident test, under request code
        // 1000.
        shadowOf(list).callOnActivityResult(1000, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        Ui.waitUntil("May's crossings", () -> text(list, R.id.textView_month).equals("5"));
        assertEquals(Arrays.asList("市府大路与青年大街交叉口", "中山路与南京北街交叉口"),
                Arrays.asList(text(list, R.id.list_textView_01), text(list, R.id.list_textView_02)));
    }

    @Test
    public void theRankingsTellWhenTheServerIsDownOrTooSlow() throws Exception {
        // With the server stopped, opening the accident list must end in the generic error toast.
        server.stop();
        Robolectric.buildActivity(HighIncidenceOfAccidentsActivity.class).setup();
        Ui.waitForToast("系统异常,请稍后再试！");

        // a server that does not answer within the 8 s that a crossing's detail waits
        try (ServerSocket silent = new ServerSocket(Integer.getInteger("stub.port", 18765), 50, InetAddress.getByName("127.0.0.1"))) {
            // The error text is the same as the toast above, so a new toast is detected by the
            // shown count rising, not by its text.
            int shown = ShadowToast.shownToastCount();
            Robolectric.buildActivity(IllegalHighCrossingsDetailActivity.class,
                    new Intent().putExtra("id", 1).putExtra("title", "市府大路与青年大街交叉口")).setup();
            Ui.waitUntil("the timeout's toast", () -> ShadowToast.shownToastCount() > shown);
            assertEquals("系统异常,请稍后再试！", Ui.toast());
        }
    }

    /** 历史记录 tapped on the list: the history screen started for result 1000 with the month shown */
    private static Intent historyStarted(Activity list, Class<?> history) {
        list.findViewById(R.id.textView_history).performClick();
        // The started intent and its request code are taken from the list's queue of activities
        // started for a result.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(history.getName(), started.intent.getComponent().getClassName());
        assertEquals(1000, started.requestCode);
        // getLongExtra's default of 0 means a missing time extra also fails here.
        assertEquals(JUNE, started.intent.getLongExtra("time", 0));
        return started.intent;
    }

    /** the history lists June then May, under the history's title; May is chosen */
    private static void chooseMonth(Activity history, ListView months, String title) throws Exception {
        // Waits until the history's list has both months as child views.
        Ui.waitUntil("the months", () -> months.getChildCount() == 2);
        assertEquals(Arrays.asList("2024年6月" + title, "2024年5月" + title), Ui.texts(months));
        // Tapping May must finish the history with RESULT_OK and the MAY time.
        Ui.tapItem(months, "2024年5月" + title);
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        assertEquals(MAY, shadowOf(history).getResultIntent().getLongExtra("time", 0));
    }

    @Test
    public void busLinesPageListsTheLines() throws Exception {
        String url = "http://203.0.113.10:8070/LineServer/WeiXin.action?from=singlemessage&isappinstalled=0";
        // The bus page gets its URL and title through the same extras as the web pages.
        Intent intent = new Intent(app, BusLineActivity.class).putExtra("url", url).putExtra("title", "公交查询");
        BusLineActivity bus = Robolectric.buildActivity(BusLineActivity.class, intent).setup().get();
        assertEquals("公交查询", text(bus, R.id.title_text));
        assertEquals(url, shadowOf((WebView) bus.findViewById(R.id.webView_travel_map)).getLastLoadedUrl());
        // The list page links each line, and a second line's page is fetched through its encoded
        // lineName.
        assertTrue(Ui.page(url).contains("<a href=\"WeiXin.action?lineName=113路\">113路</a>"));
        assertTrue(Ui.page("http://203.0.113.10:8070/LineServer/WeiXin.action?lineName=222%E8%B7%AF")
                .contains("<p>皇姑屯 - 黄河南大街 - 中街 - 东陵</p>"));
    }

    /** The navigation screen that the last tap started follows the route planned to (lat, lng). */
    private AMapNaviPath navigatesTo(double lat, double lng) throws Exception {
        // Pops the most recently started intent, so the caller's tap must be the latest start.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RouteNaviActivity.class.getName(), next.getComponent().getClassName());
        // The navigation screen must be started with the gps extra set to true.
        assertTrue(next.getBooleanExtra("gps", false));
        RouteNaviActivity navi = Robolectric.buildActivity(RouteNaviActivity.class, next).setup().get();
        assertFalse(navi.isFinishing());
        // The planned path is read from the AMapNavi singleton, not from the screen.
        AMapNaviPath path = AMapNavi.getInstance(app).getNaviPath();
        // Latitude is held to 1e-4, and longitude, when given, to 1e-6. For example,
        // navigatesTo(41.8057, NaN) accepts any end latitude from 41.8056 to 41.8058.
        assertEquals(lat, path.getEndPoint().getLatitude(), 1e-4);
        if (!Double.isNaN(lng)) {
            assertEquals(lng, path.getEndPoint().getLongitude(), 1e-6);
        }
        return path;
    }

    private static String text(Activity activity, int id) {
        // Casts the view to TextView; an id naming another kind of view throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Sends DOWN and UP 50 ms apart at the same point, which the map reads as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs whatever the tap posted before the caller checks markers and
        // texts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page at url as the app's web view would get it. */}
