/*
 * Binds a RelativeLayout-rooted list item and exposes its radio button image, name text and
 * thumbnail image. inflate builds R.layout.item_main_me_1 and passes the root to bind. bind
 * resolves all three children before it constructs anything, so it returns a binding only when all
 * three are found.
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

public final class MainMeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView btnRadio;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  private MainMeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnRadio,
      @NonNull TextView name, @NonNull ImageView thumb) {
    this.root = rootView;
    this.btnRadio = btnRadio;
    this.name = name;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. With attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_main_me_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order btn_radio, name, thumb. If several are missing, only the first in
      // this order is reported.
      id = R.id.btn_radio;
      ImageView btnRadio = (ImageView) rootView.findViewById(id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new MainMeItemBinding((RelativeLayout) rootView, btnRadio, name, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
