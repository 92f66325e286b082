/*
 * Receives the upload strategy chosen for the avatar, uploads the activity's picked avatar file,
 * and once the upload finishes stores the returned remote name on both the activity and the
 * profile bean before calling the activity's save. AvatarUploadCallback keeps the activity and
 * bean and passes itself to AvatarUploadFinishCallback, so the finish handler reaches both through
 * one owner reference. The activity's avatarFile must already be set when the strategy arrives.
 */
package com.briterix.main.activity;

import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.UserInfoParamBean;

import java.util.ArrayList;
import java.util.List;
import com.briterix.common.upload.UploadCallback;

class AvatarUploadCallback extends CommonCallback<UploadStrategy> {
    final UserProfileActivity activity;
    final UserInfoParamBean userInfoBean;

    AvatarUploadCallback(UserProfileActivity activity, UserInfoParamBean bean){
        this.activity = activity;
        this.userInfoBean = bean;
    }

    @Override
    public void callback(UploadStrategy uploadStrategy) {
        // With no strategy the user only sees a toast; nothing is uploaded and saveUserInfo is not
        // reached.
        if (uploadStrategy == null) {
            ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
            return;
        }

        // Stored on the activity, and the upload below runs through that stored reference.
        activity.uploadStrategy = uploadStrategy;
        List<UploadBean> list = new ArrayList<>();
        list.clear();
        list.add(new UploadBean(activity.avatarFile));
        activity.uploadStrategy.upload(list, true, new AvatarUploadFinishCallback(this));
    }
}

class AvatarUploadFinishCallback implements UploadCallback {
    final AvatarUploadCallback owner;

    AvatarUploadFinishCallback(AvatarUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish(List<UploadBean> successList, boolean completed) {
        // Saving happens only for a completed upload with at least one result; any other outcome
        // saves nothing.
        if (completed && successList != null && successList.size() > 0) {
            // Only the first result is used, since exactly one file was queued.
            owner.activity.avatarUrl = successList.get(0).getRemoteFileName();
            owner.userInfoBean.setAvatar(owner.activity.avatarUrl);

            owner.activity.saveUserInfo(owner.userInfoBean);
        }
    }
}
