/*
 * Builds a SHA-1 signature from a token, a timestamp and body strings, and checks a given sign
 * against it. The pieces that pass the isNotBlank filter are sorted and joined, then hashed as
 * UTF-8 into 40 uppercase hex characters.
 */
package com.telmera.java.itraffic.utils;

import android.support.annotation.RequiresApi;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class Signature {

    /**
     * 验签
     */
    public static boolean checkSignature(String token, String sign, String timestamp,
                                         String... body) {
        String signature = getSignature(token, timestamp, body);
        System.out.println("sign======" + signature);
        // Returns false when the digest failed and produced null. Uppercasing sign makes the match
        // ignore case, but a null sign throws NullPointerException.
        return signature != null ? signature.equals(sign.toUpperCase()) : false;
    }

    /**
     * 签名
     */
    @RequiresApi(api = 24)
    public static String getSignature(String token, String timestamp, String... body) {
        List<String> array = new ArrayList<>();
        array.add(token);
        array.add(timestamp);
        Collections.addAll(array, body);
        List<String> collect = array.stream()
                .filter(StringUtils::isNotBlank).collect(Collectors.toList());
        Collections.sort(collect);

        String content = collect.stream().reduce((a, b) -> a + b).get();
        MessageDigest messageDigest = null;
        String signature = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] digest = messageDigest.digest(content.getBytes("UTF-8"));
            signature = bytesToHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return signature;
    }

    /**
     * The unsigned shift and the mask pick each nibble, so 0xAB becomes "AB".
     */
    private static String byteToHex(final byte b) {
        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hex = new char[2];
        hex[0] = hexArray[(b >>> 4) & 0x0f];
        hex[1] = hexArray[b & 0x0f];
        return new String(hex);
    }

    private static String bytesToHex(final byte[] bs) {
        String hashStr = "";
        for (int i = 0; i < bs.length; ++i) {
            hashStr += byteToHex(bs[i]);
        }
        return hashStr;
    }



}
