package com.fenrelin.bazi.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ZYTimeUtils {
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * True when the birth time ("yyyy-MM-dd HH:mm:ss") lies in the future.
     */
    public static boolean isCurrentTimeBeforeBirthTime(String birthTime) {
        Date birth = parse(birthTime);
        return birth != null && new Date().before(birth);
    }

    /**
     * "2024-02-04 16:27:07" → "2/4".
     */
    public static String formatToMonthDay(String time) {
        Date date = parse(time);
        return date == null ? "" : format(date, "M/d");
    }

    /**
     * Within the last year: "MM-dd HH:mm"; older: "一年前".
     */
    public static String formatDateOrOneYearAgo(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        return date.before(yearAgo.getTime()) ? "一年前" : format(date, "MM-dd HH:mm");
    }

    /**
     * "1990-05-01 08:30:00" → "1990年05月01日 08:30".
     */
    public static String formatDateString(String time) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : format(date, "yyyy年MM月dd日 HH:mm");
    }
}
