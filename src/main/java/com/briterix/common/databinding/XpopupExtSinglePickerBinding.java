/*
 * Gives typed access to the views of the _xpopup_ext_single_picker layout: the btnCancel image,
 * the btnConfirm text, a citypicker container, one WheelView and a title. The inflate overloads
 * create the root and feed it to bind. bind verifies all five IDs before it calls the private
 * constructor, so a binding exists only when every view was found.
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

public final class XpopupExtSinglePickerBinding implements ViewBinding {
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

  /**
   * Fields are assigned once here and are final, so the binding keeps pointing at the same views
   * for its whole life.
   */
  private XpopupExtSinglePickerBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static XpopupExtSinglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExtSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._xpopup_ext_single_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExtSinglePickerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: the first null among btnCancel, btnConfirm, citypicker,
    // options1 and tv_title ends the search.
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
      // A WheelView is required here; a view with ID options1 of another class fails the cast with
      // ClassCastException.
      WheelView options1 = (WheelView) rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XpopupExtSinglePickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          citypicker, options1, tvTitle);
    }
    // Runs only after a break, with id naming the absent view, so the NullPointerException says
    // which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
