/*
 * Formats the current time as 17 digits, year to millisecond, with US locale digits everywhere.
 */
package com.briterix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    /** The current time as digits, fit for a file name. */
    public static String getCurTimeString() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
