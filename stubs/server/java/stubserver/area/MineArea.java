package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;

/**
 * The Mine tab's services (data.json "mine"): the user's nickname and email and head photo, changed on
 * the accounts of AccountsArea (the photo kept in "mine.icons" and served back at the iconUrl that the
 * upload answers, on the upload host api.example), problem feedback (stored in "mine.feedback", its problem
 * type one of dictionary 1004) and the exposure rankings ("mine.ranking": illegal type 1 red light,
 * 2 illegal parking, 3 violations → places with their number of violations; answered as the ten
 * places with the most, ranked); the pages 服务条款 ("mine.terms") and 关于我们 ("mine.about", with the
 * version that the app sends).
 */
public class MineArea implements Area {

    /** host of the head photo upload (FourthMainTabPresenter) */
    private static final String UPLOAD = "api.example";

    @Override
    public void register(Router router) {
        router.post(ICE, "/appUser/v1/user/updateinfo", this::updateInfo);
        router.post(UPLOAD, "/appUser/v1/user/uploadIcon", this::uploadIcon);
        router.get(UPLOAD, "/appUser/v1/user/icon/{name}", this::icon);
        router.post(ICE, "/ice-app/v1/report/addProblemFeedback", this::addProblemFeedback);
        router.get(ICE, "/ice-app/v1/police/online/queryIllegalTop10/{illegalType}/{appKey}/{sign}/{timestemp}", this::queryIllegalTop10);
        router.get("app.traffic.example", "/mobile-app/license-register.html", call -> page("服务条款", mine(call).get("terms").getAsString()));
        router.get("app-server.example", "/ice-app/common/abountUs.do", call -> page("关于我们",
                mine(call).get("about").getAsString() + "<p>当前版本：" + call.param("appVersion") + "</p>"));
    }

    private static Answer page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
        return Answer.bytes("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject mine(Call call) {
        JsonObject mine = call.state().data().getAsJsonObject("mine");
        if (!mine.has("feedback")) {
            mine.add("feedback", new JsonArray());
        }
        if (!mine.has("icons")) {
            mine.add("icons", new JsonObject());
        }
        return mine;
    }

    private static JsonObject account(Call call) {
        String userId = call.field("userId");
        return userId == null || !userId.matches("\\d+") ? null : AccountsArea.user(call.state(), Long.parseLong(userId));
    }

    private Answer updateInfo(Call call) {
        // the licence screens bind and unbind a licence through the same call, unsigned
        if (call.field("sfzmhm") != null || call.field("dabh") != null) {
            return VehiclesArea.updateLicence(call);
        }
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = account(call);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        String nickName = call.field("nickName");
        String eMail = call.field("eMail");
        if ((nickName == null || nickName.trim().isEmpty()) && (eMail == null || eMail.trim().isEmpty())) {
            return Answer.failed("012", "参数为空");
        }
        if (nickName != null) {
            user.addProperty("nickname", nickName.trim());
        }
        if (eMail != null) {
            user.addProperty("email", eMail.trim());
        }
        return Answer.success(null);
    }

    private Answer uploadIcon(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = account(call);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        if (call.files().isEmpty() || call.files().get(0).data.length == 0) {
            return Answer.failed("012", "参数为空");
        }
        String name = user.get("userId").getAsString() + "_" + call.state().nextId("icon") + ".jpg";
        mine(call).getAsJsonObject("icons").addProperty(name, Base64.getEncoder().encodeToString(call.files().get(0).data));
        String iconUrl = "http://" + UPLOAD + ":8080/appUser/v1/user/icon/" + name;
        user.addProperty("iconUrl", iconUrl);
        JsonObject result = new JsonObject();
        result.addProperty("iconUrl", iconUrl);
        return Answer.success(result);
    }

    private Answer icon(Call call) {
        JsonObject icons = mine(call).getAsJsonObject("icons");
        String name = call.pathParam("name");
        if (!icons.has(name)) {
            return Answer.text(404, "no such icon: " + name);
        }
        return Answer.bytes("image/jpeg", Base64.getDecoder().decode(icons.get(name).getAsString()));
    }

    private Answer addProblemFeedback(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String remarks = call.field("remarks");
        String reportName = Secret.decrypt(call.field("reportName"));
        String problemType = call.field("problemType");
        if (remarks == null || remarks.trim().isEmpty() || reportName == null || reportName.trim().isEmpty()) {
            return Answer.failed("012", "参数为空");
        }
        String typeName = null;
        JsonArray types = call.state().data().getAsJsonObject("dictionary").getAsJsonArray("1004");
        for (JsonElement e : types) {
            if (e.getAsJsonObject().get("codeValue").getAsString().equals(problemType)) {
                typeName = e.getAsJsonObject().get("codeName").getAsString();
            }
        }
        if (typeName == null) {
            return Answer.failed("012", "请选择问题类型");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", call.state().nextId("feedback"));
        feedback.addProperty("userId", call.field("userId"));
        feedback.addProperty("problemType", problemType);
        feedback.addProperty("problemTypeName", typeName);
        feedback.addProperty("remarks", remarks);
        feedback.addProperty("reportName", reportName);
        feedback.addProperty("reportTelephone", Secret.decrypt(call.field("reportTelephone")));
        feedback.addProperty("imei", call.field("imei"));
        feedback.addProperty("time", System.currentTimeMillis());
        mine(call).getAsJsonArray("feedback").add(feedback);
        return Answer.success(null);
    }

    private Answer queryIllegalTop10(Call call) {
        if (!Secret.signOk(call.pathParam("sign"), call.pathParam("timestemp"))) {
            return Secret.badSign();
        }
        JsonObject ranking = mine(call).getAsJsonObject("ranking");
        String type = call.pathParam("illegalType");
        if (!ranking.has(type)) {
            return Answer.failed("012", "违法类型不存在");
        }
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : ranking.getAsJsonArray(type)) {
            places.add(e.getAsJsonObject());
        }
        places.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
        JsonArray top = new JsonArray();
        for (int i = 0; i < places.size() && i < 10; i++) {
            JsonObject place = places.get(i).deepCopy();
            place.addProperty("ranking", i + 1);
            top.add(place);
        }
        JsonObject result = new JsonObject();
        result.add("illegalTop10List", top);
        return Answer.success(result);
    }
}
