/*
 * Binds the activity_my_album layout, rooted in a LinearLayout, to typed fields for a back button,
 * a title, a tab area with a MagicIndicator, and a MyViewPager. inflate creates the tree and
 * delegates to bind, which finds the five children by ID; only a complete set reaches the private
 * constructor, and getRoot returns the stored root.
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

public final class MyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * tabIndicator comes from R.id.indicator and tabLayout below from R.id.rl_tab.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MyViewPager viewPager;

  private MyAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MagicIndicator tabIndicator, @NonNull RelativeLayout tabLayout,
      @NonNull TextView title, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the root is attached through addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAlbumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its ID is reported.
    int id;
    // IDs are checked alphabetically, so with both btn_back and viewPager gone, the message names
    // btn_back.
    missingId: {
      id = R.id.btn_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after every
      // lookup has succeeded.
      return new MyAlbumBinding((LinearLayout) rootView, back, tabIndicator, tabLayout, title,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
