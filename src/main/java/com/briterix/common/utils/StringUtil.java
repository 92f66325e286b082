/*
 * Formatting helpers for joined strings, large counts and durations.
 */
package com.briterix.common.utils;

import java.util.Locale;

public class StringUtil {

    public static String contact(String... args) {
        StringBuilder sb = new StringBuilder();
        for (String s : args) {
            // StringBuilder.append writes a null element as "null".
            sb.append(s);
        }
        return sb.toString();
    }

    /** Counts from ten thousand up are shown in 万 with one decimal, e.g. 12345 -> 1.2万. */
    public static String toWan(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // Locale.US keeps the decimal point a dot. 12345 / 10000 = 1.2345 prints as 1.2, and 99999
        // rounds up to "10.0万".
        return String.format(Locale.US, "%.1f", num / 10000d) + "万";
    }

    /** mm:ss, or h:mm:ss from one hour up. */
    public static String getDurationText(long mms) {
        // 3725000 ms is 3725 s, or 1 h, 2 min and 5 s, shown as "1:02:05"; 65000 ms shows as
        // "01:05".
        long totalSeconds = mms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
