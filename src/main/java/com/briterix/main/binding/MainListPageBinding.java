/*
 * Wraps the view_main_list_page layout, exposing four radio buttons and a CommonRefreshView as
 * typed fields. inflate creates the view tree and hands it to bind. bind finds each child by id in
 * order and constructs the binding only when all five exist. Otherwise it throws an exception
 * naming the first missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class MainListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioButton btnDay;

  @NonNull
  public final RadioButton btnMonth;

  @NonNull
  public final RadioButton btnTotal;

  @NonNull
  public final RadioButton btnWeek;

  @NonNull
  public final CommonRefreshView refreshView;

  /**
   * Private, so the only way to obtain an instance is through bind, which has checked every
   * argument.
   */
  private MainListPageBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnDay,
      @NonNull RadioButton btnMonth, @NonNull RadioButton btnTotal, @NonNull RadioButton btnWeek,
      @NonNull CommonRefreshView refreshView) {
    this.root = rootView;
    this.btnDay = btnDay;
    this.btnMonth = btnMonth;
    this.btnTotal = btnTotal;
    this.btnWeek = btnWeek;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is passed to bind; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.view_main_list_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each lookup, so if btn_month were absent, the exception would name
      // R.id.btn_month.
      id = R.id.btn_day;
      RadioButton btnDay = rootView.findViewById(id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btn_month;
      RadioButton btnMonth = rootView.findViewById(id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btn_total;
      RadioButton btnTotal = rootView.findViewById(id);
      if (btnTotal == null) {
        break missingId;
      }

      id = R.id.btn_week;
      RadioButton btnWeek = rootView.findViewById(id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with a
      // ClassCastException.
      return new MainListPageBinding((LinearLayout) rootView, btnDay, btnMonth, btnTotal, btnWeek,
          refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
