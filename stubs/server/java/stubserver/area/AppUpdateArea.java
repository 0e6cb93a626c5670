package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;

/**
 * App update (data.json "appUpdate"): the current version of the app (appid, appname, version,
 * indexno, updateinfo) with its install file (file, content), and forcedBelow: an app older than
 * that must update. appUpdate/select stores each check (imei, version; "appUpdate.checks") and
 * answers reason "0" (no update) to an app of the current version or newer, else reason "1" with the
 * version, forcesign 1 (forced) or 0 (optional) and the URL of the file, which it serves.
 */
public class AppUpdateArea implements Area {

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-app/v1/appUpdate/select", this::select);
        router.get(ICE, "/ice-app/download/{file}", this::download);
    }

    private static JsonObject app(Call call) {
        return call.state().data().getAsJsonObject("appUpdate");
    }

    /** major, minor, revision of "x.y.z"; null when version is no such text */
    private static int[] numbers(String version) {
        if (version == null || !version.matches("\\d+\\.\\d+\\.\\d+")) {
            return null;
        }
        String[] parts = version.split("\\.");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    private static boolean older(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i];
            }
        }
        return false;
    }

    private Answer select(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject app = app(call);
        int[] sent = numbers(call.field("version"));
        if (sent == null || !app.get("appid").getAsString().equals(call.field("appid"))) {
            return Answer.failed("012", "参数错误");
        }
        JsonObject check = new JsonObject();
        check.addProperty("imei", call.field("imei"));
        check.addProperty("version", call.field("version"));
        if (!app.has("checks")) {
            app.add("checks", new JsonArray());
        }
        app.getAsJsonArray("checks").add(check);

        int[] current = numbers(app.get("version").getAsString());
        if (!older(sent, current)) {
            return Answer.envelope("SUCCESS", "0", "0", null);
        }
        JsonObject result = new JsonObject();
        result.add("appid", app.get("appid"));
        result.add("appname", app.get("appname"));
        result.add("indexno", app.get("indexno"));
        result.addProperty("mainno", current[0]);
        result.addProperty("minorno", current[1]);
        result.addProperty("reviseno", current[2]);
        result.addProperty("forcesign", older(sent, numbers(app.get("forcedBelow").getAsString())) ? 1 : 0);
        result.add("updateinfo", app.get("updateinfo"));
        result.addProperty("updateurl", "http://" + ICE + ":8080/ice-app/download/" + app.get("file").getAsString());
        return Answer.envelope("SUCCESS", "0", "1", result);
    }

    private Answer download(Call call) {
        JsonObject app = app(call);
        if (!app.get("file").getAsString().equals(call.pathParam("file"))) {
            return Answer.text(404, "no such file");
        }
        return Answer.bytes("application/vnd.android.package-archive", app.get("content").getAsString().getBytes(StandardCharsets.UTF_8));
    }
}
