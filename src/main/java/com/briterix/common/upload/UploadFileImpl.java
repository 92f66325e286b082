/*
 * upload clears the cancel flag and starts uploadNext at index 0; each accepted answer calls
 * uploadNext with the next index, so at most one request is in flight and the list order is kept.
 * The first failure ends the run with onFinish(false), leaving later beans without remote data.
 */
package com.briterix.common.upload;

import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.http.JsonBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

import java.util.List;

/**
 * Uploads the files one after another as multipart posts to the backend's upload URL; the answer's
 * info[0] gives url and name. The callback reports success only when every file arrived. Beans
 * without a file (already remote) are skipped. Images are sent as they are (no recompression).
 */
class UploadFileImpl implements UploadStrategy {

    private static final String TAG = "UploadFileImpl";

    private final String mUrl;
    private final String mField;
    private boolean mCancelled;

    UploadFileImpl(String url, String field) {
        mUrl = url;
        mField = field;
    }

    @Override
    public void upload(List<UploadBean> list, boolean compress, UploadCallback callback) {
        mCancelled = false;
        uploadNext(list, 0, callback);
    }

    private void uploadNext(final List<UploadBean> list, final int index, final UploadCallback callback) {
        // After cancelUpload the chain stops here without reporting.
        if (mCancelled) {
            return;
        }
        // An empty list, or one with no files, reports success at once.
        if (index >= list.size()) {
            callback.onFinish(list, true);
            return;
        }
        final UploadBean bean = list.get(index);
        // Null beans are skipped too; this step recurses at once, without a request.
        if (bean == null || bean.getOriginFile() == null) {
            uploadNext(list, index + 1, callback);
            return;
        }
        // The TAG is what cancelUpload cancels by.
        PostRequest<JsonBean> request = OkGo.<JsonBean>post(mUrl).tag(TAG);
        request.params(mField, bean.getOriginFile()).execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Earlier files keep their remote url and name after a later failure.
                if (code != 0 || info.length == 0) {
                    callback.onFinish(list, false);
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(info[0]);
                    bean.setRemoteAccessUrl(obj.getString("url"));
                    // The name falls back to the local file name; a missing url throws and the run
                    // fails.
                    bean.setRemoteFileName(obj.optString("name", bean.getOriginFile().getName()));
                } catch (Exception e) {
                    callback.onFinish(list, false);
                    return;
                }
                uploadNext(list, index + 1, callback);
            }

            @Override
            public void onError() {
                callback.onFinish(list, false);
            }
        });
    }

    @Override
    public void cancelUpload() {
        mCancelled = true;
        HttpClient.getInstance().cancel(TAG);
    }
}
