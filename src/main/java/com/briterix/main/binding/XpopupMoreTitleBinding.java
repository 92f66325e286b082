/*
 * Binds the xpopup_more_title layout, rooted in a ConstraintLayout, to one TextView exposed as
 * label. inflate inflates the layout and passes the root to bind. bind looks up the view by the id
 * textView20 and throws a NullPointerException naming that id if it is absent.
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

public final class XpopupMoreTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the view with id textView20, so the field name does not follow the id.
   */
  @NonNull
  public final TextView label;

  private XpopupMoreTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
    this.root = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_more_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMoreTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView20;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new XpopupMoreTitleBinding((ConstraintLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
