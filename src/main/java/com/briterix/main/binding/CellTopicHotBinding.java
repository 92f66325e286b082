/*
 * Inflates or wraps the cell_topic_hot layout and exposes its root ConstraintLayout, an image view
 * and two text views as final fields. Either inflate overload inflates the layout and hands the
 * new root to bind. bind can also wrap a root inflated elsewhere. It looks up each child by id in
 * a fixed order and throws as soon as one is absent, so a returned binding never holds a null
 * field.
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

/**
 * View binding for the cell_topic_hot layout.
 */
public final class CellTopicHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking it
   * up by an id.
   */
  @NonNull
  public final ConstraintLayout cellHot;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTopic;

  private CellTopicHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellHot, @NonNull ImageView ivHot, @NonNull TextView tvNum,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.cellHot = cellHot;
    this.ivHot = ivHot;
    this.tvNum = tvNum;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTopicHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is left detached and gets no layout params from a parent, so
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTopicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout's own root
    // rather than parent. When attachToParent is true, the root is then added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cell_topic_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTopicHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // here rather than the missing-view error.
      ConstraintLayout cellHot = (ConstraintLayout) rootView;

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new CellTopicHotBinding((ConstraintLayout) rootView, cellHot, ivHot, tvNum, tvTopic);
    }
    // id still holds the last id tried. For example, if tv_num is absent, id is R.id.tv_num and
    // the message gives that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
