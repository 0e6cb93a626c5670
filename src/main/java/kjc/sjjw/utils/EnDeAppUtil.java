/*
 * Signs a request time by AES-encrypting its decimal digits under the fixed KEY and
 * Base64-encoding the result on a single line.
 */
package kjc.sjjw.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 人像认证接口的签名: 请求时间 (毫秒) 的 AES/ECB/PKCS5Padding 密文, Base64 (不换行). 认证服务用同一密钥
 * 解开, 时间与服务器时间相差过大的请求不受理.
 */
public class EnDeAppUtil {

    private static final String KEY = "YOUR_CTID_KEY_16";

    public static String getSgin(long time) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(Charset.forName("UTF-8")), "AES"));
            return Base64.encodeToString(cipher.doFinal(String.valueOf(time).getBytes(Charset.forName("UTF-8"))), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any cipher failure becomes unchecked, so callers handle no checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
