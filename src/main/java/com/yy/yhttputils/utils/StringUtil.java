/*
 * Null-safe emptiness tests for strings, where null and a zero-length string both count as empty.
 */
package com.yy.yhttputils.utils;

/**
 * <desc>     字符串判空
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNoEmpty(String str) {
        return !isEmpty(str);
    }
}
