/*
 * Binds the view_main_find_discover layout, whose RelativeLayout root holds eight child views: two
 * LinearLayouts, an ImageView, a ProgressBar, a CommonRefreshView, a nested RelativeLayout and two
 * TextViews. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * the eight children by id in a fixed order and hands them to the private constructor. Because
 * bind throws before construction when any child is absent, every public field of a created
 * instance is non-null.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class ViewMainFindDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFillInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFillInfo;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been checked for
   * null before it gets here.
   */
  private ViewMainFindDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnFilter, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llFillInfo, @NonNull ProgressBar progressBar,
      @NonNull CommonRefreshView refreshView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvFillInfo, @NonNull TextView tvFilter) {
    this.root = rootView;
    this.btnFilter = btnFilter;
    this.ivFilter = ivFilter;
    this.llFillInfo = llFillInfo;
    this.progressBar = progressBar;
    this.refreshView = refreshView;
    this.rlTop = rlTop;
    this.tvFillInfo = tvFillInfo;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMainFindDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainFindDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return this layout's root, not parent, so bind receives
    // the right view. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_main_find_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainFindDiscoverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one leaves the block with its id for the error.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one missing,
      // counting from btn_filter, is reported.
      id = R.id.btn_filter;
      LinearLayout btnFilter = (LinearLayout) rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = (ImageView) rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_fill_info;
      LinearLayout llFillInfo = (LinearLayout) rootView.findViewById(id);
      if (llFillInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_fill_info;
      TextView tvFillInfo = (TextView) rootView.findViewById(id);
      if (tvFillInfo == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a RelativeLayout.
      // rlTop is a separate nested RelativeLayout found by id.
      return new ViewMainFindDiscoverBinding((RelativeLayout) rootView, btnFilter, ivFilter,
          llFillInfo, progressBar, refreshView, rlTop, tvFillInfo, tvFilter);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tv_filter is reported only after all seven earlier lookups succeeded, and its entry name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
