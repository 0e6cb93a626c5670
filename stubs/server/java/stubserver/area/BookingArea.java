package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.State;

/**
 * The inspection-booking service on 203.0.113.10:18082. Answers {"code","msg","data"}: code "1"
 * with the data, "2" when there is nothing to list, "0" with the reason otherwise.
 * - The user's vehicles (userid: the account's phone or ID number): those bound to the account and
 *   those in the user service's car list (data.json "vehicles": bindings, usercars), answered with the
 *   registry's owner, inspection validity and number of unhandled violations.
 * - Its own data (data.json "booking"): the stations ("stations": position, services, the day's
 *   time slots) and the bookings ("bookings"). A slot's id is station-yyyyMMdd-n; booking takes a
 *   free slot (reservation_state "1"), cancelling frees it ("-2") and costs the car 10 of its 100
 *   credit points, check-in sets arrive_state "1", "10" is a finished inspection.
 */
public class BookingArea implements Area {
    private static final String BOOKING = "203.0.113.10:18082";
    private static final String API = "/dataservice/api/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Override
    public void register(Router router) {
        router.post(BOOKING, API + "getReservationVehicleList.do", this::vehicleList);
        router.post(BOOKING, API + "deleteUserVehicle.do", this::deleteVehicle);
        router.post(BOOKING, API + "getReservationBasicInfo.do", this::basicInfo);
        router.post(BOOKING, API + "getCheckSiteList.do", this::stations);
        router.post(BOOKING, API + "getCheckSiteServiceProjectList.do", this::services);
        router.post(BOOKING, API + "getReservationTimeList.do", this::times);
        router.post(BOOKING, API + "submitReservationTime.do", this::book);
        router.post(BOOKING, API + "getReservationRecord.do", this::records);
        router.post(BOOKING, API + "cancelReservationTime.do", this::cancel);
        router.post(BOOKING, API + "submitReservationArrive.do", this::arrive);
    }

    private static Answer answer(String code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return Answer.json(answer);
    }

    private static Answer refused(String msg) {
        return answer("0", msg, null);
    }

    private static JsonObject booking(State state) {
        return state.data().getAsJsonObject("booking");
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    // ---- vehicles ----

    /** the account whose phone or ID number is userid */
    private static JsonObject account(State state, String userid) {
        for (JsonElement e : state.data().getAsJsonObject("accounts").getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (userid != null && (userid.equals(str(user, "phone")) || userid.equals(str(user, "sfzmhm")))) {
                return user;
            }
        }
        return null;
    }

    /** the registry's vehicle with this plate (fzjg null: any) */
    private static JsonObject registry(State state, String fzjg, String hphm) {
        for (JsonElement e : state.data().getAsJsonObject("vehicles").getAsJsonArray("registry")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("hphm").getAsString().equals(hphm) && (fzjg == null || v.get("fzjg").getAsString().equals(fzjg))) {
                return v;
            }
        }
        return null;
    }

    /** the registry records of the account's cars: bound ones, then the user service's car list */
    private static JsonArray carsOf(State state, JsonObject user) {
        JsonArray cars = new JsonArray();
        JsonObject bindings = state.data().getAsJsonObject("vehicles").getAsJsonObject("bindings");
        String userId = user.get("userId").getAsString();
        if (bindings.has(userId) && bindings.getAsJsonObject(userId).has("vehicles")) {
            for (JsonElement e : bindings.getAsJsonObject(userId).getAsJsonArray("vehicles")) {
                addOnce(cars, registry(state, str(e.getAsJsonObject(), "fzjg"), str(e.getAsJsonObject(), "hphm")));
            }
        }
        for (JsonElement e : state.data().getAsJsonObject("vehicles").getAsJsonArray("usercars")) {
            JsonObject car = e.getAsJsonObject();
            if (str(car, "userName") != null && str(car, "userName").equals(str(user, "sfzmhm"))) {
                addOnce(cars, registry(state, null, str(car, "carNum")));
            }
        }
        return cars;
    }

    private static void addOnce(JsonArray cars, JsonObject v) {
        if (v != null && !cars.contains(v)) {
            cars.add(v);
        }
    }

    private static String plate(JsonObject v) {
        return v.get("fzjg").getAsString() + v.get("hphm").getAsString();
    }

    private static int unhandled(JsonObject v) {
        int count = 0;
        for (JsonElement w : v.getAsJsonArray("violations")) {
            if (!"1".equals(str(w.getAsJsonObject(), "clbj"))) {
                count++;
            }
        }
        return count;
    }

