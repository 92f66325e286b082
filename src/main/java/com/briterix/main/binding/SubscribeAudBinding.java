/*
 * Binds the activity_subcribe_aud layout, a LinearLayout root with one FrameLayout container. The
 * inflate overloads inflate the layout and delegate to bind. bind requires the container id and
 * throws a NullPointerException naming it when it is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class SubscribeAudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  private SubscribeAudBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeAudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeAudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root can take the parent's layout params. The addView step needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subcribe_aud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeAudBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // The lookup covers the root and all descendants. A view with this id that is not a
      // FrameLayout throws ClassCastException on assignment.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reached only when the container exists. The root must be a LinearLayout or the cast
      // throws.
      return new SubscribeAudBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
