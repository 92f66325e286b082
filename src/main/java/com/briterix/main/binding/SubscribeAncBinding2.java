/*
 * Binds the activity_subcribe_anc layout, a LinearLayout with a back button, a top FrameLayout, a
 * MagicIndicator and a ViewPager, and exposes them as final fields. The inflate overloads create
 * the view tree and pass it to bind. bind finds the four ids in turn, returns the binding when all
 * are present, and otherwise throws with the name of the first one missing. The back button and
 * top layout come from the ids btn_back and fl_top, while indicator and viewPager keep their id
 * names.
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
import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubscribeAncBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private SubscribeAncBinding2(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flTop, @NonNull MagicIndicator indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = btnBack;
    this.topLayout = flTop;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeAncBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeAncBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added if asked, so the view is bound the
    // same way either way; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_subcribe_anc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeAncBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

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
      // A view with id viewPager that is not an androidx ViewPager fails the typed assignment with
      // ClassCastException instead of reaching the missing-id branch.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new SubscribeAncBinding2((LinearLayout) rootView, btnBack, flTop, indicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
