/*
 * Builds an absolute path under the app's private files directory, creating the subdirectory first
 * so the caller can write the file straight away.
 */
package com.briterix.common.utils;

import android.content.Context;

import java.io.File;

public class FilePathUtil {

    /** dirName/fileName under the app's files dir; the directory is created. */
    public static String makeFilePath(Context context, String dirName, String fileName) {
        File dir = new File(context.getFilesDir(), dirName);
        if (!dir.exists()) {
            // mkdirs also creates missing parents, so a nested dirName such as "a/b" gets both
            // levels.
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
