package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;

/**
 * Real-name verification (data.json "realname"):
 * <ul>
 * <li>the identity platform's portrait check on 203.0.113.10:9991 ("people": the names and ID numbers
 * it knows): a request signed by kjc.sjjw.utils.EnDeAppUtil (the request time, AES with the shared key,
 * accepted within five minutes), answered {"type":"success","info":"0"} when name and number belong
 * together and a JPEG photo came, "1" when not, {"type":"error","info":...} for a bad request; every
 * check is kept in "checks" with its photo;</li>
 * <li>the app server's realNameCertification (multipart, signed as the app signs): kept in
 * "certifications" with the face photo; the account (AccountsArea) gets the name and ID number and
 * userType 1 (verified) when the platform passed a check of that name and number, else 2 (under
 * review);</li>
 * <li>the booking service's user profile on 203.0.113.10:18082 (userid: the phone of the account):
 * queryUserLevel answers the level ("1" once a profile was given), appUserModify keeps the profile
 * with the two ID card scans in "profiles" and puts an unverified account under review.
 * Answers {"code","msg","data"}, code "1" success, "0" refused.</li>
 * </ul>
 */
public class RealNameArea implements Area {
    private static final String CTID = "203.0.113.10:9991";
    private static final String BOOKING = "203.0.113.10:18082";
    /** kjc.sjjw.utils.EnDeAppUtil's key */
    private static final String CTID_KEY = "YOUR_CTID_KEY_16";
    private static final long SIGN_WINDOW = 5 * 60 * 1000;

    @Override
    public void register(Router router) {
        router.post(CTID, "/newRz/file/jiaoJingRxRz.do", this::portraitCheck);
        router.post(ICE, "/appUser/v1/user/realNameCertification", this::certification);
        router.post(BOOKING, "/dataservice/api/queryUserLevel.do", this::userLevel);
        router.post(BOOKING, "/dataservice/api/appUserModify.do", this::modifyUser);
    }

    private static JsonObject realname(Call call) {
        JsonObject realname = call.state().data().getAsJsonObject("realname");
        for (String key : new String[]{"checks", "certifications", "profiles"}) {
            if (!realname.has(key)) {
                realname.add(key, new JsonArray());
            }
        }
        return realname;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** whether data is a JPEG image */
    private static boolean jpeg(byte[] data) {
        return data != null && data.length > 2 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8;
    }

    private static byte[] base64(String text) {
        try {
            return text == null ? null : Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** whether sgin is EnDeAppUtil's signature of a time within the window */
    private static boolean sginOk(String sgin) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CTID_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            long time = Long.parseLong(new String(cipher.doFinal(Base64.getDecoder().decode(sgin)), StandardCharsets.UTF_8));
            return Math.abs(System.currentTimeMillis() - time) <= SIGN_WINDOW;
        } catch (Exception e) {
            return false;
        }
    }

    private static JsonObject verdict(String type, String info) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", type);
        answer.addProperty("info", info);
        return answer;
    }

    private Answer portraitCheck(Call call) throws Exception {
        if (call.param("sgin") == null || !sginOk(call.param("sgin"))) {
            return Answer.json(verdict("error", "签名验证失败"));
        }
        String name = call.param("name");
        String num = call.param("num");
        String image = call.param("image");
        if (blank(name) || blank(num) || blank(image)) {
            return Answer.json(verdict("error", "姓名、身份证号和照片不能为空"));
        }
        // the app encodes the Base64 photo once more before the form encodes it
        byte[] photo = base64(URLDecoder.decode(image, "UTF-8"));
        if (!jpeg(photo)) {
            return Answer.json(verdict("error", "照片无法识别"));
        }
        boolean passed = false;
        for (JsonElement e : realname(call).getAsJsonArray("people")) {
            JsonObject person = e.getAsJsonObject();
            passed |= person.get("name").getAsString().equals(name.trim())
                    && person.get("sfzh").getAsString().equalsIgnoreCase(num.trim());
        }
        JsonObject check = new JsonObject();
        check.addProperty("name", name.trim());
        check.addProperty("sfzh", num.trim().toUpperCase());
        check.addProperty("passed", passed);
        check.addProperty("time", System.currentTimeMillis());
        check.addProperty("photo", Base64.getEncoder().encodeToString(photo));
        realname(call).getAsJsonArray("checks").add(check);
        return Answer.json(verdict("success", passed ? "0" : "1"));
    }

