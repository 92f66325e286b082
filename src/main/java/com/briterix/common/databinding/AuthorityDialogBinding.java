/*
 * Binds the views of the authority_dialog layout to typed fields on a RelativeLayout root. The
 * inflate overloads create the layout and hand its root to bind. Bind checks six required views in
 * a fixed order: two LinearLayouts and four TextViews. It returns an instance only when all six
 * are found, so every public field is non-null, and otherwise it throws, naming the first missing
 * id. Instances are immutable once built.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class AuthorityDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearBtnmain;

  @NonNull
  public final LinearLayout linearTitlemain;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private AuthorityDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearBtnmain, @NonNull LinearLayout linearTitlemain,
      @NonNull TextView tvNot, @NonNull TextView tvStart, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearBtnmain = linearBtnmain;
    this.linearTitlemain = linearTitlemain;
    this.tvNot = tvNot;
    this.tvStart = tvStart;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that the value returned is the layout root, which is
    // what bind expects; the optional parent still provides layout params. Attaching is done
    // afterwards by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.authority_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorityDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById means that breaking out leaves id on the failing view.
    // For example, if linear_btnmain and linear_titlemain are found but tv_not is not, the
    // exception names tv_not, and the later ids are never checked.
    missingId: {
      id = R.id.linear_btnmain;
      LinearLayout linearBtnmain = rootView.findViewById(id);
      if (linearBtnmain == null) {
        break missingId;
      }

      id = R.id.linear_titlemain;
      LinearLayout linearTitlemain = rootView.findViewById(id);
      if (linearTitlemain == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView tvNot = rootView.findViewById(id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the root passed in is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AuthorityDialogBinding((RelativeLayout) rootView, linearBtnmain, linearTitlemain,
          tvNot, tvStart, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
