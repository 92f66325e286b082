/*
 * Ties the view_main_home layout to its FrameLayout root and six views inside it: the app bar, two
 * image buttons, a top FrameLayout, a MagicIndicator and a ViewPager. bind finds each of these by
 * id, in the order the fields are declared, and builds the object only when every one is present.
 * Otherwise it throws, naming the id that failed. The root appears twice: as the private rootView
 * returned by getRoot, and as the public flGroup field.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnSearch;

  /**
   * Not found by id: bind sets it to the root view itself, so it and getRoot() refer to the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ViewMainHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView btnFilter, @NonNull ImageView btnSearch, @NonNull FrameLayout flGroup,
      @NonNull FrameLayout flTop, @NonNull MagicIndicator indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.flGroup = flGroup;
    this.flTop = flTop;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.view_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so a layout missing both btn_filter and indicator reports
      // btn_filter.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the group. This cast throws
      // ClassCastException for a non-FrameLayout root, before fl_top is searched. id is left
      // unchanged here, which is harmless because no break follows until id is reassigned.
      FrameLayout flGroup = (FrameLayout) rootView;

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and flGroup are the same object, passed twice.
      return new ViewMainHomeBinding((FrameLayout) rootView, appBarLayout, btnFilter, btnSearch,
          flGroup, flTop, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
