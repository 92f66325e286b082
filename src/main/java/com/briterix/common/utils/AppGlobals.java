/*
 * Returns the Application held in CommonAppContext.sInstance, which is null until that field is
 * set.
 */
package com.briterix.common.utils;

import android.app.Application;

import com.briterix.common.CommonAppContext;

/** The running application, for code that has no context at hand. */
public class AppGlobals {

    public static Application getApplication() {
        return CommonAppContext.sInstance;
    }
}
