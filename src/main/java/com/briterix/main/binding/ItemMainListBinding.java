/*
 * Binds the item_main_list layout: a RelativeLayout root with typed child views and two included
 * sub-layouts that are wrapped in their own UserGeneralInfoBinding and UserSpecialInfoBinding.
 * bind walks the ids in a fixed order and, for each include, finds its root view and hands it to
 * the nested binding's bind before moving on. The outer object is built only after every lookup
 * and both nested binds return. A missing id at this level throws a NullPointerException naming
 * it.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.DrawableTextView;
import com.briterix.common.custom.MyRadioButton;
import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final View botline;

  @NonNull
  public final MyRadioButton btnFollow;

  /**
   * Holds a nested binding rather than a view; the included layout's children are reached through
   * this object, and its root through its getRoot.
   */
  @NonNull
  public final UserGeneralInfoBinding inGeneralUser;

  @NonNull
  public final UserSpecialInfoBinding inSpecialUser;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearUserInfoMain;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final DrawableTextView votes;

  /**
   * Private; bind passes the two nested bindings it created alongside the nine located views.
   */
  private ItemMainListBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull View botline, @NonNull MyRadioButton btnFollow,
      @NonNull UserGeneralInfoBinding inGeneralUser, @NonNull UserSpecialInfoBinding inSpecialUser,
      @NonNull LinearLayout linearLeft, @NonNull LinearLayout linearUserInfoMain,
      @NonNull TextView name, @NonNull TextView order, @NonNull ImageView sex,
      @NonNull DrawableTextView votes) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.botline = botline;
    this.btnFollow = btnFollow;
    this.inGeneralUser = inGeneralUser;
    this.inSpecialUser = inSpecialUser;
    this.linearLeft = linearLeft;
    this.linearUserInfoMain = linearUserInfoMain;
    this.name = name;
    this.order = order;
    this.sex = sex;
    this.votes = votes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent, leaving the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root rather than the parent.
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.botline;
      // botline is kept as a plain View with no cast, so any view class under this id is accepted.
      View botline = rootView.findViewById(id);
      if (botline == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      MyRadioButton btnFollow = (MyRadioButton) rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.in_general_user;
      // The include's id must resolve to the included layout's root, because that view is handed
      // whole to the nested binding.
      View inGeneralUser = rootView.findViewById(id);
      if (inGeneralUser == null) {
        break missingId;
      }
      // The child lookups for the included layout happen inside UserGeneralInfoBinding.bind.
      // Anything it throws leaves this method before the remaining ids are checked.
      UserGeneralInfoBinding binding_inGeneralUser = UserGeneralInfoBinding.bind(inGeneralUser);

      id = R.id.in_special_user;
      View inSpecialUser = rootView.findViewById(id);
      if (inSpecialUser == null) {
        break missingId;
      }
      // Same treatment for the second include; its result is stored as inSpecialUser.
      UserSpecialInfoBinding binding_inSpecialUser = UserSpecialInfoBinding.bind(inSpecialUser);

      id = R.id.linear_left;
      LinearLayout linearLeft = (LinearLayout) rootView.findViewById(id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linear_user_info_main;
      LinearLayout linearUserInfoMain = (LinearLayout) rootView.findViewById(id);
      if (linearUserInfoMain == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = (TextView) rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.votes;
      // DrawableTextView and MyRadioButton are custom view classes, so the layout must declare
      // exactly those classes under these ids for the casts to succeed.
      DrawableTextView votes = (DrawableTextView) rootView.findViewById(id);
      if (votes == null) {
        break missingId;
      }

      // rootView must be item_main_list's RelativeLayout root, or this cast throws
      // ClassCastException.
      return new ItemMainListBinding((RelativeLayout) rootView, avatar, botline, btnFollow,
          binding_inGeneralUser, binding_inSpecialUser, linearLeft, linearUserInfoMain, name,
          order, sex, votes);
    }
    // Only this level's lookups reach here; id is the first of them whose view was null, turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
