/*
 * Binds the user_special_info layout, a LinearLayout root holding an ImageView and a TextView:
 * inflate builds it, bind looks up both by ID and throws if either is absent, and the private
 * constructor stores them.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class UserSpecialInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView level;

  /**
   * Bound to R.id.tv_special_age, while level above is bound to R.id.level.
   */
  @NonNull
  public final TextView specialAge;

  private UserSpecialInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView level,
      @NonNull TextView specialAge) {
    this.rootView = rootView;
    this.level = level;
    this.specialAge = specialAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSpecialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSpecialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; a true attachToParent adds the root with addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_special_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSpecialInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its ID is reported.
    int id;
    // level is checked before tv_special_age, so when both are missing the message names level
    // only.
    missingId: {
      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_special_age;
      TextView specialAge = rootView.findViewById(id);
      if (specialAge == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new UserSpecialInfoBinding((LinearLayout) rootView, level, specialAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
