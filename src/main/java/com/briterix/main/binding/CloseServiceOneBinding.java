/*
 * Binds a row whose root is a ConstraintLayout and exposes its edit icon, round logo and name text
 * as final fields. Both inflate overloads inflate R.layout.cell_close_service_one and pass the
 * root to bind. bind looks each child up once, so the fields stay tied to those views.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

import org.raphets.roundimageview.RoundImageView;

public final class CloseServiceOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private CloseServiceOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull RoundImageView ivLogo, @NonNull TextView tvName) {
    this.root = rootView;
    this.ivEdit = ivEdit;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloseServiceOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseServiceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by hand below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_close_service_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseServiceOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView ivLogo = (RoundImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new CloseServiceOneBinding((ConstraintLayout) rootView, ivEdit, ivLogo, tvName);
    }
    // id still holds the last id tried. For example, with iv_edit and iv_logo present but tv_name
    // absent, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
