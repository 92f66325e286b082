/*
 * Binds the views of R.layout.include_regist_proflie_step1, rooted in a RelativeLayout, into final
 * fields, among them a RoundedImageView from the roundedimageview library. inflate creates the
 * layout and defers to bind. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RegistProfileStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Button btnSave1;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final RelativeLayout rlTitleStep1;

  @NonNull
  public final TextView tvEdit;

  private RegistProfileStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull Button btnSave1, @NonNull EditText nickname,
      @NonNull RelativeLayout rlTitleStep1, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnSave1 = btnSave1;
    this.nickname = nickname;
    this.rlTitleStep1 = rlTitleStep1;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistProfileStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistProfileStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. When attachToParent is true, the
    // root is added to parent afterwards.
    View root = inflater.inflate(R.layout.include_regist_proflie_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistProfileStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.avatar;
      // findViewById's generic result is cast to the declared local type, so a
      // non-RoundedImageView under this id throws ClassCastException rather than returning null.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_save1;
      Button btnSave1 = rootView.findViewById(id);
      if (btnSave1 == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rl_title_step1;
      RelativeLayout rlTitleStep1 = rootView.findViewById(id);
      if (rlTitleStep1 == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Built only after all five lookups returned non-null, which is what lets the fields stay
      // @NonNull.
      return new RegistProfileStep1Binding((RelativeLayout) rootView, avatar, btnSave1, nickname,
          rlTitleStep1, tvEdit);
    }
    // For example, if avatar and btn_save1 exist but nickname does not, the break leaves id at
    // R.id.nickname, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
