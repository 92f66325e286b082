/*
 * Gives typed access to five children of the activity_service_card layout, a ConstraintLayout root
 * holding a back button, a frame, a MagicIndicator, a save text view and a ViewPager. inflate
 * creates the layout and hands the root to bind, which finds each child by id in a fixed order and
 * either returns a filled object or throws naming the first view it could not find. Pager adapter
 * and indicator setup are left to the caller.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ServiceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id btn_back, the same id name the rank list layout uses; each binding looks it
   * up only under its own root.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MagicIndicator indicator;

  /**
 保存按钮
   */
  @NonNull
  public final TextView ivSave;

  @NonNull
  public final ViewPager viewPager;

  private ServiceCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout frameLayout, @NonNull MagicIndicator indicator,
      @NonNull TextView ivSave, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.frameLayout = frameLayout;
    this.indicator = indicator;
    this.ivSave = ivSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the new root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_service_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_back, frameLayout, indicator, iv_save, viewPager; id tracks the current
    // one so a break reports exactly that view.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_save;
      TextView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ServiceCardBinding((ConstraintLayout) rootView, btnBack, frameLayout, indicator,
          ivSave, viewPager);
    }
    // Only reached when a lookup returned null; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
