package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.State;

/**
 * The accident service of the old quick-handling flow (port 8099 under several hosts and fixed IPs) and
 * its file host (data.json "accidentOld"): new case codes ("accidents": accidentId, addTime, status
 * open/cancelled, what the updates and the agreement sent), uploaded scene photos ("files", served
 * back from the file host), remote-help requests ("assists": waiting/cancelled, with the parties and
 * the device's push token), the check of both parties' SMS codes (the codes the user service issued,
 * "accounts.checkcodes"), and the pages it shows ("pages"). Its envelope is
 * {"status":"success"|"failed","reason":...,"result":...}.
 */
public class AccidentOldArea implements Area {
    private static final String FILE_HOST = "203.0.113.1:48888";

    @Override
    public void register(Router router) {
        router.get("203.0.113.101:8099", "/example-accidents/v1/handle/gen/accident", this::genAccident);
        router.post("203.0.113.101:8099", "/example-accidents/v1/file/upload", this::upload);
        router.get(FILE_HOST, "/group1/M00/{dir1}/{dir2}/{name}", this::file);
        router.post("accidents.example:8099", "/traffic-accidents/v1/handle/update/accident", this::updateAccident);
        router.get("203.0.113.101:8099", "/example-accidents/v1/handle/cancelAccident/{accidentId}", this::cancelAccident);
        router.post("192.168.0.101:8099", "/roadcare-accidents/v1/handle/assist", this::assist);
        router.get("192.168.0.101:8099", "/traffic-accidents/v1/handle/cancelAssist/{accidentId}", this::cancelAssist);
        router.post("192.168.0.101:8099", "/traffic-accidents/v1/checkCode/verify", this::verify);
        router.post("api.example:8099", "/accidents/v1/handle/gen/litigant", this::genLitigant);
        router.get("203.0.113.46:5024", "/roadcare-accidents/accidentHTML/{page}", this::page);
    }

    private static Answer success(Object result) {
        return Answer.envelope("success", "0", null, result);
    }

    private static Answer failed(String reason, Object result) {
        return Answer.envelope("failed", "1", reason, result);
    }

    private static JsonObject area(State state) {
        return state.data().getAsJsonObject("accidentOld");
    }

    private static JsonArray list(State state, String name) {
        JsonObject area = area(state);
        if (!area.has(name)) {
            area.add(name, new JsonArray());
        }
        return area.getAsJsonArray(name);
    }

    /** the open case with this code, or null */
    private static JsonObject openAccident(State state, String accidentId) {
        for (JsonElement e : list(state, "accidents")) {
            JsonObject accident = e.getAsJsonObject();
            if (accident.get("accidentId").getAsString().equals(accidentId) && "open".equals(accident.get("status").getAsString())) {
                return accident;
            }
        }
        return null;
    }

