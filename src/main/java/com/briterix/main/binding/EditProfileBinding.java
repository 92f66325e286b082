/*
 * Gives typed access to the seven child views of the activity_edit_profile layout, with a
 * LinearLayout as the root. inflate builds the layout and hands its root to bind, which looks up
 * each child by id and fails on the first one it cannot find. No state is kept beyond the view
 * references set once in the constructor.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout btnAvatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView titleView;

  private EditProfileBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout btnAvatar, @NonNull ImageView btnBack, @NonNull TextView btnSave,
      @NonNull FrameLayout flTop, @NonNull EditText name, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAvatar = btnAvatar;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.flTop = flTop;
    this.name = name;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML have no container to resolve
    // against, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done below by hand so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, btn_avatar, btn_back, btn_save, fl_top, name, titleView; breaking out at
    // the first null leaves id on that view, so only the first missing view is named.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_avatar;
      LinearLayout btnAvatar = rootView.findViewById(id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new EditProfileBinding((LinearLayout) rootView, avatar, btnAvatar, btnBack, btnSave,
          flTop, name, titleView);
    }
    // The resource name makes the error readable; a missing child becomes a NullPointerException
    // naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
