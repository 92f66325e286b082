package com.briterix.dynamic.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.dynamic.bean.DynamicBean;
import com.briterix.main.http.MainHttpUtil;

/**
 * A screen showing dynamics with their comments. A sliding comment panel, where the screen has
 * one, closes before the screen does.
 */
public abstract class AbsDynamicActivity extends AbsDynamicCommentActivity {

    /**
     * The sliding comment panel, or null.
     */
    protected View mSlidingView;

    @Override
    protected void main() {
    }

    /**
     * The comment list was loaded again.
     */
    @Override
    public void onCommentListRefresh() {
    }

    /**
     * The "more" button of a dynamic: others' dynamics can be reported.
     */
    public void onSettingClick(final DynamicBean bean) {
        if (bean == null || CommonAppConfig.getInstance().getUid().equals(bean.getUid())) {
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(new String[]{"举报"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainHttpUtil.setDyReport(bean.getId(), "举报", new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        ToastUtil.show(msg);
                                    }
                                });
                    }
                })
                .show();
    }

    public boolean isSlidingOpen() {
        return mSlidingView != null && mSlidingView.getVisibility() == View.VISIBLE;
    }

    public void closeSliding() {
        if (mSlidingView != null) {
            mSlidingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (isSlidingOpen()) {
            closeSliding();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("setDyReport");
        super.onDestroy();
    }
}
