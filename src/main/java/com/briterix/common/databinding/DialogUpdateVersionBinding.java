/*
 * Holds typed references to the views of the dialog_update_version layout: a ConstraintLayout
 * root, two image views and four text views. Both inflate overloads end in bind, and bind can also
 * wrap a view that was inflated elsewhere. bind looks up all six IDs in a fixed order and builds
 * an immutable holder. If any ID is absent, it throws NullPointerException naming the first one,
 * so callers can use the fields afterwards without null checks.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateSure;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * lookup has succeeded.
   */
  private DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnUpdateCancel, @NonNull TextView btnUpdateSure,
      @NonNull ImageView imageView2, @NonNull TextView textView2,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // detached. With attach set to true, inflate would return parent instead of the layout root,
    // and bind would search the wrong view. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a break leaves it pointing at the missing view. For example,
    // if btn_update_sure is absent, id still equals R.id.btn_update_sure and the four later
    // lookups never run.
    int id;
    missingId: {
      id = R.id.btn_update_cancel;
      ImageView btnUpdateCancel = (ImageView) rootView.findViewById(id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_sure;
      TextView btnUpdateSure = (TextView) rootView.findViewById(id);
      if (btnUpdateSure == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = (TextView) rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = (TextView) rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all six lookups have succeeded.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, btnUpdateCancel,
          btnUpdateSure, imageView2, textView2, tvUpdateContent, tvUpdateTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
