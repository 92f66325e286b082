/*
 * Binds a LinearLayout-rooted dialog and exposes 22 child views: six ivAdd images, six ivTag
 * images, a close image, seven rlSign containers, and two TextViews, tvSign and tvSignDays. Both
 * inflate overloads build R.layout.dialog_sign_in and pass the root to bind. bind looks each child
 * up once in a fixed order and constructs the binding only if all 22 exist. The numbered views are
 * separate final fields, not an array, so code that handles them by index must name each one.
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

import com.briterix.main.R;

public final class SignInDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * ivAdd1 to ivAdd6 come from ids iv_add_1 to iv_add_6; the digit in each field name matches the
   * digit in its id.
   */
  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivAdd3;

  @NonNull
  public final ImageView ivAdd4;

  @NonNull
  public final ImageView ivAdd5;

  @NonNull
  public final ImageView ivAdd6;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivTag1 to ivTag6 map to iv_tag_1 to iv_tag_6 in the same way.
   */
  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final ImageView ivTag5;

  @NonNull
  public final ImageView ivTag6;

  /**
   * There are seven rlSign fields but only six ivAdd and six ivTag fields, so rlSign7 has no
   * same-numbered image pair in this binding.
   */
  @NonNull
  public final RelativeLayout rlSign1;

  @NonNull
  public final RelativeLayout rlSign2;

  @NonNull
  public final RelativeLayout rlSign3;

  @NonNull
  public final RelativeLayout rlSign4;

  @NonNull
  public final RelativeLayout rlSign5;

  @NonNull
  public final RelativeLayout rlSign6;

  @NonNull
  public final RelativeLayout rlSign7;

  /**
   * tvSign and tvSignDays are the only TextViews here; they are bound from tv_sign and
   * tv_sign_days.
   */
  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDays;

  /**
   * Parameter order matches field order and the argument order in bind. Swapping two arguments of
   * the same type would still compile, so any change here must be mirrored there.
   */
  private SignInDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd1,
      @NonNull ImageView ivAdd2, @NonNull ImageView ivAdd3, @NonNull ImageView ivAdd4,
      @NonNull ImageView ivAdd5, @NonNull ImageView ivAdd6, @NonNull ImageView ivClose,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag2, @NonNull ImageView ivTag3,
      @NonNull ImageView ivTag4, @NonNull ImageView ivTag5, @NonNull ImageView ivTag6,
      @NonNull RelativeLayout rlSign1, @NonNull RelativeLayout rlSign2,
      @NonNull RelativeLayout rlSign3, @NonNull RelativeLayout rlSign4,
      @NonNull RelativeLayout rlSign5, @NonNull RelativeLayout rlSign6,
      @NonNull RelativeLayout rlSign7, @NonNull TextView tvSign, @NonNull TextView tvSignDays) {
    this.root = rootView;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivAdd3 = ivAdd3;
    this.ivAdd4 = ivAdd4;
    this.ivAdd5 = ivAdd5;
    this.ivAdd6 = ivAdd6;
    this.ivClose = ivClose;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.ivTag5 = ivTag5;
    this.ivTag6 = ivTag6;
    this.rlSign1 = rlSign1;
    this.rlSign2 = rlSign2;
    this.rlSign3 = rlSign3;
    this.rlSign4 = rlSign4;
    this.rlSign5 = rlSign5;
    this.rlSign6 = rlSign6;
    this.rlSign7 = rlSign7;
    this.tvSign = tvSign;
    this.tvSignDays = tvSignDays;
  }

  /**
   * Returns the LinearLayout passed to bind, the same view whose descendants fill the other
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching is manual, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field declaration order: ivAdd1 to ivAdd6, ivClose, ivTag1 to ivTag6,
      // rlSign1 to rlSign7, tvSign, tvSignDays.
      id = R.id.iv_add_1;
      ImageView ivAdd1 = (ImageView) rootView.findViewById(id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.iv_add_2;
      ImageView ivAdd2 = (ImageView) rootView.findViewById(id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.iv_add_3;
      ImageView ivAdd3 = (ImageView) rootView.findViewById(id);
      if (ivAdd3 == null) {
        break missingId;
      }

      id = R.id.iv_add_4;
      ImageView ivAdd4 = (ImageView) rootView.findViewById(id);
      if (ivAdd4 == null) {
        break missingId;
      }

      id = R.id.iv_add_5;
      ImageView ivAdd5 = (ImageView) rootView.findViewById(id);
      if (ivAdd5 == null) {
        break missingId;
      }

      id = R.id.iv_add_6;
      ImageView ivAdd6 = (ImageView) rootView.findViewById(id);
      if (ivAdd6 == null) {
        break missingId;
      }

      // ivClose sits between the ivAdd and ivTag runs. For example, with both iv_close and
      // iv_tag_3 missing, the message names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tag_1;
      ImageView ivTag1 = (ImageView) rootView.findViewById(id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag_2;
      ImageView ivTag2 = (ImageView) rootView.findViewById(id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag_3;
      ImageView ivTag3 = (ImageView) rootView.findViewById(id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.iv_tag_4;
      ImageView ivTag4 = (ImageView) rootView.findViewById(id);
      if (ivTag4 == null) {
        break missingId;
      }

      id = R.id.iv_tag_5;
      ImageView ivTag5 = (ImageView) rootView.findViewById(id);
      if (ivTag5 == null) {
        break missingId;
      }

      id = R.id.iv_tag_6;
      ImageView ivTag6 = (ImageView) rootView.findViewById(id);
      if (ivTag6 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view with this id is not a RelativeLayout;
      // every other lookup has the same rule for its own type.
      id = R.id.rl_sign_1;
      RelativeLayout rlSign1 = (RelativeLayout) rootView.findViewById(id);
      if (rlSign1 == null) {
        break missingId;
      }

      id = R.id.rl_sign_2;
      RelativeLayout rlSign2 = (RelativeLayout) rootView.findViewById(id);
      if (rlSign2 == null) {
        break missingId;
      }

      id = R.id.rl_sign_3;
      RelativeLayout rlSign3 = (RelativeLayout) rootView.findViewById(id);
      if (rlSign3 == null) {
        break missingId;
      }

      id = R.id.rl_sign_4;
      RelativeLayout rlSign4 = (RelativeLayout) rootView.findViewById(id);
      if (rlSign4 == null) {
        break missingId;
      }

      id = R.id.rl_sign_5;
      RelativeLayout rlSign5 = (RelativeLayout) rootView.findViewById(id);
      if (rlSign5 == null) {
        break missingId;
      }

      id = R.id.rl_sign_6;
      RelativeLayout rlSign6 = (RelativeLayout) rootView.findViewById(id);
      if (rlSign6 == null) {
        break missingId;
      }

      id = R.id.rl_sign_7;
      RelativeLayout rlSign7 = (RelativeLayout) rootView.findViewById(id);
      if (rlSign7 == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // Passing this check means all 22 views were found.
      id = R.id.tv_sign_days;
      TextView tvSignDays = (TextView) rootView.findViewById(id);
      if (tvSignDays == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException, even
      // though all 22 lookups have already succeeded.
      return new SignInDialogBinding((LinearLayout) rootView, ivAdd1, ivAdd2, ivAdd3, ivAdd4,
          ivAdd5, ivAdd6, ivClose, ivTag1, ivTag2, ivTag3, ivTag4, ivTag5, ivTag6, rlSign1,
          rlSign2, rlSign3, rlSign4, rlSign5, rlSign6, rlSign7, tvSign, tvSignDays);
    }
    // getResourceName turns the stored id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
