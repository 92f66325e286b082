/*
 * Inflates or wraps the include_regist_proflie_step3 layout, whose root is a RelativeLayout, and
 * exposes 22 child views as final fields. These include a button, an EditText, radio groups with
 * DrawableRadioButton items, three LinearLayout sub pages, plain View dots, a RecyclerView and
 * several text views. The inflate overloads inflate the layout and hand the root to bind, and bind
 * can also wrap a root produced elsewhere. bind checks the 22 ids one after another in constructor
 * parameter order. It throws a NullPointerException naming the first absent id, so a returned
 * binding has no null field.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.DrawableRadioButton;
import com.briterix.main.R;

/**
 * View binding for the include_regist_proflie_step3 layout.
 */
public final class RegistProfileStep3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave3;

  /**
   * This field is typed as plain View, as are dot1 and dot2, so any view class placed under these
   * ids is accepted.
   */
  @NonNull
  public final View dot0;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final EditText etWechat;

  /**
   * bind looks up the three sub page containers separately and requires all three to be present at
   * once. The binding itself does not track which one is shown.
   */
  @NonNull
  public final LinearLayout llSubPage0;

  @NonNull
  public final LinearLayout llSubPage1;

  @NonNull
  public final LinearLayout llSubPage2;

  @NonNull
  public final DrawableRadioButton rbApply;

  @NonNull
  public final DrawableRadioButton rbLike;

  @NonNull
  public final DrawableRadioButton rbMfAll;

  @NonNull
  public final DrawableRadioButton rbMfFemale;

  @NonNull
  public final DrawableRadioButton rbMfMale;

  /**
   * rgMfSex and the three rbMf buttons are bound as independent fields. The binding does not link
   * them, so any grouping comes from the layout.
   */
  @NonNull
  public final RadioGroup rgMfSex;

  @NonNull
  public final RadioGroup rgWechat;

  @NonNull
  public final RelativeLayout rlTitleStep3;

  /**
   * bind only finds this view. A RecyclerView still needs an adapter and a layout manager from the
   * caller before it shows any items.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPhotoLimit;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvSubPageNext;

  @NonNull
  public final TextView tvSubPageNum;

  /**
   * Only bind calls this constructor, passing the 22 children in field order. Adding or removing a
   * view means changing the field, this parameter list, the assignment and the lookup and call in
   * bind together.
   */
  private RegistProfileStep3Binding(@NonNull RelativeLayout rootView, @NonNull Button btnSave3,
      @NonNull View dot0, @NonNull View dot1, @NonNull View dot2, @NonNull EditText etWechat,
      @NonNull LinearLayout llSubPage0, @NonNull LinearLayout llSubPage1,
      @NonNull LinearLayout llSubPage2, @NonNull DrawableRadioButton rbApply,
      @NonNull DrawableRadioButton rbLike, @NonNull DrawableRadioButton rbMfAll,
      @NonNull DrawableRadioButton rbMfFemale, @NonNull DrawableRadioButton rbMfMale,
      @NonNull RadioGroup rgMfSex, @NonNull RadioGroup rgWechat,
      @NonNull RelativeLayout rlTitleStep3, @NonNull RecyclerView rvPhoto, @NonNull TextView tvCity,
      @NonNull TextView tvPhotoLimit, @NonNull TextView tvPhotoNum,
      @NonNull TextView tvSubPageNext, @NonNull TextView tvSubPageNum) {
    this.rootView = rootView;
    this.btnSave3 = btnSave3;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.etWechat = etWechat;
    this.llSubPage0 = llSubPage0;
    this.llSubPage1 = llSubPage1;
    this.llSubPage2 = llSubPage2;
    this.rbApply = rbApply;
    this.rbLike = rbLike;
    this.rbMfAll = rbMfAll;
    this.rbMfFemale = rbMfFemale;
    this.rbMfMale = rbMfMale;
    this.rgMfSex = rgMfSex;
    this.rgWechat = rgWechat;
    this.rlTitleStep3 = rlTitleStep3;
    this.rvPhoto = rvPhoto;
    this.tvCity = tvCity;
    this.tvPhotoLimit = tvPhotoLimit;
    this.tvPhotoNum = tvPhotoNum;
    this.tvSubPageNext = tvSubPageNext;
    this.tvSubPageNum = tvSubPageNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistProfileStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root stays detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistProfileStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false, so it returns the layout's RelativeLayout
    // root, which bind needs. Attaching is done afterwards by addView and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_regist_proflie_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistProfileStep3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup sequence runs btn_save3, the three dots, et_wechat, the sub pages, the radio
    // buttons, the radio groups, rl_title_step3, rv_photo, then the text views. Only the first
    // absent id is reported.
    missingId: {
      id = R.id.btn_save3;
      Button btnSave3 = rootView.findViewById(id);
      if (btnSave3 == null) {
        break missingId;
      }

      id = R.id.dot0;
      // A plain View type cannot fail the assignment cast, so for the dots only a missing id stops
      // the lookup. The typed lookups after them can also throw ClassCastException if the view
      // class differs.
      View dot0 = rootView.findViewById(id);
      if (dot0 == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = rootView.findViewById(id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.ll_sub_page0;
      LinearLayout llSubPage0 = rootView.findViewById(id);
      if (llSubPage0 == null) {
        break missingId;
      }

      id = R.id.ll_sub_page1;
      LinearLayout llSubPage1 = rootView.findViewById(id);
      if (llSubPage1 == null) {
        break missingId;
      }

      id = R.id.ll_sub_page2;
      LinearLayout llSubPage2 = rootView.findViewById(id);
      if (llSubPage2 == null) {
        break missingId;
      }

      id = R.id.rb_apply;
      DrawableRadioButton rbApply = rootView.findViewById(id);
      if (rbApply == null) {
        break missingId;
      }

      id = R.id.rb_like;
      DrawableRadioButton rbLike = rootView.findViewById(id);
      if (rbLike == null) {
        break missingId;
      }

      id = R.id.rb_mf_all;
      DrawableRadioButton rbMfAll = rootView.findViewById(id);
      if (rbMfAll == null) {
        break missingId;
      }

      id = R.id.rb_mf_female;
      DrawableRadioButton rbMfFemale = rootView.findViewById(id);
      if (rbMfFemale == null) {
        break missingId;
      }

      id = R.id.rb_mf_male;
      DrawableRadioButton rbMfMale = rootView.findViewById(id);
      if (rbMfMale == null) {
        break missingId;
      }

      id = R.id.rg_mf_sex;
      RadioGroup rgMfSex = rootView.findViewById(id);
      if (rgMfSex == null) {
        break missingId;
      }

      id = R.id.rg_wechat;
      RadioGroup rgWechat = rootView.findViewById(id);
      if (rgWechat == null) {
        break missingId;
      }

      id = R.id.rl_title_step3;
      RelativeLayout rlTitleStep3 = rootView.findViewById(id);
      if (rlTitleStep3 == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      // If the view under rv_photo is not a RecyclerView or a subclass, this assignment throws
      // ClassCastException rather than returning null.
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_photo_limit;
      TextView tvPhotoLimit = rootView.findViewById(id);
      if (tvPhotoLimit == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = rootView.findViewById(id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_page_next;
      TextView tvSubPageNext = rootView.findViewById(id);
      if (tvSubPageNext == null) {
        break missingId;
      }

      id = R.id.tv_sub_page_num;
      TextView tvSubPageNum = rootView.findViewById(id);
      if (tvSubPageNum == null) {
        break missingId;
      }

      // The root is cast only after all 22 lookups succeed. A non-RelativeLayout root therefore
      // fails here and not with the missing-view message.
      return new RegistProfileStep3Binding((RelativeLayout) rootView, btnSave3, dot0, dot1, dot2,
          etWechat, llSubPage0, llSubPage1, llSubPage2, rbApply, rbLike, rbMfAll, rbMfFemale,
          rbMfMale, rgMfSex, rgWechat, rlTitleStep3, rvPhoto, tvCity, tvPhotoLimit, tvPhotoNum,
          tvSubPageNext, tvSubPageNum);
    }
    // For example, if everything up to rv_photo exists but tv_city is absent, id is R.id.tv_city
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
