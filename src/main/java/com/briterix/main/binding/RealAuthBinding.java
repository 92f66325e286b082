/*
 * Holds the views of the activity_real_auth layout as typed fields, so a screen can use them
 * without its own lookups. The two inflate overloads build the tree from that layout and pass its
 * root to bind. bind looks up twenty-four required children in a fixed order and throws on the
 * first one that is absent. Only when all are found does it call the private constructor, which
 * stores them with the root. A binding therefore always refers to one complete inflated tree, and
 * its public fields stay fixed for its lifetime.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is assigned once, in the constructor, from views that bind has already checked for
 * null.
 */
public final class RealAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnId and btnName are held as LinearLayout containers rather than buttons, so any click
   * handling attaches to the whole layout.
   */
  @NonNull
  public final LinearLayout btnId;

  @NonNull
  public final LinearLayout btnName;

  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAuthTag;

  /**
   * The two upload image fields use RoundedImageView, so the layout must declare views of that
   * type under these ids, or the casts in bind fail.
   */
  @NonNull
  public final RoundedImageView ivUploadEmblem;

  @NonNull
  public final RoundedImageView ivUploadPeople;

  @NonNull
  public final RelativeLayout rlFillTitle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvFillTips;

  @NonNull
  public final TextView tvPhotoError;

  @NonNull
  public final TextView tvSecurityTips;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadEmblem;

  @NonNull
  public final TextView tvUploadPeople;

  /**
   * vCardSplit is kept as a plain View, so bind accepts a view of any type under this id.
   */
  @NonNull
  public final View vCardSplit;

  @NonNull
  public final RelativeLayout vUploadEmblem;

  @NonNull
  public final RelativeLayout vUploadPeople;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private RealAuthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnId, @NonNull LinearLayout btnName, @NonNull CheckBox cbOk,
      @NonNull EditText etId, @NonNull EditText etName, @NonNull ImageView ivAuthTag,
      @NonNull RoundedImageView ivUploadEmblem, @NonNull RoundedImageView ivUploadPeople,
      @NonNull RelativeLayout rlFillTitle, @NonNull TextView titleView,
      @NonNull TextView tvAgreement, @NonNull TextView tvApply, @NonNull TextView tvError,
      @NonNull TextView tvFill, @NonNull TextView tvFillTips, @NonNull TextView tvPhotoError,
      @NonNull TextView tvSecurityTips, @NonNull TextView tvUpload, @NonNull TextView tvUploadEmblem,
      @NonNull TextView tvUploadPeople, @NonNull View vCardSplit,
      @NonNull RelativeLayout vUploadEmblem, @NonNull RelativeLayout vUploadPeople) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnId = btnId;
    this.btnName = btnName;
    this.cbOk = cbOk;
    this.etId = etId;
    this.etName = etName;
    this.ivAuthTag = ivAuthTag;
    this.ivUploadEmblem = ivUploadEmblem;
    this.ivUploadPeople = ivUploadPeople;
    this.rlFillTitle = rlFillTitle;
    this.titleView = titleView;
    this.tvAgreement = tvAgreement;
    this.tvApply = tvApply;
    this.tvError = tvError;
    this.tvFill = tvFill;
    this.tvFillTips = tvFillTips;
    this.tvPhotoError = tvPhotoError;
    this.tvSecurityTips = tvSecurityTips;
    this.tvUpload = tvUpload;
    this.tvUploadEmblem = tvUploadEmblem;
    this.tvUploadPeople = tvUploadPeople;
    this.vCardSplit = vCardSplit;
    this.vUploadEmblem = vUploadEmblem;
    this.vUploadPeople = vUploadPeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the view passed to bind, typed as RelativeLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static RealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout parameters;
    // adding it to parent is left to the next step.
    View root = inflater.inflate(R.layout.activity_real_auth, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so getRoot returns the layout's top view even
    // when it has been attached.
    return bind(root);
  }

  @NonNull
  public static RealAuthBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // The lookups follow a fixed order, and the first null ends the block, so only that id is
    // reported even if several are missing. For example, if btn_back, btn_id and btn_name are
    // found but cb_ok is not, id holds R.id.cb_ok at the break, and et_id and the later ids are
    // never looked up.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and all its descendants; a view of the wrong type under
      // this id throws ClassCastException here rather than reaching the missing-view message.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_id;
      LinearLayout btnId = (LinearLayout) rootView.findViewById(id);
      if (btnId == null) {
        break missingId;
      }

      id = R.id.btn_name;
      LinearLayout btnName = (LinearLayout) rootView.findViewById(id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.cb_ok;
      CheckBox cbOk = (CheckBox) rootView.findViewById(id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = (EditText) rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_auth_tag;
      ImageView ivAuthTag = (ImageView) rootView.findViewById(id);
      if (ivAuthTag == null) {
        break missingId;
      }

      id = R.id.iv_upload_emblem;
      RoundedImageView ivUploadEmblem = (RoundedImageView) rootView.findViewById(id);
      if (ivUploadEmblem == null) {
        break missingId;
      }

      id = R.id.iv_upload_people;
      RoundedImageView ivUploadPeople = (RoundedImageView) rootView.findViewById(id);
      if (ivUploadPeople == null) {
        break missingId;
      }

      id = R.id.rl_fill_title;
      RelativeLayout rlFillTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlFillTitle == null) {
        break missingId;
      }

      // This id is spelled titleView rather than in the underscore style of the others; it must
      // match the layout exactly as written.
      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = (TextView) rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      TextView tvFill = (TextView) rootView.findViewById(id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tv_fill_tips;
      TextView tvFillTips = (TextView) rootView.findViewById(id);
      if (tvFillTips == null) {
        break missingId;
      }

      id = R.id.tv_photo_error;
      TextView tvPhotoError = (TextView) rootView.findViewById(id);
      if (tvPhotoError == null) {
        break missingId;
      }

      id = R.id.tv_security_tips;
      TextView tvSecurityTips = (TextView) rootView.findViewById(id);
      if (tvSecurityTips == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = (TextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_emblem;
      TextView tvUploadEmblem = (TextView) rootView.findViewById(id);
      if (tvUploadEmblem == null) {
        break missingId;
      }

      id = R.id.tv_upload_people;
      TextView tvUploadPeople = (TextView) rootView.findViewById(id);
      if (tvUploadPeople == null) {
        break missingId;
      }

      id = R.id.v_card_split;
      // No cast is applied, so a view of any type with this id satisfies the lookup.
      View vCardSplit = rootView.findViewById(id);
      if (vCardSplit == null) {
        break missingId;
      }

      id = R.id.v_upload_emblem;
      RelativeLayout vUploadEmblem = (RelativeLayout) rootView.findViewById(id);
      if (vUploadEmblem == null) {
        break missingId;
      }

      id = R.id.v_upload_people;
      RelativeLayout vUploadPeople = (RelativeLayout) rootView.findViewById(id);
      if (vUploadPeople == null) {
        break missingId;
      }

      // This is reached only when all twenty-four lookups succeeded; the root is cast to
      // RelativeLayout here, so binding a tree with another top-level type fails at this point.
      return new RealAuthBinding((RelativeLayout) rootView, btnBack, btnId, btnName, cbOk, etId,
          etName, ivAuthTag, ivUploadEmblem, ivUploadPeople, rlFillTitle, titleView, tvAgreement,
          tvApply, tvError, tvFill, tvFillTips, tvPhotoError, tvSecurityTips, tvUpload,
          tvUploadEmblem, tvUploadPeople, vCardSplit, vUploadEmblem, vUploadPeople);
    }
    // getResourceName converts the numeric id kept from the block into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
