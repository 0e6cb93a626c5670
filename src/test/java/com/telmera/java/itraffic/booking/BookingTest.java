/*
 * Walks the car inspection booking flow from the car list through a car's booking home, the
 * agreement and the station map and list. It continues through a station's details and time slots
 * to booking, then check-in, cancellation and history. Each helper calls the one before it and
 * adds one more screen, so stationMap, station, times and book all begin by logging in and
 * building the car list again. Every screen is taken from the intent the previous one started and
 * is waited on by a text it must show, since its content arrives from the server. Bookings and
 * vehicle bindings are then read back from the server rule's state.
 */
package com.telmera.java.itraffic.booking;

import static com.telmera.java.itraffic.Ui.next;
import static com.telmera.java.itraffic.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.CarlistActicity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.JianceInfoActiviy;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.JianceListActicity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.LishiorderActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.MainbookingCar;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.MyRouteNaviActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.MyorderActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.XieyiActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.YueOrderActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.YuyueTimeActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.map.DriveRouteActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.map.LocationModeSourceActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.map.MarkerClickActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * Car inspection booking, started at the car list as its host starts it. The citizen 张三
 * has 鲁A12345 (bound, with unhandled violations) and 鲁B67890 (user service's list, none); 鲁B67890
 * has a finished (2023) and a cancelled (2024) booking, so 90 credit points. The device stands at
 * Shenyang's centre, about 1.9 km from the station 一站.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    private static final String STATION = "沈阳市机动车安全技术检测一站";

    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Polls until the text appears exactly as one of the window's texts.
     */
    private static void waitForText(final Activity activity, final String text) throws Exception {
        Ui.waitUntil("\"" + text + "\"", () -> Ui.texts(activity.getWindow().getDecorView()).contains(text));
    }

    private static List<String> shown(Activity activity) {
        return Ui.texts(activity.getWindow().getDecorView());
    }

    private static String today() {
        // Month and day are unpadded, e.g. 2025-3-5, matching how the screens print dates, as in
        // the history's 2024-6-12.
        return LocalDate.now().format(DateTimeFormatter.ofPattern("y-M-d"));
    }

    private static CarlistActicity carList() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        CarlistActicity cars = Robolectric.buildActivity(CarlistActicity.class).setup().get();
        // Waits until the second car, the one from the user service's list, is shown.
        waitForText(cars, "鲁B67890");
        return cars;
    }

    private static MainbookingCar home() throws Exception {
        Ui.tapItem((ListView) carList().findViewById(R.id.mylist), "鲁B67890");
        MainbookingCar home = next(MainbookingCar.class);
        // The next inspection date shows that the home has loaded the chosen car's data.
        waitForText(home, "下次审车时间:2026-03-31");
        return home;
    }

    private static LocationModeSourceActivity stationMap() throws Exception {
        tap(home(), R.id.rayuyue);
        // The agreement is accepted before the station map opens.
        tap(next(XieyiActivity.class), R.id.accept);
        LocationModeSourceActivity map = next(LocationModeSourceActivity.class);
        waitForText(map, STATION);
        return map;
    }

    private static JianceInfoActiviy station() throws Exception {
        // The map's right button opens the stations as a list.
        tap(stationMap(), R.id.right_btn);
        JianceListActicity list = next(JianceListActicity.class);
        waitForText(list, STATION);
        Ui.tapItem((ListView) list.findViewById(R.id.mylist), STATION);
        JianceInfoActiviy info = next(JianceInfoActiviy.class);
        waitForText(info, "小型汽车年检");
        return info;
    }

    /** the time list of 一站 after ticking a service on its details */
    private static YuyueTimeActivity times() throws Exception {
        JianceInfoActiviy info = station();
        // A service is ticked in the details before committing to the time list.
        Ui.tapItem((ListView) info.findViewById(R.id.fuwulist), "小型汽车年检");
        tap(info, R.id.commit);
        YuyueTimeActivity times = next(YuyueTimeActivity.class);
        waitForText(times, "08:30-09:30");
        return times;
    }

    /** books today's first slot for 鲁B67890; the screen of my bookings that follows */
    private static MyorderActivity book(YuyueTimeActivity times) throws Exception {
        Ui.tapItem((ListView) times.findViewById(R.id.timelist), "08:30-09:30");
        YueOrderActivity order = next(YueOrderActivity.class);
        // The order screen repeats today's date with the chosen slot and the plate.
        assertTrue(shown(order).containsAll(Arrays.asList(today() + "  08:30-09:30", "车牌号码:鲁B67890")));
        Ui.type(order, R.id.et_phone, "13800000001");
        tap(order, R.id.btn_confirm_order);
        // The order is stored before my bookings opens, so the test waits for a started activity
        // before taking it.
        Ui.waitUntil("my bookings", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MyorderActivity mine = next(MyorderActivity.class);
        waitForText(mine, "预约时间:" + today() + "  08:30-09:30");
        return mine;
    }

    private JsonArray bookings() throws Exception {
        // All bookings in the server state; the two seeded ones come first, so a new booking lands
        // at index 2.
        return server.state().getAsJsonObject("booking").getAsJsonArray("bookings");
    }

    private static void confirm() {
        // The dialog's left button is the one that confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_left).performClick();
    }

    /** my cars with their violation state; one with violations is refused, one is deleted, a clean one opens booking */
    @Test
    public void picksOneOfMyCars() throws Exception {
        CarlistActicity cars = carList();
        ListView list = (ListView) cars.findViewById(R.id.mylist);
        // Texts come row by row, so the list shows each car's plate, type, owner, violation state,
        // whether it may book and its expiry date, in this order.
        assertEquals(Arrays.asList("鲁A12345", "小型汽车", "张三", "有违法未处理", "不能预约", "检验有效期至：", "2027-06-30",
                "鲁B67890", "大型汽车", "张三", "没有违法", "可以预约", "检验有效期至：", "2026-03-31"), Ui.texts(list));
        // A car with violations is refused with a toast and starts no screen.
        Ui.tapItem(list, "鲁A12345");
        assertEquals("请先处理违章再来预约！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The edit button switches the list to a mode in which a tapped car is deleted after
        // confirming; user 1's bindings are then empty.
        tap(cars, R.id.bianji);
        Ui.tapItem(list, "鲁A12345");
        confirm();
        Ui.waitUntil("the car deleted", () -> !Ui.texts(list).contains("鲁A12345"));
        assertEquals(0, server.state().getAsJsonObject("vehicles").getAsJsonObject("bindings")
                .getAsJsonObject("1").getAsJsonArray("vehicles").size());

        // Tapping edit again leaves that mode, so the clean car now opens its booking home with
        // the type extra "01".
        tap(cars, R.id.bianji);
        Ui.tapItem(list, "鲁B67890");
        assertEquals("01", next(MainbookingCar.class).getIntent().getStringExtra("type"));
    }

    /** the car's credit points, bookings and next inspection; no bookings yet; 立即预约 leads through the agreement to the station map */
    @Test
    public void opensTheBookingHomeOfACar() throws Exception {
        MainbookingCar home = home();
        // 90 credit points from the two seeded bookings, and 0 current bookings.
        assertTrue(shown(home).containsAll(Arrays.asList("预约审车", "鲁B67890", "90", "可预约", "0")));
        tap(home, R.id.dingdan);
        Ui.waitForToast("目前您没有预约订单");
        tap(home, R.id.rayuyue);
        XieyiActivity agreement = next(XieyiActivity.class);
        tap(agreement, R.id.accept);
        // The agreement screen finishes itself once accepted.
        assertTrue(agreement.isFinishing());
        waitForText(next(LocationModeSourceActivity.class), STATION);
    }

    /** stations on the map and in a list, nearest first; a marker or a row opens the details with the services; navigation there */
    @Test
    public void findsAStationAndNavigatesThere() throws Exception {
        LocationModeSourceActivity map = stationMap();
        // The station's marker is found by its title inside the map view, and tapping it opens the
        // station's details.
        Ui.find(map.findViewById(R.id.map), STATION).performClick();
        assertEquals(STATION, ((TextView) next(JianceInfoActiviy.class).findViewById(R.id.statename)).getText().toString());

        tap(map, R.id.right_btn);
        JianceListActicity list = next(JianceListActicity.class);
        waitForText(list, STATION);
        List<String> rows = Ui.texts(list.findViewById(R.id.mylist));
        // Rows come in distance order, so the nearer 一站 precedes the other station.
        assertTrue(rows.toString(), rows.indexOf(STATION) < rows.indexOf("沈阳浑南机动车检测中心"));
        // 1.9km is the distance from the device's position.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("1.9km", "5分", "已约1次", "联系地址：沈阳市沈河区青年大街100号")));
        tap(list, R.id.right_btn);
        waitForText(next(MarkerClickActivity.class), STATION);

        // The list is still in use after its right button has opened the marker screen.
        Ui.tapItem((ListView) list.findViewById(R.id.mylist), STATION);
        JianceInfoActiviy info = next(JianceInfoActiviy.class);
        waitForText(info, "小型汽车年检");
        assertTrue(shown(info).containsAll(Arrays.asList("150元", "燃油种类:  汽油", "网上预约减10元", "大型汽车年检")));
        // Destroys the navigation instance before the route screen opens, so a path kept from an
        // earlier route cannot end the wait below.
        AMapNavi.getInstance(info).destroy();
        tap(info, R.id.textView3);
        MyRouteNaviActivity navi = next(MyRouteNaviActivity.class);
        Ui.waitUntil("the route", () -> AMapNavi.getInstance(navi).getNaviPath() != null);
        AMapNaviPath path = AMapNavi.getInstance(navi).getNaviPath();
        // The end point is at the station's latitude and the start at the device's, compared to
        // within 1e-6 degrees.
        assertEquals(41.7950, path.getEndPoint().getLatitude(), 1e-6);
        assertEquals(41.8057, path.getStartPoint().getLatitude(), 1e-6);
    }

    /** a free slot of today is booked for the car; the slot is then taken */
    @Test
    public void booksAFreeSlot() throws Exception {
        YuyueTimeActivity times = times();
        MyorderActivity mine = book(times);
        assertTrue(shown(mine).containsAll(Arrays.asList(STATION, "到达签到")));
        // The slot id is "1-", today's date as yyyyMMdd and "-1", e.g. 1-20250305-1; the new
        // booking is stored with reservation state 1 and arrive state 0.
        JsonObject booked = bookings().get(2).getAsJsonObject();
        String slot = "1-" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "-1";
        assertEquals(Arrays.asList(slot, "鲁B67890", "13800000001", "1", "0"), Arrays.asList(
                booked.get("reservation_id").getAsString(), booked.get("license_plate").getAsString(),
                booked.get("phone").getAsString(), booked.get("reservation_state").getAsString(),
                booked.get("arrive_state").getAsString()));

        // A new time screen built from the same intent loads the slots again, now with the booked
        // one marked.
        YuyueTimeActivity again = Robolectric.buildActivity(YuyueTimeActivity.class, times.getIntent()).setup().get();
        waitForText(again, "已预约");
        Ui.tapItem((ListView) again.findViewById(R.id.timelist), "08:30-09:30");
        assertEquals("当前时间已被预约，请更换时间", ShadowToast.getTextOfLatestToast());
    }

    /** the route to a booked station, then check-in; a checked-in booking can no longer be cancelled */
    @Test
    public void managesACurrentBooking() throws Exception {
        MyorderActivity mine = book(times());
        AMapNavi.getInstance(mine).destroy();
        Ui.find(mine.findViewById(R.id.mylist), "导航").performClick();
        DriveRouteActivity route = next(DriveRouteActivity.class);
        Ui.waitUntil("the route", () -> AMapNavi.getInstance(route).getNaviPath() != null);
        AMapNaviPath path = AMapNavi.getInstance(route).getNaviPath();
        assertEquals(41.7950, path.getEndPoint().getLatitude(), 1e-6);
        assertEquals(123.4500, path.getEndPoint().getLongitude(), 1e-6);

        // Check-in sets the stored booking's arrive_state to 1 and removes the cancel control.
        Ui.find(mine.findViewById(R.id.mylist), "到达签到").performClick();
        confirm();
        waitForText(mine, "签到成功");
        assertEquals("1", bookings().get(2).getAsJsonObject().get("arrive_state").getAsString());
        assertFalse(shown(mine).contains("取消预约"));
    }

    /** Rule: cancelling frees the slot and costs 10 credit points; at 80 the car may not book */
    @Test
    public void cancellingFreesTheSlotAndCostsCreditPoints() throws Exception {
        YuyueTimeActivity times = times();
        MyorderActivity mine = book(times);
        Ui.find(mine.findViewById(R.id.mylist), "取消预约").performClick();
        confirm();
        // The cancelled mark appears once the server has taken the cancellation, which stores
        // reservation state -2.
        Ui.waitUntil("the booking cancelled", () -> mine.findViewById(R.id.chexiao).isShown());
        assertEquals("-2", bookings().get(2).getAsJsonObject().get("reservation_state").getAsString());
        // Reloading the times shows the slot free again.
        YuyueTimeActivity again = Robolectric.buildActivity(YuyueTimeActivity.class, times.getIntent()).setup().get();
        waitForText(again, "08:30-09:30");
        assertFalse(shown(again).contains("已预约"));

        // home() logs in and starts again from the car list, so the credit points are read fresh:
        // 90 less 10 is 80.
        MainbookingCar home = home();
        assertTrue(shown(home).containsAll(Arrays.asList("80", "信誉分不足")));
        tap(home, R.id.rayuyue);
        assertEquals("对不起,您的信誉分不足，不能进行预约！", ShadowToast.getTextOfLatestToast());
    }

    /** finished and cancelled bookings, newest first, without controls */
    @Test
    public void seesTheBookingHistory() throws Exception {
        tap(home(), R.id.lishidingdan);
        LishiorderActivity history = next(LishiorderActivity.class);
        waitForText(history, "预约时间:2023-11-15  09:30-10:30");
        List<String> rows = Ui.texts(history.findViewById(R.id.mylist));
        // The 2024 cancelled booking must be listed before the 2023 finished one.
        int cancelled = rows.indexOf("预约时间:2024-6-12  08:30-09:30");
        assertTrue(rows.toString(), cancelled >= 0 && cancelled < rows.indexOf("预约时间:2023-11-15  09:30-10:30"));
        assertFalse(rows.contains("到达签到"));
        // Only the two seeded bookings make up the history.
        assertEquals(2, ((ListView) history.findViewById(R.id.mylist)).getCount());
    }
}
