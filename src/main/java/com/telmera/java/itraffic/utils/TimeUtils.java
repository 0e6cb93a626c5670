/*
 * Formats timestamps with shared date patterns, names the weekday, and tells whether now falls
 * within accident-handling hours.
 */
package com.telmera.java.itraffic.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates and times as the screens show them.
 */
public class TimeUtils {

    /**
     * SimpleDateFormat is not thread-safe, so getTime locks on whichever of these instances it is
     * given before formatting.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat LONG_DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日");

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** Accidents are taken in from 8:30 to 17:30. */
    private static final int WORK_START_MINUTE = 8 * 60 + 30;
    private static final int WORK_END_MINUTE = 17 * 60 + 30;

    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        synchronized (dateFormat) {
            return dateFormat.format(new Date(timeInMillis));
        }
    }

    public static String getTime(long timeInMillis) {
        return getTime(timeInMillis, DEFAULT_DATE_FORMAT);
    }

    /** The date alone, e.g. 2018-05-20. */
    public static String getData(long timeInMillis) {
        return getTime(timeInMillis, DATE_FORMAT);
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one puts 星期日 at
        // index 0.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * True from 8:30 to 17:30 (local time), the hours in which accident cases are handled online.
     */
    public static boolean isWorkTime() {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Both ends count: 8:30 is minute 510 and 17:30 is minute 1050, so 17:30 exactly is still
        // work time but 17:31 is not. Seconds are ignored.
        return minute >= WORK_START_MINUTE && minute <= WORK_END_MINUTE;
    }
}
