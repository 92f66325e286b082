/*
 * Gives typed access to the view_main_find layout, whose RelativeLayout root holds a
 * MagicIndicator, a RelativeLayout rl_top and a MyViewPager. The inflate overloads inflate the
 * layout and call bind. bind resolves the three IDs in order and builds the binding only when none
 * is missing; otherwise it throws with the resource name of the first missing one.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyViewPager;
import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MyViewPager viewPager;

  private MainFindBinding(@NonNull RelativeLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull RelativeLayout rlTop, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlTop = rlTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_find, parent, false);
    // Attachment is done here rather than by the inflater, so the returned root is already a child
    // of parent when the flag is set; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The resource ID is spelled viewPager in camel case, unlike rl_top, so the generated field
      // names and the XML IDs do not follow one pattern.
      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Root and rlTop are both RelativeLayouts but are separate objects: rlTop comes from an ID
      // lookup, while the root is only cast.
      return new MainFindBinding((RelativeLayout) rootView, indicator, rlTop, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
