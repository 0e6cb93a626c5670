/*
 * Answers the app's online-study requests from the shared state's "study" object, which the
 * handlers read and change in place, so results depend on earlier calls, such as registering
 * before uploading an avatar or booking before cancelling. The new flow keeps each user's best
 * minutes per video and sets a completion time once the total reaches the required minutes. The
 * old flow picks its action by reqCode and checks the name and numbers against the driving licence
 * records. Every known video URL returns the same fixed 16 bytes with no playable content, and
 * every cover or thumbnail is the same 160×90 single-colour PNG.
 */
package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;

import javax.imageio.ImageIO;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;
import stubserver.State;

/**
 * Online study (data.json "study").
 * New flow, on the app server ({BaseApi} /ice-app/v1/study/*): whether a driver has points (the
 * "ljjf" of the driving licence of the account's ID number, VehiclesArea), the videos and their
 * question libraries ("videos", "questions" with the right "answer"), each user's study record
 * ("records": user id → per video the minutes counted, first and completing time) against
 * "mustStudyMinutes"; media and the notice page on learning.example.
 * Old flow, on {study} 203.0.113.10:33110 (form posts /onlinestudy/*.action?reqCode=..., user =
 * the phone the app stores as "username", answers {"code":"1"|"0","msg":...}): registrations
 * checked against the driving licence ("registrations": xy_id, phone, name, jszh, dabh, bmlx,
 * imgurl, sfxw, shzt), study days ("days"), the video list ("oldVideos"), uploaded avatars,
 * credit scores by phone ("creditscores", "minCreditscore", a cancellation costs 10), session
 * dates with places left ("sessions") and bookings ("bookings").
 */
