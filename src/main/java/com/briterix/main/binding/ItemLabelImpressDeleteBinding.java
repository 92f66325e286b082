/*
 * Holds typed references to the close ImageView and text TextView of the item_label_impress_delete
 * layout, whose root must be a RelativeLayout. The inflate overloads inflate the layout and pass
 * it to bind. bind looks both views up by id and throws if either is absent; the private
 * constructor only stores what bind found.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * ViewBinding for {@code item_label_impress_delete.xml}.
 */
@SuppressWarnings("unused")
public final class ItemLabelImpressDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView text;

  private ItemLabelImpressDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView text) {
    this.rootView = rootView;
    this.close = close;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelImpressDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelImpressDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_label_impress_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelImpressDeleteBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      // close is checked before text, so if both ids are absent the message names close.
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when both
      // views were found.
      return new ItemLabelImpressDeleteBinding((RelativeLayout) rootView, close, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
