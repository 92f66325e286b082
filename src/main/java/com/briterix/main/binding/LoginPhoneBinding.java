/*
 * Holds typed references to the views of R.layout.activity_login_phone, including a nested
 * ViewTitleBinding for the included title bar. Both inflate overloads end in bind. bind looks up
 * each required view by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The constructor is private, so every instance comes from bind and
 * every field is non-null once built.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.databinding.ViewTitleBinding;
import com.briterix.main.R;

public final class LoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageView9;

  /**
   * Not a View but the binding built over the included layout, so the included child views are
   * reached through this object.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final ImageView launcherIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final TextView textView9;

  private LoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnLogin, @NonNull CheckBox cbOk, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull ImageView imageView9,
      @NonNull ViewTitleBinding titleBar, @NonNull ImageView launcherIcon,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull TextView loginTip, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.cbOk = cbOk;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imageView9 = imageView9;
    this.titleBar = titleBar;
    this.launcherIcon = launcherIcon;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.loginTip = loginTip;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because attaching through the inflater would make it return the
    // parent instead of the layout root. When attachToParent is true, the root is added by addView
    // below and bind still receives the root.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a break, id still holds the view that
      // was not found. For example, a layout without btn_login leaves id equal to R.id.btn_login,
      // and the message names it.
      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_ok;
      CheckBox cbOk = rootView.findViewById(id);
      if (cbOk == null) {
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

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View; only the null check happens here, and the view is then handed
      // to ViewTitleBinding.bind to build the nested binding.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.iv_launcher;
      ImageView launcherIcon = rootView.findViewById(id);
      if (launcherIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTip = rootView.findViewById(id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LoginPhoneBinding((ConstraintLayout) rootView, btnGetCode, btnLogin, cbOk,
          editCode, editPhone, imageView9, binding_titleBar, launcherIcon, linearLayout,
          linearLayout3, loginTip, textView9);
    }
    // id is the first missing view in lookup order; getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
