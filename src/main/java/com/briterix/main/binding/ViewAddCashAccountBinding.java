/*
 * Inflates or wraps the view_add_cash_account layout and keeps typed references to its
 * RelativeLayout root and its form. The form has a DrawableTextView for choosing the type, a
 * confirm text button, three LinearLayout input groups, and six EditText fields for ali, bank and
 * wx account details. Both inflate overloads create the tree and hand it to bind, which resolves
 * all eleven children before building the object. The root is exposed twice, through getRoot and
 * through the public root field, and both point at the same RelativeLayout.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.DrawableTextView;
import com.briterix.main.R;

public final class ViewAddCashAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableTextView btnChooseType;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText inputAliAccount;

  @NonNull
  public final EditText inputAliName;

  @NonNull
  public final EditText inputBankAccount;

  @NonNull
  public final EditText inputBankName;

  @NonNull
  public final EditText inputBankUserName;

  @NonNull
  public final LinearLayout inputGroup1;

  @NonNull
  public final LinearLayout inputGroup2;

  @NonNull
  public final LinearLayout inputGroup3;

  @NonNull
  public final EditText inputWxAccount;

  /**
   * Same object as rootView. bind sets it from the root itself rather than finding it by id, so it
   * can never be missing.
   */
  @NonNull
  public final RelativeLayout root;

  private ViewAddCashAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableTextView btnChooseType, @NonNull TextView btnConfirm,
      @NonNull EditText inputAliAccount, @NonNull EditText inputAliName,
      @NonNull EditText inputBankAccount, @NonNull EditText inputBankName,
      @NonNull EditText inputBankUserName, @NonNull LinearLayout inputGroup1,
      @NonNull LinearLayout inputGroup2, @NonNull LinearLayout inputGroup3,
      @NonNull EditText inputWxAccount, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.btnChooseType = btnChooseType;
    this.btnConfirm = btnConfirm;
    this.inputAliAccount = inputAliAccount;
    this.inputAliName = inputAliName;
    this.inputBankAccount = inputBankAccount;
    this.inputBankName = inputBankName;
    this.inputBankUserName = inputBankUserName;
    this.inputGroup1 = inputGroup1;
    this.inputGroup2 = inputGroup2;
    this.inputGroup3 = inputGroup3;
    this.inputWxAccount = inputWxAccount;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation never attaches. The branch below attaches instead,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_add_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddCashAccountBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in declaration order, from btn_choose_type through input_wx_account,
    // and the first null leaves id naming the missing view. For example, a layout without
    // input_group_2 fails after the first eight succeed, with id equal to R.id.input_group_2.
    missingId: {
      id = R.id.btn_choose_type;
      // Cast to the custom DrawableTextView, so a plain TextView at this id would throw
      // ClassCastException.
      DrawableTextView btnChooseType = (DrawableTextView) rootView.findViewById(id);
      if (btnChooseType == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_ali_account;
      EditText inputAliAccount = (EditText) rootView.findViewById(id);
      if (inputAliAccount == null) {
        break missingId;
      }

      id = R.id.input_ali_name;
      EditText inputAliName = (EditText) rootView.findViewById(id);
      if (inputAliName == null) {
        break missingId;
      }

      id = R.id.input_bank_account;
      EditText inputBankAccount = (EditText) rootView.findViewById(id);
      if (inputBankAccount == null) {
        break missingId;
      }

      id = R.id.input_bank_name;
      EditText inputBankName = (EditText) rootView.findViewById(id);
      if (inputBankName == null) {
        break missingId;
      }

      id = R.id.input_bank_user_name;
      EditText inputBankUserName = (EditText) rootView.findViewById(id);
      if (inputBankUserName == null) {
        break missingId;
      }

      id = R.id.input_group_1;
      LinearLayout inputGroup1 = (LinearLayout) rootView.findViewById(id);
      if (inputGroup1 == null) {
        break missingId;
      }

      id = R.id.input_group_2;
      LinearLayout inputGroup2 = (LinearLayout) rootView.findViewById(id);
      if (inputGroup2 == null) {
        break missingId;
      }

      id = R.id.input_group_3;
      LinearLayout inputGroup3 = (LinearLayout) rootView.findViewById(id);
      if (inputGroup3 == null) {
        break missingId;
      }

      id = R.id.input_wx_account;
      EditText inputWxAccount = (EditText) rootView.findViewById(id);
      if (inputWxAccount == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout, before the constructor runs.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewAddCashAccountBinding((RelativeLayout) rootView, btnChooseType, btnConfirm,
          inputAliAccount, inputAliName, inputBankAccount, inputBankName, inputBankUserName,
          inputGroup1, inputGroup2, inputGroup3, inputWxAccount, root);
    }
    // Only reached through a break, so id here always holds a looked-up child's id, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
