package com.cydefen.haoxueyun.until;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or milliseconds) for display.
 */
public class TimeUntil {

    private static final String[] SERVER_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    public static SimpleDateFormat getSimpleDateFormat(String pattern) {
        // A new instance per call, so threads never share a SimpleDateFormat, which is not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // Nine or more digits are taken as epoch milliseconds, e.g. "1500000000000"; shorter digit
        // runs fall through and fail the patterns.
        if (time.matches("\\d{9,}")) {
            return new Date(Long.parseLong(time));
        }
        // Longest pattern first: parse(String) ignores trailing text, so "yyyy-MM-dd" tried first
        // would accept a full time and drop its time of day.
        for (String pattern : SERVER_FORMATS) {
            try {
                SimpleDateFormat format = getSimpleDateFormat(pattern);
                // Non-lenient parsing rejects values such as month 13 instead of rolling them into
                // the next year.
                format.setLenient(false);
                return format.parse(time);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** The day of a server time in the given pattern; an unreadable time is shown as it is. */
    public static String dateTranslate(String time, String pattern) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : getSimpleDateFormat(pattern).format(date);
    }

    /** A server time with its time of day in the given pattern. */
    public static String dateTimeTranslate(String time, String pattern) {
        return dateTranslate(time, pattern);
    }

    /** The time left until endTime, as days, hours and minutes. */
    public static String dateDiff(String endTime) {
        Date end = parse(endTime);
        if (end == null) {
            return "";
        }
        // Times already past clamp to 0. E.g. 1500 minutes left gives "1天1小时0分".
        long minutes = Math.max(0, (end.getTime() - System.currentTimeMillis()) / 60000);
        return (minutes / 1440) + "天" + (minutes % 1440 / 60) + "小时" + (minutes % 60) + "分";
    }

    /** "yyyy/MM/dd HH:mm" shown as the time today, 昨天 yesterday, else the day. */
    public static String formatDate(String time) {
        try {
            // A null time or any other format throws here and is returned unchanged by the catch.
            Date date = getSimpleDateFormat("yyyy/MM/dd HH:mm").parse(time);
            Calendar day = Calendar.getInstance();
            day.setTime(date);
            Calendar today = Calendar.getInstance();
            if (sameDay(day, today)) {
                return getSimpleDateFormat("HH:mm").format(date);
            }
            // DAY_OF_YEAR arithmetic rolls back into the previous year on 1 January, and sameDay
            // compares the year as well.
            today.add(Calendar.DAY_OF_YEAR, -1);
            if (sameDay(day, today)) {
                return "昨天";
            }
            return getSimpleDateFormat("yyyy/MM/dd").format(date);
        } catch (Exception e) {
            return time;
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
