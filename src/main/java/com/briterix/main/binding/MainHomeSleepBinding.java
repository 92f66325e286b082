/*
 * Binds the view_main_home_sleep layout, whose root is itself a CommonQuickRefreshView and which
 * embeds a layout with id view_red_bag_layout. bind casts the root and finds the embedded layout's
 * root by id. It then hands that root to ViewRedBagLayoutBinding.bind and keeps the resulting
 * nested binding as a field.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonQuickRefreshView;
import com.briterix.main.R;

public final class MainHomeSleepBinding implements ViewBinding {
  @NonNull
  private final CommonQuickRefreshView root;

  /**
   * Holds the same object as root, because the layout's top element is the refresh view.
   */
  @NonNull
  public final CommonQuickRefreshView refreshView;

  @NonNull
  public final ViewRedBagLayoutBinding redBagLayout;

  private MainHomeSleepBinding(@NonNull CommonQuickRefreshView rootView,
      @NonNull CommonQuickRefreshView refreshView, @NonNull ViewRedBagLayoutBinding redBagLayout) {
    this.root = rootView;
    this.refreshView = refreshView;
    this.redBagLayout = redBagLayout;
  }

  @Override
  @NonNull
  public CommonQuickRefreshView getRoot() {
    return root;
  }

  @NonNull
  public static MainHomeSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_home_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeSleepBinding bind(@NonNull View rootView) {
    // Throws a ClassCastException unless the root is a CommonQuickRefreshView.
    CommonQuickRefreshView refreshView = (CommonQuickRefreshView) rootView;

    int id = R.id.view_red_bag_layout;
    View view_red_bag_layout = rootView.findViewById(id);
    // Only the embedded layout's own root is checked here; any lookups inside it are left to
    // ViewRedBagLayoutBinding.bind.
    if (view_red_bag_layout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ViewRedBagLayoutBinding binding_view_red_bag_layout = ViewRedBagLayoutBinding.bind(view_red_bag_layout
        );

    return new MainHomeSleepBinding((CommonQuickRefreshView) rootView, refreshView,
        binding_view_red_bag_layout);
  }
}
