/*
 * Binds the view_user_home_choose_call layout: a LinearLayout root with five views, two
 * LinearLayouts and three TextViews. inflate builds the layout and passes its root to bind. bind
 * resolves the five ids in order and returns an instance only when all are present. The first
 * missing id is reported in a NullPointerException.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ViewUserHomeChooseCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as TextView even though the id starts with btn. The cast in bind requires the layout to
   * declare a TextView or a subclass.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final LinearLayout btnVoice;

  @NonNull
  public final TextView priceVideo;

  @NonNull
  public final TextView priceVoice;

  private ViewUserHomeChooseCallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout btnVideo, @NonNull LinearLayout btnVoice,
      @NonNull TextView priceVideo, @NonNull TextView priceVoice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.priceVideo = priceVideo;
    this.priceVoice = priceVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeChooseCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeChooseCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned for bind. When attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_home_choose_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeChooseCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the lookup that broke out. For example, with price_video missing,
    // btn_cancel, btn_video and btn_voice pass and the message names price_video.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_video;
      LinearLayout btnVideo = (LinearLayout) rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      LinearLayout btnVoice = (LinearLayout) rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.price_video;
      TextView priceVideo = (TextView) rootView.findViewById(id);
      if (priceVideo == null) {
        break missingId;
      }

      id = R.id.price_voice;
      TextView priceVoice = (TextView) rootView.findViewById(id);
      if (priceVoice == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ViewUserHomeChooseCallBinding((LinearLayout) rootView, btnCancel, btnVideo,
          btnVoice, priceVideo, priceVoice);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
