/*
 * Binds the view_main_item_cryptonym layout, whose root is a FrameLayout, to five fields that mix
 * platform and library widgets: a CardView, a Material FloatingActionButton, a MagicIndicator, a
 * CommonQuickRefreshView and a ViewPager. inflate builds the tree and passes it to bind. bind
 * resolves each id in field order and either constructs the binding with all five views or throws,
 * naming the first id it could not find.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.custom.CommonQuickRefreshView;
import com.briterix.main.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainItemCryptonymBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final CommonQuickRefreshView refreshView;

  @NonNull
  public final ViewPager viewPager;

  private ViewMainItemCryptonymBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull FloatingActionButton floatingActionButton,
      @NonNull MagicIndicator indicator, @NonNull CommonQuickRefreshView refreshView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.floatingActionButton = floatingActionButton;
    this.indicator = indicator;
    this.refreshView = refreshView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainItemCryptonymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainItemCryptonymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView runs on the given parent, so a null parent throws
    // NullPointerException there; with false, the root is returned unattached for the caller to
    // place.
    View root = inflater.inflate(R.layout.view_main_item_cryptonym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainItemCryptonymBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids here are camelCase, and indicator and viewPager share their names with ids used by
    // ViewUserHomeBinding. Each is resolved only inside this root's subtree, so matching ids in
    // other trees do not interfere.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonQuickRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind receives a tree with another
      // root type.
      return new ViewMainItemCryptonymBinding((FrameLayout) rootView, cardView,
          floatingActionButton, indicator, refreshView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
