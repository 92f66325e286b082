package com.briterix.common.utils;

import android.content.Context;

import java.io.File;

public class GlideCatchUtil {

    /** Deletes every SharedPreferences file of the app (used with a server switch). */
    public static void cleanSharedPreference(Context context) {
        File dir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (name.endsWith(".xml")) {
                context.getSharedPreferences(name.substring(0, name.length() - 4), Context.MODE_PRIVATE)
                        .edit().clear().commit();
            }
        }
    }
}
