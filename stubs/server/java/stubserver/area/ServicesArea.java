package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;
import stubserver.State;

/**
 * Vehicle and licence services (data.json "services"): the notice page before each form ("notices"),
 * the areas that issue registrations ("areas"),
 * the provinces and cities that take delegated inspections ("provinces"), the repair shops
 * ("repairShops", positions as locationX longitude / locationY latitude); and what the users apply
 * for ("applications", each with its kind, fields and photo urls): six-year inspection exemption,
 * inspection delegated to another city, the phone number on a vehicle record or a driving licence,
 * move-car requests; the Mine tab's pages 电子驾照 / 电子行驶证 of the user signed into their URL.
 * Vehicles and licences are checked against VehiclesArea's registry ("vehicles.registry",
 * "vehicles.licences"), SMS codes against AccountsArea's. Photos are kept in
 * "photos" and served back at the urls stored with the application.
 */
public class ServicesArea implements Area {
    private static final String APP = "app.example";
    /** the 6-in-1 platform's pages of the Mine tab's 电子驾照 / 电子行驶证 */
    private static final String PAGES = "app.traffic.example";
    private static final String PHOTO_URL = "http://iceapp.example:8080/ice-app/upload/";
    /** km around the user's position in which repair shops are listed */
    private static final double REPAIR_RADIUS = 10;

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-app/v1/jurisdictions/getAreaList", this::areaList);
        router.get(ICE, "/ice-app/v1/police/online/queryProvinceCityList/{appKey}/{sign}/{timestamp}", this::provinceCityList);
        router.post(ICE, "/ice-app/v1/police/online/addExemptionInspection", this::exemption);
        router.post(ICE, "/ice-app/v1/police/online/exemptionInspectForeignDelegate", this::delegate);
        router.post(APP, "/service/v1/police/online/vehicleTelephoneChange", this::vehiclePhone);
        router.post(APP, "/service/v1/police/online/driverLicenseTelephoneChange", this::licencePhone);
        router.post(ICE, "/ice-app/v1/police/online/moveCar", this::moveCar);
        router.post(ICE, "/ice-app/v1/carRepair/getCarRepairEnterpriseList", this::repairShops);
        router.get(ICE, "/ice-app/upload/{file}", this::photo);
        router.get(PAGES, "/appUser/user6To1H5/electronicDriversLicense.do", this::licencePage);
        router.get(PAGES, "/appUser/user6To1H5/vehiclePermit.do", this::permitPage);
        router.get(ICE, "/ice-app/{page}", this::notice);
        router.get(APP, "/service/{page}", this::notice);
        router.get("traffic-server.example", "/ice-app/{page}", this::notice);
    }

    /** the notice page that a service shows before its form ("notices", by file name) */
    private Answer notice(Call call) {
        JsonObject notices = data(call.state()).getAsJsonObject("notices");
        if (!notices.has(call.pathParam("page"))) {
            return Answer.text(404, "no such page");
        }
        JsonObject notice = notices.getAsJsonObject(call.pathParam("page"));
        return html(notice.get("title").getAsString(), new StringBuilder(notice.get("body").getAsString()));
    }

    private static JsonObject data(State state) {
        return state.data().getAsJsonObject("services");
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** a personal field as sent: encrypted, or in clear where the app sends it so */
    private static String clear(String text) {
        String plain = Secret.decrypt(text);
        return plain != null ? plain : text;
    }

    /** the account of the request's userId, or null */
    private static JsonObject user(Call call) {
        String userId = call.field("userId");
        return userId == null || !userId.matches("\\d+") ? null : AccountsArea.user(call.state(), Long.parseLong(userId));
    }

    /** the registry's vehicle of a plate with its province ("辽A23456"), or null */
    private static JsonObject vehicle(State state, String carNo) {
        if (carNo == null || carNo.length() < 2) {
            return null;
        }
        for (JsonElement e : state.data().getAsJsonObject("vehicles").getAsJsonArray("registry")) {
            JsonObject v = e.getAsJsonObject();
            if ((v.get("fzjg").getAsString() + v.get("hphm").getAsString()).equalsIgnoreCase(carNo.trim())) {
                return v;
            }
        }
        return null;
    }

    private static boolean endMatches(String recorded, String entered) {
        return recorded != null && entered != null && entered.trim().length() >= 6
                && recorded.toUpperCase().endsWith(entered.trim().toUpperCase());
    }

    /** the check of the vehicle fields of a form; null when they match the registry, else the answer */
    private static Answer checkVehicle(JsonObject v, Call call) {
        if (v == null) {
            return Answer.failed("609", "没有符合的车辆信息");
        }
        if (!v.get("hpzl").getAsString().equals(call.field("carType"))) {
            return Answer.failed("605", "号牌类型错误");
        }
        if (!endMatches(str(v, "clsbdh"), call.field("identifyNo"))) {
            return Answer.failed("606", "车辆识别代号错误");
        }
        if (!endMatches(str(v, "fdjh"), call.field("engineNo"))) {
            return Answer.failed("606", "发动机号错误");
        }
        return null;
    }

    private static JsonObject named(JsonArray list, String code) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** the uploaded photos kept, their urls; null when fewer than count came or one is empty */
    private static JsonArray keepPhotos(Call call, int count) {
        List<Call.Part> files = call.files();
        if (files.size() < count) {
            return null;
        }
        for (Call.Part part : files) {
            if (part.data.length == 0) {
                return null;
            }
        }
        JsonArray urls = new JsonArray();
        JsonObject photos = data(call.state()).getAsJsonObject("photos");
        for (Call.Part part : files) {
            String name = call.state().nextId("servicesPhoto") + ".jpg";
            photos.addProperty(name, Base64.getEncoder().encodeToString(part.data));
            urls.add(PHOTO_URL + name);
        }
        return urls;
    }

    /** stores the application: its kind, the user, the named fields of the request and the photos */
    private static JsonObject store(Call call, String kind, JsonObject user, JsonArray photos, String... fields) {
        JsonObject a = new JsonObject();
        a.addProperty("id", call.state().nextId("serviceApplication"));
        a.addProperty("kind", kind);
        a.addProperty("userId", user.get("userId").getAsLong());
        for (String field : fields) {
            a.addProperty(field, field.equals("phone") || field.equals("telephone") || field.equals("oldTelephone")
                    || field.equals("sfzmhm") ? clear(call.field(field)) : call.field(field));
        }
        if (photos != null) {
            a.add("photos", photos);
        }
        a.addProperty("time", System.currentTimeMillis());
        data(call.state()).getAsJsonArray("applications").add(a);
        return a;
    }

    private Answer areaList(Call call) {
        return Answer.success(data(call.state()).getAsJsonArray("areas"));
    }

    private Answer provinceCityList(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        return Answer.success(data(call.state()).getAsJsonArray("provinces"));
    }

    /** 六年免检: a small car of the registry, its issuing area known */
    private Answer exemption(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = user(call);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        for (String field : new String[]{"carNo", "identifyNo", "engineNo", "registerDate", "checkDate", "maxPerson", "linkman", "phone", "mailAddress"}) {
            if (empty(call.field(field))) {
                return Answer.failed("012", "参数为空");
            }
        }
        JsonObject v = vehicle(call.state(), call.field("carNo"));
        Answer wrong = checkVehicle(v, call);
        if (wrong != null) {
            return wrong;
        }
        if (!"02".equals(call.field("carType"))) {
            return Answer.failed("701", "该车辆不属于免检车型");
        }
        if (named(data(call.state()).getAsJsonArray("areas"), call.field("jurisdictions")) == null) {
            return Answer.failed("702", "发证单位不正确");
        }
        store(call, "exemption", user, null, "carNo", "carType", "identifyNo", "engineNo", "registerDate", "checkDate",
                "maxPerson", "jurisdictions", "linkman", "phone", "mailAddress");
        return Answer.success(null);
    }

    /** 异地委托检验: the vehicle of the registry, a city that takes inspections, six photos */
    private Answer delegate(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = user(call);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        Answer wrong = checkVehicle(vehicle(call.state(), call.field("carNo")), call);
        if (wrong != null) {
            return wrong;
        }
        JsonObject province = named(data(call.state()).getAsJsonArray("provinces"), call.field("provinceCode"));
        if (province == null || named(province.getAsJsonArray("cities"), call.field("cityCode")) == null) {
            return Answer.failed("703", "检验地不正确");
        }
        JsonArray photos = keepPhotos(call, 6);
        if (photos == null) {
            return Answer.failed("704", "请上传所需图片");
        }
        store(call, "delegate", user, photos, "carNo", "carType", "identifyNo", "engineNo", "registerDate", "checkDate",
                "maxPerson", "provinceCode", "cityCode", "linkman", "phone", "mailAddress");
        return Answer.success(null);
    }

    /** the check of an SMS code sent to the new number; null when good */
    private static Answer checkCode(Call call, String phone) {
        if (AccountsArea.takeCode(call.state(), call.field("checkCodeId"), call.field("checkCode"), phone) == null) {
            return Answer.failed("105", "验证码不正确");
        }
        return null;
    }

    /** 机动车联系方式变更: the user's own vehicle, the code sent to the new number, five photos; the record gets the number */
    private Answer vehiclePhone(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = user(call);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        JsonObject v = vehicle(call.state(), call.field("carNo"));
        Answer wrong = checkVehicle(v, call);
        if (wrong != null) {
            return wrong;
        }
        if (!v.get("sfzmhm").getAsString().equals(str(user, "sfzmhm"))) {
            return Answer.failed("705", "非本人名下车辆");
        }
        String telephone = clear(call.field("telephone"));
        wrong = checkCode(call, telephone);
        if (wrong != null) {
            return wrong;
        }
        JsonArray photos = keepPhotos(call, 5);
        if (photos == null) {
            return Answer.failed("704", "请上传所需图片");
        }
        store(call, "vehiclePhone", user, photos, "carNo", "carType", "identifyNo", "engineNo", "jurisdictions", "telephone", "oldTelephone");
        v.addProperty("sjhm", telephone);
        return Answer.success(null);
    }

    /** 驾驶证联系方式变更: the user's own licence (ID number and archive number), the code, four photos */
    private Answer licencePhone(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = user(call);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        String sfzmhm = clear(call.field("sfzmhm"));
        JsonObject licence = null;
        for (JsonElement e : call.state().data().getAsJsonObject("vehicles").getAsJsonArray("licences")) {
            if (e.getAsJsonObject().get("sfzmhm").getAsString().equals(sfzmhm)) {
                licence = e.getAsJsonObject();
            }
        }
        if (licence == null || !sfzmhm.equals(str(user, "sfzmhm"))) {
            return Answer.failed("406", "驾驶证不存在");
        }
        if (!licence.get("dabh").getAsString().equals(call.field("dabh"))) {
            return Answer.failed("407", "信息不匹配");
        }
        String telephone = clear(call.field("telephone"));
        Answer wrong = checkCode(call, telephone);
        if (wrong != null) {
            return wrong;
        }
        JsonArray photos = keepPhotos(call, 4);
        if (photos == null) {
            return Answer.failed("704", "请上传所需图片");
        }
        store(call, "licencePhone", user, photos, "sfzmhm", "dabh", "telephone", "oldTelephone");
        licence.addProperty("sjhm", telephone);
        return Answer.success(null);
    }

    /** 快速挪车: a vehicle of the registry, where it stands, at least one photo; its owner is told */
    private Answer moveCar(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = user(call);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        JsonObject v = vehicle(call.state(), call.field("hphm"));
        if (v == null || !v.get("hpzl").getAsString().equals(call.field("hpzl"))) {
            return Answer.failed("609", "没有符合的车辆信息");
        }
        if (empty(call.field("address"))) {
            return Answer.failed("012", "参数为空");
        }
        JsonArray photos = keepPhotos(call, 1);
        if (photos == null) {
            return Answer.failed("704", "请上传所需图片");
        }
        JsonObject a = store(call, "moveCar", user, photos, "hphm", "hpzl", "linkman", "phone", "address", "latitude", "longitude");
        a.addProperty("owner", v.get("syr").getAsString());
        return Answer.success(null);
    }

    /** the shops within REPAIR_RADIUS km of the sent position, nearest first */
    private Answer repairShops(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        double x = Double.parseDouble(call.field("locationX"));
        double y = Double.parseDouble(call.field("locationY"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : data(call.state()).getAsJsonArray("repairShops")) {
            JsonObject shop = e.getAsJsonObject().deepCopy();
            double dy = (shop.get("locationY").getAsDouble() - y) * 111.2;
            double dx = (shop.get("locationX").getAsDouble() - x) * 111.2 * Math.cos(Math.toRadians(y));
            double km = Math.sqrt(dx * dx + dy * dy);
            if (km <= REPAIR_RADIUS) {
                shop.addProperty("distance", Math.round(km * 1000));
                near.add(shop);
            }
        }
        near.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
        JsonArray result = new JsonArray();
        near.forEach(result::add);
        return Answer.success(result);
    }

    private Answer photo(Call call) {
        JsonObject photos = data(call.state()).getAsJsonObject("photos");
        String name = call.pathParam("file");
        if (!photos.has(name)) {
            return Answer.text(404, "no such photo");
        }
        return Answer.bytes("image/jpeg", Base64.getDecoder().decode(photos.get(name).getAsString()));
    }

    /** the account whose id the app signed into a page's URL, or null */
    private static JsonObject signedUser(Call call) {
        String userId = Secret.decrypt(call.param("userId"));
        JsonObject user = userId == null || !userId.matches("\\d+") ? null : AccountsArea.user(call.state(), Long.parseLong(userId));
        return user != null && Secret.signOk(call.param("sign"), Secret.decrypt(call.param("timestamp"))) ? user : null;
    }

    private static String day(JsonObject o, String name) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(o.get(name).getAsLong()));
    }

    private static Answer html(String title, StringBuilder body) {
        String page = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        return Answer.bytes("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** 电子驾照: the licence of the signed user's ID number */
    private Answer licencePage(Call call) {
        JsonObject user = signedUser(call);
        if (user == null) {
            return Answer.text(403, "链接无效");
        }
        StringBuilder body = new StringBuilder();
        for (JsonElement e : call.state().data().getAsJsonObject("vehicles").getAsJsonArray("licences")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("sfzmhm").getAsString().equalsIgnoreCase(str(user, "sfzmhm"))) {
                body.append("<p>姓名：").append(str(l, "xm")).append("</p><p>证号：").append(str(l, "sfzmhm"))
                        .append("</p><p>准驾车型：").append(str(l, "zjcx")).append("</p><p>有效期至：").append(day(l, "yxqz"))
                        .append("</p><p>累积记分：").append(str(l, "ljjf")).append("</p><p>状态：").append(str(l, "zt")).append("</p>");
            }
        }
        return html("电子驾照", body.length() == 0 ? new StringBuilder("<p>未查询到您的驾驶证</p>") : body);
    }

    /** 电子行驶证: the registered vehicles of the signed user's ID number */
    private Answer permitPage(Call call) {
        JsonObject user = signedUser(call);
        if (user == null) {
            return Answer.text(403, "链接无效");
        }
        StringBuilder body = new StringBuilder();
        for (JsonElement e : call.state().data().getAsJsonObject("vehicles").getAsJsonArray("registry")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("sfzmhm").getAsString().equalsIgnoreCase(str(user, "sfzmhm"))) {
                body.append("<p>号牌号码：").append(str(v, "fzjg")).append(str(v, "hphm")).append("</p><p>车辆类型：").append(str(v, "cllx"))
                        .append("</p><p>品牌：").append(str(v, "clpp1")).append("</p><p>所有人：").append(str(v, "syr"))
                        .append("</p><p>检验有效期至：").append(day(v, "yxqz")).append("</p><p>状态：").append(str(v, "zt")).append("</p>");
            }
        }
        return html("电子行驶证", body.length() == 0 ? new StringBuilder("<p>未查询到您名下的机动车</p>") : body);
    }
}
