package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;
import stubserver.State;

/**
 * Citizen reports (data.json "reports"): the photo upload host ("media": every uploaded file with the
 * form field and file name it came under, served back at the url the upload answers), the records
 * that the police's image service keeps ("records": 随手拍 reports, shootType 1, and move-car requests,
 * shootType 2, with the user, their photos, status 0 未通过 / 1 通过 / 2 待筛选 / 3 待审核 / 4 已结算 and
 * time), the user's 随手拍 list by status and its details, the street directory ("roads", with the
 * counties each road runs through), the event reports (type 1 facility fault, 2 snow or water, 3 lost
 * item, 4 uncivil behaviour, 5 feedback), the fake-plate and accident-vehicle reports ("events",
 * "deckReports", "accidentCars", their photos in "media") and the 随手拍 agreement page ("pages").
 */
public class ReportsArea implements Area {
    private static final String UPLOAD = "api.example:8080";

    @Override
    public void register(Router router) {
        router.post(UPLOAD, "/app/v1//file/upload", this::upload);
        router.get(UPLOAD, "/app/v1/file/{name}", this::file);
        router.post(ICE, "/ice-app/v1/police/online/add/image", this::addImage);
        router.post(ICE, "/ice-app/v1/picRecord/getIllegalReportList", this::reportList);
        router.get(ICE, "/ice-app/v1/picRecord/getIllegalReportDetail/{oddNo}/{appKey}/{sign}/{timestamp}", this::reportDetail);
        router.post(ICE, "/ice-app/v1/picRecord/getLastRoadList", this::roads);
        router.post("report.example", "/ice-app/v1/report/addReport", this::addReport);
        router.post("reports.example", "/ice-app/v1/report/addDeckReport", this::addDeckReport);
        router.post("report.example", "/ice-app/v1/report/addAccidentCarReport", this::addAccidentCarReport);
        router.get("traffic.example", "/app/{page}", this::page);
    }

    private static JsonObject area(State state) {
        return state.data().getAsJsonObject("reports");
    }

