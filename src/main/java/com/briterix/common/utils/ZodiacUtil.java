/*
 * Derives age and Western zodiac sign from a birthday Calendar.
 */
package com.briterix.common.utils;

import java.util.Calendar;

public class ZodiacUtil {

    /**
     * For each month, the first day that belongs to that month's entry in CONSTELLATIONS; earlier
     * days belong to the previous entry.
     */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] CONSTELLATIONS = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /** Full years from the birthday to today. */
    public static int date2Age(Calendar birthday) {
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        // If today's day of the year comes before the birthday's, the current year is not yet
        // complete, so one year comes off.
        if (now.get(Calendar.DAY_OF_YEAR) < birthday.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** The Western zodiac sign of the birthday. */
    public static String date2Constellation(Calendar birthday) {
        int month = birthday.get(Calendar.MONTH);
        int day = birthday.get(Calendar.DAY_OF_MONTH);
        // March 25 is month 2, START_DAYS[2] is 21 and 25 is not below it, so the index is 2.
        // January 10 gives -1, which wraps to the last entry.
        int index = day < START_DAYS[month] ? month - 1 : month;
        if (index < 0) {
            index = 11;
        }
        return CONSTELLATIONS[index];
    }
}
