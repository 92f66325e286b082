/*
 * Inflates the broadcast child layout and holds its avatar image and its two text views as typed
 * final fields. inflate always delegates to bind, which checks each of the three ids in turn. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class BroadcastChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBroadcastAvatar;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvBroadcastName;

  private BroadcastChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBroadcastAvatar, @NonNull TextView tvBroadcast,
      @NonNull TextView tvBroadcastName) {
    this.rootView = rootView;
    this.ivBroadcastAvatar = ivBroadcastAvatar;
    this.tvBroadcast = tvBroadcast;
    this.tvBroadcastName = tvBroadcastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that was inflated or passed to bind. bind casts to that class, so
    // a different root class throws ClassCastException.
    return rootView;
  }

  @NonNull
  public static BroadcastChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.broadcast_child_layout, parent, false);
    // Requires a non-null parent when attachToParent is true. Inflation itself never attaches, so
    // this addView is the only place the view is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastChildLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so after a break it holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_broadcast_avatar;
      ImageView ivBroadcastAvatar = (ImageView) rootView.findViewById(id);
      if (ivBroadcastAvatar == null) {
        break missingId;
      }

      id = R.id.tv_broadcast;
      TextView tvBroadcast = (TextView) rootView.findViewById(id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_name;
      TextView tvBroadcastName = (TextView) rootView.findViewById(id);
      if (tvBroadcastName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The two TextView arguments must stay
      // in constructor order, or tvBroadcast and tvBroadcastName would be swapped without a
      // compile error.
      return new BroadcastChildLayoutBinding((ConstraintLayout) rootView, ivBroadcastAvatar,
          tvBroadcast, tvBroadcastName);
    }
    // For example, if tv_broadcast_name is missing, the message reads "Missing required view with
    // ID: <package>:id/tv_broadcast_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
