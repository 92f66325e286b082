/*
 * Binds a RelativeLayout-rooted item holding one CheckBox, exposed as checkbox. inflate builds
 * R.layout.item_label_check and passes it to bind. bind finds the CheckBox among the root and its
 * descendants and fails at once if it is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class LabelCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox checkbox;

  private LabelCheckBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox) {
    this.root = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LabelCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_label_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LabelCheckBinding((RelativeLayout) rootView, checkbox);
    }
    // There is only one lookup, so id here is always R.id.checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
