/*
 * Singleton logger that writes messages at info level and throwables at warning level, all under
 * the tag MobTools.
 */
package com.mob.tools;

import android.util.Log;

/**
 * The tools' shared log: messages and throwables go to the Android log under one tag.
 */
public class ToolsLog {

	private static final String TAG = "MobTools";
	private static final ToolsLog INSTANCE = new ToolsLog();

	public static ToolsLog getInstance() {
		return INSTANCE;
	}

	public void logMessage(String message) {
		Log.i(TAG, message);
	}

	public void logThrowable(Throwable t) {
		Log.w(TAG, t);
	}
}
