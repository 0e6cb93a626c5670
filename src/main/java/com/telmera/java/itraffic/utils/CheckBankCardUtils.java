/*
 * Validates bank card numbers by their length and their Luhn check digit.
 */
package com.telmera.java.itraffic.utils;

/**
 * 银行卡号校验：16 到 19 位数字，末位是按 Luhn 算法算出的校验位。
 */
public class CheckBankCardUtils {

    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("\\d{16,19}")) {
            return false;
        }
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * 由不含校验位的卡号算出校验位。
     */
    private static char getBankCardCheckCode(String nonCheckCodeCardId) {
        int sum = 0;
        for (int i = nonCheckCodeCardId.length() - 1, j = 0; i >= 0; i--, j++) {
            int k = nonCheckCodeCardId.charAt(i) - '0';
            // Every second digit from the right is doubled and its digits summed, starting with
            // the rightmost. For example, the body 7992739871 sums to 67, so the check digit is
            // (10 - 7) % 10 = 3.
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            sum += k;
        }
        return (char) ((10 - sum % 10) % 10 + '0');
    }
}
