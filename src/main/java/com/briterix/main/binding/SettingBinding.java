/*
 * Holds typed references to eleven views of the activity_setting layout under a LinearLayout root:
 * seven FrameLayouts, three TextViews and one ImageView. Both inflate overloads funnel into bind,
 * which looks each view up by id in a fixed order. bind either returns a fully populated binding
 * or throws a NullPointerException naming the first absent id. The references never change after
 * construction, so a binding always points at the tree it was built from.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * ViewBinding for {@code activity_setting.xml}.
 */
@SuppressWarnings("unused")
public final class SettingBinding implements ViewBinding {
  /**
   * Returned by getRoot and never looked up by id, so the layout's root needs no id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnAboutUs;

  @NonNull
  public final FrameLayout btnBlackList;

  @NonNull
  public final FrameLayout btnCancelAccount;

  @NonNull
  public final FrameLayout btnCheckUpdate;

  @NonNull
  public final FrameLayout btnClearCache;

  /**
   * Declared as a TextView, unlike the FrameLayout fields, so the view with this id must be a
   * TextView or subclass or bind's cast fails.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final FrameLayout btnPrivacy;

  @NonNull
  public final ImageView btnRadioChatMusic;

  @NonNull
  public final FrameLayout btnService;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView version;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private SettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnAboutUs,
      @NonNull FrameLayout btnBlackList, @NonNull FrameLayout btnCancelAccount,
      @NonNull FrameLayout btnCheckUpdate, @NonNull FrameLayout btnClearCache,
      @NonNull TextView btnLogout, @NonNull FrameLayout btnPrivacy,
      @NonNull ImageView btnRadioChatMusic, @NonNull FrameLayout btnService,
      @NonNull TextView cacheSize, @NonNull TextView version) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnBlackList = btnBlackList;
    this.btnCancelAccount = btnCancelAccount;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnClearCache = btnClearCache;
    this.btnLogout = btnLogout;
    this.btnPrivacy = btnPrivacy;
    this.btnRadioChatMusic = btnRadioChatMusic;
    this.btnService = btnService;
    this.cacheSize = cacheSize;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false; the parent only supplies LayoutParams, and the add below is
    // the only attach.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent is nullable in the signature, but when attachToParent is true a null parent makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws a NullPointerException at the first findViewById. A view of the wrong
   * class under any id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      // The lookup order decides which id the error names: with btn_about_us and version both
      // absent, only btn_about_us is reported.
      id = R.id.btn_about_us;
      FrameLayout btnAboutUs = (FrameLayout) rootView.findViewById(id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_black_list;
      FrameLayout btnBlackList = (FrameLayout) rootView.findViewById(id);
      if (btnBlackList == null) {
        break missingId;
      }

      id = R.id.btn_cancel_account;
      FrameLayout btnCancelAccount = (FrameLayout) rootView.findViewById(id);
      if (btnCancelAccount == null) {
        break missingId;
      }

      id = R.id.btn_check_update;
      FrameLayout btnCheckUpdate = (FrameLayout) rootView.findViewById(id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btn_clear_cache;
      FrameLayout btnClearCache = (FrameLayout) rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = (TextView) rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      FrameLayout btnPrivacy = (FrameLayout) rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_radio_chat_music;
      ImageView btnRadioChatMusic = (ImageView) rootView.findViewById(id);
      if (btnRadioChatMusic == null) {
        break missingId;
      }

      id = R.id.btn_service;
      FrameLayout btnService = (FrameLayout) rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = (TextView) rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here. The root cast still throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new SettingBinding((LinearLayout) rootView, btnAboutUs, btnBlackList, btnCancelAccount,
          btnCheckUpdate, btnClearCache, btnLogout, btnPrivacy, btnRadioChatMusic, btnService,
          cacheSize, version);
    }
    // getResourceName converts the numeric id to its resource name so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
