/*
 * Drives the app's violation and query screens under Robolectric, with a StubServerRule rule, and
 * checks the texts they show and the pages they load. Tests start either from a tab of the main
 * screen through mainOn or from an activity built directly. They tap through the screens and pick
 * up each screen the app opens with started(), which takes the next started intent, checks its
 * target class and builds that activity from the intent through setup(). The web query pages are
 * checked through queryPage, which opens the URL the page's WebView last loaded with a plain
 * HttpURLConnection and returns the response body as text.
 */
package com.telmera.java.itraffic.violations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.illegalcodequery.activity.QueryIllegalCodeActivity;
import com.telmera.java.itraffic.features.illegalcodequery.activity.QueryIllegalCodeResultActivity;
import com.telmera.java.itraffic.features.querycar.activity.DriversLicenseExaminationResultActivity;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.views.mvp.activity.FormatTextActivity;
import com.telmera.java.itraffic.views.mvp.activity.IllegalCodeListActivity;
import com.telmera.java.itraffic.views.mvp.activity.IllegalCodeQueryActivity;
import com.telmera.java.itraffic.views.mvp.activity.IllegalQueryActivity;
import com.telmera.java.itraffic.views.mvp.activity.IllegalQueryResultAvtivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.MyBreakCarlistActicity;
import com.telmera.java.itraffic.views.mvp.activity.MyVehicleListActivity;
import com.telmera.java.itraffic.views.mvp.activity.QueryResultDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.QueryResultParentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * Violations and the online queries: the query pages signed for the user, the licence's
 * examination date, the illegal codes, and the violations of my cars, of a bound vehicle and by
 * plate and engine number. The seeded citizen 张三 owns 鲁A12345 (two unhandled violations) and
 * 鲁B67890 (none).
 */
