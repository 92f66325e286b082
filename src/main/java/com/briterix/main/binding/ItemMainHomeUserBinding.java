/*
 * Binds the views of the item_main_home_user layout, whose root is a RelativeLayout, to typed
 * fields so a caller filling a user entry reaches each child directly. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up the eleven required children in turn and either builds the binding or
 * throws, naming the first missing ID.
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

public final class ItemMainHomeUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView avatarHeadFlag;

  @NonNull
  public final RelativeLayout avatarMain;

  @NonNull
  public final ImageView haveAuth;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView notAuth;

  @NonNull
  public final ImageView onLine;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvAged;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after each view has been found, so every field is non-null once the
   * object exists.
   */
  private ItemMainHomeUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView avatarHeadFlag,
      @NonNull RelativeLayout avatarMain, @NonNull ImageView haveAuth, @NonNull ImageView level,
      @NonNull ImageView notAuth, @NonNull ImageView onLine, @NonNull ImageView sex,
      @NonNull TextView tvAged, @NonNull TextView tvConstellation, @NonNull TextView tvName) {
    this.root = rootView;
    this.avatar = avatar;
    this.avatarHeadFlag = avatarHeadFlag;
    this.avatarMain = avatarMain;
    this.haveAuth = haveAuth;
    this.level = level;
    this.notAuth = notAuth;
    this.onLine = onLine;
    this.sex = sex;
    this.tvAged = tvAged;
    this.tvConstellation = tvConstellation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. Adding
    // it afterwards with addView keeps that return value while still honouring the caller's
    // choice.
    View root = inflater.inflate(R.layout.item_main_home_user, parent, false);
    // A true flag with a null parent fails here with NullPointerException before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeUserBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its ID is reported.
    int id;
    missingId: {
      // Setting id before each lookup leaves the failing ID in place when a check breaks out. If
      // have_auth is missing, the three earlier lookups succeed and id ends as R.id.have_auth.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_head_flag;
      ImageView avatarHeadFlag = rootView.findViewById(id);
      if (avatarHeadFlag == null) {
        break missingId;
      }

      id = R.id.avatar_main;
      RelativeLayout avatarMain = rootView.findViewById(id);
      if (avatarMain == null) {
        break missingId;
      }

      id = R.id.have_auth;
      ImageView haveAuth = rootView.findViewById(id);
      if (haveAuth == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.not_auth;
      ImageView notAuth = rootView.findViewById(id);
      if (notAuth == null) {
        break missingId;
      }

      id = R.id.on_line;
      ImageView onLine = rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_aged;
      TextView tvAged = rootView.findViewById(id);
      if (tvAged == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after all lookups. A root of another
      // class therefore fails with ClassCastException, not with the missing-ID message.
      return new ItemMainHomeUserBinding((RelativeLayout) rootView, avatar, avatarHeadFlag,
          avatarMain, haveAuth, level, notAuth, onLine, sex, tvAged, tvConstellation, tvName);
    }
    // Converts the failing numeric ID into its resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
