/*
 * Computes SHA-1 hex digests in two ways. SHA1 turns a parameter map into one string by sorting
 * the keys and appending each key followed by its value, then returns 40 uppercase hex characters.
 * encode hashes one string and returns lowercase hex through toHexString. Both convert text with
 * the platform default charset through getBytes().
 */
package com.telmera.java.itraffic.utils;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Sha1 {

    /**
     * Lowercase digit table, read only by toHexString.
     */
    private static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };


    /**
     * For example, {b=2, a=1} becomes "a1b2" before hashing. A null value is appended as "null" by
     * String.valueOf. A missing SHA-1 provider is rethrown as DigestException.
     */
    public static String SHA1(Map<String, Object> params) throws DigestException {
        String paramsString = concatSortedParams(params);
        MessageDigest mdTemp;
        try {
            mdTemp = MessageDigest.getInstance("SHA-1");
            mdTemp.update(paramsString.getBytes());
            byte[] md = mdTemp.digest();
            StringBuffer buf = new StringBuffer();
            for (byte b : md) {
                // Bytes are signed, so adding 256 maps -1 to 255. Values below 16 get a leading
                // "0" so each byte yields two characters, for example 10 gives "0a".
                int i = b;
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            // The upper-casing makes this output differ in case from encode for the same input.
            return buf.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new DigestException("签名错误！");
        }
    }


    private static String concatSortedParams(Map<String, Object> params) {
        List<String> keys = getSortedKeys(params);
        List<String> sortedKeys = sortKeys(keys);
        return concatKeyValues(sortedKeys, params);
    }
    /**
     * Only copies the keys in the map's iteration order; the sorting happens in sortKeys.
     */
    private static List<String> getSortedKeys(Map<String, Object> params) {
        List<String> keys = new ArrayList<String>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            keys.add(entry.getKey());
        }
        return keys;
    }

    /**
     * Sorts the given list in place by natural String order, compared by UTF-16 code unit, so "B"
     * sorts before "a". Returns that same list.
     */
    private static List<String> sortKeys(List<String> keys) {
        Collections.sort(keys);
        return keys;
    }

    /**
     * For each key, scans every entry to find its value, which is quadratic in the map size. Map
     * keys are unique, so each key appends exactly one value.
     */
    private static String concatKeyValues(List<String> keys, Map<String, Object> params) {
        StringBuilder strBuilder = new StringBuilder();
        for (String key : keys) {
            strBuilder.append(key);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (key.equals(entry.getKey())) {
                    strBuilder.append(String.valueOf(entry.getValue()));
                }
            }
        }
        return strBuilder.toString();
    }

    /**
     * The shift takes the high nibble and the mask drops sign extension. For example, byte -1
     * gives indexes 15 and 15, which yields "ff".
     */
    private static String toHexString(byte[] data) {
        int length = data.length;
        StringBuilder strbuilder = new StringBuilder(2 * length);
        for (int i = 0; i < length; i++) {
            strbuilder.append(HEX_DIGITS[(data[i] >> 4 & 0xF)]);
            strbuilder.append(HEX_DIGITS[(data[i] & 0xF)]);
        }
        return strbuilder.toString();
    }

    /**
     * Returns null for null input, and wraps any exception from digest lookup in RuntimeException.
     */
    public static String encode(String str) {
        if (str == null) return null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            messageDigest.update(str.getBytes());
            return toHexString(messageDigest.digest());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
