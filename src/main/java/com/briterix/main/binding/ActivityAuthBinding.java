/*
 * Wraps the activity_auth layout so callers get each named child view as a typed, non-null field
 * instead of looking it up themselves. Callers either inflate the layout through one of the two
 * inflate methods, or pass an already inflated tree to bind. Both paths end in bind, which looks
 * up every child by id in a fixed order and only then calls the private constructor. The result is
 * an object whose fields stay fixed for its lifetime. If any required child is missing, bind
 * throws and no binding is created.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.briterix.main.custom.UploadImageView;
import com.briterix.one.custom.ImpressGroup;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the passed root to LinearLayout,
   * so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Every public field below is filled by bind from a findViewById lookup under the matching
   * layout id and is final, so after construction none of them is null or changes.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final LinearLayout btnImpression;

  @NonNull
  public final LinearLayout btnSex;

  @NonNull
  public final LinearLayout btnStar;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView city;

  @NonNull
  public final UploadImageView cover;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final EditText height;

  @NonNull
  public final ImpressGroup impressGroup;

  @NonNull
  public final TextView impressTip;

  @NonNull
  public final EditText intro;

  @NonNull
  public final TextView introNum;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final LinearLayout photoGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sex;

  @NonNull
  public final EditText sign;

  @NonNull
  public final TextView signNum;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText weight;

  /**
   * Private so that only bind can build an instance, which guarantees each argument has already
   * passed its null check.
   */
  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnCity, @NonNull LinearLayout btnImpression,
      @NonNull LinearLayout btnSex, @NonNull LinearLayout btnStar, @NonNull TextView btnSubmit,
      @NonNull TextView city, @NonNull UploadImageView cover, @NonNull FrameLayout flTop,
      @NonNull EditText height, @NonNull ImpressGroup impressGroup, @NonNull TextView impressTip,
      @NonNull EditText intro, @NonNull TextView introNum, @NonNull EditText name,
      @NonNull EditText phoneNum, @NonNull LinearLayout photoGroup,
      @NonNull RecyclerView recyclerView, @NonNull TextView sex, @NonNull EditText sign,
      @NonNull TextView signNum, @NonNull TextView star, @NonNull TextView titleView,
      @NonNull EditText weight) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnCity = btnCity;
    this.btnImpression = btnImpression;
    this.btnSex = btnSex;
    this.btnStar = btnStar;
    this.btnSubmit = btnSubmit;
    this.city = city;
    this.cover = cover;
    this.flTop = flTop;
    this.height = height;
    this.impressGroup = impressGroup;
    this.impressTip = impressTip;
    this.intro = intro;
    this.introNum = introNum;
    this.name = name;
    this.phoneNum = phoneNum;
    this.photoGroup = photoGroup;
    this.recyclerView = recyclerView;
    this.sex = sex;
    this.sign = sign;
    this.signNum = signNum;
    this.star = star;
    this.titleView = titleView;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent, LayoutInflater cannot apply
   * the root element's layout parameters, so the caller's container decides them.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only so the inflater can create matching layout parameters for the root;
   * attaching is done separately below.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the returned View is the layout
    // root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true the parent must be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 24 children in declaration order and builds the binding, or throws naming the
   * first child that is missing.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so when a break leaves the block, id holds the id
      // of the missing view; for example, if btn_back is found but btn_city is not, the exception
      // names R.id.btn_city.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_city;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_impression;
      LinearLayout btnImpression = rootView.findViewById(id);
      if (btnImpression == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      LinearLayout btnSex = rootView.findViewById(id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btn_star;
      LinearLayout btnStar = rootView.findViewById(id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cover;
      UploadImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.height;
      EditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.impress_group;
      ImpressGroup impressGroup = rootView.findViewById(id);
      if (impressGroup == null) {
        break missingId;
      }

      id = R.id.impress_tip;
      TextView impressTip = rootView.findViewById(id);
      if (impressTip == null) {
        break missingId;
      }

      id = R.id.intro;
      EditText intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.intro_num;
      TextView introNum = rootView.findViewById(id);
      if (introNum == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.photo_group;
      LinearLayout photoGroup = rootView.findViewById(id);
      if (photoGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sign;
      EditText sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign_num;
      TextView signNum = rootView.findViewById(id);
      if (signNum == null) {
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

      id = R.id.weight;
      EditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root is a LinearLayout.
      return new ActivityAuthBinding((LinearLayout) rootView, btnBack, btnCity, btnImpression,
          btnSex, btnStar, btnSubmit, city, cover, flTop, height, impressGroup, impressTip, intro,
          introNum, name, phoneNum, photoGroup, recyclerView, sex, sign, signNum, star, titleView,
          weight);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name such as ...:id/btn_city rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
