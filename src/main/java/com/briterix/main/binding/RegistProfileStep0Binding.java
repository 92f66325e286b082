/*
 * Binds the include_regist_proflie_step0 layout: a RelativeLayout root with six views, namely two
 * EditTexts (edit_phone, edit_code), a TextView, a Button, a LinearLayout and a RelativeLayout.
 * inflate builds the layout and passes it to bind. bind looks the six ids up in order and returns
 * an instance only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class RegistProfileStep0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView although the id reads btn_get_code. bind casts the lookup to TextView, so
   * changing this view's class in the layout also requires changing this field.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnSave0;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout rlTitleStep0;

  private RegistProfileStep0Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGetCode, @NonNull Button btnSave0, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull LinearLayout linearLayout3,
      @NonNull RelativeLayout rlTitleStep0) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSave0 = btnSave0;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.linearLayout3 = linearLayout3;
    this.rlTitleStep0 = rlTitleStep0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistProfileStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistProfileStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root for bind. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_regist_proflie_step0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistProfileStep0Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to that view's id. The order here decides which id
    // is reported when several are missing: with both edit_code and edit_phone absent, edit_code
    // is reported.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = (TextView) rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_save0;
      // A view found with this id that is not a Button throws ClassCastException rather than the
      // missing-view error.
      Button btnSave0 = (Button) rootView.findViewById(id);
      if (btnSave0 == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = (EditText) rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_title_step0;
      RelativeLayout rlTitleStep0 = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleStep0 == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other class throws ClassCastException.
      return new RegistProfileStep0Binding((RelativeLayout) rootView, btnGetCode, btnSave0,
          editCode, editPhone, linearLayout3, rlTitleStep0);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
