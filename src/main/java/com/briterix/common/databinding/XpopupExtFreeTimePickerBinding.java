/*
 * Gives typed access to the views of the _xpopup_ext_free_time_picker layout: the btnCancel image,
 * the btnConfirm text, three WheelViews, a timepicker container and two labels. The inflate
 * overloads build the layout and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind finds all eight views by ID before it calls the private constructor, so
 * every instance holds non-null final references.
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

public final class XpopupExtFreeTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private XpopupExtFreeTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnConfirm, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout timepicker, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.timepicker = timepicker;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExtFreeTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExtFreeTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means parent only supplies layout params for the root.
    // Attaching happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout._xpopup_ext_free_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExtFreeTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after any break it holds the ID that was not found.
      // If btnConfirm is absent, the block exits with id equal to R.id.btnConfirm, and the later
      // views are never searched.
      id = R.id.btnCancel;
      // A view with this ID that is not an ImageView throws ClassCastException here instead of
      // reaching the missing-view error.
      ImageView btnCancel = (ImageView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = (WheelView) rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = (WheelView) rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = (WheelView) rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means that a root which is not a LinearLayout throws ClassCastException
      // even when all the children were found.
      return new XpopupExtFreeTimePickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          options1, options2, options3, timepicker, tvTime, tvTitle);
    }
    // Only reached through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
