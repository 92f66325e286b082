/*
 * Inflates or wraps the item_black layout and keeps typed references to its RelativeLayout root
 * and five children: a rounded avatar, a cancel text button, an id text, a level image and a name
 * text. Both inflate overloads end in bind, which checks that all five exist before building the
 * object. The one-argument inflate returns a detached view, so the caller decides where it goes.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final TextView name;

  private ItemBlackBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnCancel, @NonNull TextView idVal, @NonNull ImageView levelAnchor,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCancel = btnCancel;
    this.idVal = idVal;
    this.levelAnchor = levelAnchor;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and parent only supplies layout params here. addView
    // below is the only attach path, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order avatar, btn_cancel, id_val, level_anchor, name. If the
    // layout has avatar but lacks btn_cancel, the break leaves id at R.id.btn_cancel, and the
    // message carries its resource name in package:id/btn_cancel form.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = (TextView) rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.level_anchor;
      ImageView levelAnchor = (ImageView) rootView.findViewById(id);
      if (levelAnchor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBlackBinding((RelativeLayout) rootView, avatar, btnCancel, idVal, levelAnchor,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
