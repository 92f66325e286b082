/*
 * Binds a layout with two RadioButtons and a MyViewPager inside a LinearLayout root. inflate loads
 * the layout, and bind finds btn_atten, btn_new and viewPager in that order. bind builds the
 * binding only when all three exist. The first absent ID is turned into its resource name and
 * thrown as a NullPointerException.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyViewPager;
import com.briterix.main.R;

public final class ParentDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton attenButton;

  @NonNull
  public final RadioButton newButton;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private; bind calls it only after all three lookups return non-null.
   */
  private ParentDynamicBinding(@NonNull LinearLayout rootView, @NonNull RadioButton attenButton,
      @NonNull RadioButton newButton, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.attenButton = attenButton;
    this.newButton = newButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root LinearLayout is what bind receives.
    View root = inflater.inflate(R.layout.view_main_parent_dynamic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A break out of this block skips the constructor call; id then holds the failing ID.
    missingId: {
      id = R.id.btn_atten;
      RadioButton attenButton = rootView.findViewById(id);
      if (attenButton == null) {
        break missingId;
      }

      id = R.id.btn_new;
      RadioButton newButton = rootView.findViewById(id);
      if (newButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind isn't a LinearLayout.
      return new ParentDynamicBinding((LinearLayout) rootView, attenButton, newButton, viewPager);
    }
    // For example, when btn_new is missing, the message names btn_new even if viewPager is missing
    // too, because lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
