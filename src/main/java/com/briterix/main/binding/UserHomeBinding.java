/*
 * Inflates or wraps the activity_user_home layout and exposes its RelativeLayout root, a
 * FrameLayout and a VerticalViewPager. The inflate overloads inflate the layout and give the root
 * to bind. bind finds play_container, casts the root for the root field, then finds
 * vertical_viewPager, and throws a NullPointerException naming the first absent id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.VerticalViewPager;
import com.briterix.main.R;

/**
 * View binding for the activity_user_home layout.
 */
public final class UserHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout playContainer;

  /**
   * This is the same object as rootView and as the value getRoot returns. bind fills it by casting
   * the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VerticalViewPager verticalViewPager;

  private UserHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout playContainer,
      @NonNull RelativeLayout root, @NonNull VerticalViewPager verticalViewPager) {
    this.rootView = rootView;
    this.playContainer = playContainer;
    this.root = root;
    this.verticalViewPager = verticalViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false, so it returns the layout root, which bind
    // casts to RelativeLayout. addView runs only when attachToParent is true and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.play_container;
      FrameLayout playContainer = rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      // This cast runs after play_container is found and leaves id unchanged. A root of the wrong
      // type therefore surfaces as ClassCastException only when play_container exists.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.vertical_viewPager;
      VerticalViewPager verticalViewPager = rootView.findViewById(id);
      if (verticalViewPager == null) {
        break missingId;
      }

      return new UserHomeBinding((RelativeLayout) rootView, playContainer, root, verticalViewPager);
    }
    // For example, if vertical_viewPager is absent, id is R.id.vertical_viewPager and the message
    // names it. The cast above never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
