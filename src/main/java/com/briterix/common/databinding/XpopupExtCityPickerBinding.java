/*
 * Binds the city picker popup layout: a LinearLayout root with a cancel image, a confirm text, a
 * title, a citypicker container and three WheelView controls. The inflate overloads create the
 * layout from _xpopup_ext_city_picker and pass the root to bind. bind checks all seven children by
 * id and throws with the name of the first missing one. Callers get each view as a final field and
 * the root through getRoot.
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

public final class XpopupExtCityPickerBinding implements ViewBinding {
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
public final WheelView options2;

@NonNull
public final WheelView options3;

@NonNull
public final TextView tvTitle;

private XpopupExtCityPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
    @NonNull TextView btnConfirm, @NonNull LinearLayout citypicker, @NonNull WheelView options1,
    @NonNull WheelView options2, @NonNull WheelView options3, @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.btnCancel = btnCancel;
  this.btnConfirm = btnConfirm;
  this.citypicker = citypicker;
  this.options1 = options1;
  this.options2 = options2;
  this.options3 = options3;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static XpopupExtCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static XpopupExtCityPickerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is used only to build layout params. Attaching happens below and needs a non-null
  // parent when attachToParent is true.
  View root = inflater.inflate(R.layout._xpopup_ext_city_picker, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static XpopupExtCityPickerBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run in field order and id tracks the current one. For example, if options1 and
  // options2 are found but options3 is not, the break leaves id on options3 and its name goes into
  // the exception.
  missingId: {
    id = R.id.btnCancel;
    ImageView btnCancel = rootView.findViewById(id);
    if (btnCancel == null) {
      break missingId;
    }

    id = R.id.btnConfirm;
    TextView btnConfirm = rootView.findViewById(id);
    if (btnConfirm == null) {
      break missingId;
    }

    id = R.id.citypicker;
    LinearLayout citypicker = rootView.findViewById(id);
    if (citypicker == null) {
      break missingId;
    }

    id = R.id.options1;
    WheelView options1 = rootView.findViewById(id);
    if (options1 == null) {
      break missingId;
    }

    id = R.id.options2;
    WheelView options2 = rootView.findViewById(id);
    if (options2 == null) {
      break missingId;
    }

    id = R.id.options3;
    WheelView options3 = rootView.findViewById(id);
    if (options3 == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      break missingId;
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new XpopupExtCityPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
        citypicker, options1, options2, options3, tvTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
