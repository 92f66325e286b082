/*
 * Fetches the upload settings from the backend each time a strategy is asked for and hands the
 * caller an UploadFileImpl built from them, or null; the callback is called once either way.
 */
package com.briterix.common.upload;

import android.content.Context;

import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.interfaces.CommonCallback;

import org.json.JSONObject;

/**
 * Chooses the upload strategy from the backend's upload settings (Common.getUploadInfo:
 * {url, field}); the callback gets null when they can't be had.
 */
public class FileUploadManager {

    /**
     * Created eagerly; the manager holds no state of its own.
     */
    private static final FileUploadManager INSTANCE = new FileUploadManager();

    public static FileUploadManager getInstance() {
        return INSTANCE;
    }

    public void createUploadImpl(Context context, final CommonCallback<UploadStrategy> callback) {
        HttpClient.getInstance().post("Common.getUploadInfo", "getUploadInfo")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        UploadStrategy strategy = null;
                        if (code == 0 && info.length > 0) {
                            try {
                                JSONObject obj = new JSONObject(info[0]);
                                // A missing url makes getString throw, so the strategy stays null;
                                // a missing field name defaults to "file".
                                strategy = new UploadFileImpl(obj.getString("url"), obj.optString("field", "file"));
                            } catch (Exception e) {
                                strategy = null;
                            }
                        }
                        callback.callback(strategy);
                    }

                    @Override
                    public void onError() {
                        // A network error gives the same null as bad settings.
                        callback.callback(null);
                    }
                });
    }
}
