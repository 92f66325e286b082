/*
 * Binds the refresh layout's children to final fields on one object whose root is the
 * SmartRefreshLayout itself: the reload button, the header and footer, the failure panel, the
 * empty-data container and the list. The inflate overloads create the layout and delegate to bind.
 * bind looks up each child by id in a fixed order and stops at the first one not found, throwing
 * with that id's name. The refreshLayout field and getRoot both expose the root instance.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class ViewRefreshDefaultBinding implements ViewBinding {
@NonNull
private final SmartRefreshLayout rootView;

@NonNull
public final TextView btnReload;

@NonNull
public final ClassicsFooter footer;

@NonNull
public final ClassicsHeader header;

@NonNull
public final LinearLayout loadFailure;

@NonNull
public final FrameLayout noDataContainer;

@NonNull
public final RecyclerView recyclerView;

/**
 * Holds the same instance as rootView, since bind does not look it up by id.
 */
@NonNull
public final SmartRefreshLayout refreshLayout;

private ViewRefreshDefaultBinding(@NonNull SmartRefreshLayout rootView,
    @NonNull TextView btnReload, @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
    @NonNull LinearLayout loadFailure, @NonNull FrameLayout noDataContainer,
    @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
  this.rootView = rootView;
  this.btnReload = btnReload;
  this.footer = footer;
  this.header = header;
  this.loadFailure = loadFailure;
  this.noDataContainer = noDataContainer;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
}

@Override
@NonNull
public SmartRefreshLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewRefreshDefaultBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewRefreshDefaultBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is given only for layout params. When attachToParent is true, the view is added
  // explicitly, which needs a non-null parent.
  View root = inflater.inflate(R.layout.view_refresh_default, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewRefreshDefaultBinding bind(@NonNull View rootView) {
  int id;
  // id always holds the most recent lookup, so after a break it names the missing view. For
  // example, if btn_reload through load_failure are found but no_data_container is not, the
  // exception carries no_data_container's name.
  missingId: {
    id = R.id.btn_reload;
    TextView btnReload = rootView.findViewById(id);
    if (btnReload == null) {
      break missingId;
    }

    id = R.id.footer;
    ClassicsFooter footer = rootView.findViewById(id);
    if (footer == null) {
      break missingId;
    }

    id = R.id.header;
    ClassicsHeader header = rootView.findViewById(id);
    if (header == null) {
      break missingId;
    }

    id = R.id.load_failure;
    LinearLayout loadFailure = rootView.findViewById(id);
    if (loadFailure == null) {
      break missingId;
    }

    id = R.id.no_data_container;
    FrameLayout noDataContainer = rootView.findViewById(id);
    if (noDataContainer == null) {
      break missingId;
    }

    id = R.id.recyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      break missingId;
    }

    // The root itself is treated as the refresh layout, so binding a root of any other type throws
    // ClassCastException here rather than the missing-view error.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new ViewRefreshDefaultBinding((SmartRefreshLayout) rootView, btnReload, footer, header,
        loadFailure, noDataContainer, recyclerView, refreshLayout);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
