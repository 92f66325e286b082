package com.briterix.main.activity;

import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadCallback;

import java.util.List;

/**
 * Last step of the avatar save. It saves only when the upload completed with at least one file,
 * storing the first file's remote name on both the activity and the bean.
 */
class UploadFinishCallback implements UploadCallback {
    final AvatarUploadCallback owner;

    UploadFinishCallback(AvatarUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish(List<UploadBean> successList, boolean completed) {
        if (completed && successList != null && successList.size() > 0) {
            owner.activity.avatarUrl = successList.get(0).getRemoteFileName();
            owner.userInfoBean.setAvatar(owner.activity.avatarUrl);

            owner.activity.saveUserInfo(owner.userInfoBean);
        }
    }
}
