/*
 * Receives the upload strategy, keeps it on the activity and uploads the grid's photos. It passes
 * itself to UploadFinishCallback so that callback can reach the activity and the pending
 * AuthParamBean.
 */
package com.briterix.main.activity;

import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.auth.AuthParamBean;

class UploadStarter extends CommonCallback<UploadStrategy> {
    final AuthIntroduceActivity activity;
    final AuthParamBean bean;

    UploadStarter(AuthIntroduceActivity activity, AuthParamBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void callback(UploadStrategy strategy) {
        // Without a strategy it shows an error and uploads nothing.
        if (strategy == null) {
            ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
            return;
        }
        activity.uploadStrategy = strategy;
        activity.uploadStrategy.upload(activity.photoAdapter.getList(), true, new UploadFinishCallback(this));
    }
}
