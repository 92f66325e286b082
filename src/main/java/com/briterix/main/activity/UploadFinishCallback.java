/*
 * Turns a finished photo upload into the auth request. On success with at least one result, it
 * builds the comma-joined remote names, stores them on the activity and the pending bean, then
 * calls sendAuthRequest. A failed or empty result sends nothing.
 */
package com.briterix.main.activity;

import android.text.TextUtils;

import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadCallback;
import com.briterix.common.utils.L;

import java.util.List;

class UploadFinishCallback implements UploadCallback {
    final UploadStarter starter;

    UploadFinishCallback(UploadStarter promotion) {
        starter = promotion;
    }

    @Override
    public void onFinish(List<UploadBean> bean, boolean success) {
        if(success){
            L.e("AuthIntroduceActivity","上传图片完成---------> "+success);
            if (bean != null && bean.size()>0) {
                //此处需要去除本地url,获取远程url，再加在一起
                StringBuilder photoUrls = new StringBuilder();
                int total = bean.size();
                for (int i = 0; i < total; i++) {
                    // The access url is used when present, otherwise the remote file name; empty
                    // entries are skipped.
                    String photoUrl = bean.get(i).getRemoteFileName();
                    if (!TextUtils.isEmpty(bean.get(i).getRemoteAccessUrl())) {
                        photoUrl = bean.get(i).getRemoteAccessUrl();
                    }
                    if (!TextUtils.isEmpty(photoUrl)) {
                        photoUrl = starter.activity.buildRemoteFileName(photoUrl);
                        photoUrls.append(photoUrl).append(",");
                    }
                }
                starter.activity.photoUrls = photoUrls.toString();
                // Drops the trailing comma, so "aws_a.jpg,aws_b.jpg," becomes
                // "aws_a.jpg,aws_b.jpg".
                if (starter.activity.photoUrls.length() > 1) {
                    starter.activity.photoUrls = starter.activity.photoUrls.substring(0, starter.activity.photoUrls.length() - 1);
                }
                starter.bean.setPhotos(starter.activity.photoUrls);
                starter.activity.sendAuthRequest(starter.bean);
            }
        }
    }
}
