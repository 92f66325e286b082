/*
 * Inflates or wraps the user_general_info layout and exposes its LinearLayout root and two
 * TextView fields. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * tv_aged and then tv_constellation, and throws a NullPointerException naming the first one that
 * is absent.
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

import com.briterix.main.R;

/**
 * View binding for the user_general_info layout.
 */
public final class UserGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAged;

  @NonNull
  public final TextView tvConstellation;

  private UserGeneralInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAged,
      @NonNull TextView tvConstellation) {
    this.rootView = rootView;
    this.tvAged = tvAged;
    this.tvConstellation = tvConstellation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false, so it returns the layout root, and
    // attaching happens afterwards only on request. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGeneralInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_aged;
      TextView tvAged = rootView.findViewById(id);
      if (tvAged == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass, so a root of another type
      // throws ClassCastException here.
      return new UserGeneralInfoBinding((LinearLayout) rootView, tvAged, tvConstellation);
    }
    // If both text views are absent, only tv_aged is reported, because it is checked first and its
    // id is the one left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
