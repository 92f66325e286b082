/*
 * Binds the layout_identifying_code layout: a RelativeLayout root, a LinearLayout container and a
 * PwdEditTextEx field. Inflation always passes through bind, which resolves both children by id
 * and throws naming the first one absent, so a returned holder has both references set.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;
import com.briterix.common.custom.verifycodeview.PwdEditTextEx;

public final class LayoutIdentifyingCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerEt;

  @NonNull
  public final PwdEditTextEx et;

  private LayoutIdentifyingCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerEt, @NonNull PwdEditTextEx et) {
    this.rootView = rootView;
    this.containerEt = containerEt;
    this.et = et;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, so the parent is added
    // to by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_identifying_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdentifyingCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // container_et is checked before et, so a layout missing both reports container_et.
    missingId: {
      id = R.id.container_et;
      LinearLayout containerEt = rootView.findViewById(id);
      if (containerEt == null) {
        break missingId;
      }

      id = R.id.et;
      PwdEditTextEx et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutIdentifyingCodeBinding((RelativeLayout) rootView, containerEt, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
