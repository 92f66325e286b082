/*
 * Binds the views of the dialog_hastitle_string_array layout under a LinearLayout root: a TextView
 * btnCancel, a LinearLayout container and a TextView title. Inflate builds the layout and passes
 * its root to bind. Bind returns an instance only after all three lookups succeed, so its fields
 * are never null; otherwise it throws, naming the first id it could not find.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class DialogHastitleStringArrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private DialogHastitleStringArrayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHastitleStringArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHastitleStringArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the return value as the layout root that bind needs, with the
    // parent used only for layout params. Adding the view to the parent happens separately, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hastitle_string_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHastitleStringArrayBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each search, so after a break it identifies the first missing view; if
    // container is missing, the message names container, and title is not looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogHastitleStringArrayBinding((LinearLayout) rootView, btnCancel, container,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
