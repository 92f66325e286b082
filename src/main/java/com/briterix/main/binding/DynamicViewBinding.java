/*
 * Binds the dynamic-tab layout. inflate loads it, and bind resolves the publish button, top frame,
 * indicator, pager and top view by ID, then passes them to the private constructor. The group
 * field isn't looked up; it is the root LinearLayout itself, so group and getRoot return the same
 * object. Any missing ID makes bind throw before an instance exists.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyViewPager;
import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DynamicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView publishButton;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final LinearLayout topView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DynamicViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView publishButton,
      @NonNull FrameLayout topFrame, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout group, @NonNull MyViewPager viewPager, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.publishButton = publishButton;
    this.topFrame = topFrame;
    this.indicator = indicator;
    this.group = group;
    this.viewPager = viewPager;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View the layout root rather than the parent, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.view_main_dynamic, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate passes attachToParent false, so it
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_to_publish;
      ImageView publishButton = rootView.findViewById(id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout topFrame = rootView.findViewById(id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is cast; this cannot trigger the
      // missing-view path, but it throws ClassCastException if the root isn't a LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new DynamicViewBinding((LinearLayout) rootView, publishButton, topFrame, indicator,
          group, viewPager, topView);
    }
    // id is the last ID tried, which is the first one not found in lookup order; for example, a
    // missing viewPager is reported even if view_top is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
