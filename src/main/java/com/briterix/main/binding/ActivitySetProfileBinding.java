/*
 * Binds the activity_set_profile layout to thirteen typed child views under a LinearLayout root.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id in a fixed order and calls the private constructor only after all of them are found, so every
 * public field of a built instance is non-null. If a lookup fails, bind stops at that child and
 * throws a NullPointerException naming its id, so a partial binding is never returned.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySetProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final RadioButton rbSelectBoy;

  @NonNull
  public final RadioButton rbSelectGirl;

  @NonNull
  public final RadioGroup rgSelectSex;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, and it stores the
   * references without further checks.
   */
  private ActivitySetProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView btnBack, @NonNull TextView btnSave,
      @NonNull FrameLayout flTop, @NonNull EditText nickname,
      @NonNull RadioButton rbSelectBoy, @NonNull RadioButton rbSelectGirl,
      @NonNull RadioGroup rgSelectSex, @NonNull TextView titleView, @NonNull TextView tvDate,
      @NonNull TextView tvEdit, @NonNull TextView tvSelect, @NonNull TextView tvSelectDate) {
    this.root = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.flTop = flTop;
    this.nickname = nickname;
    this.rbSelectBoy = rbSelectBoy;
    this.rbSelectGirl = rbSelectGirl;
    this.rgSelectSex = rgSelectSex;
    this.titleView = titleView;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
    this.tvSelect = tvSelect;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout parameters and
    // attaching is done below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the exception names the
      // earliest. With btn_save and tv_date both absent, it reports btn_save and never looks up
      // tv_date.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rb_select_boy;
      RadioButton rbSelectBoy = rootView.findViewById(id);
      if (rbSelectBoy == null) {
        break missingId;
      }

      id = R.id.rb_select_girl;
      RadioButton rbSelectGirl = rootView.findViewById(id);
      if (rbSelectGirl == null) {
        break missingId;
      }

      id = R.id.rg_select_sex;
      RadioGroup rgSelectSex = rootView.findViewById(id);
      if (rgSelectSex == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivitySetProfileBinding((LinearLayout) rootView, avatar, btnBack, btnSave, flTop,
          nickname, rbSelectBoy, rbSelectGirl, rgSelectSex, titleView, tvDate, tvEdit, tvSelect,
          tvSelectDate);
    }
    // id still holds the last id assigned before the break, which is the missing child's, and
    // getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
