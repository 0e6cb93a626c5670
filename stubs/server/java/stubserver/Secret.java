package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * What the backends share with the app (managers.MySecret): the request signature, the upper-case
 * SHA-1 hex of "appSecret" + secret + "timestamp" + timestamp, and the AES/ECB/PKCS5 encryption of
 * personal fields (Base64).
 */
public final class Secret {
    private static final String APP_SECRET = "YOUR_APP_SECRET";
    private static final String AES_KEY = "YOUR_AES_KEY_16B";

    /** whether sign is the app's signature of timestamp */
    public static boolean signOk(String sign, String timestamp) {
        if (sign == null || timestamp == null) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest(("appSecret" + APP_SECRET + "timestamp" + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString().equals(sign);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** whether the request's sign is the app's signature of its timestamp */
    public static boolean signOk(Call call) {
        return signOk(call.field("sign"), call.field("timestamp"));
    }

    /** the answer to a request whose signature does not hold */
    public static Answer badSign() {
        return Answer.failed("009", "appServer验证签名失败");
    }

    /** a personal field as the app sends it in clear; null when it is no text the app encrypted */
    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** a personal field as the app expects it from the server */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
