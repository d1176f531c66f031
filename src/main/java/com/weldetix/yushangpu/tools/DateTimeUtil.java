/*
 * Formats and parses dates and times, using yyyy-MM-dd and yyyy-MM-dd HH:mm:ss. Date getters start
 * from the current Calendar in the device time zone, shift it, then format it through formatDate.
 * Comparisons go through parse, which accepts three layouts. Most methods that parse catch
 * ParseException, print it and return a fallback (0, false or ""), while dateToStamp and
 * isEqualTime pass the exception on to the caller.
 */
package com.weldetix.yushangpu.tools;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 * 日期格式 yyyy-MM-dd,时间格式 yyyy-MM-dd HH:mm:ss
 */
public class DateTimeUtil {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Order matters: parse stops at the first match, and SimpleDateFormat ignores trailing text.
     * With the date-only pattern first, a full date-time string would match it and silently lose
     * its time.
     */
    private static final String[] PATTERNS = {DATE_TIME, "yyyy-MM-dd HH:mm", DATE};

    private static String format(Date date, String pattern) {
        // A new formatter is built on every call, so no SimpleDateFormat, which keeps mutable
        // state, is ever shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String formatDate(Calendar calendar) {
        return format(calendar.getTime(), DATE);
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss / yyyy-MM-dd HH:mm / yyyy-MM-dd
     */
    private static Date parse(String time) throws ParseException {
        // Turns null into a ParseException so callers' existing catch blocks handle it, rather
        // than trim throwing NullPointerException.
        if (time == null) {
            throw new ParseException("time is null", 0);
        }
        ParseException last = null;
        // Tries the patterns longest first and returns the first success. If all three fail, the
        // failure from the last pattern, the date-only one, is rethrown; last is never null there
        // because PATTERNS is non-empty.
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
            } catch (ParseException e) {
                last = e;
            }
        }
        throw last;
    }

    /**
     * 今天0点
     */
    private static Calendar today() {
        // Midnight at the start of the current day in the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getNowDate() {
        return format(new Date(), DATE);
    }

    public static String getCurrentDate() {
        return getNowDate();
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getReallyTimeNow() {
        return format(new Date(), DATE_TIME);
    }

    /**
     * 当前时分秒 HH:mm:ss
     */
    public static String getReallyHHMMTimeNow() {
        return format(new Date(), "HH:mm:ss");
    }

    /**
     * past天前的日期
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls across month and year ends. A negative past moves the date
        // forward instead of back.
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        return formatDate(calendar);
    }

    /**
     * 昨天
     */
    public static String getLastDate() {
        return getPastDate(1);
    }

    /**
     * 前天
     */
    public static String getbeforeLastDate() {
        return getPastDate(2);
    }

    /**
     * day天后的日期
     */
    public static String getFutureDate(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, day);
        return formatDate(calendar);
    }

    /**
     * month月后的日期
     */
    public static String getFutureDateMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, month);
        return formatDate(calendar);
    }

    /**
     * year年后的日期
     */
    public static String getFutureDateYear(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, year);
        return formatDate(calendar);
    }

    /**
     * 本周第一天(周一)
     */
    public static String getNowWeekFirstDate() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Monday as 2, with weeks starting on Sunday. Forcing
        // Sunday to -6 makes weeks run Monday to Sunday. On a Wednesday (4), the offset is 2 - 4 =
        // -2.
        int offset = day == Calendar.SUNDAY ? -6 : Calendar.MONDAY - day;
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return formatDate(calendar);
    }

    /**
     * 本周最后一天(周日)
     */
    public static String getNowWeekFinalDate() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // On a Wednesday (4), the offset is 8 - 4 = 4, which lands on Sunday. On a Sunday, the
        // offset is 0, since Sunday already ends the week.
        int offset = day == Calendar.SUNDAY ? 0 : 8 - day;
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return formatDate(calendar);
    }

    /**
     * 本月第一天
     */
    public static String getNowMothFirstDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatDate(calendar);
    }

    /**
     * 本月最后一天
     */
    public static String getNowMothFinalDate() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives the real length of the current month, from 28 to 31, leap years
        // included.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatDate(calendar);
    }

    /**
     * 上月第一天
     */
    public static String getLastMothFirstDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Moving from day 1 by one month yields the first of the previous month; in January the
        // year also steps back, giving December.
        calendar.add(Calendar.MONTH, -1);
        return formatDate(calendar);
    }

    /**
     * 上月最后一天
     */
    public static String getLastMothFinalDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // One day before the first of this month is the last day of the previous month, whatever
        // that month's length.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return formatDate(calendar);
    }

    /**
     * 两个日期相差的天数(end - start)
     */
    public static int getDateDays(String start, String end) {
        try {
            long diff = parse(end).getTime() - parse(start).getTime();
            // The millisecond gap is divided by one day and rounded, so a 23- or 25-hour day
            // across a daylight-saving change still counts as one. The result is negative when end
            // is before start, and 0 when either string fails to parse.
            return (int) Math.round(diff / (24 * 60 * 60 * 1000.0));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 时间字符串转毫秒时间戳
     */
    public static String dateToStamp(String time) throws ParseException {
        // Unlike most methods here, this one propagates ParseException, so callers must handle it.
        return String.valueOf(parse(time).getTime());
    }

    /**
     * 毫秒时间戳字符串转 yyyy-MM-dd HH:mm:ss
     */
    public static String parseMsStringToPatternString(String ms) {
        // ms must be decimal digits; null or other text makes Long.parseLong throw
        // NumberFormatException.
        return format(new Date(Long.parseLong(ms)), DATE_TIME);
    }

    /**
     * 结束时间是否还未到(结束时间晚于现在返回true)
     */
    public static boolean isOverTime(String endTime) {
        try {
            // Returns true while the end time is still in the future, and false once it has passed
            // or when it cannot be parsed.
            return parse(endTime).getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 日期是否晚于今天(yyyy-MM-dd)
     */
    public static boolean isOverNowTime(String date) {
        try {
            // True only for times at or after tomorrow's midnight. A time later today, or today's
            // date with no time, returns false.
            return parse(date).getTime() >= today().getTimeInMillis() + 24 * 60 * 60 * 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 选择的时间是否不早于今天
     */
    public static boolean isCurTime(Context context, String time) {
        try {
            // Compares against today's midnight, so any time today, or today's date alone, returns
            // true.
            return parse(time).getTime() >= today().getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 两个时间是否相同
     */
    public static boolean isEqualTime(String time1, String time2) throws ParseException {
        // Exact millisecond equality after parsing, so a date-only string equals the same date
        // written with 00:00:00. Either string failing to parse throws.
        return parse(time1).getTime() == parse(time2).getTime();
    }

    /**
     * 两个时间的时长,如 2小时5分钟
     */
    public static String timeDiff(String start, String end) {
        try {
            // Integer division truncates, so seconds are dropped. For example, 125 minutes gives 2
            // hours and 5 minutes. When end is before start, both parts are negative. Any failure
            // returns an empty string.
            long minutes = (parse(end).getTime() - parse(start).getTime()) / (60 * 1000);
            return (minutes / 60) + "小时" + (minutes % 60) + "分钟";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
