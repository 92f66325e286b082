/*
 * Binds a LinearLayout-rooted view and exposes a CommonRefreshView plus two TextViews, tvLimit and
 * tvNum. inflate builds R.layout.view_my_cover and passes it to bind. bind finds each child by id
 * and returns a binding only if all three exist.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class MyCoverViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNum;

  private MyCoverViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRefreshView refreshView, @NonNull TextView tvLimit, @NonNull TextView tvNum) {
    this.root = rootView;
    this.refreshView = refreshView;
    this.tvLimit = tvLimit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCoverViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refreshView;
      // findViewById searches rootView and its descendants. This cast throws ClassCastException if
      // the view with this id is not a CommonRefreshView.
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = (TextView) rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new MyCoverViewBinding((LinearLayout) rootView, refreshView, tvLimit, tvNum);
    }
    // For example, if refreshView is found but tv_limit is missing, id is R.id.tv_limit and the
    // message carries its resource name, even if tv_num is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
