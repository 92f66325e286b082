/*
 * Binds the item_wechat_apply layout, a RelativeLayout with a RoundedImageView avatar, a bottom
 * LinearLayout, and text and image views for name, sex, status, subtext, time and the action,
 * agree and disagree labels. Both inflate overloads pass the tree to bind, which checks the ten
 * ids in alphabetical order. It builds the binding only when every one is present; otherwise the
 * exception names the first one missing. The ll_bottom and tv_ ids are exposed as bottomLayout,
 * action, agree and disagree, while the others keep their id names.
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

public final class WechatApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  /**
   * Only bind calls this private constructor, and only once all ten lookups have succeeded, so no
   * field is ever null.
   */
  private WechatApplyBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout llBottom, @NonNull TextView name, @NonNull ImageView sex,
      @NonNull TextView status, @NonNull TextView subtext, @NonNull TextView time,
      @NonNull TextView tvAction, @NonNull TextView tvAgree, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLayout = llBottom;
    this.name = name;
    this.sex = sex;
    this.status = status;
    this.subtext = subtext;
    this.time = time;
    this.action = tvAction;
    this.agree = tvAgree;
    this.disagree = tvDisagree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; a true attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wechat_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // The avatar id must resolve to a RoundedImageView; a view of another class at this id
      // throws ClassCastException on assignment.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = rootView.findViewById(id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      return new WechatApplyBinding((RelativeLayout) rootView, avatar, llBottom, name, sex, status,
          subtext, time, tvAction, tvAgree, tvDisagree);
    }
    // For example, if tv_agree is absent, id still holds R.id.tv_agree after the break, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
