package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;
import stubserver.State;

/**
 * The users' messages (data.json "messages": id, userId, type "1" pushed / "0" notice, title,
 * message, createdate in ms, readstate 0 unread / 1 read): listed by user and type a page at a
 * time, newest first, and marked read. The old message screens send no signature; a signature
 * that is sent must hold.
 */
public class MessageArea implements Area {

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-app/v1/msg/selectAll", this::selectAll);
        router.post(ICE, "/ice-app/v1/msg/update", this::update);
    }

    /** how many of the user's messages are unread */
    public static int unread(State state, long userId) {
        int count = 0;
        for (JsonElement e : state.list("messages")) {
            JsonObject message = e.getAsJsonObject();
            if (message.get("userId").getAsLong() == userId && message.get("readstate").getAsInt() != 1) {
                count++;
            }
        }
        return count;
    }

    private Answer selectAll(Call call) {
        if (call.field("sign") != null && !Secret.signOk(call)) {
            return Secret.badSign();
        }
        long userId = number(call.field("userId"));
        if (userId <= 0) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        String type = call.field("type");
        int page = (int) Math.max(1, number(call.field("page")));
        int limit = (int) number(call.field("limit"));
        if (limit <= 0) {
            return Answer.failed("012", "参数为空");
        }
        JsonArray mine = new JsonArray();
        JsonArray all = call.state().list("messages");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject message = all.get(i).getAsJsonObject();
            if (message.get("userId").getAsLong() == userId
                    && (type == null || type.isEmpty() || type.equals(message.get("type").getAsString()))) {
                mine.add(message);
            }
        }
        JsonArray datas = new JsonArray();
        for (int i = (page - 1) * limit; i < mine.size() && i < page * limit; i++) {
            datas.add(mine.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", mine.size());
        result.add("datas", datas);
        return Answer.success(result);
    }

    private Answer update(Call call) {
        if (call.field("sign") != null && !Secret.signOk(call)) {
            return Secret.badSign();
        }
        long id = number(call.field("id"));
        for (JsonElement e : call.state().list("messages")) {
            JsonObject message = e.getAsJsonObject();
            if (message.get("id").getAsLong() == id) {
                message.addProperty("readstate", (int) number(call.field("readstate")));
                return Answer.success(null);
            }
        }
        return Answer.failed("003", "请求协议内容有误，请检查");
    }

    private static long number(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
