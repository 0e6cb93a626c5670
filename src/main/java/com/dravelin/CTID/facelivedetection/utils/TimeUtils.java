package com.dravelin.CTID.facelivedetection.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 当前时间的文字形式, 用于日志和图片的文件名、目录名.
 */
public class TimeUtils {

    /**
     * type 3: 日期 "yyyyMMdd" (每天一个目录); 其它: "yyyy-MM-dd-HH-mm-ss" (文件名).
     */
    public static String getDateFormat(int type) {
        String pattern = type == 3 ? "yyyyMMdd" : "yyyy-MM-dd-HH-mm-ss";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
