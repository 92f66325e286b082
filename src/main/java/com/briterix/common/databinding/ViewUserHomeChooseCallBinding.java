/*
 * Binds the call-choice layout: a LinearLayout root with a cancel button, video and voice buttons,
 * and a price text for each. Both inflate overloads end in bind, which looks up the five children
 * by id in order and throws naming the first missing one. Otherwise bind returns the populated
 * binding, with the root available through getRoot.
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

public final class ViewUserHomeChooseCallBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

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
    @NonNull TextView btnCancel, @NonNull LinearLayout btnVideo,
    @NonNull LinearLayout btnVoice, @NonNull TextView priceVideo,
    @NonNull TextView priceVoice) {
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
  // Passing parent lets the root's layout params be built for that container, while attach stays
  // false so adding the view is left to attachToParent.
  View root = inflater.inflate(R.layout.view_user_home_choose_call, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewUserHomeChooseCallBinding bind(@NonNull View rootView) {
  int id;
  // The id set just before each lookup is what the error reports. For example, if btn_cancel,
  // btn_video and btn_voice exist but price_video does not, the exception carries price_video's
  // name.
  missingId: {
    id = R.id.btn_cancel;
    TextView btnCancel = rootView.findViewById(id);
    if (btnCancel == null) {
      break missingId;
    }

    id = R.id.btn_video;
    LinearLayout btnVideo = rootView.findViewById(id);
    if (btnVideo == null) {
      break missingId;
    }

    id = R.id.btn_voice;
    LinearLayout btnVoice = rootView.findViewById(id);
    if (btnVoice == null) {
      break missingId;
    }

    id = R.id.price_video;
    TextView priceVideo = rootView.findViewById(id);
    if (priceVideo == null) {
      break missingId;
    }

    id = R.id.price_voice;
    TextView priceVoice = rootView.findViewById(id);
    if (priceVoice == null) {
      break missingId;
    }

    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new ViewUserHomeChooseCallBinding((LinearLayout) rootView, btnCancel, btnVideo,
        btnVoice, priceVideo, priceVoice);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
