/*
 * Gives typed access to the views of the _xpopup_ext_single_picker_save layout, which uses the
 * same five IDs and view types as the single-picker layout. inflate creates the root and passes it
 * to bind. bind looks up btnCancel, btnConfirm, citypicker, options1 and tv_title, builds the
 * binding only if all are present, and otherwise throws with the missing ID's name.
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
import com.contrarywind.view.WheelView;

public final class XpopupExtSinglePickerSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout citypicker;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final TextView tvTitle;

  private XpopupExtSinglePickerSaveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnConfirm,
      @NonNull LinearLayout citypicker, @NonNull WheelView options1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.citypicker = citypicker;
    this.options1 = options1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object that bind received, typed as LinearLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static XpopupExtSinglePickerSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExtSinglePickerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true, addView below attaches the
    // root, and a null parent then throws.
    View root = inflater.inflate(R.layout._xpopup_ext_single_picker_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExtSinglePickerSaveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order and stop at the first null, so a layout lacking both citypicker
    // and tv_title reports only citypicker.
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

      id = R.id.citypicker;
      LinearLayout citypicker = (LinearLayout) rootView.findViewById(id);
      if (citypicker == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = (WheelView) rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new XpopupExtSinglePickerSaveBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          citypicker, options1, tvTitle);
    }
    // getResourceName converts id, which is still set to the failed lookup, into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
