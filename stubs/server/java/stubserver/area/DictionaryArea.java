package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;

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
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String codeType = call.field("codeType");
        if (codeType == null || codeType.isEmpty()) {
            return Answer.failed("012", "参数为空");
        }
        JsonObject dictionary = call.state().data().getAsJsonObject("dictionary");
        JsonObject result = new JsonObject();
        result.add("codeList", dictionary.has(codeType) ? dictionary.get(codeType) : new JsonArray());
        return Answer.success(result);
    }
}
