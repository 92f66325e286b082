/*
 * Holds the views of one home-screen user item, with a ConstraintLayout root, as fifteen typed
 * fields. They are a RoundImageView avatar, four ImageViews and ten TextViews. inflate loads the
 * item layout and hands its root to bind. bind looks up all fifteen IDs in a fixed order and only
 * then calls the private constructor. A binding therefore always has every field set, and a layout
 * lacking any one of these IDs throws instead of returning.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

import org.raphets.roundimageview.RoundImageView;

public final class HomeUserItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anchorLevel;

  @NonNull
  public final TextView anchorTag1;

  @NonNull
  public final TextView anchorTag2;

  @NonNull
  public final TextView attest;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView conAge;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final ImageView vip;

  /**
   * Only bind calls this, once all fifteen lookups have passed; the argument order mirrors the
   * field order.
   */
  private HomeUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView anchorLevel,
      @NonNull TextView anchorTag1, @NonNull TextView anchorTag2, @NonNull TextView attest,
      @NonNull RoundImageView avatar, @NonNull ImageView call, @NonNull TextView conAge,
      @NonNull TextView distance, @NonNull TextView nickname, @NonNull TextView onlineStatus,
      @NonNull ImageView sex, @NonNull TextView tag1, @NonNull TextView tag2, @NonNull TextView tag3,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.anchorLevel = anchorLevel;
    this.anchorTag1 = anchorTag1;
    this.anchorTag2 = anchorTag2;
    this.attest = attest;
    this.avatar = avatar;
    this.call = call;
    this.conAge = conAge;
    this.distance = distance;
    this.nickname = nickname;
    this.onlineStatus = onlineStatus;
    this.sex = sex;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ size attributes aren't turned into LayoutParams; for an
    // item placed in a container, the three-argument form with that container as parent keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns this root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.item_main_home_user_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Every lookup sets id first, so when a break exits this block, id still names the view that
    // was not found.
    missingId: {
      id = R.id.user_anchorLevel;
      ImageView anchorLevel = rootView.findViewById(id);
      if (anchorLevel == null) {
        break missingId;
      }

      id = R.id.user_anchor_tag1;
      TextView anchorTag1 = rootView.findViewById(id);
      if (anchorTag1 == null) {
        break missingId;
      }

      id = R.id.user_anchor_tag2;
      TextView anchorTag2 = rootView.findViewById(id);
      if (anchorTag2 == null) {
        break missingId;
      }

      id = R.id.user_attest;
      TextView attest = rootView.findViewById(id);
      if (attest == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // findViewById's generic result is cast to RoundImageView on assignment, so a view of an
      // unrelated class under this ID throws ClassCastException.
      RoundImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.user_call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.user_con_age;
      TextView conAge = rootView.findViewById(id);
      if (conAge == null) {
        break missingId;
      }

      id = R.id.user_distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.user_online_status;
      TextView onlineStatus = rootView.findViewById(id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.user_tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.user_tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.user_tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.user_vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root cast fails with
      // ClassCastException if the root isn't a ConstraintLayout.
      return new HomeUserItemBinding((ConstraintLayout) rootView, anchorLevel, anchorTag1,
          anchorTag2, attest, avatar, call, conAge, distance, nickname, onlineStatus, sex, tag1,
          tag2, tag3, vip);
    }
    // Example: if user_call is absent but every earlier ID exists, id is R.id.user_call here, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
