package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;

/**
 * Dictionary codes (data.json "dictionary": code type → [{codeName, codeValue}]), e.g. 1005 the
 * snapshot permits, 1004 the problem types of the feedback form.
 */
public class DictionaryArea implements Area {

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-app/v1/dictionary/getCodeListByType", this::getCodeListByType);
    }

    private Answer getCodeListByType(Call call) {
        JsonObject body = call.json();
        JsonElement codeType = body.get("codeType");
        if (codeType == null || codeType.isJsonNull() || codeType.getAsString().isEmpty()) {
            return Answer.failed("012", "参数为空");
        }
        JsonObject dictionary = call.state().data().getAsJsonObject("dictionary");
        JsonObject result = new JsonObject();
        result.add("codeList", dictionary.has(codeType.getAsString())
                ? dictionary.get(codeType.getAsString()) : new JsonArray());
        return Answer.success(result);
    }
}
