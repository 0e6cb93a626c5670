package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;

import java.nio.charset.StandardCharsets;

/**
 * The bulletins (data.json "bulletins": id, bulletinType, title, cname, logo, content), listed by
 * type a page at a time, newest first, and each one's article as a plain HTML page under the hosts
 * that the app builds article links with. The old agency list asks without a signature; a
 * signature that is sent must hold.
 */
public class NewsArea implements Area {

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-app/v1/news/bulletin/list/{bulletinType}", this::list);
        router.get("api.example", "/ice-app/v1//news/bulletin/get/{id}", this::article);
        router.get("news.example", "/app/v1//news/bulletin/get/{id}", this::article);
        router.get("bulletin.example", "/app/v1//news/bulletin/get/{id}", this::article);
        router.get("service.example", "/ice-app/v1//news/bulletin/get/{id}", this::article);
        router.get("app-server.example", "/ice-app/v1//news/bulletin/get/{id}", this::article);
        router.get("traffic-server.example", "/traffic-app/v1//news/bulletin/get/{id}", this::article);
    }

    private Answer article(Call call) {
        for (JsonElement e : call.state().list("bulletins")) {
            JsonObject bulletin = e.getAsJsonObject();
            if (bulletin.get("id").getAsString().equals(call.pathParam("id"))) {
                String title = bulletin.get("title").getAsString();
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                        + title + "</h2><p>" + bulletin.get("content").getAsString() + "</p></body></html>";
                return Answer.bytes("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        return Answer.text(404, "no such bulletin");
    }

    private Answer list(Call call) {
        if (call.field("sign") != null && !Secret.signOk(call)) {
            return Secret.badSign();
        }
        String type = call.pathParam("bulletinType");
        int page;
        int limit;
        try {
            page = Integer.parseInt(call.param("page"));
            limit = Integer.parseInt(call.param("limit"));
        } catch (NumberFormatException e) {
            return Answer.failed("012", "参数为空");
        }
        JsonArray ofType = new JsonArray();
        JsonArray all = call.state().list("bulletins");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject bulletin = all.get(i).getAsJsonObject();
            if (type.equals(bulletin.get("bulletinType").getAsString())) {
                ofType.add(bulletin);
            }
        }
        JsonArray datas = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < ofType.size() && i < page * limit; i++) {
            datas.add(ofType.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", ofType.size());
        result.add("datas", datas);
        return Answer.success(result);
    }
}
