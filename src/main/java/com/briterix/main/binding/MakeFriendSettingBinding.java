/*
 * Inflates or wraps the activity_make_friend_setting layout, whose root is a LinearLayout. It
 * exposes an ImageView, three DrawableRadioButton views and a nested LinearLayout as final fields.
 * The inflate overloads create the view tree and hand its root to bind, which can also wrap a root
 * inflated elsewhere. bind finds the five children by id in a fixed order and either builds the
 * binding with all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.DrawableRadioButton;
import com.briterix.main.R;

/**
 * View binding for the activity_make_friend_setting layout.
 */
public final class MakeFriendSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRadioDonotMakeFriend;

  @NonNull
  public final DrawableRadioButton btnSexAll;

  /**
   * This field holds the view found under R.id.btn_sex_famale. The field name and the id are
   * spelled differently, so searching the layout for the field name will not find the view.
   */
  @NonNull
  public final DrawableRadioButton btnSexFemale;

  @NonNull
  public final DrawableRadioButton btnSexMale;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Only bind calls this constructor, and its parameter order must match the argument order there.
   * The btnSexFamale parameter is stored in btnSexFemale.
   */
  private MakeFriendSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRadioDonotMakeFriend, @NonNull DrawableRadioButton btnSexAll,
      @NonNull DrawableRadioButton btnSexFamale, @NonNull DrawableRadioButton btnSexMale,
      @NonNull LinearLayout llFilter) {
    this.rootView = rootView;
    this.btnRadioDonotMakeFriend = btnRadioDonotMakeFriend;
    this.btnSexAll = btnSexAll;
    this.btnSexFemale = btnSexFamale;
    this.btnSexMale = btnSexMale;
    this.llFilter = llFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeFriendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFriendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false, so it returns the layout root rather than
    // parent. The optional addView that follows therefore needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_make_friend_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeFriendSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order btn_radio_donot_make_friend, btn_sex_all, btn_sex_famale,
    // btn_sex_male, ll_filter. Only the first missing one is reported, even if several are absent.
    missingId: {
      id = R.id.btn_radio_donot_make_friend;
      ImageView btnRadioDonotMakeFriend = rootView.findViewById(id);
      if (btnRadioDonotMakeFriend == null) {
        break missingId;
      }

      id = R.id.btn_sex_all;
      DrawableRadioButton btnSexAll = rootView.findViewById(id);
      if (btnSexAll == null) {
        break missingId;
      }

      id = R.id.btn_sex_famale;
      DrawableRadioButton btnSexFamale = rootView.findViewById(id);
      if (btnSexFamale == null) {
        break missingId;
      }

      id = R.id.btn_sex_male;
      DrawableRadioButton btnSexMale = rootView.findViewById(id);
      if (btnSexMale == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new MakeFriendSettingBinding((LinearLayout) rootView, btnRadioDonotMakeFriend,
          btnSexAll, btnSexFamale, btnSexMale, llFilter);
    }
    // For example, if btn_sex_male is absent, id is R.id.btn_sex_male and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
