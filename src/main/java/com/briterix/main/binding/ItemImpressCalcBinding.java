/*
 * Inflates the impress-calc item layout and binds its single ImpressTextView, with the root cast
 * to FrameLayout. inflate delegates to bind. bind returns a binding when the view under R.id.text
 * exists and otherwise throws a NullPointerException naming that id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.briterix.one.custom.ImpressTextView;

public final class ItemImpressCalcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view bound here. bind casts it to the custom ImpressTextView class, so the
   * layout must declare that class for R.id.text.
   */
  @NonNull
  public final ImpressTextView text;

  private ItemImpressCalcBinding(@NonNull FrameLayout rootView, @NonNull ImpressTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpressCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved into LayoutParams, so the
    // caller has to supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpressCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_impress_calc, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpressCalcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      // A view under this id of another class makes the cast throw ClassCastException rather than
      // reach the null check.
      ImpressTextView text = (ImpressTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a FrameLayout.
      return new ItemImpressCalcBinding((FrameLayout) rootView, text);
    }
    // Only reached through the break above. It formats the id as package:type/entry, for example
    // "<package>:id/text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
