/*
 * Holds fixed web page addresses as constants.
 */
package com.telmera.java.itraffic.utils;

/**     
 * @Description:临时放置H5路径
 */
public class TempDataUtils {

    /**
     * These three pages share one host and path prefix, so moving the host means editing each
     * constant.
     */
    public static final String RES_CONFIRM_URL="http://203.0.113.10:5024/traffic-accidents/accidentHTML/res_confirm.html";//责任确认

    public static final String INSURANCE_INFO_URL="http://203.0.113.10:5024/traffic-accidents/accidentHTML/insuranceInfo.html";//保险信息

    public static final String INSTRUCTION_MANUAL_URL="http://203.0.113.10:5024/traffic-accidents/accidentHTML/instructionManual.html";//使用说明

    public static final String BAIDU_URL="http://baidu.com";
}
