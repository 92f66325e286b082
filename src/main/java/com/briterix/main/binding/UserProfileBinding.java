/*
 * Binds the activity_user_profile layout to thirty-four typed final fields under a LinearLayout
 * root. The inflate overloads create the tree with a LayoutInflater and pass its root to bind,
 * which can also be called directly on an existing tree. bind resolves every child by id in the
 * order the fields are declared, and the first lookup that returns null ends the binding with a
 * NullPointerException naming that id. Only bind reaches the private constructor, so an instance
 * always has every view set, and the final fields keep those references for its whole life.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ViewBinding for R.layout.activity_user_profile
 */
public final class UserProfileBinding implements ViewBinding {
  /**
   * Declared as LinearLayout rather than View so getRoot returns the narrowed type.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Of the sixteen btn fields, fourteen are LinearLayout or RelativeLayout containers; only
   * btnBack (ImageView) and btnSubmit (TextView) are not.
   */
  @NonNull
  public final LinearLayout btnAvatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnBirthday;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnEdu;

  @NonNull
  public final LinearLayout btnHeight;

  /**
   * btnImpression, btnIntro and btnSign are RelativeLayout while the other container rows are
   * LinearLayout; changing a row's class in the layout means changing both the field type and the
   * matching local in bind, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnImpression;

  @NonNull
  public final LinearLayout btnIncome;

  @NonNull
  public final RelativeLayout btnIntro;

  @NonNull
  public final LinearLayout btnName;

  @NonNull
  public final LinearLayout btnSchool;

  @NonNull
  public final LinearLayout btnSex;

  @NonNull
  public final RelativeLayout btnSign;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout btnWeight;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView edu;

  /**
   * Typed FrameLayout; bind requires that class at fl_top.
   */
  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView impressTip;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView intro;

  /**
   * RoundedImageView comes from the roundedimageview library; the view at iv_avatar must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNum;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager, so those must be
   * attached by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvImpress;

  @NonNull
  public final TextView school;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sign;

  /**
   * Bound to id star; bind treats it like every other view, so it must exist in the layout even if
   * nothing fills it.
   */
  @NonNull
  public final TextView star;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView weight;

  /**
   * Thirty-five positional arguments, most typed TextView or LinearLayout, so swapping two in the
   * call inside bind would compile yet store the wrong views; the call lists them in field order.
   */
  private UserProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAvatar,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnBirthday, @NonNull LinearLayout btnCity,
      @NonNull LinearLayout btnEdu, @NonNull LinearLayout btnHeight,
      @NonNull RelativeLayout btnImpression, @NonNull LinearLayout btnIncome,
      @NonNull RelativeLayout btnIntro, @NonNull LinearLayout btnName,
      @NonNull LinearLayout btnSchool, @NonNull LinearLayout btnSex,
      @NonNull RelativeLayout btnSign, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnWechat, @NonNull LinearLayout btnWeight, @NonNull TextView city,
      @NonNull TextView edu, @NonNull FrameLayout flTop, @NonNull TextView height,
      @NonNull TextView impressTip, @NonNull TextView income, @NonNull TextView intro,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView name, @NonNull TextView phoneNum,
      @NonNull RecyclerView rvImpress, @NonNull TextView school, @NonNull TextView sex,
      @NonNull TextView sign, @NonNull TextView star, @NonNull TextView titleView,
      @NonNull TextView wechat, @NonNull TextView weight) {
    this.root = rootView;
    this.btnAvatar = btnAvatar;
    this.btnBack = btnBack;
    this.btnBirthday = btnBirthday;
    this.btnCity = btnCity;
    this.btnEdu = btnEdu;
    this.btnHeight = btnHeight;
    this.btnImpression = btnImpression;
    this.btnIncome = btnIncome;
    this.btnIntro = btnIntro;
    this.btnName = btnName;
    this.btnSchool = btnSchool;
    this.btnSex = btnSex;
    this.btnSign = btnSign;
    this.btnSubmit = btnSubmit;
    this.btnWechat = btnWechat;
    this.btnWeight = btnWeight;
    this.city = city;
    this.edu = edu;
    this.flTop = flTop;
    this.height = height;
    this.impressTip = impressTip;
    this.income = income;
    this.intro = intro;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.phoneNum = phoneNum;
    this.rvImpress = rvImpress;
    this.school = school;
    this.sex = sex;
    this.sign = sign;
    this.star = star;
    this.titleView = titleView;
    this.wechat = wechat;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, which is the inflated layout root when the binding came
    // from inflate.
    return root;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the returned
    // view is the layout root rather than parent; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the tree has been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Each step sets id first and then looks it up, so a break always leaves id naming the
      // failed lookup: if btn_avatar and btn_back are found but btn_birthday is not, the message
      // names btn_birthday and no later id is checked.
      id = R.id.btn_avatar;
      LinearLayout btnAvatar = rootView.findViewById(id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_birthday;
      LinearLayout btnBirthday = rootView.findViewById(id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_city;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_edu;
      LinearLayout btnEdu = rootView.findViewById(id);
      if (btnEdu == null) {
        break missingId;
      }

      id = R.id.btn_height;
      LinearLayout btnHeight = rootView.findViewById(id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.btn_impression;
      RelativeLayout btnImpression = rootView.findViewById(id);
      if (btnImpression == null) {
        break missingId;
      }

      id = R.id.btn_income;
      LinearLayout btnIncome = rootView.findViewById(id);
      if (btnIncome == null) {
        break missingId;
      }

      id = R.id.btn_intro;
      RelativeLayout btnIntro = rootView.findViewById(id);
      if (btnIntro == null) {
        break missingId;
      }

      id = R.id.btn_name;
      LinearLayout btnName = rootView.findViewById(id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.btn_school;
      LinearLayout btnSchool = rootView.findViewById(id);
      if (btnSchool == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      LinearLayout btnSex = rootView.findViewById(id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      RelativeLayout btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btn_weight;
      LinearLayout btnWeight = rootView.findViewById(id);
      if (btnWeight == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.edu;
      TextView edu = rootView.findViewById(id);
      if (edu == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.impress_tip;
      TextView impressTip = rootView.findViewById(id);
      if (impressTip == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      // findViewById returns the type of the local it is assigned to, so a plain ImageView at
      // iv_avatar throws ClassCastException here rather than returning null.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.rv_impress;
      RecyclerView rvImpress = rootView.findViewById(id);
      if (rvImpress == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root class throws ClassCastException
      // here even when all thirty-four views were found.
      return new UserProfileBinding((LinearLayout) rootView, btnAvatar, btnBack, btnBirthday,
          btnCity, btnEdu, btnHeight, btnImpression, btnIncome, btnIntro, btnName, btnSchool,
          btnSex, btnSign, btnSubmit, btnWechat, btnWeight, city, edu, flTop, height, impressTip,
          income, intro, ivAvatar, name, phoneNum, rvImpress, school, sex, sign, star, titleView,
          wechat, weight);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
