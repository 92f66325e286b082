/*
 * Binds the item_recommend layout: a FrameLayout root with four children found by id in bind and
 * kept in final public fields. Both inflate overloads lead into bind, which creates the instance
 * only after every lookup succeeds; otherwise it throws naming the first missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyRadioButton;
import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * Typed as MyRadioButton, so the view with id radioButton in this layout must be that class or a
   * subclass; otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MyRadioButton radioButton;

  @NonNull
  public final ImageView sex;

  private RecommendItemBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView name, @NonNull MyRadioButton radioButton, @NonNull ImageView sex) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.radioButton = radioButton;
    this.sex = sex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is added to only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the lookup and is reported below.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MyRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other type throws ClassCastException here.
      return new RecommendItemBinding((FrameLayout) rootView, avatar, name, radioButton, sex);
    }
    // Example: if avatar and name are found but radioButton is absent, id is R.id.radioButton and
    // sex is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
