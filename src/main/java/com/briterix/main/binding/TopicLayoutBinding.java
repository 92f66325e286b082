/*
 * Binds view_topic_layout, a ConstraintLayout holding an intro text view and a
 * CommonQuickRefreshView list. inflate creates the tree and calls bind. bind resolves both ids
 * before constructing the binding and throws a NullPointerException naming the first one missing.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonQuickRefreshView;
import com.briterix.main.R;

public final class TopicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView topicIntro;

  @NonNull
  public final CommonQuickRefreshView topicList;

  /**
   * The views with ids topic_jianjie and topic_rlv are stored in the fields topicIntro and
   * topicList.
   */
  private TopicLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView topicJianjie,
      @NonNull CommonQuickRefreshView topicRlv) {
    this.root = rootView;
    this.topicIntro = topicJianjie;
    this.topicList = topicRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only. The addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topic_jianjie;
      TextView topicJianjie = rootView.findViewById(id);
      if (topicJianjie == null) {
        break missingId;
      }

      id = R.id.topic_rlv;
      CommonQuickRefreshView topicRlv = rootView.findViewById(id);
      if (topicRlv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws a ClassCastException.
      return new TopicLayoutBinding((ConstraintLayout) rootView, topicJianjie, topicRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
