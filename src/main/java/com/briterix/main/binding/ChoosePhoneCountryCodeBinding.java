/*
 * Wraps the inflated country-code chooser layout and exposes nine of its views as typed fields: an
 * EditText, a clear ImageView, a ClassicsHeader, a SmartRefreshLayout, a CommonRefreshView, two
 * RecyclerViews, a FrameLayout and a RelativeLayout. The inflate overloads load the layout and
 * hand its root to bind. bind resolves every view by ID before the private constructor stores
 * them, so any instance has all nine views set. A root lacking any of these IDs, or a root that
 * isn't a LinearLayout, makes bind throw instead of producing a partial binding.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class ChoosePhoneCountryCodeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final RecyclerView indexRecycler;

  @NonNull
  public final FrameLayout searchGroup;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Private so that bind is the only way to build one, and bind calls it only after every lookup
   * has returned a view.
   */
  private ChoosePhoneCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearButton, @NonNull EditText editText, @NonNull ClassicsHeader header,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonRefreshView refreshView, @NonNull RecyclerView indexRecycler,
      @NonNull FrameLayout searchGroup, @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.editText = editText;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshView = refreshView;
    this.indexRecycler = indexRecycler;
    this.searchGroup = searchGroup;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePhoneCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes have no container to produce
    // LayoutParams from, so the caller must size and attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePhoneCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that the root View itself is returned, not the
    // parent; parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_choose_phone_country_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePhoneCountryCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A break leaves this block with id still holding the ID that failed, skipping the return and
    // falling through to the error path.
    missingId: {
      id = R.id.btn_clear;
      ImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshView2;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rlv_index;
      RecyclerView indexRecycler = rootView.findViewById(id);
      if (indexRecycler == null) {
        break missingId;
      }

      id = R.id.search_group;
      FrameLayout searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.v_empty;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind isn't a LinearLayout, for
      // example a view from another layout.
      return new ChoosePhoneCountryCodeBinding((LinearLayout) rootView, clearButton, editText,
          header, recyclerView, refreshLayout, refreshView, indexRecycler, searchGroup, emptyView);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/btn_clear, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
