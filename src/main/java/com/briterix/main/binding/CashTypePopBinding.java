/*
 * Wraps the view_cash_type_pop layout, exposing its LinearLayout root and the two TextViews with
 * ids btn_1 and btn_2. Both inflate overloads go through bind, which looks up both children once.
 * The constructor is private, so every instance comes from bind with both fields non-null.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class CashTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  /**
   * Parameter names follow the layout ids while the fields do not: btn1 goes to firstButton and
   * btn2 goes to secondButton.
   */
  private CashTypePopBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2) {
    this.rootView = rootView;
    this.firstButton = btn1;
    this.secondButton = btn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cash_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTypePopBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the lookup and is reported below.
    int id;
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      return new CashTypePopBinding((LinearLayout) rootView, btn1, btn2);
    }
    // If btn_1 is present and btn_2 is absent, id is R.id.btn_2 and the exception names it; if
    // btn_1 is absent, btn_2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
