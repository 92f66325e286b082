/*
 * Binds the item_subcribe_aud layout, a RelativeLayout root with a RoundedImageView avatar, a
 * TextView id_val, ImageViews level_anchor and vip, and a TextView name. inflate creates the
 * layout and delegates to bind. bind resolves the five IDs in order and constructs the binding
 * only when all exist. Because each field is final and set once in the constructor, callers can
 * keep the binding for the lifetime of the item view.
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

public final class SubscribeAudItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vip;

  private SubscribeAudItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView idVal, @NonNull ImageView levelAnchor,
      @NonNull TextView name, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.idVal = idVal;
    this.levelAnchor = levelAnchor;
    this.name = name;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeAudItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeAudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment depends only on attachToParent; a true flag with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_subcribe_aud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeAudItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      // The ID here is level_anchor, so a layout that uses a plain level ID, as item_fans does,
      // fails this binding at this step.
      id = R.id.level_anchor;
      ImageView levelAnchor = rootView.findViewById(id);
      if (levelAnchor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // Each argument is non-null here because every null result has already left the block
      // through a break.
      return new SubscribeAudItemBinding((RelativeLayout) rootView, avatar, idVal, levelAnchor,
          name, vip);
    }
    // The ID left in id after the break is turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
