/*
 * Splits a list into fixed-size groups, each copied into its own ArrayList.
 */
package com.briterix.common.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /** Splits the list into groups of n; the last group holds the rest. */
    public static <T> List<List<T>> fixedGrouping(List<T> source, int n) {
        List<List<T>> result = new ArrayList<>();
        if (source == null || n <= 0) {
            return result;
        }
        // 7 items with n = 3 give [0,3), [3,6) and [6,7), so sizes 3, 3 and 1; an empty source
        // gives an empty result. The copy detaches each group from the source.
        for (int i = 0; i < source.size(); i += n) {
            result.add(new ArrayList<>(source.subList(i, Math.min(i + n, source.size()))));
        }
        return result;
    }
}
