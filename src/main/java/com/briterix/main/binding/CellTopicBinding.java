/*
 * Binds the layout R.layout.cell_topic, whose root is itself a TextView, so this binding holds one
 * view under two names. Callers either inflate the layout, which ends in bind, or pass an existing
 * view straight to bind.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class CellTopicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTopic1;

  private CellTopicBinding(@NonNull TextView rootView, @NonNull TextView tvTopic1) {
    this.rootView = rootView;
    this.tvTopic1 = tvTopic1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView, so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.cell_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTopicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tvTopic1 and rootView are the same object; a root that is not
    // a TextView throws ClassCastException here.
    TextView tvTopic1 = (TextView) rootView;

    return new CellTopicBinding((TextView) rootView, tvTopic1);
  }
}
