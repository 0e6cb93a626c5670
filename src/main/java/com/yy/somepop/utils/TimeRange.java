/*
 * Holds the start and end instants that limit the date wheels. The int setters turn a calendar
 * day, with 1-based months, into its first minute for the start or its last minute for the end, in
 * the default time zone.
 */
package com.yy.somepop.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择的范围：开始和结束时刻
 */
public class TimeRange {
    private Date start_time;
    private Date end_time;

    public Date getStart_time() {
        return start_time;
    }

    public void setStart_time(Date start_time) {
        this.start_time = start_time;
    }

    /**
     * 开始于这一天的 0 点，month 从 1 开始
     */
    public void setStart_time(int year, int month, int day) {
        this.start_time = dayStart(year, month, day).getTime();
    }

    public Date getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Date end_time) {
        this.end_time = end_time;
    }

    /**
     * 结束于这一天的最后一分钟，month 从 1 开始
     */
    public void setEnd_time(int year, int month, int day) {
        Calendar calendar = dayStart(year, month, day);
        // Only hour and minute are set, so seconds stay 0. The end is 23:59:00 of that day, which
        // matches the top value of 59 on the minute wheel.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        this.end_time = calendar.getTime();
    }

    private static Calendar dayStart(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }
}
