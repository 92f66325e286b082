/*
 * Gives typed access to the dialog_string_array layout: a LinearLayout root with a cancel
 * TextView, a title and a container LinearLayout. Instances come only from bind, which resolves
 * the three children by id and throws on the first missing one. The inflate overloads inflate the
 * layout and pass the result to bind.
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

public final class DialogStringArrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private DialogStringArrayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout container, @NonNull TextView title) {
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
  public static DialogStringArrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStringArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_string_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStringArrayBinding bind(@NonNull View rootView) {
    int id;
    // A missing btn_cancel, container or title ends the block early, and the code after it reports
    // whichever of them was checked last.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All three children were found by this point, so the public fields can be used without null
      // checks.
      return new DialogStringArrayBinding((LinearLayout) rootView, btnCancel, container, title);
    }
    // getResourceName converts the failed numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