public class StudyArea implements Area {
    private static final String STUDY = "203.0.113.10:33110";
    private static final String MEDIA = "learning.example";
    private static final int CANCEL_COST = 10;

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-app/v1/study/queryDriverIsHasDeduction", this::queryDriverIsHasDeduction);
        router.post(ICE, "/ice-app/v1/study/getCrrStudyInfo", this::getCrrStudyInfo);
        router.post(ICE, "/ice-app/v1/study/getItemList", this::getItemList);
        router.post(ICE, "/ice-app/v1/study/submitStudyResult", this::submitStudyResult);
        router.get(MEDIA, "/app/onlineStudyNotice.html", this::notice);
        router.get(MEDIA, "/study/video/{file}", this::video);
        router.get(MEDIA, "/study/cover/{file}", this::cover);
        router.post(STUDY, "/onlinestudy/xxbmApp.action", this::xxbm);
        router.post(STUDY, "/onlinestudy/xxjlApp.action", this::xxjl);
        router.post(STUDY, "/onlinestudy/subscribeApp.action", this::subscribe);
        router.get(STUDY, "/onlinestudy/upload/avatar/{file}", this::avatar);
        router.get(STUDY, "/onlinestudy/upload/video/{file}", this::thumbnail);
    }

    private static JsonObject data(State state) {
        return state.data().getAsJsonObject("study");
    }

    private static JsonArray array(State state, String name) {
        JsonObject study = data(state);
        if (!study.has(name)) {
            study.add(name, new JsonArray());
        }
        return study.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- new flow ----

    /** the points on the licence of the user's ID number; -1 for an unknown user */
    private static int points(State state, String userId) {
        JsonObject user = userId == null || !userId.matches("\\d+") ? null : AccountsArea.user(state, Long.parseLong(userId));
        if (user == null) {
            return -1;
        }
        JsonObject licence = user.has("sfzmhm") ? VehiclesArea.licence(state, user.get("sfzmhm").getAsString()) : null;
        return licence == null ? 0 : licence.get("ljjf").getAsInt();
    }

    private Answer queryDriverIsHasDeduction(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        int points = points(call.state(), call.field("userId"));
        if (points < 0) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        JsonObject result = new JsonObject();
        result.addProperty("isHasDeduction", points > 0 ? 1 : 0);
        return Answer.success(result);
    }

    private static JsonObject record(State state, String userId) {
        JsonObject records = data(state).getAsJsonObject("records");
        if (!records.has(userId)) {
            JsonObject record = new JsonObject();
            record.add("videos", new JsonObject());
            record.addProperty("startTime", 0);
            record.addProperty("endTime", 0);
            records.add(userId, record);
        }
        return records.getAsJsonObject(userId);
    }

    private static int studied(JsonObject record) {
        int minutes = 0;
        for (java.util.Map.Entry<String, JsonElement> e : record.getAsJsonObject("videos").entrySet()) {
            minutes += e.getValue().getAsInt();
        }
        return minutes;
    }

    private Answer getCrrStudyInfo(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String userId = call.field("userId");
        if (points(call.state(), userId) <= 0) {
            return Answer.failed("108", "您当前没有记分，无需进行在线学习");
        }
        JsonObject study = data(call.state());
        JsonObject record = record(call.state(), userId);
        JsonObject result = new JsonObject();
        result.addProperty("popupIntervalMinutes", study.get("popupIntervalMinutes").getAsInt());
        result.addProperty("popupStopSecends", study.get("popupStopSecends").getAsInt());
        result.addProperty("startTime", record.get("startTime").getAsLong());
        result.addProperty("endTime", record.get("endTime").getAsLong());
        result.addProperty("alreadyStudyMinutes", studied(record));
        result.addProperty("mustStudyMinutes", study.get("mustStudyMinutes").getAsInt());
        result.addProperty("userName", AccountsArea.user(call.state(), Long.parseLong(userId)).get("realName").getAsString());
        JsonArray videos = new JsonArray();
        for (JsonElement e : array(call.state(), "videos")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject video = new JsonObject();
            video.addProperty("videoId", v.get("videoId").getAsLong());
            video.addProperty("videoName", v.get("videoName").getAsString());
            video.addProperty("videoMinutes", v.get("videoMinutes").getAsInt());
            video.addProperty("lib_type", v.get("lib_type").getAsString());
            video.addProperty("videoUrl", "http://" + MEDIA + ":8080/study/video/" + v.get("videoId").getAsLong() + ".mp4");
            video.addProperty("videoCoverImgUrl", "http://" + MEDIA + ":8080/study/cover/" + v.get("videoId").getAsLong() + ".png");
            videos.add(video);
        }
        result.add("videoList", videos);
        return Answer.success(result);
    }

    private Answer getItemList(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : array(call.state(), "questions")) {
            if (e.getAsJsonObject().get("libId").getAsString().equals(call.field("libId"))) {
                items.add(e);
            }
        }
        if (items.size() == 0) {
            return Answer.failed("003", "题库不存在");
        }
        return Answer.success(items);
    }

    /** counts the minutes watched of a video (at most its length, once per video) to the user's record */
    private Answer submitStudyResult(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String userId = call.field("userId");
        if (points(call.state(), userId) <= 0) {
            return Answer.failed("108", "您当前没有记分，无需进行在线学习");
        }
        JsonObject video = find(array(call.state(), "videos"), "videoId", call.field("videoId"));
        long watched = call.field("watchTime") == null ? 0 : Long.parseLong(call.field("watchTime"));
        if (video == null || watched <= 0) {
            return Answer.failed("003", "请求协议内容有误，请检查");
        }
        JsonObject record = record(call.state(), userId);
        JsonObject videos = record.getAsJsonObject("videos");
        int minutes = (int) Math.min(watched, video.get("videoMinutes").getAsInt());
        String id = video.get("videoId").getAsString();
        videos.addProperty(id, Math.max(minutes, videos.has(id) ? videos.get(id).getAsInt() : 0));
        long now = System.currentTimeMillis();
        if (record.get("startTime").getAsLong() == 0) {
            record.addProperty("startTime", now);
        }
        if (record.get("endTime").getAsLong() == 0 && studied(record) >= data(call.state()).get("mustStudyMinutes").getAsInt()) {
            record.addProperty("endTime", now);
        }
        JsonObject result = new JsonObject();
        result.addProperty("alreadyStudyMinutes", studied(record));
        return Answer.success(result);
    }

    private Answer notice(Call call) {
        return Answer.bytes("text/html;charset=UTF-8",
                ("<html><body>" + data(call.state()).get("notice").getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** a video's media: a bare MP4 file-type box (nothing here decodes video) */
    private Answer video(Call call) {
        if (find(array(call.state(), "videos"), "videoId", call.pathParam("file").replace(".mp4", "")) == null) {
            return Answer.text(404, "no such video");
        }
        byte[] box = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};
        return Answer.bytes("video/mp4", box);
    }

    private Answer cover(Call call) throws IOException {
        return find(array(call.state(), "videos"), "videoId", call.pathParam("file").replace(".png", "")) == null
                ? Answer.text(404, "no such picture") : picture();
    }

    private Answer thumbnail(Call call) throws IOException {
        return find(array(call.state(), "oldVideos"), "img", "/onlinestudy/upload/video/" + call.pathParam("file")) == null
                ? Answer.text(404, "no such picture") : picture();
    }

    /** a video's picture: one solid colour */
    private static Answer picture() throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(0x33, 0x66, 0x99));
        g.fillRect(0, 0, 160, 90);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Answer.bytes("image/png", png.toByteArray());
    }

    // ---- old flow ----

    private static Answer code(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return Answer.json(answer);
    }

    private static Answer answer(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "1");
        answer.addProperty("msg", "");
        answer.add("data", Answer.GSON.toJsonTree(data));
        return Answer.json(answer);
    }

    private Answer xxbm(Call call) {
        State state = call.state();
        JsonObject registration = find(array(state, "registrations"), "phone", String.valueOf(call.param("userid")));
        switch (String.valueOf(call.param("reqCode"))) {
            case "saveXy": {
                if (AccountsArea.userByPhone(state, String.valueOf(call.param("userid"))) == null) {
                    return code("0", "用户不存在，请先注册");
                }
                if (registration != null) {
                    return code("0", "您已报名，请勿重复报名");
                }
                JsonObject licence = VehiclesArea.licence(state, call.param("jszh"));
                if (licence == null || !licence.get("dabh").getAsString().equals(call.param("dabh"))
                        || !licence.get("xm").getAsString().equals(call.param("xyxm"))) {
                    return code("0", "姓名、驾驶证号与档案编号不符");
                }
                JsonObject added = new JsonObject();
                added.addProperty("xy_id", String.valueOf(state.nextId("xy")));
                added.addProperty("phone", call.param("userid"));
                added.addProperty("username", call.param("xyxm"));
                added.addProperty("jszh", call.param("jszh"));
                added.addProperty("dabh", call.param("dabh"));
                added.addProperty("bmlx", call.param("bmlx") == null ? "0" : call.param("bmlx"));
                added.add("imgurl", null);
                added.addProperty("sfxw", "0");
                added.addProperty("shzt", "0");
                array(state, "registrations").add(added);
                return code("1", "报名成功");
            }
            case "sfbgm": {
                JsonObject answer = new JsonObject();
                answer.addProperty("code", "1");
                answer.addProperty("sfbgm", registration == null ? "0" : "1");
                answer.addProperty("shzt", registration == null ? "-1" : registration.get("shzt").getAsString());
                return Answer.json(answer);
            }
            case "getXyxx": {
                if (registration == null) {
                    return code("0", "您还没有报名");
                }
                JsonObject info = registration.deepCopy();
                info.remove("avatar");
                info.addProperty("todayjf", String.valueOf(minutes(state, registration, "0".equals(registration.get("bmlx").getAsString()))));
                return answer(info);
            }
            case "uploadAvatar": {
                JsonObject student = find(array(state, "registrations"), "xy_id", String.valueOf(call.param("xy_id")));
                byte[] img = decode(call.param("img"));
                if (student == null) {
                    return code("0", "学员不存在");
                }
                if (img == null) {
                    return code("0", "照片无法识别，请重新验证");
                }
                student.addProperty("imgurl", "/onlinestudy/upload/avatar/" + student.get("xy_id").getAsString() + ".jpg");
                student.addProperty("avatar", Base64.getEncoder().encodeToString(img));
                return code("1", "上传成功");
            }
            default:
                return code("0", "请求参数有误");
        }
    }

    /** the bytes of a Base64 picture, or null when it is none */
    private static byte[] decode(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64 == null ? "" : base64);
            return ImageIO.read(new ByteArrayInputStream(bytes)) == null ? null : bytes;
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    /** the minutes a student studied today (or on all days) */
    private static int minutes(State state, JsonObject registration, boolean today) {
        int minutes = 0;
        for (JsonElement e : array(state, "days")) {
            JsonObject day = e.getAsJsonObject();
            if (day.get("xy_id").getAsString().equals(registration.get("xy_id").getAsString())
                    && (!today || day.get("day_time").getAsString().equals(LocalDate.now().toString()))) {
                minutes += day.get("minuter").getAsInt();
            }
        }
        return minutes;
    }

    private Answer xxjl(Call call) {
        State state = call.state();
        String xyId = String.valueOf(call.param("xy_id"));
        switch (String.valueOf(call.param("reqCode"))) {
            case "getVideoList":
                return answer(array(state, "oldVideos"));
            case "getXxjl": {
                JsonArray days = new JsonArray();
                for (JsonElement e : array(state, "days")) {
                    if (e.getAsJsonObject().get("xy_id").getAsString().equals(xyId)) {
                        days.add(e);
                    }
                }
                return answer(days);
            }
            case "ksxx": {
                if (find(array(state, "registrations"), "xy_id", xyId) == null) {
                    return code("0", "学员不存在");
                }
                String today = LocalDate.now().toString();
                for (JsonElement e : array(state, "days")) {
                    JsonObject day = e.getAsJsonObject();
                    if (day.get("xy_id").getAsString().equals(xyId) && day.get("day_time").getAsString().equals(today)) {
                        return code("1", "开始学习");
                    }
                }
                JsonObject day = new JsonObject();
                day.addProperty("xy_id", xyId);
                day.addProperty("day_time", today);
                day.addProperty("minuter", "0");
                array(state, "days").add(day);
                return code("1", "开始学习");
            }
            default:
                return code("0", "请求参数有误");
        }
    }

    private static int creditscore(State state, String phone) {
        JsonObject scores = data(state).getAsJsonObject("creditscores");
        return scores.has(phone) ? scores.get(phone).getAsInt() : 0;
    }

    private Answer subscribe(Call call) {
        State state = call.state();
        String phone = String.valueOf(call.param("userid"));
        JsonObject booking = find(array(state, "bookings"), "phone", phone);
        switch (String.valueOf(call.param("reqCode"))) {
            case "checkCreditscore": {
                int score = creditscore(state, phone);
                if (score < data(state).get("minCreditscore").getAsInt()) {
                    return code("0", "您的信誉积分为" + score + "分，不足以预约");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("code", "1");
                answer.addProperty("creditscore", String.valueOf(score));
                return Answer.json(answer);
            }
            case "getSubscribeDateList": {
                JsonArray dates = new JsonArray();
                for (JsonElement e : array(state, "sessions")) {
                    JsonObject session = e.getAsJsonObject();
                    if (session.get("studytype").getAsString().equals(call.param("studytype"))) {
                        JsonObject date = session.deepCopy();
                        date.addProperty("syrs", String.valueOf(placesLeft(state, session)));
                        dates.add(date);
                    }
                }
                return answer(dates);
            }
            case "subscribe": {
                JsonObject session = find(array(state, "sessions"), "subscribedate_id", String.valueOf(call.param("subscribedate_id")));
                if (AccountsArea.userByPhone(state, phone) == null) {
                    return code("0", "用户不存在，请先注册");
                }
                if (booking != null) {
                    return code("0", "您已有预约，请勿重复预约");
                }
                if (session == null || placesLeft(state, session) <= 0) {
                    return code("0", "本期报名已满,请报名其他学期");
                }
                JsonObject licence = VehiclesArea.licence(state, call.param("sfzh"));
                if (licence == null || !licence.get("dabh").getAsString().equals(call.param("dabh"))
                        || !licence.get("xm").getAsString().equals(call.param("name"))) {
                    return code("0", "姓名、身份证号与档案编号不符");
                }
                if (decode(call.param("fj")) == null) {
                    return code("0", "请上传绿色流程单");
                }
                JsonObject added = new JsonObject();
                added.addProperty("phone", phone);
                added.addProperty("subscribedate_id", session.get("subscribedate_id").getAsString());
                for (String field : new String[]{"studytype", "subscribetype", "name", "sfzh", "dabh", "jclx", "tel"}) {
                    added.addProperty(field, call.param(field));
                }
                array(state, "bookings").add(added);
                return code("1", "预约成功");
            }
            case "getSubscribeInfo": {
                if (booking == null) {
                    return code("0", "您还没有预约");
                }
                JsonObject session = find(array(state, "sessions"), "subscribedate_id", booking.get("subscribedate_id").getAsString());
                JsonObject info = new JsonObject();
                info.addProperty("name", booking.get("name").getAsString());
                info.addProperty("sfzh", booking.get("sfzh").getAsString());
                info.addProperty("creditscore", String.valueOf(creditscore(state, phone)));
                info.addProperty("yuyuetime", session.get("subscribedate").getAsString() + " " + session.get("xxsj").getAsString()
                        + " " + session.get("xxdd").getAsString());
                return answer(info);
            }
            case "delSubscribe": {
                if (booking == null) {
                    return code("0", "您还没有预约");
                }
                array(state, "bookings").remove(booking);
                data(state).getAsJsonObject("creditscores").addProperty(phone, creditscore(state, phone) - CANCEL_COST);
                return code("1", "撤销成功");
            }
            default:
                return code("0", "请求参数有误");
        }
    }

    private static int placesLeft(State state, JsonObject session) {
        int booked = 0;
        for (JsonElement e : array(state, "bookings")) {
            if (e.getAsJsonObject().get("subscribedate_id").getAsString().equals(session.get("subscribedate_id").getAsString())) {
                booked++;
            }
        }
        return session.get("places").getAsInt() - booked;
    }

    private Answer avatar(Call call) {
        JsonObject student = find(array(call.state(), "registrations"), "imgurl", "/onlinestudy/upload/avatar/" + call.pathParam("file"));
        if (student == null) {
            return Answer.text(404, "no such picture");
        }
        return Answer.bytes("image/jpeg", Base64.getDecoder().decode(student.get("avatar").getAsString()));
    }
}
