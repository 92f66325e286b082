/*
 * Housekeeping for app storage: it empties every SharedPreferences file, and measures or deletes
 * the contents of the cache directory through two recursive helpers. That directory also holds the
 * pictures ProcessImageUtil saves.
 */
package com.briterix.common.utils;

import android.content.Context;
import android.text.format.Formatter;

import com.bumptech.glide.Glide;

import java.io.File;

public class GlideCatchUtil {

    /** Deletes every SharedPreferences file of the app (used with a server switch). */
    public static void cleanSharedPreference(Context context) {
        // SharedPreferences files live as <name>.xml in the shared_prefs folder of the app's data
        // directory, so listing it finds every name in use.
        File dir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (name.endsWith(".xml")) {
                // Strips the four characters of ".xml" to get the name, then clears through the
                // editor rather than deleting the file, so an instance already held in memory is
                // emptied too; commit writes synchronously.
                context.getSharedPreferences(name.substring(0, name.length() - 4), Context.MODE_PRIVATE)
                        .edit().clear().commit();
            }
        }
    }

    /** The size of the app's cache folder (Glide's pictures and picked files), as text. */
    public static String getCacheSize(Context context) {
        return Formatter.formatFileSize(context, size(context.getCacheDir()));
    }

    /** Empties the app's cache folder and Glide's memory cache. */
    public static void clearCache(Context context) {
        // Memory cache first, then the files. Each top-level entry of the cache dir is removed,
        // but the cache dir itself stays.
        Glide.get(context).clearMemory();
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static long size(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles returns null for a plain file, which ends the recursion with that file's
            // length; a directory adds only the sizes of its contents.
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += size(f);
        }
        return size;
    }

    /**
     * Depth first: a directory can only be deleted once it is empty, so its children are deleted
     * before file.delete() runs on it.
     */
    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
        file.delete();
    }
}
