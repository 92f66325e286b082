/*
 * Binds the xpopup_tip_match layout, whose root is a CardView holding four text views for title,
 * content, cancel and confirm. inflate builds the card and passes it to bind, which resolves
 * tv_cancel, tv_confirm, tv_content and tv_title in that order. A binding is returned only when
 * all four are found; otherwise the first missing id is reported by name in a
 * NullPointerException.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class TipMatchDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private TipMatchDialogBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipMatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout attributes are not turned into layout params, so
    // whatever container it is later added to supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; the card is attached, if asked, by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_tip_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipMatchDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a CardView at the root; any other root type throws ClassCastException.
      return new TipMatchDialogBinding((CardView) rootView, cancel, confirm, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
