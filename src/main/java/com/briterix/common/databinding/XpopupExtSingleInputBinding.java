/*
 * Gives typed access to the views of the _xpopup_ext_single_input layout: the btnCancel image, the
 * btnConfirm text, an EditText, a text_num label and a title. Views come either from inflate,
 * which forwards the inflated root to bind, or from bind called directly. bind checks all five IDs
 * before it builds the object, so each field is non-null for the binding's lifetime.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class XpopupExtSingleInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way in, which keeps every field tied to a view that was
   * actually found.
   */
  private XpopupExtSingleInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText text,
      @NonNull TextView textNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.text = text;
    this.textNum = textNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExtSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExtSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. If attachToParent is true, the root is added
    // afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout._xpopup_ext_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExtSingleInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findViewById searches the root and its descendants. A match of the wrong type throws
      // ClassCastException at the cast rather than reaching the missing-view path.
      ImageView btnCancel = (ImageView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = (EditText) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XpopupExtSingleInputBinding((LinearLayout) rootView, btnCancel, btnConfirm, text,
          textNum, tvTitle);
    }
    // For example, if text_num is absent, id is R.id.text_num at the break, and the exception
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
