package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

import javax.imageio.ImageIO;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;
import stubserver.State;

/**
 * The user service (/appUser/v1/...): accounts (data.json "accounts.users": userId, phone, password,
 * userRole 0 citizen / 1 police officer, userType the real-name state -1 none / 0,1 verified / 2 under
 * review, realName, sfzmhm, nickname, email, iconUrl, netEaseToken; token once logged in; the unread
 * messages counted from MessageArea),
 * SMS and image check codes ("accounts.checkcodes"), register, login, user info, forgotten and changed
 * passwords, the login password check; and the server time. Phones, names, id card numbers and
 * passwords travel encrypted (Secret); the SMS code is "sent" by storing it, where a test reads it.
 */
public class AccountsArea implements Area {
    /** smsType of a register code and of a forgotten-password code (GetCodeUtil.CODE_TYPE_0 / _2) */
    private static final int SMS_REGISTER = 0;
    private static final int SMS_FORGET = 2;

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Router router) {
        router.post(ICE, "/appUser/v1/checkcode/gen/sms", this::genSms);
        router.post(ICE, "/appUser/v1/checkcode/gen/image", this::genImage);
        router.post(ICE, "/appUser/v1/checkcode/verify", this::verify);
        router.post(ICE, "/appUser/v1/user/regist", this::regist);
        router.post(ICE, "/appUser/v1/user/login", this::login);
        router.post(ICE, "/appUser/v1/user/getUserInfo", this::getUserInfo);
        router.post(ICE, "/appUser/v1/user/forgetpassword", this::forgetPassword);
        router.post(ICE, "/appUser/v1/user/updatepassword", this::updatePassword);
        router.post(ICE, "/appUser/v1/user/checkPassword", this::checkPassword);
        router.post(ICE, "/ice-app/v1/application/getServerTime", this::getServerTime);
    }

    /** the account with this id, or null */
    public static JsonObject user(State state, long userId) {
        for (JsonElement e : users(state)) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** the account that was given this token at login, or null */
    public static JsonObject userByToken(State state, String token) {
        for (JsonElement e : users(state)) {
            JsonObject user = e.getAsJsonObject();
            if (token != null && user.has("token") && token.equals(user.get("token").getAsString())) {
                return user;
            }
        }
        return null;
    }

    private static JsonArray users(State state) {
        return state.data().getAsJsonObject("accounts").getAsJsonArray("users");
    }

    /** the account with this phone, or null */
    public static JsonObject userByPhone(State state, String phone) {
        for (JsonElement e : users(state)) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray checkcodes(State state) {
        JsonObject accounts = state.data().getAsJsonObject("accounts");
        if (!accounts.has("checkcodes")) {
            accounts.add("checkcodes", new JsonArray());
        }
        return accounts.getAsJsonArray("checkcodes");
    }

    /** a personal field as sent: encrypted, or in clear where the app sends it so */
    private static String clear(String text) {
        String plain = Secret.decrypt(text);
        return plain != null ? plain : text;
    }

    /** the stored code with this id and text (for that phone, when given), or null */
    public static JsonObject findCode(State state, String id, String code, String phone) {
        for (JsonElement e : checkcodes(state)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsString().equals(id) && c.get("code").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())
                    && (phone == null || phone.equals(c.get("phone").getAsString()))) {
                return c;
            }
        }
        return null;
    }

    /** findCode's code, taken out of the store (a code is good once) */
    public static JsonObject takeCode(State state, String id, String code, String phone) {
        JsonObject c = findCode(state, id, code, phone);
        if (c != null) {
            checkcodes(state).remove(c);
        }
        return c;
    }

    private Answer genSms(Call call) {
        String phone = clear(call.field("phone"));
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Answer.failed("104", "获取验证码失败");
        }
        int smsType = call.field("smsType") == null ? 0 : Integer.parseInt(call.field("smsType"));
        boolean known = userByPhone(call.state(), phone) != null;
        if (smsType == SMS_REGISTER && known) {
            return Answer.failed("103", "手机号已经注册，请直接登录");
        }
        if (smsType == SMS_FORGET && !known) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        JsonObject code = new JsonObject();
        code.addProperty("id", "sms" + call.state().nextId("checkcode"));
        code.addProperty("phone", phone);
        code.addProperty("smsType", smsType);
        code.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        checkcodes(call.state()).add(code);
        JsonObject result = new JsonObject();
        result.addProperty("id", code.get("id").getAsString());
        return Answer.success(result);
    }

    private Answer genImage(Call call) throws Exception {
        JsonObject code = new JsonObject();
        code.addProperty("id", "img" + call.state().nextId("checkcode"));
        code.addProperty("phone", "");
        code.addProperty("code", String.format("%04d", random.nextInt(10000)));
        checkcodes(call.state()).add(code);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code.get("code").getAsString(), 16, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        JsonObject result = new JsonObject();
        result.addProperty("id", code.get("id").getAsString());
        result.addProperty("imageBlob", Base64.getEncoder().encodeToString(png.toByteArray()));
        return Answer.success(result);
    }

    private Answer verify(Call call) {
        if (takeCode(call.state(), call.field("checkcodeId"), call.field("checkcode"), null) == null) {
            return Answer.failed("105", "验证码不正确");
        }
        return Answer.success(null);
    }

    private Answer regist(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String phone = Secret.decrypt(call.field("phone"));
        String password = Secret.decrypt(call.field("password"));
        if (phone == null || password == null) {
            return Answer.failed("012", "参数为空");
        }
        if (userByPhone(call.state(), phone) != null) {
            return Answer.failed("103", "手机号已经注册，请直接登录");
        }
        if (takeCode(call.state(), call.field("checkcodeId"), call.field("checkcode"), phone) == null) {
            return Answer.failed("105", "验证码不正确");
        }
        long userId = 0;
        for (JsonElement e : users(call.state())) {
            userId = Math.max(userId, e.getAsJsonObject().get("userId").getAsLong());
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId + 1);
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("userRole", 0);
        user.addProperty("userType", -1);
        user.addProperty("nickname", "");
        user.addProperty("email", "");
        user.addProperty("iconUrl", "");
        user.addProperty("netEaseToken", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("deviceName", call.field("deviceName"));
        user.addProperty("deviceUuid", call.field("deviceUuid"));
        users(call.state()).add(user);
        return Answer.success(null);
    }

    private Answer login(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = userByPhone(call.state(), Secret.decrypt(call.field("phone")));
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        if (!user.get("password").getAsString().equals(Secret.decrypt(call.field("password")))) {
            return Answer.failed("101", "用户名或密码错误");
        }
        user.addProperty("token", UUID.randomUUID().toString());
        return Answer.success(view(call.state(), user));
    }

    private Answer getUserInfo(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = call.field("userId") == null ? null : user(call.state(), Long.parseLong(call.field("userId")));
        if (user == null) {
            return Answer.failed("111", "获取用户信息失败");
        }
        return Answer.success(view(call.state(), user));
    }

    /** the user as the app reads it (UserLoginRespond): personal fields encrypted, the count of unread messages */
    private static JsonObject view(State state, JsonObject user) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"userId", "userRole", "userType", "nickname", "email", "iconUrl", "netEaseToken", "token"}) {
            if (user.has(key)) {
                view.add(key, user.get(key));
            }
        }
        view.addProperty("noReadCount", MessageArea.unread(state, user.get("userId").getAsLong()));
        for (String key : new String[]{"phone", "realName", "sfzmhm"}) {
            if (user.has(key) && !user.get(key).getAsString().isEmpty()) {
                view.addProperty(key, Secret.encrypt(user.get(key).getAsString()));
            }
        }
        return view;
    }

    private Answer forgetPassword(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String phone = Secret.decrypt(call.field("phone"));
        String password = Secret.decrypt(call.field("password"));
        JsonObject user = userByPhone(call.state(), phone);
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        if (password == null) {
            return Answer.failed("109", "用户密码重置失败！");
        }
        if (takeCode(call.state(), call.field("checkcodeId"), call.field("checkcode"), phone) == null) {
            return Answer.failed("105", "验证码不正确");
        }
        user.addProperty("password", password);
        return Answer.success(null);
    }

    private Answer updatePassword(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = call.field("userId") == null ? null : user(call.state(), Long.parseLong(call.field("userId")));
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        String password = Secret.decrypt(call.field("password"));
        String newPassword = Secret.decrypt(call.field("newPassword"));
        if (!user.get("password").getAsString().equals(password)) {
            return Answer.failed("102", "旧密码输入错误");
        }
        if (newPassword == null || newPassword.equals(password)) {
            return Answer.failed("107", "旧密码与新密码设置一致！");
        }
        user.addProperty("password", newPassword);
        return Answer.success(null);
    }

    private Answer checkPassword(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject user = call.field("userId") == null ? null : user(call.state(), Long.parseLong(call.field("userId")));
        if (user == null || !user.get("password").getAsString().equals(Secret.decrypt(call.field("password")))) {
            return Answer.failed("101", "用户名或密码错误");
        }
        return Answer.success(null);
    }

    private Answer getServerTime(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject result = new JsonObject();
        result.addProperty("serverTime", System.currentTimeMillis());
        return Answer.success(result);
    }
}
