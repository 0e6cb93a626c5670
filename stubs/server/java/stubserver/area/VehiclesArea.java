package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.State;

/**
 * Vehicles and driving licences (data.json "vehicles"): the traffic police's registry of motor
 * vehicles ("registry": fzjg + hphm plate, hpzl plate type, fdjh engine number, clsbdh VIN, owner
 * syr/sfzmhm, status, inspection validity yxqz, the vehicle's violations) and of driving licences
 * ("licences"), and what the accounts bound ("bindings": user id → "vehicles" and "driverLicense";
 * "usercars": the user service's car list by userName, the owner's ID number).
 * Served for: the app server's /user/* (Authorization = the login token; accounts from AccountsArea),
 * violate/violation, the 6-in-1 platform on 203.0.113.22:8280, the user service's usercar calls and
 * its updateinfo with licence fields (MineArea hands those over). Entered engine numbers and VINs may be the record's last characters (six or more).
 */
public class VehiclesArea implements Area {
    private static final String SIX_TO_ONE = "203.0.113.22:8280";
    private static final String RESOURCES = "traffic-server.example";
    private static final int MAX_BOUND = 5;

    @Override
    public void register(Router router) {
        router.post(ICE, "/user/vehicleBound", this::vehicleBound);
        router.post(ICE, "/user/queryUserVehicle", this::queryUserVehicle);
        router.post(ICE, "/user/driverLicenseBound", this::driverLicenseBound);
        router.post(ICE, "/user/queryUserDriverLicense", this::queryUserDriverLicense);
        router.post(ICE, "/ice-app/v1/violate/violation", this::violation);
        router.post(SIX_TO_ONE, "/ice-6to1/v1/vehicle/get3byfdjh", this::get3byfdjh);
        router.post(SIX_TO_ONE, "/ice-6to1/v1/vehicle/get3", this::get3);
        router.post(SIX_TO_ONE, "/ice-6to1/v1/vehicle/get2", this::get2);
        router.post(SIX_TO_ONE, "/ice-6to1/v1/drivingLicense/get2", this::licenceGet2);
        router.post(ICE, "/appUser/v1/usercar/insert", this::usercarInsert);
        router.post(ICE, "/appUser/v1/usercar/selectAll", this::usercarSelectAll);
        router.post(ICE, "/appUser/v1/usercar/delete", this::usercarDelete);
        router.get(RESOURCES, "/brand/{file}", this::brandLogo);
    }

    private static JsonObject data(State state) {
        return state.data().getAsJsonObject("vehicles");
    }

    private static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || o.get(name).isJsonNull()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** the entered value is the recorded one or its last six or more characters */
    private static boolean endMatches(String recorded, String entered) {
        return recorded != null && entered != null && entered.trim().length() >= 6
                && recorded.toUpperCase().endsWith(entered.trim().toUpperCase());
    }

