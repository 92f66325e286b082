/*
 * Finds readable, non-empty JPEG and PNG images in the shared media store, newest modified first,
 * on a background thread, and hands the list to a callback on the thread that built the loader.
 * loadImages starts the query thread, which posts its list through ResultHandler to
 * onImagesLoaded. cancel stops the scan loop, drops queued results and clears the callback, so
 * nothing is delivered afterwards.
 */
package com.briterix.dynamic.image;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.briterix.common.CommonAppContext;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.upload.UploadBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LocalImageLoader {
    private ContentResolver contentResolver = CommonAppContext.sInstance.getContentResolver();
    private boolean cancelled;
    private CommonCallback<List<UploadBean>> callback;
    private ResultHandler handler;

    public LocalImageLoader() {
        // The no-argument Handler binds to the constructing thread's Looper, so results arrive on
        // that thread, which must have a Looper.
        handler = new ResultHandler(this);
    }

    /**
     * A null callback is ignored and no thread starts. Each call starts a new thread and replaces
     * the stored callback, so a list from an earlier call still running goes to the latest
     * callback.
     */
    public void loadImages(CommonCallback<List<UploadBean>> callback) {
        if (callback == null) {
            return;
        }
        this.callback = callback;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    List<UploadBean> list = queryImages();
                    Message msg = Message.obtain();
                    msg.obj = list;
                    handler.sendMessage(msg);
                }
            }
        });
        thread.start();
    }

    public void onImagesLoaded(List<UploadBean> list) {
        // Without this check, a list already posted before cancel could still reach a callback.
        if (cancelled) {
            return;
        }
        if (callback != null) {
            callback.callback(list);
        }
    }

    /**
     * Each row's DATA path is checked on disk, and missing, unreadable or zero-length files are
     * skipped. Query errors are printed and the rows collected so far are returned, so the result
     * is never null.
     */
    private List<UploadBean> queryImages() {
        List<UploadBean> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                    new String[]{"image/jpeg", "image/png"},
                    MediaStore.Images.Media.DATE_MODIFIED + " desc");
            if (cursor != null) {
                // Checking cancelled before each row lets cancel end a long scan early.
                while (!cancelled && cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex
                            (MediaStore.Images.Media.DATA)); //路径
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    boolean canRead = file.canRead();
                    long length = file.length();
                    if (canRead && length != 0) {
                        UploadBean uploadBean = new UploadBean(file);
                        uploadBean.setType(1);
                        list.add(uploadBean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public void cancel() {
        // The flag is set first so the running scan and any later delivery both see it.
        cancelled = true;
        if (handler != null) {
            handler.detach();
        }
        callback = null;
    }

    private static class ResultHandler extends Handler {

        private LocalImageLoader owner;

        public ResultHandler(LocalImageLoader owner) {
            WeakReference<LocalImageLoader> weakReference = new WeakReference<>(owner);
            this.owner = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            List<UploadBean> list = (List<UploadBean>) msg.obj;
            // A null list is dropped rather than passed to the callback.
            if (owner != null && list != null) {
                owner.onImagesLoaded(list);
            }
        }

        public void detach() {
            // Removes messages still queued, so a list posted before cancel is not handled.
            removeCallbacksAndMessages(null);
            owner = null;
        }
    }

}
