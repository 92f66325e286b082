/*
 * Binds a layout with a FrameLayout root that holds a close image, a confirm text view and two
 * groups of radio buttons: three DrawableRadioButtons and three plain RadioButtons. Both inflate
 * overloads create the tree and pass it to bind. bind resolves each child by id in a fixed order
 * and stops at the first one that is absent. Callers get a final reference to each child, and to
 * the root through getRoot.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.DrawableRadioButton;
import com.briterix.main.R;

public final class DialogMainFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final DrawableRadioButton btnSexAll;

  @NonNull
  public final DrawableRadioButton btnSexFemale;

  @NonNull
  public final DrawableRadioButton btnSexMale;

  @NonNull
  public final RadioButton btnTypeAll;

  @NonNull
  public final RadioButton btnTypeVideo;

  @NonNull
  public final RadioButton btnTypeVoice;

  /**
   * The btnSexFamale parameter is stored in the btnSexFemale field, and bind fills it from the
   * view with id btn_sex_famale.
   */
  private DialogMainFilterBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull DrawableRadioButton btnSexAll,
      @NonNull DrawableRadioButton btnSexFamale, @NonNull DrawableRadioButton btnSexMale,
      @NonNull RadioButton btnTypeAll, @NonNull RadioButton btnTypeVideo,
      @NonNull RadioButton btnTypeVoice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnSexAll = btnSexAll;
    this.btnSexFemale = btnSexFamale;
    this.btnSexMale = btnSexMale;
    this.btnTypeAll = btnTypeAll;
    this.btnTypeVideo = btnTypeVideo;
    this.btnTypeVoice = btnTypeVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, so bind
    // searches that root and not the parent. When a parent is given it only shapes the layout
    // params. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in this order and only the first missing id is reported. For example, if
    // btn_sex_male is absent, id still holds R.id.btn_sex_male at the break, the three type
    // buttons are never searched, and the exception names btn_sex_male.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sex_all;
      DrawableRadioButton btnSexAll = (DrawableRadioButton) rootView.findViewById(id);
      if (btnSexAll == null) {
        break missingId;
      }

      id = R.id.btn_sex_famale;
      DrawableRadioButton btnSexFamale = (DrawableRadioButton) rootView.findViewById(id);
      if (btnSexFamale == null) {
        break missingId;
      }

      id = R.id.btn_sex_male;
      DrawableRadioButton btnSexMale = (DrawableRadioButton) rootView.findViewById(id);
      if (btnSexMale == null) {
        break missingId;
      }

      id = R.id.btn_type_all;
      RadioButton btnTypeAll = (RadioButton) rootView.findViewById(id);
      if (btnTypeAll == null) {
        break missingId;
      }

      id = R.id.btn_type_video;
      RadioButton btnTypeVideo = (RadioButton) rootView.findViewById(id);
      if (btnTypeVideo == null) {
        break missingId;
      }

      id = R.id.btn_type_voice;
      RadioButton btnTypeVoice = (RadioButton) rootView.findViewById(id);
      if (btnTypeVoice == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException rather than the
      // missing-view exception. Likewise, each cast above fails if the view found under that id
      // has another type.
      return new DialogMainFilterBinding((FrameLayout) rootView, btnClose, btnConfirm, btnSexAll,
          btnSexFamale, btnSexMale, btnTypeAll, btnTypeVideo, btnTypeVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
