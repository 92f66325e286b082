package com.briterix.main.activity;

import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;

/**
 * Keeps the activity and the next-step arguments across the strategy lookup, then uploads every
 * file in the adapter.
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
        // Without a strategy a toast is shown and no save follows.
        if (bean == null) {
            ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
            return;
        }
        activity.uploadStrategy = bean;

        activity.uploadStrategy.upload(activity.photoAdapter.getList(), true, new UploadFinishCallback(this));
    }
}
