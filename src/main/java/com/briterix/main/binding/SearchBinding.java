/*
 * Binds a LinearLayout-rooted screen with a back TextView, an EditText, a top FrameLayout and a
 * CommonRefreshView. Either inflate overload builds R.layout.activity_search and delegates to
 * bind. bind resolves the four children in field order and constructs the binding only when every
 * lookup succeeds; otherwise it throws NullPointerException naming the first absent id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final CommonRefreshView refreshView;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull EditText edit, @NonNull FrameLayout flTop,
      @NonNull CommonRefreshView refreshView) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.edit = edit;
    this.flTop = flTop;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The view with id btn_back must be a TextView or a subclass of it, or this cast throws
      // ClassCastException.
      id = R.id.btn_back;
      TextView btnBack = (TextView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      // refreshView is looked up last, so a missing btn_back, edit or fl_top is reported before
      // it.
      id = R.id.refreshView;
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new SearchBinding((LinearLayout) rootView, btnBack, edit, flTop, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
