/*
 * Holds typed references to twenty-five views of the activity_system_notify layout: a back button,
 * a title and four groups of views (be_like, sys, who_scan, wx). Each group has a RelativeLayout,
 * a rounded avatar image and name, time and red-point texts, and all groups but wx also have a
 * message text. The inflate overloads create the tree and call bind. bind checks the IDs one by
 * one in a fixed order and throws on the first absent one, so a returned instance has every field
 * non-null. The root LinearLayout is kept only as root and is returned by getRoot.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SystemNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundedImageView beLikeAvatar;

  @NonNull
  public final TextView beLikeMsg;

  @NonNull
  public final TextView beLikeName;

  @NonNull
  public final TextView beLikeRedPoint;

  @NonNull
  public final TextView beLikeTime;

  /**
   * btnBack is an ImageView, while the other btn fields are RelativeLayouts.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnBeLike;

  @NonNull
  public final RelativeLayout btnSysMsg;

  @NonNull
  public final RelativeLayout btnWhoScan;

  @NonNull
  public final RelativeLayout btnWx;

  @NonNull
  public final RoundedImageView sysAvatar;

  @NonNull
  public final TextView sysMsg;

  @NonNull
  public final TextView sysName;

  @NonNull
  public final TextView sysRedPoint;

  @NonNull
  public final TextView sysTime;

  /**
   * titleView belongs to no group; its lookup sits between the sys and who_scan groups only
   * because of the name order.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RoundedImageView whoScanAvatar;

  @NonNull
  public final TextView whoScanMsg;

  @NonNull
  public final TextView whoScanName;

  @NonNull
  public final TextView whoScanRedPoint;

  @NonNull
  public final TextView whoScanTime;

  /**
   * The wx group has no message TextView, unlike the other three groups.
   */
  @NonNull
  public final RoundedImageView wxAvatar;

  @NonNull
  public final TextView wxName;

  @NonNull
  public final TextView wxRedPoint;

  @NonNull
  public final TextView wxTime;

  /**
   * Parameters follow the fields in alphabetical name order, matching the lookups in bind. Many
   * share the type TextView, so swapping two arguments still compiles, and the call in bind must
   * keep this order.
   */
  private SystemNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView beLikeAvatar, @NonNull TextView beLikeMsg,
      @NonNull TextView beLikeName, @NonNull TextView beLikeRedPoint, @NonNull TextView beLikeTime,
      @NonNull ImageView btnBack, @NonNull RelativeLayout btnBeLike,
      @NonNull RelativeLayout btnSysMsg, @NonNull RelativeLayout btnWhoScan,
      @NonNull RelativeLayout btnWx, @NonNull RoundedImageView sysAvatar, @NonNull TextView sysMsg,
      @NonNull TextView sysName, @NonNull TextView sysRedPoint, @NonNull TextView sysTime,
      @NonNull TextView titleView, @NonNull RoundedImageView whoScanAvatar,
      @NonNull TextView whoScanMsg, @NonNull TextView whoScanName,
      @NonNull TextView whoScanRedPoint, @NonNull TextView whoScanTime,
      @NonNull RoundedImageView wxAvatar, @NonNull TextView wxName, @NonNull TextView wxRedPoint,
      @NonNull TextView wxTime) {
    this.root = rootView;
    this.beLikeAvatar = beLikeAvatar;
    this.beLikeMsg = beLikeMsg;
    this.beLikeName = beLikeName;
    this.beLikeRedPoint = beLikeRedPoint;
    this.beLikeTime = beLikeTime;
    this.btnBack = btnBack;
    this.btnBeLike = btnBeLike;
    this.btnSysMsg = btnSysMsg;
    this.btnWhoScan = btnWhoScan;
    this.btnWx = btnWx;
    this.sysAvatar = sysAvatar;
    this.sysMsg = sysMsg;
    this.sysName = sysName;
    this.sysRedPoint = sysRedPoint;
    this.sysTime = sysTime;
    this.titleView = titleView;
    this.whoScanAvatar = whoScanAvatar;
    this.whoScanMsg = whoScanMsg;
    this.whoScanName = whoScanName;
    this.whoScanRedPoint = whoScanRedPoint;
    this.whoScanTime = whoScanTime;
    this.wxAvatar = wxAvatar;
    this.wxName = wxName;
    this.wxRedPoint = wxRedPoint;
    this.wxTime = wxTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching; the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static SystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent.
    // parent only provides layout params, and addView does the attaching when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_system_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, so its lookups search only this layout's tree even after it
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static SystemNotifyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Every break leaves it on the ID that returned null, which
    // the code after the block reports.
    int id;
    missingId: {
      // Lookups run in the same alphabetical order as the fields. With several IDs absent, only
      // the first in that order appears in the error; for example, be_like_avatar is reported
      // before wx_time.
      id = R.id.be_like_avatar;
      RoundedImageView beLikeAvatar = rootView.findViewById(id);
      if (beLikeAvatar == null) {
        break missingId;
      }

      id = R.id.be_like_msg;
      TextView beLikeMsg = rootView.findViewById(id);
      if (beLikeMsg == null) {
        break missingId;
      }

      id = R.id.be_like_name;
      TextView beLikeName = rootView.findViewById(id);
      if (beLikeName == null) {
        break missingId;
      }

      id = R.id.be_like_red_point;
      TextView beLikeRedPoint = rootView.findViewById(id);
      if (beLikeRedPoint == null) {
        break missingId;
      }

      id = R.id.be_like_time;
      TextView beLikeTime = rootView.findViewById(id);
      if (beLikeTime == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_be_like;
      RelativeLayout btnBeLike = rootView.findViewById(id);
      if (btnBeLike == null) {
        break missingId;
      }

      id = R.id.btn_sys_msg;
      RelativeLayout btnSysMsg = rootView.findViewById(id);
      if (btnSysMsg == null) {
        break missingId;
      }

      id = R.id.btn_who_scan;
      RelativeLayout btnWhoScan = rootView.findViewById(id);
      if (btnWhoScan == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      RelativeLayout btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.sys_avatar;
      RoundedImageView sysAvatar = rootView.findViewById(id);
      if (sysAvatar == null) {
        break missingId;
      }

      id = R.id.sys_msg;
      TextView sysMsg = rootView.findViewById(id);
      if (sysMsg == null) {
        break missingId;
      }

      id = R.id.sys_name;
      TextView sysName = rootView.findViewById(id);
      if (sysName == null) {
        break missingId;
      }

      id = R.id.sys_red_point;
      TextView sysRedPoint = rootView.findViewById(id);
      if (sysRedPoint == null) {
        break missingId;
      }

      id = R.id.sys_time;
      TextView sysTime = rootView.findViewById(id);
      if (sysTime == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.who_scan_avatar;
      RoundedImageView whoScanAvatar = rootView.findViewById(id);
      if (whoScanAvatar == null) {
        break missingId;
      }

      id = R.id.who_scan_msg;
      TextView whoScanMsg = rootView.findViewById(id);
      if (whoScanMsg == null) {
        break missingId;
      }

      id = R.id.who_scan_name;
      TextView whoScanName = rootView.findViewById(id);
      if (whoScanName == null) {
        break missingId;
      }

      id = R.id.who_scan_red_point;
      TextView whoScanRedPoint = rootView.findViewById(id);
      if (whoScanRedPoint == null) {
        break missingId;
      }

      id = R.id.who_scan_time;
      TextView whoScanTime = rootView.findViewById(id);
      if (whoScanTime == null) {
        break missingId;
      }

      id = R.id.wx_avatar;
      RoundedImageView wxAvatar = rootView.findViewById(id);
      if (wxAvatar == null) {
        break missingId;
      }

      id = R.id.wx_name;
      TextView wxName = rootView.findViewById(id);
      if (wxName == null) {
        break missingId;
      }

      id = R.id.wx_red_point;
      TextView wxRedPoint = rootView.findViewById(id);
      if (wxRedPoint == null) {
        break missingId;
      }

      id = R.id.wx_time;
      TextView wxTime = rootView.findViewById(id);
      if (wxTime == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups have succeeded; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new SystemNotifyBinding((LinearLayout) rootView, beLikeAvatar, beLikeMsg, beLikeName,
          beLikeRedPoint, beLikeTime, btnBack, btnBeLike, btnSysMsg, btnWhoScan, btnWx, sysAvatar,
          sysMsg, sysName, sysRedPoint, sysTime, titleView, whoScanAvatar, whoScanMsg, whoScanName,
          whoScanRedPoint, whoScanTime, wxAvatar, wxName, wxRedPoint, wxTime);
    }
    // getResourceName maps the failing numeric ID back to its full resource name. For example, a
    // missing who_scan_time gives a message ending in id/who_scan_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
