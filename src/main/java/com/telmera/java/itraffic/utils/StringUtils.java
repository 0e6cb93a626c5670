package com.telmera.java.itraffic.utils;

import java.util.regex.Pattern;

/**
 * Checks of text typed into the forms and of values read from the server.
 */
public class StringUtils {

    private static final Pattern VEHICLE_NO =
            Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,5}[A-Z0-9\\u6302\\u5b66\\u8b66\\u6e2f\\u6fb3]$");

    /**
     * This checks length and characters only, not the birth date or the check digit.
     */
    private static final Pattern PERSON_CODE = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");

    private static final Pattern CHINESE_NAME =
            Pattern.compile("^[\\u4e00-\\u9fa5]{2,}$|^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)+$");

    /**
     * The domain needs at least one dot, so a@b is refused.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(CharSequence str) {
        // trim drops only characters up to U+0020, so a string of full-width spaces is not blank.
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * Equal when both are null or both hold the same value.
     */
    public static boolean isEquals(Object actual, Object expected) {
        // actual's equals decides, so the order of the arguments can matter.
        return actual == expected || (actual != null && actual.equals(expected));
    }

    /** 0 for null. */
    public static int length(CharSequence str) {
        return str == null ? 0 : str.length();
    }

    public static String removeAllSpace(String str) {
        // \s matches only ASCII whitespace, so full-width spaces stay.
        return str == null ? null : str.replaceAll("\\s", "");
    }

    /**
     * A phone number as the forms accept it: the same rule as {@link StringCommonUtils#isMobileNo}.
     */
    public static boolean isMobileNO(String str) {
        return StringCommonUtils.isMobileNo(str);
    }

    /** A plate with its province character, e.g. 黑A12345 (new-energy plates have one more). */
    public static boolean isVehicleNO(String str) {
        return str != null && VEHICLE_NO.matcher(str).matches();
    }

    /** A resident id card number: 15 digits, or 17 digits and a digit or X. */
    public static boolean isPersonCode(String str) {
        return str != null && PERSON_CODE.matcher(str).matches();
    }

    /** A name in Chinese characters, at least two, parts of minority names joined by a dot. */
    public static boolean chineseNameTest(String str) {
        return str != null && CHINESE_NAME.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }
}
