/*
 * Uploads the registration photos in two callback steps. UploadStrategyCallback receives the
 * strategy from FileUploadManager, stores it on the activity and uploads the photo adapter's whole
 * list. RegistPhotosUploadCallback joins the returned names into a comma-separated string, stores
 * it in the activity's photoUrls and calls saveUserInfos with the flags captured at the start.
 * Both reach into the activity's package-private fields.
 */
package com.briterix.main.activity;

import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import android.text.TextUtils;
import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadCallback;
import com.briterix.common.utils.L;
import java.util.List;

/**
 * next is the sub-page to show after saving; setFilter chooses the final filter save instead.
 */
class UploadStrategyCallback extends CommonCallback<UploadStrategy> {
    final RegistProfileActivity activity;
    final boolean setFilter;
    final int next;

    UploadStrategyCallback(RegistProfileActivity that, boolean setFilter, int next) {
        activity = that;
        this.setFilter = setFilter;
        this.next = next;
    }

    @Override
    public void callback(UploadStrategy bean) {
        // Without a strategy the user only sees a toast, and nothing is saved.
        if (bean == null) {
            ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
            return;
        }
        activity.uploadStrategy = bean;

        // Uploads the adapter's current list directly.
        activity.uploadStrategy.upload(activity.photoAdapter.getList(), true, new RegistPhotosUploadCallback(this));
    }
}

class RegistPhotosUploadCallback implements UploadCallback {
    final UploadStrategyCallback strategyCallback;

    RegistPhotosUploadCallback(UploadStrategyCallback strategyCallback) {
        this.strategyCallback = strategyCallback;
    }

    @Override
    public void onFinish(List<UploadBean> uploadBeanList, boolean success) {
        // A failed upload does nothing more: no toast and no save.
        if (success) {
            L.e("RegistProfileActivity", "上传图片完成---------> " + success);
            if (uploadBeanList != null && uploadBeanList.size() > 0) {
                StringBuilder urlBuilder = new StringBuilder();
                int xx = uploadBeanList.size();
                for (int i = 0; i < xx; i++) {
                    // A non-empty remote access URL is preferred over the remote file name, then
                    // normalised by getFileNameFromUrl; empty entries are skipped. For example,
                    // two results x.jpg and y.jpg build "x.jpg,y.jpg,".
                    String uriStr = (uploadBeanList.get(i).getRemoteFileName());
                    if (!TextUtils.isEmpty(uploadBeanList.get(i).getRemoteAccessUrl())) {
                        uriStr = (uploadBeanList.get(i).getRemoteAccessUrl());
                    }
                    if (!TextUtils.isEmpty(uriStr)) {
                        uriStr = strategyCallback.activity.getFileNameFromUrl(uriStr);
                        urlBuilder.append(uriStr).append(",");
                    }
                }
                strategyCallback.activity.photoUrls = urlBuilder.toString();
                // Drops the trailing comma, so "x.jpg,y.jpg," becomes "x.jpg,y.jpg"; if every
                // entry was empty, photoUrls stays "".
                if (strategyCallback.activity.photoUrls.length() > 1) {
                    strategyCallback.activity.photoUrls =
                            strategyCallback.activity.photoUrls.substring(0,
                                    strategyCallback.activity.photoUrls.length() - 1);
                }
                // Reached on any successful non-empty result, even when photoUrls ended up empty.
                strategyCallback.activity.saveUserInfos(strategyCallback.setFilter, strategyCallback.next);

            }
        }
    }
}
