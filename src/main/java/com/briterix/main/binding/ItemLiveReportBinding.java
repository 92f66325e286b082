/*
 * Binds the item_live_report layout and exposes its RelativeLayout root, an image view and a text
 * view. inflate produces the tree and defers to bind, which resolves both children by id before
 * constructing the binding.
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

public final class ItemLiveReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * Parameter names follow the layout ids img and text, while the fields they fill are named image
   * and label.
   */
  private ItemLiveReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img, @NonNull TextView text) {
    this.root = rootView;
    this.image = img;
    this.label = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent only provides LayoutParams during inflation.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemLiveReportBinding((RelativeLayout) rootView, img, text);
    }
    // Reached only through a break, with id equal to whichever of img or text was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
