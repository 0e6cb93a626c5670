package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;
import stubserver.State;

/**
 * The accident service (/ice-accidents/v1/...): quick-handling cases ("accidents.cases"). A case is
 * opened by a citizen or a police officer (gen/accident: processStatus 0, number issued), gets the
 * scene photos, place and weather (update/accident: 1, accepted), then both parties with the SMS
 * codes that the user service issued to their phones (gen/litigant: 2, collected; approvalStatus 0
 * until the back office reviews it: 1 passed, 2 rejected, with a reason; 3 once responsibility is
 * decided). The user's current case, an officer's list of the cases he opened, deleting a case and
 * the submitter of a case (for the video call) are read from them.
 */
public class AccidentArea implements Area {

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-accidents/v1/handle/gen/accident", this::genAccident);
        router.post(ICE, "/ice-accidents/v1/handle/update/accident", this::updateAccident);
        router.post(ICE, "/ice-accidents/v1/handle/gen/litigant", this::genLitigant);
        router.post(ICE, "/ice-accidents/v1/handle/del/accident", this::delAccident);
        router.post(ICE, "/ice-accidents/v1/query/queryCrrAccidentByUser", this::queryCrrAccidentByUser);
        router.post(ICE, "/ice-accidents/v1/query/queryAccidentListForPolice", this::queryAccidentListForPolice);
        router.post(ICE, "/ice-accidents/v1/query/querySubmitterByAccidentId", this::querySubmitter);
    }

    private static JsonArray cases(State state) {
        JsonObject accidents = state.data().getAsJsonObject("accidents");
        if (!accidents.has("cases")) {
            accidents.add("cases", new JsonArray());
        }
        return accidents.getAsJsonArray("cases");
    }

    private static JsonObject accident(State state, String accidentId) {
        for (JsonElement e : cases(state)) {
            if (e.getAsJsonObject().get("accidentId").getAsString().equals(accidentId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject user(Call call) {
        String userId = call.field("userId");
        return userId == null || !userId.matches("-?\\d+") ? null : AccountsArea.user(call.state(), Long.parseLong(userId));
    }

    /** the case the request names, when it is one that this user opened */
    private static JsonObject ownCase(Call call) {
        JsonObject accident = call.field("accidentId") == null ? null : accident(call.state(), call.field("accidentId"));
        if (accident == null || !accident.get("userId").getAsString().equals(call.field("userId"))) {
            return null;
        }
        return accident;
    }

    private static String text(Call call, String name) {
        String value = call.field(name);
        return value == null ? "" : value.trim();
    }

    private static JsonArray files(Call call) {
        JsonArray files = new JsonArray();
        for (Call.Part part : call.files()) {
            JsonObject file = new JsonObject();
            file.addProperty("name", part.filename);
            file.addProperty("size", part.data.length);
            files.add(file);
        }
        return files;
    }

    private Answer genAccident(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = user(call);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        long now = System.currentTimeMillis();
        JsonObject accident = new JsonObject();
        accident.addProperty("accidentId", new SimpleDateFormat("yyyyMMdd").format(new Date(now))
                + String.format("%04d", call.state().nextId("accident")));
        accident.add("userId", user.get("userId"));
        accident.add("userRole", user.get("userRole"));
        accident.addProperty("deviceType", call.field("deviceType"));
        accident.addProperty("addTime", now);
        accident.addProperty("processStatus", 0);
        accident.addProperty("approvalStatus", 0);
        cases(call.state()).add(accident);
        JsonObject result = new JsonObject();
        result.add("accidentId", accident.get("accidentId"));
        return Answer.success(result);
    }

    private Answer updateAccident(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject accident = ownCase(call);
        if (accident == null) {
            return Answer.failed("006", "事故不存在");
        }
        JsonArray photos = files(call);
        if (photos.size() == 0 || text(call, "accidentAddress").isEmpty()) {
            return Answer.failed("012", "参数为空");
        }
        accident.addProperty("locationX", Double.parseDouble(call.field("locationX")));
        accident.addProperty("locationY", Double.parseDouble(call.field("locationY")));
        accident.addProperty("accidentDistrict", text(call, "accidentDistrict"));
        accident.addProperty("accidentStreet", text(call, "accidentStreet"));
        accident.addProperty("accidentAddress", text(call, "accidentAddress"));
        accident.addProperty("weather", text(call, "weather"));
        accident.addProperty("isHighSpeed", Integer.parseInt(text(call, "isHighSpeed")));
        accident.add("photos", photos);
        accident.addProperty("processStatus", 1);
        return Answer.success(null);
    }

    private Answer genLitigant(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject accident = ownCase(call);
        if (accident == null) {
            return Answer.failed("006", "事故不存在");
        }
        String[] fields = {"ownName", "ownPhone", "ownIdCard", "toName", "toPhone", "toIdCard"};
        for (String field : fields) {
            if (text(call, field).isEmpty()) {
                return Answer.failed("012", "参数为空");
            }
        }
        State state = call.state();
        if (AccountsArea.findCode(state, call.field("ownCheckCodeId"), call.field("ownCheckCode"), text(call, "ownPhone")) == null
                || AccountsArea.findCode(state, call.field("toCheckCodeId"), call.field("toCheckCode"), text(call, "toPhone")) == null) {
            return Answer.failed("105", "验证码不正确");
        }
        AccountsArea.takeCode(state, call.field("ownCheckCodeId"), call.field("ownCheckCode"), text(call, "ownPhone"));
        AccountsArea.takeCode(state, call.field("toCheckCodeId"), call.field("toCheckCode"), text(call, "toPhone"));
        accident.addProperty("aName", text(call, "ownName"));
        accident.addProperty("aPhone", text(call, "ownPhone"));
        accident.addProperty("aIdCard", text(call, "ownIdCard"));
        accident.addProperty("bName", text(call, "toName"));
        accident.addProperty("bPhone", text(call, "toPhone"));
        accident.addProperty("bIdCard", text(call, "toIdCard"));
        accident.add("litigantPhotos", files(call));
        accident.addProperty("processStatus", 2);
        accident.addProperty("approvalStatus", 0);
        return Answer.success(null);
    }

    private Answer delAccident(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject accident = call.field("accidentId") == null ? null : accident(call.state(), call.field("accidentId"));
        if (accident == null) {
            return Answer.failed("006", "事故不存在");
        }
        cases(call.state()).remove(accident);
        return Answer.success(null);
    }

    private Answer queryCrrAccidentByUser(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        if (user(call) == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        JsonObject current = null;
        for (JsonElement e : cases(call.state())) {
            JsonObject accident = e.getAsJsonObject();
            int status = accident.get("processStatus").getAsInt();
            if (accident.get("userId").getAsString().equals(call.field("userId")) && status >= 1 && status <= 3
                    && (current == null || accident.get("addTime").getAsLong() >= current.get("addTime").getAsLong())) {
                current = accident;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("isHasUnfinishedAccident", current == null ? 0 : 1);
        if (current != null) {
            JsonObject info = new JsonObject();
            info.add("accidentId", current.get("accidentId"));
            info.add("processStatus", current.get("processStatus"));
            info.add("approvalStatus", current.get("approvalStatus"));
            info.addProperty("reason", current.has("reason") ? current.get("reason").getAsString() : "");
            result.add("accidentInfo", info);
        }
        return Answer.success(result);
    }

    private Answer queryAccidentListForPolice(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = user(call);
        if (user == null || user.get("userRole").getAsInt() != 1) {
            return Answer.failed("012", "非民警用户");
        }
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : cases(call.state())) {
            if (e.getAsJsonObject().get("userId").equals(user.get("userId"))) {
                own.add(e.getAsJsonObject());
            }
        }
        own.sort((a, b) -> Long.compare(b.get("addTime").getAsLong(), a.get("addTime").getAsLong()));
        int limit = Math.max(1, Integer.parseInt(text(call, "limit")));
        int from = (Math.max(1, Integer.parseInt(text(call, "page"))) - 1) * limit;
        JsonArray list = new JsonArray();
        for (JsonObject accident : own.subList(Math.min(from, own.size()), Math.min(from + limit, own.size()))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"accidentId", "addTime", "processStatus", "approvalStatus", "accidentAddress", "aName", "bName"}) {
                if (accident.has(key)) {
                    row.add(key, accident.get(key));
                }
            }
            if (accident.has("reason")) {
                row.add("approvalReason", accident.get("reason"));
            }
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("accidentList", list);
        return Answer.success(result);
    }

    private Answer querySubmitter(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject accident = call.field("accidentId") == null ? null : accident(call.state(), call.field("accidentId").trim());
        if (accident == null) {
            return Answer.failed("006", "事故不存在");
        }
        JsonObject submitter = AccountsArea.user(call.state(), accident.get("userId").getAsLong());
        JsonObject result = new JsonObject();
        result.add("submitterId", submitter.get("userId"));
        result.addProperty("submitterName", submitter.has("realName") ? submitter.get("realName").getAsString() : "");
        result.add("submitterPhone", submitter.get("phone"));
        return Answer.success(result);
    }
}
