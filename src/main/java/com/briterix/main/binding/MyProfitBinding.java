/*
 * Binds the activity_my_profit layout to twenty typed final fields rooted at a LinearLayout.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated tree to bind, and both paths end in bind. bind resolves each child by id in a fixed
 * order and returns an instance only when all twenty are found. A missing id aborts the whole
 * binding with a NullPointerException that names it, so no partly filled instance can exist. The
 * fields are final and set once, so they refer into the tree passed to bind for the instance's
 * whole life.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * ViewBinding for R.layout.activity_my_profit
 */
public final class MyProfitBinding implements ViewBinding {
  /**
   * Declared as LinearLayout rather than View, so getRoot returns the narrowed type and callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout accountGroup;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView allName;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCash;

  @NonNull
  public final TextView btnCashRecord;

  /**
   * A RelativeLayout, not a button class; bind requires the view at btn_choose_account to be a
   * RelativeLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnChooseAccount;

  @NonNull
  public final TextView can;

  @NonNull
  public final TextView canName;

  @NonNull
  public final TextView chooseTip;

  /**
   * The only EditText among the bound views; the view at id edit must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final EditText edit;

  /**
   * Typed FrameLayout; bind requires that class at fl_top.
   */
  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView getName;

  @NonNull
  public final LinearLayout linearContactServicesMain;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvContactServices;

  /**
   * Arguments are positional and most share the type TextView, so swapping two in the call inside
   * bind would still compile but store the wrong views; the call lists them in the same order as
   * the fields.
   */
  private MyProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout accountGroup, @NonNull ImageView accountIcon, @NonNull TextView all,
      @NonNull TextView allName, @NonNull ImageView btnBack, @NonNull TextView btnCash,
      @NonNull TextView btnCashRecord, @NonNull RelativeLayout btnChooseAccount,
      @NonNull TextView can, @NonNull TextView canName, @NonNull TextView chooseTip,
      @NonNull EditText edit, @NonNull FrameLayout flTop, @NonNull TextView getName,
      @NonNull LinearLayout linearContactServicesMain, @NonNull TextView money,
      @NonNull TextView tip, @NonNull TextView titleView, @NonNull TextView tvContactServices) {
    this.root = rootView;
    this.account = account;
    this.accountGroup = accountGroup;
    this.accountIcon = accountIcon;
    this.all = all;
    this.allName = allName;
    this.btnBack = btnBack;
    this.btnCash = btnCash;
    this.btnCashRecord = btnCashRecord;
    this.btnChooseAccount = btnChooseAccount;
    this.can = can;
    this.canName = canName;
    this.chooseTip = chooseTip;
    this.edit = edit;
    this.flTop = flTop;
    this.getName = getName;
    this.linearContactServicesMain = linearContactServicesMain;
    this.money = money;
    this.tip = tip;
    this.titleView = titleView;
    this.tvContactServices = tvContactServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, which is the layout root when the binding came from
    // inflate.
    return root;
  }

  @NonNull
  public static MyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the result is
    // the layout root itself; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the tree is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static MyProfitBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      // Lookups follow the field order and stop at the first null: if account is found but
      // account_group is not, only account_group is reported, even if later ids are also missing.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_group;
      LinearLayout accountGroup = rootView.findViewById(id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = rootView.findViewById(id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_name;
      TextView allName = rootView.findViewById(id);
      if (allName == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cash;
      TextView btnCash = rootView.findViewById(id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btn_cash_record;
      TextView btnCashRecord = rootView.findViewById(id);
      if (btnCashRecord == null) {
        break missingId;
      }

      id = R.id.btn_choose_account;
      RelativeLayout btnChooseAccount = rootView.findViewById(id);
      if (btnChooseAccount == null) {
        break missingId;
      }

      id = R.id.can;
      TextView can = rootView.findViewById(id);
      if (can == null) {
        break missingId;
      }

      id = R.id.can_name;
      TextView canName = rootView.findViewById(id);
      if (canName == null) {
        break missingId;
      }

      id = R.id.choose_tip;
      TextView chooseTip = rootView.findViewById(id);
      if (chooseTip == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.get_name;
      TextView getName = rootView.findViewById(id);
      if (getName == null) {
        break missingId;
      }

      id = R.id.linear_contact_services_main;
      LinearLayout linearContactServicesMain = rootView.findViewById(id);
      if (linearContactServicesMain == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_contact_services;
      TextView tvContactServices = rootView.findViewById(id);
      if (tvContactServices == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root class throws ClassCastException
      // here instead of the missing-view exception.
      return new MyProfitBinding((LinearLayout) rootView, account, accountGroup, accountIcon, all,
          allName, btnBack, btnCash, btnCashRecord, btnChooseAccount, can, canName, chooseTip, edit,
          flTop, getName, linearContactServicesMain, money, tip, titleView, tvContactServices);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
