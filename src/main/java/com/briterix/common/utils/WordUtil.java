/*
 * Resolves string resources through the application context.
 */
package com.briterix.common.utils;

import com.briterix.common.CommonAppContext;

public class WordUtil {

    public static String getString(int res) {
        return CommonAppContext.sInstance.getString(res);
    }
}
