package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;

/**
 * The bulletins (data.json "bulletins": id, bulletinType, title, cname, logo), listed by type a
 * page at a time, newest first.
 */
public class NewsArea implements Area {

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-app/v1/news/bulletin/list/{bulletinType}", this::list);
    }

    private Answer list(Call call) {
        if (!Secret.signOk(call)) {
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
