/*
 * Maps integer status codes to drawable or mipmap resource ids using static SparseIntArray tables
 * that are filled once when the class loads. Each getter is a plain lookup. SparseIntArray.get
 * returns 0 for a key that was never put, so an unknown code yields resource id 0 rather than an
 * exception.
 */
package com.briterix.main.util;

import android.util.SparseIntArray;

import com.briterix.main.R;

/**
 * 图标静态表
 */
public class IconLookup {

    private static SparseIntArray statusIcons = new SparseIntArray(); // 在线状态
    private static SparseIntArray dotIcons; // 在线状态小圆点
    private static SparseIntArray onlineIcons;
    private static SparseIntArray realNameIcons; // 认证状态
    private static SparseIntArray cashIcons; // 提现账号类型

    static {
        // Keys 0 to 3 are filled; getStatusIcon(4) or a negative code returns 0.
        statusIcons.put(0, R.mipmap.o_home_line_off_new);
        statusIcons.put(1, R.mipmap.o_home_line_disturb_new);
        statusIcons.put(2, R.mipmap.o_home_line_chat);
        statusIcons.put(3, R.mipmap.o_home_line_on_new);
        // 在线状态
        dotIcons = new SparseIntArray();
        dotIcons.put(0, R.drawable.dot_gray); // 下线
        dotIcons.put(1, R.drawable.dot_gray2);
        dotIcons.put(2, R.drawable.dot_red);
        dotIcons.put(3, R.drawable.dot_green);
        onlineIcons = new SparseIntArray();
        // Codes 1 and 2 map to the same drawable, so only codes 0 and 3 get distinct icons in this
        // table.
        onlineIcons.put(3, R.drawable.new_online_on);
        onlineIcons.put(0, R.drawable.new_online_off);
        onlineIcons.put(2, R.drawable.new_online_not);
        onlineIcons.put(1, R.drawable.new_online_not);
        // 提现账号类型
        cashIcons = new SparseIntArray();
        // No key 0 is put, so getCashIcon(0) returns 0, just as any other unlisted code does.
        cashIcons.put(1, R.mipmap.icon_cash_ali);
        cashIcons.put(2, R.mipmap.icon_cash_wx);
        cashIcons.put(3, R.mipmap.icon_cash_bank);
        // 认证状态
        realNameIcons = new SparseIntArray();
        // Only code 2 gets o_me_real; codes 0, 1 and 3 all share o_me_real_no.
        realNameIcons.put(0, R.mipmap.o_me_real_no);
        realNameIcons.put(1, R.mipmap.o_me_real_no);
        realNameIcons.put(2, R.mipmap.o_me_real);
        realNameIcons.put(3, R.mipmap.o_me_real_no);
    }

    public static int getStatusIcon(int status) {
        return statusIcons.get(status);
    }

    // 在线状态
    public static int getDotIcon(int status) {
        return dotIcons.get(status);
    }

    public static int getOnlineIcon(int status) {
        return onlineIcons.get(status);
    }

    public static int getRealNameIcon(int status) {
        return realNameIcons.get(status);
    }

    public static int getCashIcon(int status) {
        return cashIcons.get(status);
    }
}
