/*
 * Binds a layout whose only named child is a CommonRefreshView from the common module, keeping the
 * RelativeLayout root alongside it. Both inflate overloads end in bind, which throws rather than
 * return a binding without the refresh view.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class ViewWechatApplyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonRefreshView refreshView;

    private ViewWechatApplyBinding(@NonNull RelativeLayout rootView, @NonNull CommonRefreshView refreshView
    ) {
        this.rootView = rootView;
        this.refreshView = refreshView;

    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWechatApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWechatApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, comes back; addView does the
        // attach when asked.
        View root = inflater.inflate(R.layout.view_wechat_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWechatApplyBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {

            CommonRefreshView refreshView = rootView.findViewById(R.id.refreshView);
            if (refreshView == null) {
                id = R.id.refreshView;
                break missingId;
            }



            return new ViewWechatApplyBinding((RelativeLayout) rootView,  refreshView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
