/*
 * Binds the item_search layout to typed fields: a RelativeLayout root holding an avatar, text and
 * image views, and two included sub-layouts. inflate inflates the layout and passes the root to
 * bind, which looks up each child in order. For the two included sections, bind finds the
 * include's root by ID and hands it to that section's own bind. The result therefore nests a
 * UserGeneralInfoBinding and a UserSpecialInfoBinding, and their views are reached through them. A
 * missing view ends construction with an exception naming its ID.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView fans;

  @NonNull
  public final ImageView haveAuth;

  @NonNull
  public final TextView idVal;

  /**
   * Binding of the included general-info section, built by UserGeneralInfoBinding.bind from the
   * view found at in_general_user.
   */
  @NonNull
  public final UserGeneralInfoBinding inGeneralUser;

  @NonNull
  public final UserSpecialInfoBinding inSpecialUser;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notAuth;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView vip;

  private ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView fans, @NonNull ImageView haveAuth, @NonNull TextView idVal,
      @NonNull UserGeneralInfoBinding inGeneralUser, @NonNull UserSpecialInfoBinding inSpecialUser,
      @NonNull TextView name, @NonNull ImageView notAuth, @NonNull ImageView sex,
      @NonNull ImageView vip) {
    this.root = rootView;
    this.avatar = avatar;
    this.fans = fans;
    this.haveAuth = haveAuth;
    this.idVal = idVal;
    this.inGeneralUser = inGeneralUser;
    this.inSpecialUser = inSpecialUser;
    this.name = name;
    this.notAuth = notAuth;
    this.sex = sex;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so the view passed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its ID is reported.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.have_auth;
      ImageView haveAuth = rootView.findViewById(id);
      if (haveAuth == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.in_general_user;
      // Looked up as a plain View because only its ID is needed here; the nested binding deals
      // with what lies inside it.
      View inGeneralUser = rootView.findViewById(id);
      if (inGeneralUser == null) {
        break missingId;
      }
      // Any exception from UserGeneralInfoBinding.bind is not caught here. It propagates to the
      // caller, and the lookups after this point are skipped.
      UserGeneralInfoBinding binding_inGeneralUser = UserGeneralInfoBinding.bind(inGeneralUser);

      id = R.id.in_special_user;
      View inSpecialUser = rootView.findViewById(id);
      if (inSpecialUser == null) {
        break missingId;
      }
      // Same pattern for the special-info include, which runs only after the general-info section
      // has bound.
      UserSpecialInfoBinding binding_inSpecialUser = UserSpecialInfoBinding.bind(inSpecialUser);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_auth;
      ImageView notAuth = rootView.findViewById(id);
      if (notAuth == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // The two nested bindings are stored rather than their root views, so callers reach the
      // included children through inGeneralUser and inSpecialUser.
      return new ItemSearchBinding((RelativeLayout) rootView, avatar, fans, haveAuth, idVal,
          binding_inGeneralUser, binding_inSpecialUser, name, notAuth, sex, vip);
    }
    // id still holds the ID whose lookup failed, for example R.id.vip if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