    private static JsonArray list(State state, String name) {
        JsonObject area = area(state);
        if (!area.has(name)) {
            area.add(name, new JsonArray());
        }
        return area.getAsJsonArray(name);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** keeps an uploaded file; its url on the upload host */
    private static JsonObject keep(State state, Call.Part part) {
        JsonObject media = new JsonObject();
        long id = state.nextId("reportsMedia");
        media.addProperty("mediaID", id);
        media.addProperty("field", part.name);
        media.addProperty("filename", part.filename);
        media.addProperty("url", "http://" + UPLOAD + "/app/v1/file/" + id + ".jpg");
        media.addProperty("data", Base64.getEncoder().encodeToString(part.data));
        list(state, "media").add(media);
        return media;
    }

    private static JsonObject media(State state, long id) {
        for (JsonElement e : list(state, "media")) {
            if (e.getAsJsonObject().get("mediaID").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** the files of a report form kept, as their urls; null when one is empty */
    private static JsonArray keepAll(Call call) {
        JsonArray urls = new JsonArray();
        for (Call.Part part : call.files()) {
            if (part.data.length == 0) {
                return null;
            }
            urls.add(keep(call.state(), part).get("url").getAsString());
        }
        return urls;
    }

    /** the account of the form's userId, or null */
    private static JsonObject user(Call call) {
        String userId = call.field("userId");
        return userId == null || !userId.matches("\\d+") ? null : AccountsArea.user(call.state(), Long.parseLong(userId));
    }

    private static String urlDecoded(String text) {
        try {
            return text == null ? null : URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the upload host ----

    /**
     * Each file part kept; answers {"result":[{status, mediaID, url, name}]}, name being the form
     * field the file came under (FastMVehicleActivity sends the photo's number there and reads it
     * back).
     */
    private Answer upload(Call call) {
        JsonArray results = new JsonArray();
        for (Call.Part part : call.files()) {
            JsonObject one = new JsonObject();
            if (part.data.length == 0) {
                one.addProperty("status", "FAILD");
                one.addProperty("reason", "文件为空");
            } else {
                JsonObject media = keep(call.state(), part);
                one.addProperty("status", "SUCCESS");
                one.addProperty("mediaID", media.get("mediaID").getAsLong());
                one.addProperty("url", media.get("url").getAsString());
                one.addProperty("name", part.name);
            }
            results.add(one);
        }
        if (results.size() == 0) {
            return Answer.failed("012", "没有上传文件");
        }
        JsonObject result = new JsonObject();
        result.add("result", results);
        return Answer.success(result);
    }

    private Answer file(Call call) {
        String name = call.pathParam("name");
        JsonObject media = name.matches("\\d+\\.jpg") ? media(call.state(), Long.parseLong(name.substring(0, name.length() - 4))) : null;
        if (media == null) {
            return Answer.text(404, "no such file");
        }
        return Answer.bytes("image/jpeg", Base64.getDecoder().decode(media.get("data").getAsString()));
    }

    // ---- the image service: 随手拍 and move-car records ----

    private Answer addImage(Call call) {
        JsonObject user = AccountsArea.userByToken(call.state(), call.header("Authorization"));
        if (user == null) {
            return Answer.failed("015", "登录已失效，请重新登录");
        }
        JsonObject body = call.json();
        JsonArray photos = new JsonArray();
        if (body.has("list") && body.get("list").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("list")) {
                JsonObject media = media(call.state(), id.getAsLong());
                if (media == null) {
                    return Answer.failed("012", "照片不存在，请重新上传");
                }
                photos.add(media.get("url").getAsString());
            }
        }
        if (photos.size() == 0) {
            return Answer.failed("012", "请至少上传一张照片");
        }
        String shootType = str(body, "shootType");
        if (!"1".equals(shootType) && !"2".equals(shootType)) {
            return Answer.failed("012", "拍摄类型错误");
        }
        if (blank(str(body, "hphm"))) {
            return Answer.failed("012", "号牌号码不能为空");
        }
        JsonObject record = body.deepCopy();
        record.remove("list");
        long now = System.currentTimeMillis();
        record.addProperty("oddNo", ("1".equals(shootType) ? "SSP" : "NC")
                + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(now))
                + String.format("%04d", call.state().nextId("reportsRecord")));
        record.addProperty("userId", user.get("userId").getAsLong());
        for (String personal : new String[]{"name", "phone"}) {
            if (record.has(personal)) {
                record.addProperty(personal, Secret.decrypt(str(record, personal)));
            }
        }
        record.add("photos", photos);
        record.addProperty("status", "2");
        record.addProperty("time", now);
        list(call.state(), "records").add(record);
        return Answer.success(null);
    }

    /** the user's 随手拍 reports (shootType 1), newest first, of one status when asked */
    private Answer reportList(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = user(call);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        if (!String.valueOf(str(user, "sfzmhm")).equals(Secret.decrypt(call.field("userName")))) {
            return Answer.failed("012", "用户信息不符");
        }
        String status = call.field("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(call.state(), "records")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("userId").getAsLong() == user.get("userId").getAsLong() && "1".equals(str(record, "shootType"))
                    && (status == null || status.equals(str(record, "status")))) {
                found.add(0, record);
            }
        }
        int page = call.field("page") == null ? 1 : Math.max(1, Integer.parseInt(call.field("page")));
        int limit = call.field("limit") == null ? 10 : Math.max(1, Integer.parseInt(call.field("limit")));
        JsonArray datas = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"oddNo", "status", "time", "hphm"}) {
                row.add(key, found.get(i).get(key));
            }
            datas.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", found.size());
        result.add("datas", datas);
        return Answer.success(result);
    }

    private Answer reportDetail(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        for (JsonElement e : list(call.state(), "records")) {
            JsonObject record = e.getAsJsonObject();
            if (call.pathParam("oddNo").equals(str(record, "oddNo"))) {
                JsonObject result = new JsonObject();
                for (String key : new String[]{"oddNo", "status", "time", "hphm", "illegalType", "address"}) {
                    result.add(key, record.get(key));
                }
                JsonArray photos = record.getAsJsonArray("photos");
                for (int i = 0; i < 3; i++) {
                    result.add("picUrl" + (i + 1), i < photos.size() ? photos.get(i) : null);
                }
                return Answer.success(result);
            }
        }
        return Answer.failed("012", "记录不存在");
    }

    /** the roads whose name holds the words asked for */
    private Answer roads(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String name = call.field("sRoadName");
        if (blank(name)) {
            return Answer.failed("012", "请输入查询内容");
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : list(call.state(), "roads")) {
            if (str(e.getAsJsonObject(), "roadName").contains(name.trim())) {
                found.add(e);
            }
        }
        return Answer.success(found);
    }

    // ---- the report service: forms with their photos ----

    /** checks and keeps a report form: the signature, the user, the fields it must have, its photos */
    private static Answer keepForm(Call call, String listName, String[] fields, String[] required, int photos, String photoReason) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = user(call);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        JsonObject report = new JsonObject();
        report.addProperty("userId", user.get("userId").getAsLong());
        for (String field : fields) {
            String value = call.field(field);
            if (field.equals("reportName") || field.equals("reportTelephone")) {
                value = Secret.decrypt(value);
            } else if (listName.equals("events") && (field.equals("address") || field.equals("remarks"))) {
                value = urlDecoded(value);
            }
            report.addProperty(field, value);
        }
        for (String field : required) {
            if (blank(str(report, field))) {
                return Answer.failed("012", "参数" + field + "为空");
            }
        }
        if (call.files().size() < photos) {
            return Answer.failed("012", photoReason);
        }
        JsonArray urls = keepAll(call);
        if (urls == null) {
            return Answer.failed("012", "文件为空");
        }
        report.add("photos", urls);
        report.addProperty("time", System.currentTimeMillis());
        list(call.state(), listName).add(report);
        return Answer.success(null);
    }

    private Answer addReport(Call call) {
        String type = call.field("type");
        if (type == null || !type.matches("[1-5]")) {
            return Answer.failed("012", "上报类型错误");
        }
        return keepForm(call, "events",
                new String[]{"type", "imei", "address", "lon", "lat", "reportName", "reportTelephone", "remarks"},
                new String[]{"reportName", "reportTelephone", "remarks"}, 1, "请至少上传一张图片");
    }

    private Answer addDeckReport(Call call) {
        return keepForm(call, "deckReports",
                new String[]{"imei", "carType", "carNum", "car", "sbdh", "address", "illegalTime", "remarks", "jszh", "reportName", "reportTelephone"},
                new String[]{"carType", "carNum", "sbdh", "illegalTime", "jszh", "reportName", "reportTelephone"}, 4, "请上传所需图片");
    }

    private Answer addAccidentCarReport(Call call) {
        return keepForm(call, "accidentCars",
                new String[]{"carType", "carNum", "clsbdm", "fdjh", "clpp", "csys", "zjbw", "accidentDate"},
                new String[]{"carType", "carNum", "zjbw", "accidentDate"}, 1, "请至少上传一张照片");
    }

    private Answer page(Call call) {
        JsonObject pages = area(call.state()).getAsJsonObject("pages");
        String page = pages == null ? null : str(pages, call.pathParam("page"));
        if (page == null) {
            return Answer.text(404, "no such page");
        }
        return Answer.bytes("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
