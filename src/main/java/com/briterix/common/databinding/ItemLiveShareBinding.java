/*
 * Connects the item_live_share layout, whose root is a MyLinearLayout4, to an icon image view and
 * a name text view. Both inflate overloads pass the inflated root to bind. bind finds icon, then
 * name, and throws NullPointerException carrying the resource name of the first missing one.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;
import com.briterix.common.custom.MyLinearLayout4;

public final class ItemLiveShareBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout4 rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemLiveShareBinding(@NonNull MyLinearLayout4 rootView, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public MyLinearLayout4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view, so bind gets the MyLinearLayout4
    // root. A true attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if icon is missing, the break leaves id at R.id.icon and
    // name is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a MyLinearLayout4, or this cast throws ClassCastException even though
      // both children were found.
      return new ItemLiveShareBinding((MyLinearLayout4) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
