/*
 * Binds the activity_find_pwd layout, a LinearLayout holding a code button, a register button and
 * four text inputs, to final fields so screen code can read and fill them directly. The inflate
 * overloads produce the view tree and pass it to bind. bind looks up the six children by id in a
 * fixed order and builds the binding once all six are present; otherwise it throws with the
 * resource name of the first missing one. Field names differ from the ids: for example, btn_code
 * becomes sendCode, and edit_pwd_1 and edit_pwd_2 become password and confirmPassword.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class FindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView register;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText confirmPassword;

  private FindPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull TextView btnRegister, @NonNull EditText editCode, @NonNull EditText editPhone,
      @NonNull EditText editPwd1, @NonNull EditText editPwd2) {
    this.rootView = rootView;
    this.sendCode = btnCode;
    this.register = btnRegister;
    this.code = editCode;
    this.phone = editPhone;
    this.password = editPwd1;
    this.confirmPassword = editPwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to turn the root's layout attributes into
    // layout params, so the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd_1;
      EditText editPwd1 = rootView.findViewById(id);
      if (editPwd1 == null) {
        break missingId;
      }

      id = R.id.edit_pwd_2;
      EditText editPwd2 = rootView.findViewById(id);
      if (editPwd2 == null) {
        break missingId;
      }

      return new FindPwdBinding((LinearLayout) rootView, btnCode, btnRegister, editCode, editPhone,
          editPwd1, editPwd2);
    }
    // getResourceName gives the full package:type/name form, so a missing edit_pwd_2, for example,
    // is reported by its id name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