    /** the account's car with this full plate, or null */
    private static JsonObject car(State state, String userid, String licensePlate) {
        JsonObject user = account(state, userid);
        if (user != null) {
            for (JsonElement e : carsOf(state, user)) {
                if (plate(e.getAsJsonObject()).equals(licensePlate)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Answer vehicleList(Call call) {
        JsonObject user = account(call.state(), call.param("userid"));
        if (user == null) {
            return refused("用户不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : carsOf(call.state(), user)) {
            JsonObject v = e.getAsJsonObject();
            JsonObject car = new JsonObject();
            car.addProperty("userid", call.param("userid"));
            car.addProperty("license_plate", plate(v));
            car.add("plate_type", v.get("hpzl"));
            car.add("engine_no", v.get("fdjh"));
            car.add("syr", v.get("syr"));
            car.addProperty("valid_date", ViolationsArea.date(v.get("yxqz")));
            car.addProperty("illegal_processing", unhandled(v));
            list.add(car);
        }
        return list.size() == 0 ? answer("2", "未绑定车辆", list) : answer("1", "成功", list);
    }

    /** takes the car off the account's lists (bound vehicles and the user service's car list) */
    private Answer deleteVehicle(Call call) {
        JsonObject user = account(call.state(), call.param("userid"));
        JsonObject v = car(call.state(), call.param("userid"), call.param("license_plate"));
        if (v == null) {
            return refused("没有该车辆");
        }
        JsonObject bindings = call.state().data().getAsJsonObject("vehicles").getAsJsonObject("bindings");
        String userId = user.get("userId").getAsString();
        if (bindings.has(userId) && bindings.getAsJsonObject(userId).has("vehicles")) {
            JsonArray bound = bindings.getAsJsonObject(userId).getAsJsonArray("vehicles");
            for (int i = bound.size() - 1; i >= 0; i--) {
                JsonObject b = bound.get(i).getAsJsonObject();
                if (plate(v).equals(str(b, "fzjg") + str(b, "hphm"))) {
                    bound.remove(i);
                }
            }
        }
        JsonArray usercars = call.state().data().getAsJsonObject("vehicles").getAsJsonArray("usercars");
        for (int i = usercars.size() - 1; i >= 0; i--) {
            JsonObject c = usercars.get(i).getAsJsonObject();
            if (v.get("hphm").getAsString().equals(str(c, "carNum")) && str(user, "sfzmhm") != null
                    && str(user, "sfzmhm").equals(str(c, "userName"))) {
                usercars.remove(i);
            }
        }
        return answer("1", "删除成功", null);
    }

    // ---- bookings ----

    private static JsonArray bookings(State state) {
        return booking(state).getAsJsonArray("bookings");
    }

    private static JsonObject station(State state, String id) {
        for (JsonElement e : booking(state).getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("id_").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** the day of a slot id (station-yyyyMMdd-n) */
    private static LocalDate day(String slotId) {
        return LocalDate.parse(slotId.split("-")[1], DAY);
    }

    private static boolean taken(State state, String slotId) {
        for (JsonElement e : bookings(state)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("reservation_id").getAsString().equals(slotId) && !"-2".equals(str(b, "reservation_state"))) {
                return true;
            }
        }
        return false;
    }

    /** the car's standing (state "1") booking of this slot */
    private static JsonObject standing(State state, String licensePlate, String slotId) {
        for (JsonElement e : bookings(state)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("license_plate").getAsString().equals(licensePlate)
                    && b.get("reservation_id").getAsString().equals(slotId) && "1".equals(str(b, "reservation_state"))) {
                return b;
            }
        }
        return null;
    }

    /** credit points (100 less 10 a cancelled booking), bookings of this year, next inspection date */
    private Answer basicInfo(Call call) {
        JsonObject v = car(call.state(), call.param("userid"), call.param("license_plate"));
        if (v == null) {
            return refused("没有该车辆");
        }
        int integral = 100;
        int thisYear = 0;
        for (JsonElement e : bookings(call.state())) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("license_plate").getAsString().equals(plate(v))) {
                if ("-2".equals(str(b, "reservation_state"))) {
                    integral -= 10;
                } else if (day(b.get("reservation_id").getAsString()).getYear() == LocalDate.now().getYear()) {
                    thisYear++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("integral", integral);
        data.addProperty("reservationNum", thisYear);
        data.addProperty("yxqz", ViolationsArea.date(v.get("yxqz")));
        return answer("1", "成功", data);
    }

    /** the stations with their distance from lon/lat, nearest first */
    private Answer stations(Call call) {
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(call.param("lon"));
            lat = Double.parseDouble(call.param("lat"));
        } catch (RuntimeException e) {
            return refused("位置不正确");
        }
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : booking(call.state()).getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.remove("services");
            s.remove("times");
            double km = km(lat, lon, s.get("lat").getAsDouble(), s.get("lon").getAsDouble());
            s.addProperty("distance", String.format("%.1fkm", km));
            s.addProperty("km", km);
            int count = 0;
            for (JsonElement b : bookings(call.state())) {
                if (b.getAsJsonObject().get("company_id").getAsString().equals(s.get("id_").getAsString())
                        && !"-2".equals(str(b.getAsJsonObject(), "reservation_state"))) {
                    count++;
                }
            }
            s.addProperty("reservation_num", String.valueOf(count));
            list.add(s);
        }
        list.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        JsonArray data = new JsonArray();
        for (JsonObject s : list) {
            s.remove("km");
            data.add(s);
        }
        return data.size() == 0 ? answer("2", "没有相关的检测站", data) : answer("1", "成功", data);
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private Answer services(Call call) {
        JsonObject s = station(call.state(), call.param("company_id"));
        if (s == null) {
            return refused("没有该检测站");
        }
        JsonArray services = s.getAsJsonArray("services");
        return services.size() == 0 ? answer("2", "没有相关服务项目", services) : answer("1", "成功", services);
    }

    /** the station's slots of the day (reservation_date y-M-d): "0" free, "1" taken; none for a past day or a closed station */
    private Answer times(Call call) {
        JsonObject s = station(call.state(), call.param("company_id"));
        if (s == null) {
            return refused("没有该检测站");
        }
        LocalDate date;
        try {
            date = LocalDate.parse(call.param("reservation_date"), DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            return refused("日期不正确");
        }
        JsonArray slots = new JsonArray();
        if (!date.isBefore(LocalDate.now()) && "1".equals(str(s, "state"))) {
            JsonArray times = s.getAsJsonArray("times");
            for (int i = 0; i < times.size(); i++) {
                String id = s.get("id_").getAsString() + "-" + date.format(DAY) + "-" + (i + 1);
                JsonObject slot = new JsonObject();
                slot.addProperty("id_", id);
                slot.add("reservation_time", times.get(i));
                slot.addProperty("reservation_state", taken(call.state(), id) ? "1" : "0");
                slots.add(slot);
            }
        }
        return slots.size() == 0 ? answer("2", "没有可预约时间", slots) : answer("1", "成功", slots);
    }

    /** books the free slot reservation_id of station company_id for the user's car */
    private Answer book(Call call) {
        String slotId = call.param("reservation_id");
        JsonObject s = station(call.state(), call.param("company_id"));
        if (s == null || slotId == null || !slotId.startsWith(s.get("id_").getAsString() + "-")) {
            return refused("没有该预约项");
        }
        try {
            if (day(slotId).isBefore(LocalDate.now())) {
                return refused("预约日期已过");
            }
        } catch (DateTimeParseException | ArrayIndexOutOfBoundsException e) {
            return refused("没有该预约项");
        }
        JsonObject v = car(call.state(), call.param("userid"), call.param("license_plate"));
        if (v == null) {
            return refused("没有该车辆");
        }
        if (unhandled(v) > 0) {
            return refused("请先处理违章再来预约！");
        }
        if (taken(call.state(), slotId)) {
            return refused("当前时间已被预约，请更换时间");
        }
        JsonObject b = new JsonObject();
        b.addProperty("reservation_id", slotId);
        b.add("company_id", s.get("id_"));
        b.addProperty("reservation_time", call.param("reservation_time"));
        b.addProperty("license_plate", plate(v));
        b.addProperty("userid", call.param("userid"));
        b.addProperty("phone", call.param("phone"));
        b.addProperty("reservation_state", "1");
        b.addProperty("arrive_state", "0");
        bookings(call.state()).add(b);
        return answer("1", "预约成功", null);
    }

    /** the car's bookings, newest first, with their station */
    private Answer records(Call call) {
        JsonArray data = new JsonArray();
        JsonArray all = bookings(call.state());
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (!b.get("license_plate").getAsString().equals(call.param("license_plate"))) {
                continue;
            }
            JsonObject s = station(call.state(), b.get("company_id").getAsString());
            JsonObject record = new JsonObject();
            for (String key : new String[]{"reservation_id", "reservation_time", "reservation_state", "arrive_state"}) {
                record.add(key, b.get(key));
            }
            for (String key : new String[]{"company_name", "address", "phone", "photo_url", "star_level", "lat", "lon"}) {
                record.add(key, s.get(key));
            }
            data.add(record);
        }
        return data.size() == 0 ? answer("2", "没有预约记录", data) : answer("1", "成功", data);
    }

    private Answer cancel(Call call) {
        JsonObject b = standing(call.state(), call.param("license_plate"), call.param("reservation_id"));
        if (b == null || !b.get("userid").getAsString().equals(call.param("userid"))) {
            return refused("没有该预约");
        }
        if ("1".equals(str(b, "arrive_state"))) {
            return refused("已签到的预约不能撤销");
        }
        b.addProperty("reservation_state", "-2");
        return answer("1", "撤销成功", null);
    }

    private Answer arrive(Call call) {
        JsonObject b = standing(call.state(), call.param("license_plate"), call.param("reservation_id"));
        if (b == null || !b.get("userid").getAsString().equals(call.param("userid"))) {
            return refused("没有该预约");
        }
        if (!day(b.get("reservation_id").getAsString()).equals(LocalDate.now())) {
            return refused("请在预约当天签到");
        }
        b.addProperty("arrive_state", "1");
        return answer("1", "签到成功", null);
    }
}
