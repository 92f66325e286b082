/*
 * Finds readable .mp4 videos in the device's external media store on a background thread and
 * returns the list through a Handler. That Handler is bound to the Looper of the thread that
 * constructed the scanner. scan() stores the callback and starts a thread running queryVideos().
 * The result travels as a Message to handleMessage, which passes it on only if a callback is still
 * set. cancel() stops the query loop at the next row, drops the callback and any pending messages,
 * and nulls the handler, so a later scan() delivers nothing. insertVideo() is a separate static
 * helper that registers a file in the same store.
 */
package com.briterix.video.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore.MediaColumns;
import android.provider.MediaStore.Video.Media;
import android.text.TextUtils;

import com.briterix.common.CommonAppContext;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.StringUtil;
import com.briterix.video.bean.VideoChooseBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalVideoScanner {

    private ContentResolver contentResolver;
    /**
     * Written by cancel() and checked before each cursor row. A running query stops early, and its
     * partial list is then dropped in handleMessage because callback is already null.
     */
    private boolean cancelled;
    private Handler handler;
    private CommonCallback<List<VideoChooseBean>> callback;

    public LocalVideoScanner() {
        contentResolver = CommonAppContext.sInstance.getContentResolver();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (callback != null && msg != null) {
                    // The cast relies on scan() being the only sender, and scan() always puts a
                    // List of VideoChooseBean in msg.obj.
                    callback.callback((List<VideoChooseBean>) msg.obj);
                }
            }
        };
    }

    /**
     * A null callback is ignored and no thread starts. Each call starts its own thread and
     * replaces the shared callback, so an earlier scan that is still running delivers to the
     * newest callback.
     */
    public void scan(CommonCallback<List<VideoChooseBean>> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        callback = commonCallback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Copies the field into a local so that a cancel() which nulls handler during the
                // query cannot cause a null dereference at sendMessage.
                Handler h = handler;
                if (h != null) {
                    List<VideoChooseBean> list = queryVideos();
                    Message msg = Message.obtain();
                    msg.obj = list;
                    h.sendMessage(msg);
                }
            }
        }).start();
    }

    private List<VideoChooseBean> queryVideos() {
        List<VideoChooseBean> list = new ArrayList<>();
        Cursor cursor = null;
        // Asks only for the row id, file path, display name and duration columns.
        String[] strArr = new String[]{"_id", MediaColumns.DATA, MediaColumns.DISPLAY_NAME, "duration"};
        try {
            cursor = contentResolver.query(Media.EXTERNAL_CONTENT_URI, strArr, null, null, null);
            if (null != cursor) {
                // Both conditions are checked on every row, so a cancel stops the walk between
                // rows rather than mid-row.
                while (!cancelled && cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaColumns.DATA));
                    File file = new File(path);
                    // A row is skipped when its file is unreadable or zero bytes, its duration is
                    // not positive, its name is empty, or its name does not end in lowercase
                    // ".mp4". A file named "a.MP4", for example, is left out.
                    if (file.canRead()) {
                        if (file.length() != 0) {
                            long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                            if (duration <= 0) {
                                continue;
                            }
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaColumns.DISPLAY_NAME));
                            if (!TextUtils.isEmpty(name)) {
                                if (!name.endsWith(".mp4")) {
                                    continue;
                                }
                                VideoChooseBean bean = new VideoChooseBean();
                                bean.setVideoPath(path);
                                bean.setDuration(duration);
                                bean.setVideoName(name);
                                bean.setDurationString(StringUtil.getDurationText(duration));
                                list.add(bean);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on success, on cancel and on failure alike.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Clears the handler's queue before nulling it, so a result already posted is never handled.
     */
    public void cancel() {
        cancelled = true;
        callback = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    /**
     * Adds one row describing a video file to the external media store, so later scans can find
     * it. Any failure is printed and ignored.
     */
    public static void insertVideo(Context context, String videoPath, long duration) {
        try {
            File file = new File(videoPath);
            String name = file.getName();
            long date = System.currentTimeMillis();
            String title = name;
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaColumns.TITLE, title);
            contentValues.put(MediaColumns.DISPLAY_NAME, name);
            // DATE_MODIFIED and DATE_ADDED take seconds while DATE_TAKEN takes milliseconds.
            // Example: 5,500 ms is stored as 5 in the first two columns and as 5500 in DATE_TAKEN.
            contentValues.put(Media.DATE_MODIFIED, Long.valueOf(date / 1000));
            contentValues.put(MediaColumns.DATE_ADDED, Long.valueOf(date / 1000));
            contentValues.put(MediaColumns.DATA, videoPath);
            contentValues.put(MediaColumns.SIZE, Long.valueOf(file.length()));
            contentValues.put(Media.DATE_TAKEN, Long.valueOf(date));
            // The MIME type is always video/mp4, whatever the file actually holds.
            contentValues.put(MediaColumns.MIME_TYPE, "video/mp4");
            contentValues.put("duration", Long.valueOf(duration));
            context.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
