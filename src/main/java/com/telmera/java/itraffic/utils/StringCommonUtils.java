/*
 * Checks whether a string looks like a mobile number.
 */
package com.telmera.java.itraffic.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**     
 * @Description:字符串相关的工具类
 */
public class StringCommonUtils {

    /**
     * 判断字符串是否是合法的手机号码
     * @return 合法true，不合法false
     */
    public static boolean isMobileNo(String str) {
        // Whole string must be a non-zero digit followed by 6, 7 or 10 digits. A null input throws
        // inside the try and yields false.
        boolean b = false;
        try {
            Pattern p = Pattern.compile("[1-9](\\d{6,7}|\\d{10})");// 验证手机号
            Matcher m = p.matcher(str);
            b = m.matches();
        } catch (Exception e) {
        }
        return b;
    }
}
