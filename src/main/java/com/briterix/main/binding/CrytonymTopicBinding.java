/*
 * Wraps the views of the cell_crytonym_topic layout, whose root is a ConstraintLayout, so callers
 * reach its button, icon and two text views through final fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind finds each child by id in a fixed order, then either builds
 * the binding or throws an exception naming the first id it could not find. The binding keeps no
 * other state, only references into the one view tree it was built from.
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

public final class CrytonymTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private CrytonymTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.confirm = btnConfirm;
    this.icon = ivIcon;
    this.name = tvName;
    this.number = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrytonymTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrytonymTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params for the root from
    // that parent. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_crytonym_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrytonymTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a root of another type
      // throws ClassCastException here instead of reaching the missing-id branch.
      return new CrytonymTopicBinding((ConstraintLayout) rootView, btnConfirm, ivIcon, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