    private Answer certification(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        String userId = call.field("userId");
        JsonObject user = userId == null || !userId.matches("\\d+") ? null : AccountsArea.user(call.state(), Long.parseLong(userId));
        if (user == null) {
            return Answer.failed("108", "用户不存在，请注册");
        }
        String name = Secret.decrypt(call.field("realName"));
        String idCard = Secret.decrypt(call.field("idCard"));
        byte[] photo = call.files().isEmpty() ? null : call.files().get(0).data;
        if (blank(name) || blank(idCard) || !jpeg(photo)) {
            return Answer.failed("012", "参数为空");
        }
        idCard = idCard.trim().toUpperCase();
        boolean passed = false;
        for (JsonElement e : realname(call).getAsJsonArray("checks")) {
            JsonObject check = e.getAsJsonObject();
            passed |= check.get("passed").getAsBoolean() && check.get("name").getAsString().equals(name.trim())
                    && check.get("sfzh").getAsString().equals(idCard);
        }
        int userType = passed ? 1 : 2;
        JsonObject certification = new JsonObject();
        certification.addProperty("userId", user.get("userId").getAsLong());
        certification.addProperty("realName", name.trim());
        certification.addProperty("idCard", idCard);
        certification.addProperty("userType", userType);
        certification.addProperty("time", System.currentTimeMillis());
        certification.addProperty("facePhoto", Base64.getEncoder().encodeToString(photo));
        realname(call).getAsJsonArray("certifications").add(certification);
        user.addProperty("realName", name.trim());
        user.addProperty("sfzmhm", idCard);
        user.addProperty("userType", userType);
        return Answer.success(null);
    }

    private static JsonObject booking(String code, String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject profile(Call call, String phone) {
        for (JsonElement e : realname(call).getAsJsonArray("profiles")) {
            if (e.getAsJsonObject().get("userid").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject level(Call call, String phone) {
        JsonObject data = new JsonObject();
        data.addProperty("level", profile(call, phone) != null ? "1" : "0");
        return data;
    }

    private Answer userLevel(Call call) {
        String userid = call.param("userid");
        if (blank(userid) || AccountsArea.userByPhone(call.state(), userid) == null) {
            return Answer.json(booking("0", "用户不存在", null));
        }
        return Answer.json(booking("1", "成功", level(call, userid)));
    }

    private Answer modifyUser(Call call) {
        String userid = call.param("userid");
        JsonObject user = blank(userid) ? null : AccountsArea.userByPhone(call.state(), userid);
        if (user == null) {
            return Answer.json(booking("0", "用户不存在", null));
        }
        if (blank(call.param("sfzh"))) {
            return Answer.json(booking("0", "身份证号不能为空", null));
        }
        if (!jpeg(base64(call.param("scan_url_z"))) || !jpeg(base64(call.param("scan_url_f")))) {
            return Answer.json(booking("0", "请上传身份证正反面照片", null));
        }
        JsonObject profile = profile(call, userid);
        if (profile == null) {
            profile = new JsonObject();
            realname(call).getAsJsonArray("profiles").add(profile);
        }
        for (String key : new String[]{"userid", "hplx", "cphm", "sfzh", "address", "phone", "sfyjsz", "jszh", "dabh", "hfd", "scan_url_z", "scan_url_f"}) {
            profile.addProperty(key, call.param(key) == null ? "" : call.param(key).trim());
        }
        user.addProperty("sfzmhm", call.param("sfzh").trim().toUpperCase());
        if (user.get("userType").getAsInt() == -1) {
            user.addProperty("userType", 2);
        }
        return Answer.json(booking("1", "提交成功，请等待审核", level(call, userid)));
    }
}
