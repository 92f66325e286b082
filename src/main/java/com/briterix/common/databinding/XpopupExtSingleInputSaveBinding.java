/*
 * Gives typed access to the views of the _xpopup_ext_single_input_save layout, using the same five
 * IDs and view types as the single-input binding: btnCancel, btnConfirm, an EditText, text_num and
 * tv_title. inflate produces the root and passes it to bind. bind resolves each ID in turn and
 * creates the binding only when none is missing, so callers can use the fields without null
 * checks.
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

public final class XpopupExtSingleInputSaveBinding implements ViewBinding {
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

  private XpopupExtSingleInputSaveBinding(@NonNull LinearLayout rootView,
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
    // Returns the root given to bind, which is the layout's top-level LinearLayout when it came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static XpopupExtSingleInputSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExtSingleInputSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the view passed to bind is
    // always the inflated layout itself and never parent.
    View root = inflater.inflate(R.layout._xpopup_ext_single_input_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExtSingleInputSaveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to that view's ID.
    missingId: {
      id = R.id.btnCancel;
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

      // Every lookup succeeded at this point; casting rootView requires the layout's root element
      // to be a LinearLayout.
      return new XpopupExtSingleInputSaveBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          text, textNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