    /** the registry's vehicle with this plate (fzjg may be null: the 6-in-1 platform asks without it) */
    private static JsonObject byPlate(State state, String fzjg, String hphm) {
        for (JsonElement e : array(data(state), "registry")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("hphm").getAsString().equalsIgnoreCase(hphm == null ? "" : hphm.trim())
                    && (fzjg == null || v.get("fzjg").getAsString().equals(fzjg))) {
                return v;
            }
        }
        return null;
    }

    /** the check of plate, type and engine number (or VIN); null when the vehicle is found, else the answer */
    private static Answer check(JsonObject v, String hpzl, String engineField, String entered) {
        if (v == null) {
            return Answer.failed("609", "没有符合的车辆信息");
        }
        if (!v.get("hpzl").getAsString().equals(hpzl)) {
            return Answer.failed("605", "号牌类型错误");
        }
        if (!endMatches(str(v, engineField), entered)) {
            return Answer.failed("606", "fdjh".equals(engineField) ? "发动机号错误" : "车辆识别代号错误");
        }
        return null;
    }

    /** the record as the 6-in-1 platform returns it (MotorInfoDetailRespond.ResultBean) */
    private static JsonObject record(JsonObject v) {
        JsonObject r = new JsonObject();
        for (String key : new String[]{"hphm", "hpzl", "clsbdh", "fdjh", "cllx", "clpp1", "syr", "sfzmhm", "dabh", "zt", "fzrq", "yxqz"}) {
            r.add(key, v.get(key));
        }
        return r;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    // ---- the app server's /user/*: bindings of the logged-in account ----

    /** the account's bindings, or null when the token is no login's */
    private static JsonObject bindings(Call call) {
        JsonObject user = AccountsArea.userByToken(call.state(), call.header("Authorization"));
        return user == null ? null : bindingsOf(call.state(), user);
    }

    private static JsonObject bindingsOf(State state, JsonObject user) {
        JsonObject all = data(state).getAsJsonObject("bindings");
        String id = user.get("userId").getAsString();
        if (!all.has(id)) {
            all.add(id, new JsonObject());
        }
        return all.getAsJsonObject(id);
    }

    private static Answer tokenInvalid() {
        return Answer.failed("015", "登录已失效，请重新登录");
    }

    /** the bound vehicles as the app reads them (Vehicle): what was sent, with the registry's brand, city and inspection date */
    private static JsonArray boundView(State state, JsonObject bindings) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(bindings, "vehicles")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject v = byPlate(state, str(sent, "fzjg"), str(sent, "hphm"));
            JsonObject view = sent.deepCopy();
            view.add("clpp1", v.get("clpp1"));
            view.add("city", v.get("cityName"));
            view.add("yxqz", v.get("yxqz"));
            list.add(view);
        }
        return list;
    }

    /** replaces the account's bound vehicles with the sent list, each checked against the registry */
    private Answer vehicleBound(Call call) {
        JsonObject bindings = bindings(call);
        if (bindings == null) {
            return tokenInvalid();
        }
        JsonArray sent = call.json().has("vehicles") ? call.json().getAsJsonArray("vehicles") : new JsonArray();
        if (sent.size() > MAX_BOUND) {
            return Answer.failed("311", "绑定的车辆过多");
        }
        JsonArray kept = new JsonArray();
        java.util.Set<String> plates = new java.util.HashSet<>();
        for (JsonElement e : sent) {
            JsonObject s = e.getAsJsonObject();
            String hphm = str(s, "hphm");
            if (empty(hphm)) {
                return Answer.failed("302", "号牌号码为空");
            }
            if (empty(str(s, "fzjg"))) {
                return Answer.failed("309", "发证机关为空");
            }
            JsonObject v = byPlate(call.state(), str(s, "fzjg"), hphm);
            if (v == null) {
                return Answer.failed("307", "该号牌号码的车辆不存在");
            }
            if (!v.get("hpzl").getAsString().equals(str(s, "hpzl"))) {
                return Answer.failed("305", "号牌类型错误");
            }
            if (!endMatches(v.get("fdjh").getAsString(), str(s, "fdjh"))) {
                return Answer.failed("306", "发动机号错误");
            }
            if (!plates.add(str(s, "fzjg") + hphm.toUpperCase())) {
                return Answer.failed("312", "车辆绑定重复");
            }
            kept.add(s);
        }
        bindings.add("vehicles", kept);
        JsonObject result = new JsonObject();
        result.add("vehicleList", boundView(call.state(), bindings));
        return Answer.success(result);
    }

    private Answer queryUserVehicle(Call call) {
        JsonObject bindings = bindings(call);
        if (bindings == null) {
            return tokenInvalid();
        }
        return Answer.success(boundView(call.state(), bindings));
    }

    public static JsonObject licence(State state, String sfzmhm) {
        for (JsonElement e : array(data(state), "licences")) {
            if (e.getAsJsonObject().get("sfzmhm").getAsString().equalsIgnoreCase(sfzmhm == null ? "" : sfzmhm.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** binds the sent licence (checked against the registry) to the account; an empty body unbinds */
    private Answer driverLicenseBound(Call call) {
        JsonObject bindings = bindings(call);
        if (bindings == null) {
            return tokenInvalid();
        }
        String sfzmhm = call.field("sfzmhm");
        String dabh = call.field("dabh");
        String xm = call.field("xm");
        if (empty(sfzmhm) && empty(dabh) && empty(xm)) {
            bindings.remove("driverLicense");
            return Answer.success(null);
        }
        if (empty(sfzmhm)) {
            return Answer.failed("405", "驾驶证号码为空");
        }
        if (empty(dabh)) {
            return Answer.failed("404", "档案编号为空");
        }
        JsonObject l = licence(call.state(), sfzmhm);
        if (l == null) {
            return Answer.failed("406", "驾驶证不存在");
        }
        if (!l.get("dabh").getAsString().equals(dabh.trim()) || (!empty(xm) && !l.get("xm").getAsString().equals(xm.trim()))) {
            return Answer.failed("407", "信息不匹配");
        }
        JsonObject bound = new JsonObject();
        bound.addProperty("sfzmhm", l.get("sfzmhm").getAsString());
        bound.addProperty("dabh", l.get("dabh").getAsString());
        bound.addProperty("remindFlag", call.field("remindFlag"));
        bindings.add("driverLicense", bound);
        return Answer.success(null);
    }

    /** the bound licence as the app reads it (DriverLicense), null when none */
    private Answer queryUserDriverLicense(Call call) {
        JsonObject bindings = bindings(call);
        if (bindings == null) {
            return tokenInvalid();
        }
        if (!bindings.has("driverLicense")) {
            return Answer.success(null);
        }
        JsonObject l = licence(call.state(), bindings.getAsJsonObject("driverLicense").get("sfzmhm").getAsString()).deepCopy();
        l.addProperty("remindPointUpdate", "1".equals(str(bindings.getAsJsonObject("driverLicense"), "remindFlag")));
        return Answer.success(l);
    }

    /** the vehicle's violations (ViolateViolationRespondChild) */
    private Answer violation(Call call) {
        String fzjg = call.field("fzjg");
        String hphm = call.field("hphm");
        if (empty(hphm)) {
            return Answer.failed("602", "请输入号牌号码");
        }
        Answer wrong = check(byPlate(call.state(), fzjg, hphm), call.field("hpzl"), "fdjh", call.field("fdjh"));
        if (wrong != null) {
            return wrong;
        }
        JsonObject v = byPlate(call.state(), fzjg, hphm);
        JsonObject result = new JsonObject();
        result.addProperty("city", call.field("city"));
        result.addProperty("hphm", v.get("fzjg").getAsString() + v.get("hphm").getAsString());
        result.add("list", v.get("violations"));
        return Answer.success(result);
    }

    // ---- the 6-in-1 platform ----

    private Answer get3byfdjh(Call call) {
        JsonObject v = byPlate(call.state(), null, call.field("hphm"));
        Answer wrong = check(v, call.field("hpzl"), "fdjh", call.field("fdjh"));
        return wrong != null ? wrong : Answer.success(one(record(v)));
    }

    private Answer get3(Call call) {
        JsonObject v = byPlate(call.state(), null, call.field("hphm"));
        Answer wrong = check(v, call.field("hpzl"), "clsbdh", call.field("clsbdh"));
        return wrong != null ? wrong : Answer.success(one(record(v)));
    }

    private Answer get2(Call call) {
        JsonObject v = byPlate(call.state(), null, call.field("hphm"));
        Answer wrong = check(v, call.field("hpzl"), "fdjh", call.field("fdjh"));
        return wrong != null ? wrong : Answer.success(one(record(v)));
    }

    private Answer licenceGet2(Call call) {
        String sfzmhm = call.field("sfzmhm");
        if (empty(sfzmhm)) {
            return Answer.failed("610", "驾驶证号为空");
        }
        JsonObject l = licence(call.state(), sfzmhm);
        if (l == null || !l.get("dabh").getAsString().equals(call.field("dabh"))) {
            return Answer.failed("407", "信息不匹配");
        }
        return Answer.success(one(l));
    }

    // ---- the user service: cars by owner ID number, the bound licence ----

    private Answer usercarInsert(Call call) {
        String userName = call.field("userName");
        if (empty(userName)) {
            return Answer.failed("308", "用户名为空");
        }
        JsonObject v = byPlate(call.state(), null, call.field("carNum"));
        Answer wrong = check(v, call.field("carType"), "fdjh", call.field("carEnginenum"));
        if (wrong != null) {
            return wrong;
        }
        JsonArray cars = array(data(call.state()), "usercars");
        long id = 0;
        for (JsonElement e : cars) {
            JsonObject c = e.getAsJsonObject();
            if (userName.equals(str(c, "userName")) && v.get("hphm").getAsString().equals(str(c, "carNum"))) {
                return Answer.failed("312", "车辆绑定重复");
            }
            id = Math.max(id, c.get("id").getAsLong());
        }
        JsonObject car = new JsonObject();
        car.addProperty("id", id + 1);
        car.addProperty("userName", userName);
        car.addProperty("carNum", v.get("hphm").getAsString());
        car.addProperty("carType", call.field("carType"));
        car.addProperty("carEnginenum", call.field("carEnginenum"));
        cars.add(car);
        return Answer.success(null);
    }

    private Answer usercarSelectAll(Call call) {
        String userName = call.field("userName");
        if (empty(userName)) {
            return Answer.failed("308", "用户名为空");
        }
        JsonArray mine = new JsonArray();
        for (JsonElement e : array(data(call.state()), "usercars")) {
            if (userName.equals(str(e.getAsJsonObject(), "userName"))) {
                mine.add(e);
            }
        }
        return Answer.success(mine);
    }

    private Answer usercarDelete(Call call) {
        JsonArray cars = array(data(call.state()), "usercars");
        for (int i = 0; i < cars.size(); i++) {
            if (cars.get(i).getAsJsonObject().get("id").getAsString().equals(call.field("id"))) {
                cars.remove(i);
                return Answer.success(null);
            }
        }
        return Answer.failed("006", "查询结果为空");
    }

    /** updateinfo from the licence screens: binds the licence (sfzmhm, dabh) to the account whose ID number is userName; both empty unbinds */
    public static Answer updateLicence(Call call) {
        String userName = call.field("userName");
        JsonObject user = null;
        for (JsonElement e : call.state().data().getAsJsonObject("accounts").getAsJsonArray("users")) {
            if (userName != null && userName.equals(str(e.getAsJsonObject(), "sfzmhm"))) {
                user = e.getAsJsonObject();
            }
        }
        if (user == null) {
            return Answer.failed("408", "用户名为空");
        }
        JsonObject bindings = bindingsOf(call.state(), user);
        String sfzmhm = call.field("sfzmhm");
        String dabh = call.field("dabh");
        if (empty(sfzmhm) && empty(dabh)) {
            bindings.remove("driverLicense");
            return Answer.success(null);
        }
        JsonObject l = licence(call.state(), sfzmhm);
        if (l == null) {
            return Answer.failed("406", "驾驶证不存在");
        }
        if (!l.get("dabh").getAsString().equals(dabh)) {
            return Answer.failed("407", "信息不匹配");
        }
        JsonObject bound = new JsonObject();
        bound.addProperty("sfzmhm", l.get("sfzmhm").getAsString());
        bound.addProperty("dabh", l.get("dabh").getAsString());
        bindings.add("driverLicense", bound);
        return Answer.success(null);
    }

    /** a brand's logo (VEHICLE_BRAND.PIC = /brand/<code>.png): a plain square in the brand's colour */
    private Answer brandLogo(Call call) throws IOException {
        JsonObject colors = data(call.state()).getAsJsonObject("brandColors");
        String code = call.pathParam("file").replace(".png", "");
        if (!colors.has(code)) {
            return Answer.text(404, "no such brand");
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(Color.decode(colors.get(code).getAsString()));
        g.fillRect(0, 0, 96, 96);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Answer.bytes("image/png", png.toByteArray());
    }
}
