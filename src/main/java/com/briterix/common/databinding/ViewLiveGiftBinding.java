/*
 * Binds the views of the live gift layout into one object that has a final field for each child,
 * so callers reach the avatar, texts, icon and markers without repeating lookups. Both inflate
 * overloads build the layout and hand its root to bind. Callers can also call bind directly on a
 * root that is already inflated. bind finds each required child by id and throws if any is absent.
 * The root field and getRoot return the same FrameLayout instance.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewLiveGiftBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final RoundedImageView avatar;

@NonNull
public final View bg;

@NonNull
public final TextView content;

@NonNull
public final TextView giftCount;

@NonNull
public final TextView giftGroupCount;

@NonNull
public final ImageView giftIcon;

@NonNull
public final TextView mulSign;

@NonNull
public final TextView name;

/**
 * Same object as rootView, because bind passes the cast root view for both arguments.
 */
@NonNull
public final FrameLayout root;

@NonNull
public final View star;

private ViewLiveGiftBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
    @NonNull View bg, @NonNull TextView content, @NonNull TextView giftCount,
    @NonNull TextView giftGroupCount, @NonNull ImageView giftIcon, @NonNull TextView mulSign,
    @NonNull TextView name, @NonNull FrameLayout root, @NonNull View star) {
  this.rootView = rootView;
  this.avatar = avatar;
  this.bg = bg;
  this.content = content;
  this.giftCount = giftCount;
  this.giftGroupCount = giftGroupCount;
  this.giftIcon = giftIcon;
  this.mulSign = mulSign;
  this.name = name;
  this.root = root;
  this.star = star;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root's layout params from the XML are not resolved against any container.
  return inflate(inflater, null, false);
}

@NonNull
public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so that layout params are generated for it. Attaching is done by
  // hand below, so attachToParent set to true with a null parent fails on addView.
  View root = inflater.inflate(R.layout.view_live_gift, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewLiveGiftBinding bind(@NonNull View rootView) {
  int id;
  // Each lookup stores its id before searching, so breaking out of this block leaves id on the
  // first view that was not found. For example, with avatar and bg present but content missing,
  // the exception names content.
  missingId: {
    id = R.id.avatar;
    RoundedImageView avatar = rootView.findViewById(id);
    if (avatar == null) {
      break missingId;
    }

    id = R.id.bg;
    View bg = rootView.findViewById(id);
    if (bg == null) {
      break missingId;
    }

    id = R.id.content;
    TextView content = rootView.findViewById(id);
    if (content == null) {
      break missingId;
    }

    id = R.id.gift_count;
    TextView giftCount = rootView.findViewById(id);
    if (giftCount == null) {
      break missingId;
    }

    id = R.id.gift_group_count;
    TextView giftGroupCount = rootView.findViewById(id);
    if (giftGroupCount == null) {
      break missingId;
    }

    id = R.id.gift_icon;
    ImageView giftIcon = rootView.findViewById(id);
    if (giftIcon == null) {
      break missingId;
    }

    id = R.id.mul_sign;
    TextView mulSign = rootView.findViewById(id);
    if (mulSign == null) {
      break missingId;
    }

    id = R.id.name;
    TextView name = rootView.findViewById(id);
    if (name == null) {
      break missingId;
    }

    // Fails with ClassCastException if the root is not a FrameLayout, because no id lookup is made
    // for this view.
    FrameLayout root = (FrameLayout) rootView;

    id = R.id.star;
    View star = rootView.findViewById(id);
    if (star == null) {
      break missingId;
    }

    return new ViewLiveGiftBinding((FrameLayout) rootView, avatar, bg, content, giftCount,
        giftGroupCount, giftIcon, mulSign, name, root, star);
  }
  // Resolves the failing id to its full resource name for the exception text.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
