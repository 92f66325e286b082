/*
 * Binds the activity_user_impress layout, rooted in a LinearLayout, to a back button, a TextView
 * action button, a top FrameLayout, a title and a CommonRefreshView. inflate builds the tree and
 * passes it to bind, which resolves the five IDs and throws on the first missing one, so the
 * private constructor only ever receives a complete set.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class UserImpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * calcButton is a TextView bound to R.id.btn_impress_calc, and topLayout below is bound to
   * R.id.fl_top.
   */
  @NonNull
  public final TextView calcButton;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final TextView title;

  private UserImpressBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView calcButton, @NonNull FrameLayout topLayout,
      @NonNull CommonRefreshView refreshView, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.calcButton = calcButton;
    this.topLayout = topLayout;
    this.refreshView = refreshView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserImpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserImpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params to the root;
    // attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_impress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserImpressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its ID is reported.
    int id;
    // Lookups go alphabetically by ID, so if refreshView and btn_impress_calc are both missing,
    // btn_impress_calc is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_impress_calc;
      TextView calcButton = rootView.findViewById(id);
      if (calcButton == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root other than LinearLayout.
      return new UserImpressBinding((LinearLayout) rootView, back, calcButton, topLayout,
          refreshView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
