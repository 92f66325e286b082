/*
 * Binds the item_photo_home layout, whose root is a MyFrameLayout2 holding an ImageView and a
 * TextView. inflate builds the tree and calls bind, which finds both children by id and returns
 * them wrapped with the root. If a child is missing, bind throws a NullPointerException naming the
 * first missing one.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyFrameLayout2;
import com.briterix.main.R;

public final class PhotoHomeItemBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the view with id watch_num. image holds the one with id img.
   */
  @NonNull
  public final TextView watchCountText;

  private PhotoHomeItemBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView img,
      @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.image = img;
    this.watchCountText = watchNum;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_photo_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoHomeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // img is looked up before watch_num, so when both are absent the message names img.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = (TextView) rootView.findViewById(id);
      if (watchNum == null) {
        break missingId;
      }

      // The root must be a MyFrameLayout2, otherwise this cast throws ClassCastException.
      return new PhotoHomeItemBinding((MyFrameLayout2) rootView, img, watchNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
