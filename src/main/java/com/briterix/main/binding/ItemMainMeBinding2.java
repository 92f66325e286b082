/*
 * Binds the item_main_me_2 layout, rooted in a RelativeLayout, to five typed child views. inflate
 * builds the view tree and passes its root to bind. bind finds arrow, btn_radio, name, text and
 * thumb by id in that order. It constructs the binding only when all five exist, and otherwise
 * throws a NullPointerException naming the first absent id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ItemMainMeBinding2 implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, which getRoot returns.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView btnRadio;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView thumb;

  private ItemMainMeBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView btnRadio, @NonNull TextView name, @NonNull TextView text,
      @NonNull ImageView thumb) {
    this.root = rootView;
    this.arrow = arrow;
    this.btnRadio = btnRadio;
    this.name = name;
    this.text = text;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainMeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_me_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMeBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_radio;
      // btnRadio is looked up as an ImageView, so the view with this id must be an ImageView or a
      // subclass, or the assignment throws ClassCastException.
      ImageView btnRadio = rootView.findViewById(id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      return new ItemMainMeBinding2((RelativeLayout) rootView, arrow, btnRadio, name, text, thumb);
    }
    // For example, with name and thumb both missing, the break happens at name, so the message
    // names name and thumb is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
