package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;
import stubserver.State;

/**
 * Violations and the online queries. Reads the accounts (AccountsArea) and the registry of
 * vehicles with their violations and of driving licences (data.json "vehicles", VehiclesArea);
 * its own data is the table of illegal-behaviour codes (data.json "violations.codes": code, name,
 * behaviour, clause broken, basis of the penalty, points, fine, other penalty, measure).
 * - The query pages (违法查询/违法处理, 机动车查询, 驾驶证查询): a verified account whose name and ID
 *   number the request carries gets a URL signed for it on the page host, which serves the page
 *   as HTML (the owner's violations, vehicles or licence) while the signature holds.
 * - The licence's examination date (syrq: its examination validity, syyxqz).
 * - Illegal codes: by code (new screens), by code or words of the behaviour (old screens).
 * - Violations by full plate (fzjg + hphm), plate type and engine number (6-in-1 Violation/get3).
 */
public class ViolationsArea implements Area {
    private static final String SIX_TO_ONE = "203.0.113.22:8280";
    /** the host of the query pages */
    static final String PAGES = "h5.iceapp.example";
    private static final String PAGE_KEY = "query-page-key";

    @Override
    public void register(Router router) {
        router.post(ICE, "/appUser/v1/user/queryTrafficPeccancy", call -> queryPage(call, "peccancy"));
        router.post(ICE, "/appUser/v1/user/queryCar", call -> queryPage(call, "car"));
        router.post(ICE, "/appUser/v1/user/queryDrivingLicense", call -> queryPage(call, "licence"));
        router.get(PAGES, "/h5/{kind}", this::page);
        router.post(ICE, "/appUser/v1/user6To1/driversLicenseExamination", this::examination);
        router.post(ICE, "/ice-app/v1/illegal/getIllegalTypeByIllegalCode", this::illegalType);
        router.get(ICE, "/ice-app/v1/police/online/query/illegalCode/", this::illegalCodes);
        router.post(SIX_TO_ONE, "/ice-6to1/v1/Violation/get3", this::violations);
    }

    private static JsonObject vehicles(State state) {
        return state.data().getAsJsonObject("vehicles");
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    static String date(JsonElement millis) {
        if (millis == null || millis.isJsonNull()) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(millis.getAsLong()));
    }

