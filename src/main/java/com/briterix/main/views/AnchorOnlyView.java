/*
 * Base for lazily loaded views meant for anchors. redirectIfNotAnchor hands any non-anchor user to
 * MainActivity.onUserSelected with the target uid, so mContext must be a MainActivity.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.briterix.common.CommonAppConfig;
import com.briterix.main.activity.MainActivity;

public abstract class AnchorOnlyView extends LazyViewHolder {
    public AnchorOnlyView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void redirectIfNotAnchor(String toUid) {
        if (!isAnchor()) {
            ((MainActivity) mContext).onUserSelected(toUid);
        }
    }

    /**
     * A missing user bean counts as not an anchor.
     */
    private boolean isAnchor() {
        return CommonAppConfig.getInstance().getUserBean() != null && CommonAppConfig.getInstance().getUserBean().hasAuth();
    }
}
