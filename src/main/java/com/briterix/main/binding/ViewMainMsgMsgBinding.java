/*
 * Binds the view_main_msg_msg layout, a FrameLayout root with one RecyclerView child, so a caller
 * can set up the list through the recyclerView field. inflate creates the root and passes it to
 * bind. bind finds the RecyclerView by ID and throws, naming that ID, if it is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ViewMainMsgMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewMainMsgMsgBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMainMsgMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMsgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. Attaching happens afterwards only
    // when asked for, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_main_msg_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMsgMsgBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and its ID is reported.
    int id;
    missingId: {
      // id is assigned before the lookup so the message below can name it when the lookup fails.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child has been found; a root of another
      // class fails with ClassCastException.
      return new ViewMainMsgMsgBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
