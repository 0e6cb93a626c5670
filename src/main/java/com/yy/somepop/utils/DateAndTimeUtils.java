/*
 * Builds the option lists for date-and-time wheels: years come from a TimeRange, months and days
 * are trimmed to the range's first and last month and day for the year and month currently
 * selected on the year and month wheels, and hours and minutes span a whole day. Every item is a
 * decimal string, zero-padded to two digits except the years, so the wheels' selected text can be
 * parsed back with Integer.parseInt and joined into a Date by dateTimeFromCustomStr. The month
 * list reads the year wheel and the day list reads both, so they are rebuilt in that order after a
 * selection changes.
 */
package com.yy.somepop.utils;

import com.yy.somepop.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间滚轮的数据：年、月、日的可选项由 TimeRange 限定，时和分是整天的全部取值。
 * 各项是数字文字（年 "2024"，其余两位 "01"）。
 */
public class DateAndTimeUtils {

    /**
     * 默认范围：十年前的 1 月 1 日到十年后的 12 月 31 日
     */
    public static TimeRange getTimeRange() {
        // A current year of N gives a range from N-10 through N+10, which is 21 entries from
        // buildYears.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        TimeRange timeRange = new TimeRange();
        timeRange.setStart_time(year - 10, 1, 1);
        timeRange.setEnd_time(year + 10, 12, 31);
        return timeRange;
    }

    public static List<String> buildYears(TimeRange timeRange) {
        List<String> years = new ArrayList<>();
        // Inclusive on both ends. The bounds are read from the Dates on each pass, and an end year
        // before the start year gives an empty list.
        for (int y = field(timeRange.getStart_time(), Calendar.YEAR); y <= field(timeRange.getEnd_time(), Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        return years;
    }

    /**
     * 选中年份的月份：开始那年从开始的月份起，结束那年到结束的月份止
     */
    public static List<String> buildMonths(WheelView year, TimeRange timeRange) {
        int y = Integer.parseInt(year.getSelectedItem());
        Date start = timeRange.getStart_time();
        Date end = timeRange.getEnd_time();
        // Calendar.MONTH is zero-based, hence +1. If the range starts in March of the selected
        // year, from is 3. A year strictly between start and end gets 1..12.
        int from = y == field(start, Calendar.YEAR) ? field(start, Calendar.MONTH) + 1 : 1;
        int to = y == field(end, Calendar.YEAR) ? field(end, Calendar.MONTH) + 1 : 12;
        return numbers(from, to);
    }

    /**
     * 选中年月的日期：开始的那个月从开始的日子起，结束的那个月到结束的日子止
     */
    public static List<String> buildDays(WheelView year, WheelView month, TimeRange timeRange) {
        int y = Integer.parseInt(year.getSelectedItem());
        int m = Integer.parseInt(month.getSelectedItem());
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() drops the current time so only year, month and day count. The month's length
        // then comes from getActualMaximum, for example 29 for February in a leap year and 28
        // otherwise.
        calendar.set(y, m - 1, 1);
        int from = 1;
        int to = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Date start = timeRange.getStart_time();
        Date end = timeRange.getEnd_time();
        // The first day is trimmed only when both the year and the month match the range start.
        // The end below follows the same rule.
        if (y == field(start, Calendar.YEAR) && m == field(start, Calendar.MONTH) + 1) {
            from = field(start, Calendar.DAY_OF_MONTH);
        }
        if (y == field(end, Calendar.YEAR) && m == field(end, Calendar.MONTH) + 1) {
            to = field(end, Calendar.DAY_OF_MONTH);
        }
        return numbers(from, to);
    }

    public static List<String> buildNomalHourList() {
        return numbers(0, 23);
    }

    public static List<String> buildNomalMinuteList() {
        return numbers(0, 59);
    }

    /**
     * 由五个滚轮上显示的文字得到时刻
     */
    public static Date dateTimeFromCustomStr(String year, String month, String day, String hour, String minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The month text is 1-based while Calendar wants 0-based. Seconds and milliseconds stay
        // zero because of clear().
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day),
                Integer.parseInt(hour), Integer.parseInt(minute));
        return calendar.getTime();
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Padded to two digits, so 5 becomes "05". When from is greater than to, the list is
            // empty.
            list.add(String.format(Locale.getDefault(), "%02d", i));
        }
        return list;
    }
}
