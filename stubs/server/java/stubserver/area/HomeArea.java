package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The home screen's data: the ad banners by type (data.json "ads"; each ad's picture is served
 * as a plain banner in the ad's "color") and the users' home menus
 * (data.json "usermenu": "menus" the service offers, "policeMenus" the ids offered to police
 * only (role 1), "homeMenus" the home grid of a user who has not set one, "userMenus" user id →
 * the ids the user set).
 */
public class HomeArea implements Area {

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-app/v1/AD/selectAll", this::selectAds);
        router.get(ICE, "/ice-app/upload/ad/{file}", this::adImage);
        router.post(ICE, "/appUser/v1/usermenu/select", this::selectMenu);
        router.post(ICE, "/appUser/v1/usermenu/update", this::updateMenu);
    }

    /** the ads of the asked type (the banners of the home tabs ask without a signature) */
    private Answer selectAds(Call call) {
        String type = call.field("type");
        if (type == null || type.isEmpty()) {
            return Answer.failed("012", "参数为空");
        }
        JsonArray ads = new JsonArray();
        for (JsonElement ad : call.state().list("ads")) {
            if (type.equals(ad.getAsJsonObject().get("type").getAsString())) {
                ads.add(ad);
            }
        }
        return Answer.success(ads);
    }

    private Answer adImage(Call call) throws IOException {
        for (JsonElement ad : call.state().list("ads")) {
            JsonObject a = ad.getAsJsonObject();
            if (a.get("imageurl").getAsString().endsWith("/ad/" + call.pathParam("file"))) {
                BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = image.getGraphics();
                g.setColor(Color.decode(a.get("color").getAsString()));
                g.fillRect(0, 0, 750, 300);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return Answer.bytes("image/png", png.toByteArray());
            }
        }
        return Answer.text(404, "no such picture");
    }

    private Answer selectMenu(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject usermenu = call.state().data().getAsJsonObject("usermenu");
        String role = call.field("userRole");
        JsonArray offered = offered(usermenu, "1".equals(role));
        String userId = call.field("userId");
        JsonObject saved = usermenu.getAsJsonObject("userMenus");
        JsonArray setIds = userId != null && saved.has(userId) ? saved.getAsJsonArray(userId) : usermenu.getAsJsonArray("homeMenus");
        JsonArray setMenus = new JsonArray();
        for (JsonElement id : setIds) {
            JsonObject menu = find(offered, id.getAsInt());
            if (menu != null) {
                setMenus.add(menu);
            }
        }
        JsonObject result = new JsonObject();
        result.add("setMenuList", setMenus);
        result.add("fixMenuList", offered);
        return Answer.success(result);
    }

    /** stores the home grid a logged-in user set: the ids in the order sent */
    private Answer updateMenu(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String userId = call.field("userId");
        if (userId == null || Long.parseLong(userId) <= 0) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        JsonObject usermenu = call.state().data().getAsJsonObject("usermenu");
        JsonArray offered = offered(usermenu, "1".equals(call.field("userRole")));
        JsonArray ids = new JsonArray();
        JsonElement list = call.json().get("setMenuList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Answer.failed("012", "参数为空");
        }
        for (JsonElement menu : list.getAsJsonArray()) {
            int id = menu.getAsJsonObject().get("menuId").getAsInt();
            if (find(offered, id) == null) {
                return Answer.failed("003", "请求协议内容有误，请检查");
            }
            ids.add(id);
        }
        usermenu.getAsJsonObject("userMenus").add(userId, ids);
        return Answer.success(null);
    }

    /** the menus offered to a user: police-only ones just for police */
    private static JsonArray offered(JsonObject usermenu, boolean police) {
        JsonArray policeIds = usermenu.getAsJsonArray("policeMenus");
        JsonArray offered = new JsonArray();
        for (JsonElement menu : usermenu.getAsJsonArray("menus")) {
            if (police || !policeIds.contains(menu.getAsJsonObject().get("menuId"))) {
                offered.add(menu);
            }
        }
        return offered;
    }

    private static JsonObject find(JsonArray menus, int id) {
        for (JsonElement menu : menus) {
            if (menu.getAsJsonObject().get("menuId").getAsInt() == id) {
                return menu.getAsJsonObject();
            }
        }
        return null;
    }
}
