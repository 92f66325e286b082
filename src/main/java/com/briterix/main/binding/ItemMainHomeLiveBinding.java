/*
 * Inflates or wraps the item_main_home_live layout, whose root is a MyRelativeLayout5. It exposes
 * two RoundedImageView views, two text views, a DrawableTextView and an ImageView as final fields.
 * Either inflate overload inflates the layout and passes the fresh root to bind, and bind can also
 * be called on a root inflated elsewhere. bind resolves the six children by id, avatar first and
 * type last, and turns the first absent id into a NullPointerException naming that resource, so a
 * binding is built only when every lookup succeeds.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.DrawableTextView;
import com.briterix.common.custom.MyRelativeLayout5;
import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for the item_main_home_live layout.
 */
public final class ItemMainHomeLiveBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout5 rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView name;

  /**
   * bind types this field as DrawableTextView, so the view under R.id.num must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableTextView num;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView type;

  private ItemMainHomeLiveBinding(@NonNull MyRelativeLayout5 rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView cover, @NonNull TextView name,
      @NonNull DrawableTextView num, @NonNull TextView title, @NonNull ImageView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.name = name;
    this.num = num;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public MyRelativeLayout5 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the root unattached, for callers that add
    // it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, so the layout's own root comes back for
    // bind. Attaching is done separately and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_main_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break carries the failed id. The checks run in
    // field order: avatar, cover, name, num, title, type.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      DrawableTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A root that is not a
      // MyRelativeLayout5 therefore throws ClassCastException instead of the missing-view error.
      return new ItemMainHomeLiveBinding((MyRelativeLayout5) rootView, avatar, cover, name, num,
          title, type);
    }
    // For example, if cover is absent while avatar was found, id is R.id.cover and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
