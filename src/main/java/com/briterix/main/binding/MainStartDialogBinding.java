/*
 * Binds the dialog_main_start layout, a LinearLayout root holding one ImageView, btn_close, and
 * two DrawableTextViews, btn_live and btn_video. inflate creates the layout from
 * R.layout.dialog_main_start and hands it to bind. bind resolves the three IDs in sequence and
 * returns a binding only if all are present. Callers attach listeners through the public fields
 * and place getRoot in their container.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.DrawableTextView;
import com.briterix.main.R;

public final class MainStartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final DrawableTextView btnLive;

  @NonNull
  public final DrawableTextView btnVideo;

  private MainStartDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull DrawableTextView btnLive, @NonNull DrawableTextView btnVideo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLive = btnLive;
    this.btnVideo = btnVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStartDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_close is missing, id already equals R.id.btn_close when the break runs, and that ID
      // is what ends up named in the exception message.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_live;
      DrawableTextView btnLive = rootView.findViewById(id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_video;
      DrawableTextView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot's declared type; any other root fails at
      // this cast.
      return new MainStartDialogBinding((LinearLayout) rootView, btnClose, btnLive, btnVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
