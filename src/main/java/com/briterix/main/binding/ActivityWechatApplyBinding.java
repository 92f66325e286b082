/*
 * Binds the activity_wechat_apply layout to a LinearLayout root and five typed children: a back
 * ImageView, a MagicIndicator, a RelativeLayout, a title TextView and a MyViewPager. Both inflate
 * paths end in bind, which checks each child in declaration order and builds the object only when
 * all are present. Because the ids and field types match ActivityRecordScanBinding, any change to
 * one layout's ids must be reflected in its own binding.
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

public final class ActivityWechatApplyBinding implements ViewBinding {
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

  /**
   * Reachable only through bind, which has already confirmed that all five views are non-null.
   */
  private ActivityWechatApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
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
  public static ActivityWechatApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_wechat_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatApplyBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    missingId: {
      // The lookup order decides what is reported: if both btn_back and viewPager are absent, the
      // exception names btn_back.
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = (RelativeLayout) rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = (MyViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException before any
      // instance exists.
      return new ActivityWechatApplyBinding((LinearLayout) rootView, btnBack, indicator, rlTab,
          titleView, viewPager);
    }
    // Only a break reaches here, and id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