    private static String sha1(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** the registry's vehicles of the owner with this ID number */
    static JsonArray vehiclesOf(State state, String sfzmhm) {
        JsonArray owned = new JsonArray();
        for (JsonElement e : vehicles(state).getAsJsonArray("registry")) {
            if (e.getAsJsonObject().get("sfzmhm").getAsString().equals(sfzmhm)) {
                owned.add(e);
            }
        }
        return owned;
    }

    private static JsonObject licence(State state, String sfzmhm) {
        for (JsonElement e : vehicles(state).getAsJsonArray("licences")) {
            if (e.getAsJsonObject().get("sfzmhm").getAsString().equals(sfzmhm)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static long userId(Call call) {
        try {
            return Long.parseLong(call.field("userId"));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    // ---- the query pages ----

    /** the page URL for the account, when the name and ID number sent are its verified ones */
    private Answer queryPage(Call call, String kind) throws Exception {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = AccountsArea.user(call.state(), userId(call));
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        int userType = user.get("userType").getAsInt();
        if (userType == -1) {
            return Answer.failed("403", "请先进行实名认证");
        }
        if (userType == 2) {
            return Answer.failed("403", "实名认证审核中");
        }
        String realName = Secret.decrypt(call.field("realName"));
        String sfzmhm = Secret.decrypt(call.field("sfzmhm"));
        if (realName == null || sfzmhm == null || !realName.equals(str(user, "realName")) || !sfzmhm.equalsIgnoreCase(str(user, "sfzmhm"))) {
            return Answer.failed("407", "信息不匹配");
        }
        String userId = user.get("userId").getAsString();
        String timestamp = call.field("timestamp");
        JsonObject result = new JsonObject();
        result.addProperty("url", "http://" + PAGES + "/h5/" + kind + "?userId=" + userId + "&timestamp=" + timestamp
                + "&sign=" + sha1(PAGE_KEY + kind + userId + timestamp));
        return Answer.success(result);
    }

    private Answer page(Call call) throws Exception {
        String kind = call.pathParam("kind");
        String userId = call.param("userId");
        JsonObject user = userId == null ? null : AccountsArea.user(call.state(), userId(call));
        if (user == null || !sha1(PAGE_KEY + kind + userId + call.param("timestamp")).equals(call.param("sign"))) {
            return Answer.text(403, "链接无效");
        }
        String sfzmhm = str(user, "sfzmhm");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        if ("peccancy".equals(kind)) {
            html.append("<h3>交通违法信息</h3>");
            int count = 0;
            for (JsonElement e : vehiclesOf(call.state(), sfzmhm)) {
                JsonObject v = e.getAsJsonObject();
                for (JsonElement w : v.getAsJsonArray("violations")) {
                    JsonObject vio = w.getAsJsonObject();
                    count++;
                    html.append("<p>").append(str(v, "fzjg")).append(str(v, "hphm")).append(' ').append(date(vio.get("wfsj")))
                            .append(' ').append(str(vio, "wfdz")).append(' ').append(str(vio, "wfxw"))
                            .append(" 记").append(vio.get("wfjfs").getAsInt()).append("分 罚款").append(vio.get("fkje").getAsInt()).append("元 ")
                            .append("1".equals(str(vio, "clbj")) ? "已处理" : "未处理").append("</p>");
                }
            }
            if (count == 0) {
                html.append("<p>暂无违法记录</p>");
            }
        } else if ("car".equals(kind)) {
            html.append("<h3>机动车信息</h3>");
            for (JsonElement e : vehiclesOf(call.state(), sfzmhm)) {
                JsonObject v = e.getAsJsonObject();
                html.append("<p>").append(str(v, "fzjg")).append(str(v, "hphm")).append(' ').append(str(v, "clpp1"))
                        .append(' ').append(str(v, "cllx")).append(' ').append(str(v, "zt"))
                        .append(" 检验有效期至").append(date(v.get("yxqz"))).append("</p>");
            }
        } else if ("licence".equals(kind)) {
            html.append("<h3>驾驶证信息</h3>");
            JsonObject l = licence(call.state(), sfzmhm);
            if (l == null) {
                html.append("<p>暂无驾驶证信息</p>");
            } else {
                html.append("<p>").append(str(l, "xm")).append(" 准驾车型").append(str(l, "zjcx")).append(' ').append(str(l, "zt"))
                        .append(" 累积记分").append(l.get("ljjf").getAsInt()).append(" 有效期至").append(date(l.get("yxqz"))).append("</p>");
            }
        } else {
            return Answer.text(404, "no such page");
        }
        return Answer.bytes("text/html;charset=UTF-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- the licence's examination date ----

    private Answer examination(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = AccountsArea.user(call.state(), userId(call));
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        JsonObject l = str(user, "sfzmhm") == null ? null : licence(call.state(), str(user, "sfzmhm"));
        if (l == null) {
            return Answer.failed("406", "驾驶证不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("syrq", date(l.get("syyxqz")));
        return Answer.success(result);
    }

    // ---- illegal codes ----

    private static JsonArray codes(State state) {
        return state.data().getAsJsonObject("violations").getAsJsonArray("codes");
    }

    private Answer illegalType(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String code = call.field("illegalCode");
        for (JsonElement e : codes(call.state())) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("code").getAsString().equals(code == null ? null : code.trim())) {
                JsonObject type = new JsonObject();
                type.add("illegalTypeCode", c.get("code"));
                type.add("illegalTypeName", c.get("name"));
                type.add("illegalTypeDesc", c.get("behaviour"));
                type.add("breakRule", c.get("clause"));
                type.add("lawArticle", c.get("basis"));
                type.addProperty("illegalScore", c.get("score").getAsString());
                type.add("fine", c.get("fine"));
                return Answer.success(type);
            }
        }
        return Answer.failed("006", "查询结果为空");
    }

    /** the codes that are the words sent or whose behaviour holds them */
    private Answer illegalCodes(Call call) {
        String words = call.param("illegalCode");
        JsonArray found = new JsonArray();
        for (JsonElement e : codes(call.state())) {
            JsonObject c = e.getAsJsonObject();
            if (words != null && !words.trim().isEmpty()
                    && (c.get("code").getAsString().equals(words.trim()) || c.get("behaviour").getAsString().contains(words.trim()))) {
                JsonObject code = new JsonObject();
                code.add("illegalCode", c.get("code"));
                code.add("illegalBehavior", c.get("behaviour"));
                code.add("violationClause", c.get("clause"));
                code.add("punishmentBasis", c.get("basis"));
                code.add("score", c.get("score"));
                code.add("fineAmount", c.get("fine"));
                code.add("otherPunishmen", c.get("other"));
                code.add("measure", c.get("measure"));
                found.add(code);
            }
        }
        return found.size() == 0 ? Answer.failed("006", "查询结果为空") : Answer.success(found);
    }

    // ---- violations by plate and engine number ----

    private Answer violations(Call call) {
        String plate = call.field("hphm");
        if (plate == null || plate.trim().length() < 2) {
            return Answer.failed("602", "请输入号牌号码");
        }
        plate = plate.trim().toUpperCase();
        String fdjh = call.field("fdjh");
        if (fdjh == null || fdjh.trim().isEmpty()) {
            return Answer.failed("604", "请输入发动机号");
        }
        for (JsonElement e : vehicles(call.state()).getAsJsonArray("registry")) {
            JsonObject v = e.getAsJsonObject();
            if (!plate.equals(str(v, "fzjg") + str(v, "hphm"))) {
                continue;
            }
            if (!v.get("hpzl").getAsString().equals(call.field("hpzl"))) {
                return Answer.failed("605", "号牌类型错误");
            }
            if (fdjh.trim().length() < 6 || !v.get("fdjh").getAsString().toUpperCase().endsWith(fdjh.trim().toUpperCase())) {
                return Answer.failed("606", "发动机号错误");
            }
            JsonArray list = new JsonArray();
            for (JsonElement w : v.getAsJsonArray("violations")) {
                JsonObject vio = w.getAsJsonObject().deepCopy();
                vio.addProperty("hphm", plate);
                vio.add("hpzl", v.get("hpzl"));
                list.add(vio);
            }
            return Answer.success(list);
        }
        return Answer.failed("609", "没有符合的车辆信息");
    }
}
