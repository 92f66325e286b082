/*
 * Inflates the seven-day sign-in dialog layout and binds its close ImageView, casting the root to
 * RelativeLayout. Both inflate overloads end in bind, which returns a binding only when the close
 * view is found under its id. Otherwise bind throws a NullPointerException that names that id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class DialogSignIn7daysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so the only way to get an instance is through bind, after ivClose has been checked
   * for null.
   */
  private DialogSignIn7daysBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignIn7daysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignIn7daysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_in_7days, parent, false);
    // parent must be non-null here. The inflater was told not to attach, so this addView is the
    // only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignIn7daysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup, so the error path below can name this id if the view is missing.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogSignIn7daysBinding((RelativeLayout) rootView, ivClose);
    }
    // Runs only when the close view was not found. getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
