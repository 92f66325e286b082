/*
 * Binds super_card_back_views, a ConstraintLayout whose one required child is the image view with
 * id super_iv_back, exposed as backButton. inflate creates the tree and defers to bind for the
 * lookup.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class SuperCardBackViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  private SuperCardBackViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView superIvBack) {
    this.root = rootView;
    this.backButton = superIvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SuperCardBackViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperCardBackViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for LayoutParams only. The addView below attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.super_card_back_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperCardBackViewsBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a failed find always reports super_iv_back through the throw
    // below.
    missingId: {
      id = R.id.super_iv_back;
      ImageView superIvBack = rootView.findViewById(id);
      if (superIvBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new SuperCardBackViewsBinding((ConstraintLayout) rootView, superIvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
