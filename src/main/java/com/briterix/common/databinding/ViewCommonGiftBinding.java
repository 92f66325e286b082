/*
 * Binds the view_common_gift layout: a RelativeLayout root holding a GifImageView, an
 * SVGAImageView and two FrameLayout groups. Inflation always runs through bind, which looks up the
 * four children by id and throws naming the first one absent, so a returned holder has every
 * reference set and keeps them for its lifetime.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ViewCommonGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView giftGif;

  @NonNull
  public final FrameLayout giftGroup1;

  @NonNull
  public final FrameLayout giftGroup2;

  @NonNull
  public final SVGAImageView giftSvga;

  private ViewCommonGiftBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView giftGif,
      @NonNull FrameLayout giftGroup1, @NonNull FrameLayout giftGroup2,
      @NonNull SVGAImageView giftSvga) {
    this.rootView = rootView;
    this.giftGif = giftGif;
    this.giftGroup1 = giftGroup1;
    this.giftGroup2 = giftGroup2;
    this.giftSvga = giftSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so attaching
    // happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_common_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go gift_gif, gift_group_1, gift_group_2, gift_svga; if gift_group_2 and gift_svga
    // are both missing, id still holds gift_group_2 when the block is left, and that is the name
    // reported.
    missingId: {
      id = R.id.gift_gif;
      GifImageView giftGif = rootView.findViewById(id);
      if (giftGif == null) {
        break missingId;
      }

      id = R.id.gift_group_1;
      FrameLayout giftGroup1 = rootView.findViewById(id);
      if (giftGroup1 == null) {
        break missingId;
      }

      id = R.id.gift_group_2;
      FrameLayout giftGroup2 = rootView.findViewById(id);
      if (giftGroup2 == null) {
        break missingId;
      }

      id = R.id.gift_svga;
      SVGAImageView giftSvga = rootView.findViewById(id);
      if (giftSvga == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ViewCommonGiftBinding((RelativeLayout) rootView, giftGif, giftGroup1, giftGroup2,
          giftSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first absent view, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