@RunWith(RobolectricTestRunner.class)
public class ViolationsTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /** the screen the app starts (maybe after the server's answer), built as the system builds it */
    private static <T extends Activity> T started(Class<T> type) throws Exception {
        // A one-element array, because the lambda can only capture effectively final locals but
        // has to hand the found intent back out.
        final Intent[] next = new Intent[1];
        Ui.waitUntil(type.getSimpleName() + " to be started", () -> {
            // Robolectric's getNextStartedActivity removes the intent it returns, so each started
            // intent is taken once; the condition is false while none has been started.
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        // The first intent found must target the expected class; an intent for any other screen
        // fails the test here rather than being skipped.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // Built from the app's own intent, so its extras reach the activity; setup() runs it
        // through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static List<String> shown(Activity activity) {
        return Ui.texts(activity.getWindow().getDecorView());
    }

    /** a tap on view; then the main looper runs */
    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs what the click posted, such as a dialog or a listener's
        // work, before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForText(final Activity activity, final String text) throws Exception {
        Ui.waitUntil("\"" + text + "\"", () -> shown(activity).contains(text));
    }

    /** the shown list or grid under view that holds an item with this text */
    private static AdapterView<?> listWith(View view, String text) {
        // A view that is not shown ends the search down that branch, so a list on a hidden tab or
        // in a hidden layout that holds the same text is never picked.
        if (!view.isShown()) {
            return null;
        }
        // Depth-first in child order: an AdapterView is checked before its children, so an outer
        // matching list wins over a nested one.
        if (view instanceof AdapterView && Ui.texts(view).contains(text)) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = listWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no shown list holds the text; tapItem turns that into a failed assertion with
        // the text in its message.
        return null;
    }

    private static void tapItem(Activity activity, String text) {
        AdapterView<?> list = listWith(activity.getWindow().getDecorView(), text);
        assertNotNull("no item \"" + text + "\"", list);
        Ui.tapItem(list, text);
    }

    /** the main screen as the app opens it, with phone logged in (null: nobody), on the tab with this name */
    private static MainActivity mainOn(String tab, String phone) throws Exception {
        MainActivity main = Ui.openMain();
        if (phone != null) {
            // The main screen opens before anyone logs in; with phone null the tab is tapped with
            // nobody logged in.
            Accounts.logIn(phone);
        }
        click(Ui.find(main.getWindow().getDecorView(), tab));
        return main;
    }

    /** taps the label on the tab as the citizen and follows it to the query page: the page's text as the server serves it */
    private static String queryPage(String tab, String label) throws Exception {
        tapItem(mainOn(tab, Accounts.CITIZEN), label);
        MyWebviewActivity page = started(MyWebviewActivity.class);
        assertTrue(shown(page).contains(label));
        // The URL Robolectric's WebView shadow recorded as loaded last; it has to be an http URL
        // this test can open itself, because it is fetched next.
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Any status but 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one string; an empty body makes next() throw NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }

    @Test
    public void queriesMyViolations() throws Exception {
        String page = queryPage("首页", "违法查询");
        // The whole row is matched as one string, so the order of the fields and the single spaces
        // between them matter.
        assertTrue(page, page.contains("鲁A12345 2024-03-15 济南市经十路与舜耕路交叉口 机动车违反禁令标志指示的 记3分 罚款200元 未处理"));
        assertTrue(page, page.contains("机动车违反规定停放、临时停车的") && !page.contains("沈阳市青年大街"));
    }

    /** the same page under 违法处理, whose online handling is not open */
    @Test
    public void handlesMyViolations() throws Exception {
        tapItem(mainOn("服务", Accounts.CITIZEN), "违法处理");
        MyWebviewActivity page = started(MyWebviewActivity.class);
        assertTrue(shown(page).contains("违法处理"));
        // userId=1 must be followed by an ampersand, so the URL must carry at least one more
        // parameter after it.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().contains("/h5/peccancy?userId=1&"));
        Ui.tap(page, R.id.btn_illegal_solution);
        // getLatestAlertDialog gives the last dialog shown anywhere, so this is the tap's dialog
        // only if nothing showed another after it.
        assertEquals("抱歉，本服务系统暂时未开通", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void queriesMyVehicles() throws Exception {
        String page = queryPage("首页", "机动车查询");
        assertTrue(page, page.contains("鲁A12345 大众 小型轿车 正常 检验有效期至2027-06-30") && page.contains("鲁B67890 豪沃"));
    }

    @Test
    public void queriesMyLicence() throws Exception {
        String page = queryPage("首页", "驾驶证查询");
        assertTrue(page, page.contains("张三 准驾车型C1 正常 累积记分3 有效期至2026-05-20"));
    }

    /** the query labels ask for real-name verification first: 去认证 opens the verification */
    @Test
    public void queriesNeedARealName() throws Exception {
        tapItem(mainOn("首页", Accounts.UNVERIFIED), "违法查询");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有进行实名认证，请先实名认证！", shadowOf(dialog).getMessage().toString());
        // The positive button starts the next screen. It is read straight from the application
        // rather than through started(), and its class is compared by name as a string.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.telmera.java.itraffic.features.rlsb.SfInfoActivity", next.getComponent().getClassName());
    }

    @Test
    public void seesMyLicenceExaminationDate() throws Exception {
        tapItem(mainOn("服务", Accounts.CITIZEN), "年审查询");
        List<String> result = shown(started(DriversLicenseExaminationResultActivity.class));
        // containsAll ignores order and extra texts; on failure the message lists everything
        // shown.
        assertTrue(result.toString(), result.containsAll(Arrays.asList("年审查询", "张三", "210102199001011234", "2011-05-20")));
    }

    /** the code's behaviour, points and fine; an unknown code is none found */
    @Test
    public void looksUpAnIllegalCode() throws Exception {
        // With nobody logged in, the code lookup must still open from the home tab.
        tapItem(mainOn("首页", null), "违法代码查询");
        QueryIllegalCodeActivity query = started(QueryIllegalCodeActivity.class);
        Ui.type(query, R.id.et_illegal_code, "9999");
        click(Ui.find(query.getWindow().getDecorView(), "查询"));
        // The unknown code gives a toast and no screen; if it had also opened one, the started()
        // call below would take that intent first and fail on its class.
        Ui.waitForToast("查询结果为空");

        // The same query activity is reused: the field is retyped and the button tapped again.
        Ui.type(query, R.id.et_illegal_code, "1344");
        click(Ui.find(query.getWindow().getDecorView(), "查询"));
        List<String> result = shown(started(QueryIllegalCodeResultActivity.class));
        assertTrue(result.toString(), result.containsAll(Arrays.asList("查询结果", "1344", "机动车违反禁令标志指示的", "3", "200")));
    }

    /** the old lookup by code or words of the behaviour, each code opening to its penalty */
    @Test
    public void looksUpCodesByBehaviour() throws Exception {
        // Built directly rather than reached from the main screen, and this test logs nobody in.
        IllegalCodeQueryActivity query = Robolectric.buildActivity(IllegalCodeQueryActivity.class).setup().get();
        Ui.type(query, R.id.et_illegal_search, "停车");
        Ui.tap(query, R.id.btn_illegal_search);
        IllegalCodeListActivity list = started(IllegalCodeListActivity.class);
        final ExpandableListView codes = (ExpandableListView) list.findViewById(R.id.illegal_expandablelist);
        // The group count is read only after the list has an adapter, so a list still waiting for
        // its data does not fail as empty.
        Ui.waitUntil("the codes", () -> codes.getExpandableListAdapter() != null);
        assertEquals(1, codes.getExpandableListAdapter().getGroupCount());
        // Children of a collapsed group are not shown, so group 0 is expanded and the looper idled
        // before the child texts are read.
        codes.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = shown(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("1039", "机动车违反规定停放、临时停车，妨碍其他车辆、行人通行的",
                "《道路交通安全法》第九十三条", "100", "无", "拖移机动车")));
    }

    /** my cars from the Mine tab, each with whether it has unhandled violations; one opens to them */
    @Test
    public void seesTheViolationsOfMyCars() throws Exception {
        MainActivity main = mainOn("我的", Accounts.CITIZEN);
        // The entry is waited for before it is searched, since the tab may show it only after its
        // data arrives.
        waitForText(main, "我的车辆违法");
        click(Ui.find(main.getWindow().getDecorView(), "我的车辆违法"));
        MyBreakCarlistActicity cars = started(MyBreakCarlistActicity.class);
        // Waiting for the second car's plate means both rows are present before the list texts are
        // compared.
        waitForText(cars, "鲁B67890");
        List<String> rows = Ui.texts(cars.findViewById(R.id.mylist));
        // Exact list equality: the rows come in this order, each as plate, vehicle type, owner,
        // label, date and status, so an added text or a swapped row fails.
        assertEquals(rows.toString(), Arrays.asList("鲁A12345", "小型汽车", "张三", "检验有效期至：", "2027-06-30", "有违法未处理",
                "鲁B67890", "大型汽车", "张三", "检验有效期至：", "2026-03-31", "没有违法"), rows);
        Ui.tapItem((ListView) cars.findViewById(R.id.mylist), "鲁A12345");

        IllegalQueryResultAvtivity result = started(IllegalQueryResultAvtivity.class);
        // 济南市泉城路 appearing marks the violations as loaded; the other texts carry their units, as
        // in 3分 and 200元.
        waitForText(result, "济南市泉城路");
        assertTrue(shown(result).containsAll(Arrays.asList("鲁A12345", "机动车违反禁令标志指示的", "3分", "200元", "未处理")));
    }

    /** a bound vehicle's violations come from the server into its list; a row opens its details, they the agreement */
    @Test
    public void seesTheViolationsOfABoundVehicle() throws Exception {
        // This test skips the main screen, so the citizen is logged in before the vehicle list is
        // built.
        Accounts.logIn(Accounts.CITIZEN);
        MyVehicleListActivity vehicles = Robolectric.buildActivity(MyVehicleListActivity.class).setup().get();
        waitForText(vehicles, "鲁A12345");
        Ui.tapItem((ListView) vehicles.findViewById(R.id.vehiclelist), "鲁A12345");
        QueryResultParentActivity parent = started(QueryResultParentActivity.class);
        waitForText(parent, "济南市泉城路");
        // This tap goes through listWith, so it hits whichever shown list holds 济南市泉城路.
        tapItem(parent, "济南市泉城路");
        QueryResultDetailActivity detail = started(QueryResultDetailActivity.class);
        // 0分 and 100元 belong to the parking violation, not the 3-point one asserted under my cars.
        assertTrue(shown(detail).toString(), shown(detail).containsAll(Arrays.asList("3701002400023456", "鲁A12345",
                "济南市泉城路", "机动车违反规定停放、临时停车的", "0分", "100元", "济南市公安局交通警察支队")));

        Ui.tap(detail, R.id.tv_self_handling_agreement);
        FormatTextActivity agreement = Ui.next(FormatTextActivity.class);
        assertTrue(shown(agreement).contains("自助处理协议"));
    }

    /** by plate and engine number; an unknown plate finds no vehicle */
    @Test
    public void queriesViolationsByPlateAndEngineNumber() throws Exception {
        IllegalQueryActivity query = Robolectric.buildActivity(IllegalQueryActivity.class).setup().get();
        Ui.tap(query, R.id.tv_add_vehicle_belong_key);
        click(Ui.find(query.findViewById(R.id.layout_select_belong_key_detail), "鲁"));
        // Typed in lower case; the later query with a12345 must still show 鲁A12345, so the lookup
        // has to accept the plate regardless of the letter's case.
        Ui.type(query, R.id.et_add_vehicle_num, "a99999");
        Ui.type(query, R.id.et_add_vehicle_engine_num, "234567");
        Ui.tap(query, R.id.btn_add_vehicle_query);
        // Even an unknown plate opens a result screen, which then says that no vehicle matched.
        waitForText(started(IllegalQueryResultAvtivity.class), "没有符合的车辆信息");

        // Only the plate is retyped; the province 鲁 and engine number 234567 stay from the first
        // query.
        Ui.type(query, R.id.et_add_vehicle_num, "a12345");
        Ui.tap(query, R.id.btn_add_vehicle_query);
        // A second result screen: the intent of the first was taken above, so started() gets the
        // new one.
        IllegalQueryResultAvtivity result = started(IllegalQueryResultAvtivity.class);
        waitForText(result, "济南市泉城路");
        assertTrue(shown(result).containsAll(Arrays.asList("鲁A12345", "济南市经十路与舜耕路交叉口", "机动车违反禁令标志指示的")));
    }
}
