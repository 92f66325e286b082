/*
 * Binds the view_main_item_ximalaya layout, a ConstraintLayout holding a FrameLayout, a
 * MagicIndicator and a MyViewPager. inflate creates the tree and calls bind, which finds each
 * child by id and throws on the first one that is absent. bind can also be called on its own to
 * wrap a tree inflated elsewhere with the same ids and root type.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyViewPager;
import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainItemXimalayaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Cast to MyViewPager at bind time, so the view with id viewPager in the tree must be of that
   * type.
   */
  @NonNull
  public final MyViewPager viewPager;

  private MainItemXimalayaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardView, @NonNull MagicIndicator indicator,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemXimalayaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemXimalayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the check below does it instead.
    // parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_item_ximalaya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemXimalayaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If cardView is missing, the exception names cardView even when indicator and viewPager are
    // also missing, because the check order is fixed.
    missingId: {
      id = R.id.cardView;
      FrameLayout cardView = (FrameLayout) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = (MyViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainItemXimalayaBinding((ConstraintLayout) rootView, cardView, indicator,
          viewPager);
    }
    // Builds the message from the resource name of the id that failed. For example, a missing
    // cardView gives a message ending in id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
