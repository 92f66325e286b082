/*
 * Turns millisecond timestamps into display labels using the device time zone and locale, and
 * decides whether two times fall within five minutes of each other. The further back a time lies,
 * the coarser the format formatTime chooses.
 */
package com.briterix.im.chat2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels of the conversation screen.
 */
public class ChatTimeUtil {

    /**
     * Two messages closer than this share one time row.
     */
    private static final long CLOSE_TIME = 5 * 60 * 1000;

    /**
     * Today: HH:mm; yesterday: "昨天 HH:mm"; this year: MM-dd HH:mm; else yyyy-MM-dd HH:mm.
     */
    public static String formatTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // A new formatter is created on every call, so no SimpleDateFormat instance is shared
        // between threads.
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
        // The day difference is computed only within one calendar year. Today gives 0 and
        // yesterday gives 1. The last day of one year, seen on the first day of the next, falls
        // through to the full-date branch. Later days of this year give negative values and use
        // MM-dd.
        if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return hm;
            }
            if (days == 1) {
                return "昨天 " + hm;
            }
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * The system ("admin") conversation always shows the full date.
     */
    public static String formatAdminTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static boolean isCloseTime(long time1, long time2) {
        // The comparison is strict against CLOSE_TIME (300000 ms): times 299999 ms apart are
        // close, but 300000 ms apart are not. The order of the arguments does not matter.
        return Math.abs(time1 - time2) < CLOSE_TIME;
    }

    public static boolean isCloseInTime(long time1, long time2) {
        return isCloseTime(time1, time2);
    }
}
