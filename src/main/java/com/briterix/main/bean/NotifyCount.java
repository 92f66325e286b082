/*
 * Tracks four notice kinds, each with an unread count and a last-update time string. Counts start
 * at 0 and times start at null. getTotalCount adds up the counts. getLatestTime picks the greatest
 * of the four time strings and passes it to formatTime, which turns a seconds value into a short
 * month-day, hour-minute label.
 */
package com.briterix.main.bean;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NotifyCount {
    private int askwx_new_count=0;
    private String askwx_new_time;
    private int look_new_count=0;
    private String look_new_time;
    private int like_new_count=0;
    private String like_new_time;
    private int sysnotice_new_count=0;
    private String sysnotice_new_time;

    public int getAskwx_new_count() {
        return askwx_new_count;
    }

    public void setAskwx_new_count(int askwx_new_count) {
        this.askwx_new_count = askwx_new_count;
    }

    public String getAskwx_new_time() {
        return askwx_new_time;
    }

    public void setAskwx_new_time(String askwx_new_time) {
        this.askwx_new_time = askwx_new_time;
    }

    public int getLook_new_count() {
        return look_new_count;
    }

    public void setLook_new_count(int look_new_count) {
        this.look_new_count = look_new_count;
    }

    public String getLook_new_time() {
        return look_new_time;
    }

    public void setLook_new_time(String look_new_time) {
        this.look_new_time = look_new_time;
    }

    public int getLike_new_count() {
        return like_new_count;
    }

    public void setLike_new_count(int like_new_count) {
        this.like_new_count = like_new_count;
    }

    public String getLike_new_time() {
        return like_new_time;
    }

    public void setLike_new_time(String like_new_time) {
        this.like_new_time = like_new_time;
    }

    public int getSysnotice_new_count() {
        return sysnotice_new_count;
    }

    public void setSysnotice_new_count(int sysnotice_new_count) {
        this.sysnotice_new_count = sysnotice_new_count;
    }

    public String getSysnotice_new_time() {
        return sysnotice_new_time;
    }

    public void setSysnotice_new_time(String sysnotice_new_time) {
        this.sysnotice_new_time = sysnotice_new_time;
    }

    /**
     * Starts from the system-notice time and swaps in any later one. All four time fields must be
     * set before calling, because compareTo runs on or with each of them.
     */
    public String getLatestTime() {
        String latest = sysnotice_new_time;
        // compareTo orders strings character by character, so this matches numeric order only when
        // the digit strings are the same length; for example, "1700000500" beats "1700000100".
        if (latest.compareTo(askwx_new_time) < 0) {
            latest = askwx_new_time;
        }
        if (latest.compareTo(look_new_time) < 0) {
            latest = look_new_time;
        }
        if (latest.compareTo(like_new_time) < 0) {
            latest = like_new_time;
        }
        return formatTime(latest);
    }

    public int getTotalCount() {
        return sysnotice_new_count + askwx_new_count + look_new_count + like_new_count;
    }

    /**
     * Returns an empty string for null, empty or "0" input. Any other value must parse as a long,
     * or parseLong throws NumberFormatException.
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time) || time.equals("0")) {
            return "";
        }
        // Appending three zeros turns seconds into the milliseconds Date expects; for example,
        // "60" becomes "60000", one minute past the epoch.
        time += "000";
        // A new formatter is built on each call and uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(new Date(Long.parseLong(time)));
    }
}
