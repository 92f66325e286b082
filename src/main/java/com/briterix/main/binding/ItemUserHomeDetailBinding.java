/*
 * Holds typed references to the avatar, impress group and name views of the item_user_home_detail
 * layout, so callers look them up only once. Both inflate overloads build the view tree and pass
 * its root to bind. bind can also be called on a root that is already inflated. It finds each
 * child by id and builds the immutable holder.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.briterix.one.custom.ImpressGroup;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserHomeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImpressGroup impressGroup;

  @NonNull
  public final TextView name;

  private ItemUserHomeDetailBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull ImpressGroup impressGroup, @NonNull TextView name) {
    this.root = rootView;
    this.avatar = avatar;
    this.impressGroup = impressGroup;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root rather than parent, while parent still
    // supplies matching layout params. Attaching is then done by hand, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_home_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one leaves the block with its id for the error.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.impress_group;
      ImpressGroup impressGroup = (ImpressGroup) rootView.findViewById(id);
      if (impressGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemUserHomeDetailBinding((FrameLayout) rootView, avatar, impressGroup, name);
    }
    // Example: if avatar is found but impress_group is not, id still holds R.id.impress_group, the
    // message ends with that id's full resource name, and name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
