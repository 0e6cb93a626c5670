package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;

/**
 * The inspection-booking service on 203.0.113.10:18082 (data.json "booking"): the vehicles each user
 * saved for bookings ("vehicles": userid, the owner's ID number; license_plate, fzjg + hphm;
 * plate_type; engine_no), answered with the registry's owner, inspection validity and number of
 * unhandled violations (data.json "vehicles", VehiclesArea). Answers {"code","msg","data"}: code
 * "1" with the list, "2" when the user saved none.
 */
public class BookingArea implements Area {
    private static final String BOOKING = "203.0.113.10:18082";

    @Override
    public void register(Router router) {
        router.post(BOOKING, "/dataservice/api/getReservationVehicleList.do", this::vehicleList);
    }

    private static JsonObject answer(String code, String msg, JsonArray data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }

    private Answer vehicleList(Call call) {
        String userid = call.param("userid");
        if (userid == null || userid.trim().isEmpty()) {
            return Answer.json(answer("0", "用户编号为空", null));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : call.state().data().getAsJsonObject("booking").getAsJsonArray("vehicles")) {
            JsonObject saved = e.getAsJsonObject();
            if (!userid.equals(saved.get("userid").getAsString())) {
                continue;
            }
            JsonObject car = saved.deepCopy();
            for (JsonElement r : call.state().data().getAsJsonObject("vehicles").getAsJsonArray("registry")) {
                JsonObject v = r.getAsJsonObject();
                if (saved.get("license_plate").getAsString().equals(v.get("fzjg").getAsString() + v.get("hphm").getAsString())) {
                    int unhandled = 0;
                    for (JsonElement w : v.getAsJsonArray("violations")) {
                        if (!"1".equals(w.getAsJsonObject().get("clbj").getAsString())) {
                            unhandled++;
                        }
                    }
                    car.add("syr", v.get("syr"));
                    car.addProperty("valid_date", ViolationsArea.date(v.get("yxqz")));
                    car.addProperty("illegal_processing", unhandled);
                }
            }
            list.add(car);
        }
        return Answer.json(list.size() == 0 ? answer("2", "未绑定车辆", list) : answer("1", "成功", list));
    }
}
