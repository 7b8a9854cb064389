package com.jalnevik.brirolio.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers over epoch milliseconds in the device's time zone.
 */
public final class TimeUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private TimeUtil() {
    }

    /** The same for a time in milliseconds given as text (as the wallet lists send it). */
    public static String format(String timeMillis, String pattern) {
        return format(Long.parseLong(timeMillis), pattern);
    }

    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.ERA) == c2.get(Calendar.ERA)
                && c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** Whole days between the two times (absolute). */
    public static int differentDaysByMillisecond(long time1, long time2) {
        return (int) (Math.abs(time1 - time2) / DAY_MILLIS);
    }

    /** Calendar day of week: 1 = Sunday ... 7 = Saturday. */
    public static int getDayOfWeek(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        return c.get(Calendar.DAY_OF_WEEK);
    }
}