    private Answer genAccident(Call call) {
        long now = System.currentTimeMillis();
        JsonObject accident = new JsonObject();
        accident.addProperty("accidentId", "SG" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(now))
                + String.format("%04d", call.state().nextId("accidentOld")));
        accident.addProperty("addTime", now);
        accident.addProperty("status", "open");
        list(call.state(), "accidents").add(accident);
        JsonObject result = new JsonObject();
        result.addProperty("accidentId", accident.get("accidentId").getAsString());
        result.addProperty("addTime", now);
        return success(result);
    }

    private Answer upload(Call call) {
        JsonArray results = new JsonArray();
        for (Call.Part part : call.files()) {
            JsonObject one = new JsonObject();
            if (part.data.length == 0) {
                one.addProperty("status", "failed");
                one.addProperty("reason", "文件为空");
            } else {
                String name = String.format("F%08d.jpg", call.state().nextId("accidentOldFile"));
                JsonObject file = new JsonObject();
                file.addProperty("name", name);
                file.addProperty("data", Base64.getEncoder().encodeToString(part.data));
                list(call.state(), "files").add(file);
                one.addProperty("status", "success");
                one.addProperty("url", "http://" + FILE_HOST + "/group1/M00/00/07/" + name);
            }
            results.add(one);
        }
        if (results.size() == 0) {
            return failed("没有上传文件", null);
        }
        JsonObject result = new JsonObject();
        result.add("result", results);
        return success(result);
    }

    private Answer file(Call call) {
        for (JsonElement e : list(call.state(), "files")) {
            JsonObject file = e.getAsJsonObject();
            if (file.get("name").getAsString().equals(call.pathParam("name"))) {
                return Answer.bytes("image/jpeg", Base64.getDecoder().decode(file.get("data").getAsString()));
            }
        }
        return Answer.text(404, "no such file");
    }

    private Answer updateAccident(Call call) {
        JsonObject body = call.json();
        JsonObject accident = openAccident(call.state(), call.field("accidentId"));
        if (accident == null) {
            return failed("事故不存在", null);
        }
        for (String key : body.keySet()) {
            if (!key.equals("accidentId") && !key.equals("status") && !key.equals("addTime")) {
                accident.add(key, body.get(key));
            }
        }
        return success(null);
    }

    private Answer cancelAccident(Call call) {
        JsonObject accident = openAccident(call.state(), call.pathParam("accidentId"));
        if (accident == null) {
            return failed("事故不存在", null);
        }
        accident.addProperty("status", "cancelled");
        return success(null);
    }

    private Answer assist(Call call) {
        JsonObject body = call.json();
        if (openAccident(call.state(), call.field("accidentId")) == null) {
            return failed("事故不存在", null);
        }
        JsonObject assist = body.deepCopy();
        assist.addProperty("status", "waiting");
        list(call.state(), "assists").add(assist);
        return success(null);
    }

    private Answer cancelAssist(Call call) {
        for (JsonElement e : list(call.state(), "assists")) {
            JsonObject assist = e.getAsJsonObject();
            if (assist.get("accidentId").getAsString().equals(call.pathParam("accidentId"))
                    && "waiting".equals(assist.get("status").getAsString())) {
                assist.addProperty("status", "cancelled");
                return success(null);
            }
        }
        return failed("没有待处理的协助申请", null);
    }

    /**
     * Each party's code must be one the user service issued (its id) and sent to that phone; a code
     * is used once. Failing: the reason of each party in the order sent.
     */
    private Answer verify(Call call) {
        JsonArray list = call.json().getAsJsonArray("verifyCheckCodeReqList");
        JsonObject accounts = call.state().data().getAsJsonObject("accounts");
        JsonArray codes = accounts != null && accounts.has("checkcodes") ? accounts.getAsJsonArray("checkcodes") : new JsonArray();
        JsonArray results = new JsonArray();
        JsonArray matched = new JsonArray();
        boolean ok = list != null && list.size() == 2;
        for (int i = 0; list != null && i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            JsonObject code = issued(codes, string(item, "id"), string(item, "phone"), string(item, "checkCode"));
            JsonObject one = new JsonObject();
            if (code == null) {
                ok = false;
                one.addProperty("status", "failed");
                one.addProperty("reason", "验证码错误");
            } else {
                one.addProperty("status", "success");
                matched.add(code);
            }
            results.add(one);
        }
        if (!ok) {
            return failed("验证码错误", results);
        }
        for (JsonElement code : matched) {
            code.getAsJsonObject().addProperty("used", true);
        }
        return success(null);
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject issued(JsonArray codes, String id, String phone, String checkCode) {
        for (JsonElement e : codes) {
            JsonObject c = e.getAsJsonObject();
            if (string(c, "id").equals(id) && string(c, "phone").equals(phone) && string(c, "code").equals(checkCode.trim()) && !c.has("used")) {
                return c;
            }
        }
        return null;
    }

    private Answer genLitigant(Call call) {
        JsonObject body = call.json();
        JsonObject accident = openAccident(call.state(), call.field("accidentId"));
        if (accident == null) {
            return failed("事故不存在", null);
        }
        JsonObject litigant = body.deepCopy();
        litigant.remove("accidentId");
        accident.add("litigant", litigant);
        accident.add("processStatus", body.get("processStatus"));
        return success(null);
    }

    private Answer page(Call call) {
        JsonObject pages = area(call.state()).getAsJsonObject("pages");
        if (!pages.has(call.pathParam("page"))) {
            return Answer.text(404, "no such page");
        }
        return Answer.bytes("text/html;charset=UTF-8", pages.get(call.pathParam("page")).getAsString().getBytes(StandardCharsets.UTF_8));
    }
}
