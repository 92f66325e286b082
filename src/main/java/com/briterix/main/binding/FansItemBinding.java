/*
 * Keeps direct references to the views of the item_fans layout so callers can use them without
 * repeated lookups. Both inflate overloads build the layout and pass the new root to bind. bind
 * looks up seven child views by ID and calls the private constructor only after every lookup
 * succeeds. A binding is therefore either complete, with every public field non-null, or never
 * created, because bind throws at the first absent ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FansItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnPriMsg;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vip;

  private FansItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnPriMsg, @NonNull TextView fans, @NonNull TextView idVal,
      @NonNull ImageView level, @NonNull TextView name, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnPriMsg = btnPriMsg;
    this.fans = fans;
    this.idVal = idVal;
    this.level = level;
    this.name = name;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the parent only supplies
    // layout params and the explicit addView below does the attaching. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id naming the first
    // missing view. For example, if btn_pri_msg is absent, id still holds R.id.btn_pri_msg when
    // control leaves the block.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_pri_msg;
      TextView btnPriMsg = rootView.findViewById(id);
      if (btnPriMsg == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type fails here with a
      // ClassCastException after all lookups have passed.
      return new FansItemBinding((RelativeLayout) rootView, avatar, btnPriMsg, fans, idVal, level,
          name, vip);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
