/*
 * Binds one subscription list item with a RelativeLayout root: avatar, subscribe button, ID text,
 * level, name, video-or-voice icon and vip icon. inflate loads the item layout, and bind resolves
 * the seven children by ID in the order they are declared. bind passes them to the private
 * constructor only when all are present. The first missing ID is reported as a
 * NullPointerException carrying its resource name.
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

public final class SubscribeAncBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView videoOrVoice;

  @NonNull
  public final ImageView vip;

  /**
   * Only reachable through bind, after all seven lookups have returned non-null views.
   */
  private SubscribeAncBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView subscribeButton, @NonNull TextView idText, @NonNull ImageView level,
      @NonNull TextView nameText, @NonNull ImageView videoOrVoice, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.subscribeButton = subscribeButton;
    this.idText = idText;
    this.level = level;
    this.nameText = nameText;
    this.videoOrVoice = videoOrVoice;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeAncBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams; pass the container to
    // the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeAncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the item root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.item_subcribe_anc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeAncBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Each step stores the next ID in id before looking it up, so a break leaves id on the first
    // view that wasn't found.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_subcribe_to;
      TextView subscribeButton = rootView.findViewById(id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.video_or_voice;
      ImageView videoOrVoice = rootView.findViewById(id);
      if (videoOrVoice == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind isn't a
      // RelativeLayout.
      return new SubscribeAncBinding((RelativeLayout) rootView, avatar, subscribeButton, idText,
          level, nameText, videoOrVoice, vip);
    }
    // Example: with btn_subcribe_to absent, avatar is found, the second lookup breaks, and the
    // message names btn_subcribe_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
