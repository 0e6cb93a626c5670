package com.telmera.java.itraffic.managers;

import android.util.Base64;

import com.telmera.java.itraffic.utils.Sha1;

import java.nio.charset.Charset;
import java.security.DigestException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing and the encryption of personal fields (names, id card numbers, phones,
 * passwords) that the app and its server share.
 * <p>
 * Sign: {@link Sha1#SHA1(Map)} of {appSecret, timestamp}, that is the upper-case SHA-1 hex of
 * "appSecret" + APP_SECRET + "timestamp" + timestamp.
 * <p>
 * Personal fields: AES/ECB/PKCS5Padding with the 16-byte key AES_KEY over the UTF-8 bytes,
 * written as standard Base64 without line breaks.
 */
public class MySecret {

    private static final String APP_SECRET = "YOUR_APP_SECRET";

    private static final String AES_KEY = "YOUR_AES_KEY_16B";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String getSign(long timestamp) {
        Map<String, Object> params = new HashMap<>();
        params.put("appSecret", APP_SECRET);
        params.put("timestamp", timestamp);
        try {
            // A DigestException yields a null sign rather than an exception.
            return Sha1.SHA1(params);
        } catch (DigestException e) {
            return null;
        }
    }

    /**
     * A null text stays null.
     */
    public static String getEncryptStr(String text) {
        if (text == null) return null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // AES accepts only 16, 24 or 32 key bytes; any other length makes init throw, which
            // here becomes IllegalStateException.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"));
            // NO_WRAP keeps the output on one line, and getDecryptStr must decode with the same
            // flag.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Encryption failures surface as unchecked exceptions, unlike decryption, which
            // returns null.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns null for null and for a text that was not made by getEncryptStr.
     */
    public static String getDecryptStr(String text) {
        if (text == null) return null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"));
            // Bad Base64, a wrong block length or bad padding all land in the catch below.
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
