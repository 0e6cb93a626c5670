/*
 * Maps an accident-liability code from "1" to "5" to its name by scanning a fixed table in order.
 */
package com.telmera.java.itraffic.models;

/**
 * 事故责任类型代码与名称
 */
public class ConfigUtils {

    private static final String[][] DUTY_RESULTS = {
            {"1", "全部责任"},
            {"2", "主要责任"},
            {"3", "同等责任"},
            {"4", "次要责任"},
            {"5", "无责任"}
    };

    /**
     * 责任类型名称；未知代码为空串
     */
    public static String getDutyResultName(String code) {
        for (String[] result : DUTY_RESULTS) {
            // A null or unknown code matches no row and falls through to the empty string.
            if (result[0].equals(code)) {
                return result[1];
            }
        }
        return "";
    }
}
