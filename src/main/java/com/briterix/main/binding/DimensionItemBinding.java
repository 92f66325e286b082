/*
 * Binds a single-text item layout whose root is a ConstraintLayout: inflate builds the tree, and
 * bind finds the one TextView, stored as text, before the private constructor wraps both.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class DimensionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.textView18, so the field name does not follow the ID.
   */
  @NonNull
  public final TextView text;

  private DimensionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DimensionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DimensionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params; attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_item_ximalaya_dimension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DimensionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out so that its ID is reported.
    int id;
    missingId: {
      id = R.id.textView18;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new DimensionItemBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
