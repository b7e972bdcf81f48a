/*
 * Converts between formatted time strings and epoch milliseconds, and splits countdown durations
 * into padded fields. The split fields are delivered through callbacks rather than return values.
 * Both splitters floor to whole seconds and treat negative input as zero.
 */
package com.lannevan.gjjtproject.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间处理
 */
public class TimeUtils {

    /**
     * 按格式把时间字符串转成Date，如("2020-01-02 10:00:00", "yyyy-MM-dd HH:mm:ss")
     */
    public static Date stringToDate(String strTime, String formatType) throws ParseException {
        // A null string becomes a ParseException at offset 0, so callers handle a single exception
        // type. formatter.parse throws the same type when the text does not match formatType.
        if (strTime == null) {
            throw new ParseException("time is null", 0);
        }
        SimpleDateFormat formatter = new SimpleDateFormat(formatType, Locale.CHINA);
        return formatter.parse(strTime);
    }

    /**
     * 按格式把时间字符串转成毫秒
     */
    public static long stringToLong(String strTime, String formatType) throws ParseException {
        return stringToDate(strTime, formatType).getTime();
    }

    /**
     * 倒计时毫秒数拆成时、分、秒（两位数，时可超过24），如 3725000 -> "01","02","05"
     */
    public static void getTimeByLong(long millis, TimeBack timeBack) {
        // Negative input gives "00","00","00". 360000000 ms gives "100" hours, since padding only
        // widens values below 10.
        long totalSeconds = Math.max(millis, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (timeBack != null) {
            timeBack.getSelectTime(twoDigits(hours), twoDigits(minutes), twoDigits(seconds));
        }
    }

    /**
     * 倒计时毫秒数拆成天、时、分、秒，如 93784000 -> "1","02","03","04"
     */
    public static void formatGroupTime(long millis, GroupTimeBack timeBack) {
        long totalSeconds = Math.max(millis, 0) / 1000;
        // totalSeconds % 3600 equals the remainder within the hour because 86400 is a multiple of
        // 3600. Days are not padded.
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (timeBack != null) {
            timeBack.getSelectTime(String.valueOf(days), twoDigits(hours), twoDigits(minutes), twoDigits(seconds));
        }
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public interface TimeBack {
        void getSelectTime(String hours, String minute, String second);
    }

    public interface GroupTimeBack {
        void getSelectTime(String day, String hour, String min, String s);
    }
}
