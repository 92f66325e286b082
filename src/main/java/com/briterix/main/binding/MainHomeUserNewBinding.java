/*
 * Binds the view_main_home_user_new layout, a ConstraintLayout root holding one CommonRefreshView
 * found by the ID main_home_rlv_user_new. inflate builds the tree and calls bind. bind either
 * returns a holder with both references set or throws if that child is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class MainHomeUserNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CommonRefreshView mainHomeRlvUserNew;

  private MainHomeUserNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRefreshView mainHomeRlvUserNew) {
    this.root = rootView;
    this.mainHomeRlvUserNew = mainHomeRlvUserNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainHomeUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, while addView below
    // does any attaching. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_main_home_user_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeUserNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so a failure message always names main_home_rlv_user_new.
      id = R.id.main_home_rlv_user_new;
      CommonRefreshView mainHomeRlvUserNew = rootView.findViewById(id);
      if (mainHomeRlvUserNew == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MainHomeUserNewBinding((ConstraintLayout) rootView, mainHomeRlvUserNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
