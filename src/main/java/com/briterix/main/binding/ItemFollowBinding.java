/*
 * Binds the item_follow layout: a RelativeLayout root holding a RoundedImageView, four TextViews
 * and two ImageViews. The inflate overloads create the tree and pass it to bind, which also
 * accepts a tree inflated elsewhere. bind checks all seven children in declaration order before
 * building the object. Each field is therefore non-null for the life of an instance, and the first
 * missing id becomes a NullPointerException with its resource name.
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

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vip;

  /**
   * Private constructor that only copies references; bind is the sole caller and has already
   * checked each one.
   */
  private ItemFollowBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnFollow, @NonNull TextView fans, @NonNull TextView idVal,
      @NonNull ImageView levelAnchor, @NonNull TextView name, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnFollow = btnFollow;
    this.fans = fans;
    this.idVal = idVal;
    this.levelAnchor = levelAnchor;
    this.name = name;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Unlike the LinearLayout roots of the other bindings here, this root is a RelativeLayout, and
    // getRoot returns that type.
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved. For rows placed into a
    // container, the three-argument overload with that container and false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs.
    // Attaching, if asked, happens explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      // RoundedImageView comes from the makeramen library, so a plain ImageView under this id
      // would throw ClassCastException here.
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = (TextView) rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = (TextView) rootView.findViewById(id);
      if (fans == null) {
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

      id = R.id.vip;
      ImageView vip = (ImageView) rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // The root must be the RelativeLayout from item_follow; any other root class fails this
      // cast.
      return new ItemFollowBinding((RelativeLayout) rootView, avatar, btnFollow, fans, idVal,
          levelAnchor, name, vip);
    }
    // Reached only by a break, so id holds the first of the seven ids that was not found; for
    // example, a missing vip after six successful lookups is reported as vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
