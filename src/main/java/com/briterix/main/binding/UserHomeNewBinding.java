/*
 * Binds the activity_user_home_new layout, a RelativeLayout root holding two FrameLayouts found by
 * the ids play_container and root. inflate builds the tree and calls bind, which wraps the two
 * FrameLayouts with the root or throws, naming the first missing id.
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

import com.briterix.main.R;

public final class UserHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout playContainer;

  /**
   * The child FrameLayout with id root. It is separate from the RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  private UserHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout playContainer,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.playContainer = playContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params, but attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // play_container is checked before root, so it is the one named if both are missing.
    missingId: {
      id = R.id.play_container;
      FrameLayout playContainer = (FrameLayout) rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = (FrameLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new UserHomeNewBinding((RelativeLayout) rootView, playContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
