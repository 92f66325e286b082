/*
 * Lists the device's JPEG and PNG images, newest modified first, for picking in chat. loadImages
 * keeps the callback and runs queryImages on a new thread. The resulting list is posted as a
 * Message to ImageHandler, which delivers it on the looper of the thread that built the loader,
 * and onImagesLoaded then hands it to the callback. cancel sets a flag that is checked once per
 * cursor row, removes pending messages and drops the callback, so a cancelled load ends early and
 * reports nothing.
 */
package com.briterix.im.chat2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.briterix.common.CommonAppContext;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.im.bean.ChatChooseImageBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseImageLoader {

    private ContentResolver contentResolver;
    private ImageHandler handler;
    private boolean cancelled;
    private CommonCallback<List<ChatChooseImageBean>> callback;

    public ChooseImageLoader() {
        contentResolver = CommonAppContext.sInstance.getContentResolver();
        // A Handler built without a looper binds to the current thread's looper, so the loader
        // must be constructed on a thread that has one, such as the main thread.
        handler = new ImageHandler(ChooseImageLoader.this);
    }

    public void loadImages(CommonCallback<List<ChatChooseImageBean>> commonCallback) {
        // A null callback starts no query at all.
        if (commonCallback == null) {
            return;
        }
        this.callback = commonCallback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    List<ChatChooseImageBean> list = queryImages();
                    Message msg = Message.obtain();
                    msg.obj = list;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }


    /**
     * Checks cancelled again because cancel can run after the message was posted but before it is
     * handled.
     */
    public void onImagesLoaded(List<ChatChooseImageBean> list) {
        if (!cancelled) {
            if (callback != null) {
                callback.callback(list);
            }
        }

    }


    private List<ChatChooseImageBean> queryImages() {
        List<ChatChooseImageBean> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                    new String[]{"image/jpeg", "image/png"},
                    MediaStore.Images.Media.DATE_MODIFIED + " desc"
            );
            if (cursor != null) {
                while (true) {
                    if (cancelled) {
                        break;
                    }
                    if (cursor.moveToNext()) {
                        String url = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));//图片路径
                        File file = new File(url);
                        if (file.exists()) {
                            boolean canRead = file.canRead();
                            long size = file.length();
                            // Rows whose file is missing, unreadable or empty (length 0) are
                            // skipped, so the list can be shorter than the cursor.
                            if (canRead && size != 0) {
                                ChatChooseImageBean bean = new ChatChooseImageBean(file);
                                list.add(bean);
                            }
                        }
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // On an error the rows gathered before it are still returned, and the finally block
            // closes the cursor either way.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public void cancel() {
        cancelled = true;
        if (handler != null) {
            handler.detach();
        }
        callback = null;
    }

    private static class ImageHandler extends Handler {
        private ChooseImageLoader owner;

        public ImageHandler(ChooseImageLoader p) {
            WeakReference<ChooseImageLoader> reference = new WeakReference<>(p);
            owner = reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            List<ChatChooseImageBean> list = (List<ChatChooseImageBean>) (msg.obj);
            if (owner != null && list != null) {
                owner.onImagesLoaded(list);
            }
        }

        /**
         * Removes queued messages and clears owner, so a list posted after this is ignored by the
         * null check in handleMessage.
         */
        public void detach() {
            removeCallbacksAndMessages(null);
            this.owner = null;
        }
    }
}
