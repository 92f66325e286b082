/*
 * Binds the notice_dialog layout: a LinearLayout root holding title and content TextViews, two
 * TextView buttons, a line ImageView and an inner llAlert container. Every inflate path ends in
 * bind, which resolves children by id in field order and throws on the first one absent.
 * llBackground is never looked up; it is the root itself, so rootView and llBackground refer to
 * the same object.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class NoticeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private NoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNeg,
      @NonNull TextView btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout llAlert,
      @NonNull LinearLayout llBackground, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.llAlert = llAlert;
    this.llBackground = llBackground;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returns unattached and layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not the parent, before the optional manual
    // addView; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run btn_neg, btn_pos, img_line, ll_alert, tv_content, tv_title; the first null leaves
    // that view's id in id, so missing btn_pos and tv_title together reports btn_pos.
    missingId: {
      id = R.id.btn_neg;
      TextView btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      TextView btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      LinearLayout llAlert = rootView.findViewById(id);
      if (llAlert == null) {
        break missingId;
      }

      // No lookup and no id change here: the root serves as llBackground, so it can never be
      // reported missing, and a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root view is passed twice, as rootView and as llBackground.
      return new NoticeDialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine, llAlert,
          llBackground, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
