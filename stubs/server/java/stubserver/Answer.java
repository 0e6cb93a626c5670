package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * An HTTP answer. success/failed build the envelope that the app reads:
 * {"status":"SUCCESS"|"FAILD","errorcode":"...","reason":...,"result":...}, nulls written out.
 */
public final class Answer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;

    private Answer(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Answer success(Object result) {
        return envelope("SUCCESS", "0", null, result);
    }

    /** errorcode as the app's ErrCode knows them, reason shown to the user */
    public static Answer failed(String errorcode, String reason) {
        return envelope("FAILD", errorcode, reason, null);
    }

    public static Answer envelope(String status, String errorcode, String reason, Object result) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("errorcode", errorcode);
        json.addProperty("reason", reason);
        json.add("result", GSON.toJsonTree(result));
        return json(json);
    }

    public static Answer json(Object body) {
        return new Answer(200, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Answer text(int status, String text) {
        return new Answer(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Answer bytes(String contentType, byte[] body) {
        return new Answer(200, contentType, body);
    }
}
