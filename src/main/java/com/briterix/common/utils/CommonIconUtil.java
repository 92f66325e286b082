/*
 * Maps the backend's sex and online-status codes to resource ids; the three status methods take
 * the same codes but return different artwork for list rows, avatar dots and the online indicator.
 */
package com.briterix.common.utils;

import com.briterix.common.R;

/** Icons for sex (1 male, 2 female) and online status (0 off, 1 do not disturb, 2 chatting, 3 online); 0 when unknown. */
public class CommonIconUtil {

    public static int getSexIcon(int sex) {
        return sex == 1 ? R.mipmap.male : sex == 2 ? R.mipmap.female : 0;
    }

    /**
     * Returns the same ids as getSexIcon.
     */
    public static int getNewSexIcon(int sex) {
        return getSexIcon(sex);
    }

    /** Online dot: on, off, or "not available" (disturb / chatting). */
    public static int getOnLineIcon2(int status) {
        // Unlike the other two status methods, codes 1 and 2 share one icon here.
        switch (status) {
            case 3:
                return R.drawable.new_online_on;
            case 0:
                return R.drawable.new_online_off;
            case 1:
            case 2:
                return R.drawable.new_online_not;
            default:
                return 0;
        }
    }

    /** Status label icon of a user row. */
    public static int getUserType(int onLineStatus) {
        // Each of the four codes has its own mipmap; anything else, e.g. -1, gives 0.
        switch (onLineStatus) {
            case 0:
                return R.mipmap.o_home_line_off_new;
            case 1:
                return R.mipmap.o_home_line_disturb_new;
            case 2:
                return R.mipmap.o_home_line_chat;
            case 3:
                return R.mipmap.o_home_line_on_new;
            default:
                return 0;
        }
    }

    /** Small status dot on an avatar. */
    public static int getPointType(int onLineStatus) {
        // Codes 0 and 1 both show grey dots, in two different drawables.
        switch (onLineStatus) {
            case 0:
                return R.drawable.dot_gray;
            case 1:
                return R.drawable.dot_gray2;
            case 2:
                return R.drawable.dot_red;
            case 3:
                return R.drawable.dot_green;
            default:
                return 0;
        }
    }
}
