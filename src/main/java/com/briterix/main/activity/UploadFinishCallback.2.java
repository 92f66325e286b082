package com.briterix.main.activity;

import android.text.TextUtils;

import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadCallback;
import com.briterix.common.utils.L;

import java.util.List;

/**
 * Builds the comma-separated photoUrls from the upload result, then saves the user infos. Nothing
 * is saved when the upload fails or returns no items.
 */
class UploadFinishCallback implements UploadCallback {
    final UploadStrategyCallback strategyCallback;

    UploadFinishCallback(UploadStrategyCallback strategyCallback) {
        this.strategyCallback = strategyCallback;
    }

    @Override
    public void onFinish(List<UploadBean> uploadBeanList, boolean success) {
        if (success) {
            L.e("RegistProfileActivity", "上传图片完成---------> " + success);
            if (uploadBeanList != null && uploadBeanList.size() > 0) {
                StringBuilder urlBuilder = new StringBuilder();
                int xx = uploadBeanList.size();
                for (int i = 0; i < xx; i++) {
                    String uriStr = (uploadBeanList.get(i).getRemoteFileName());
                    // The access URL takes priority over the remote file name when present; either
                    // one is reduced by getFileNameFromUrl.
                    if (!TextUtils.isEmpty(uploadBeanList.get(i).getRemoteAccessUrl())) {
                        uriStr = (uploadBeanList.get(i).getRemoteAccessUrl());
                    }
                    if (!TextUtils.isEmpty(uriStr)) {
                        uriStr = strategyCallback.activity.getFileNameFromUrl(uriStr);
                        urlBuilder.append(uriStr).append(",");
                    }
                }
                strategyCallback.activity.photoUrls = urlBuilder.toString();
                // Drops the trailing comma, e.g. "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
                if (strategyCallback.activity.photoUrls.length() > 1) {
                    strategyCallback.activity.photoUrls =
                            strategyCallback.activity.photoUrls.substring(0,
                                    strategyCallback.activity.photoUrls.length() - 1);
                }
                strategyCallback.activity.saveUserInfos(strategyCallback.setFilter, strategyCallback.next);

            }
        }
    }
}
