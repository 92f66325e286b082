/*
 * Gives typed access to the activity_record_like layout: a LinearLayout root with a back
 * ImageView, a MagicIndicator, a RelativeLayout rl_tab, a TextView titleView and a MyViewPager.
 * inflate builds the layout and passes it to bind. bind checks the five IDs in order and
 * constructs the binding only when every one resolves. A binding object therefore never holds a
 * partial set of views.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyViewPager;
import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RecordLikeBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MyViewPager viewPager;

  private RecordLikeBinding2(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull MagicIndicator indicator, @NonNull RelativeLayout rlTab,
      @NonNull TextView titleView, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.indicator = indicator;
    this.rlTab = rlTab;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordLikeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordLikeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params even if attachToParent is false;
    // the root is added to parent only when the flag is true.
    View root = inflater.inflate(R.layout.activity_record_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordLikeBinding2 bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null jumps to the code after this block, so one exception path
    // serves all five views. For example, a missing rl_tab leaves id at R.id.rl_tab.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      // titleView and viewPager use camel-case IDs while the others use underscores; the field
      // names match either way because both become camelCase.
      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The order of arguments must match the private constructor's parameters exactly, because it
      // assigns each one to its field by position.
      return new RecordLikeBinding2((LinearLayout) rootView, btnBack, indicator, rlTab, titleView,
          viewPager);
    }
    // Resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
