/*
 * Formats a gift count for display next to a gift.
 */
package com.briterix.common.utils;

public class GiftTextRender {

    /** The gift count as shown beside a gift: "x3". */
    public static CharSequence renderGiftCount2(int count) {
        return "x" + count;
    }
}
