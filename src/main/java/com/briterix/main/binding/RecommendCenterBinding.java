/*
 * Binds the item_main_recommend_center layout, a ConstraintLayout holding fourteen child views.
 * Four ImageViews hold the level, call, sex and VIP marks, a RoundImageView holds the avatar, and
 * nine TextViews hold tags, attest, age, nickname and online status. Callers get typed final
 * fields instead of calling findViewById each time. Both inflate overloads end in bind, which
 * checks the fourteen ids one after another and throws on the first one absent, so a layout that
 * matches only partly never yields a binding. Each field is its id without the recommend_ prefix,
 * in camel case.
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

public final class RecommendCenterBinding implements ViewBinding {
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
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * each field is non-null for the life of the binding.
   */
  private RecommendCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendAnchorLevel, @NonNull TextView recommendAnchorTag1,
      @NonNull TextView recommendAnchorTag2, @NonNull TextView recommendAttest,
      @NonNull RoundImageView recommendAvatar, @NonNull ImageView recommendCall,
      @NonNull TextView recommendConAge, @NonNull TextView recommendNickname,
      @NonNull TextView recommendOnlineStatus, @NonNull ImageView recommendSex,
      @NonNull TextView recommendTag1, @NonNull TextView recommendTag2,
      @NonNull TextView recommendTag3, @NonNull ImageView recommendVip) {
    this.rootView = rootView;
    this.anchorLevel = recommendAnchorLevel;
    this.anchorTag1 = recommendAnchorTag1;
    this.anchorTag2 = recommendAnchorTag2;
    this.attest = recommendAttest;
    this.avatar = recommendAvatar;
    this.call = recommendCall;
    this.conAge = recommendConAge;
    this.nickname = recommendNickname;
    this.onlineStatus = recommendOnlineStatus;
    this.sex = recommendSex;
    this.tag1 = recommendTag1;
    this.tag2 = recommendTag2;
    this.tag3 = recommendTag3;
    this.vip = recommendVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created free-standing, and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root take layout params from that
    // parent. When attachToParent is true, the view is added by hand afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_recommend_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order of their names, so when several are missing only the one
   * sorting first is reported. For example, with both recommend_call and recommend_vip absent, the
   * message names recommend_call.
   */
  @NonNull
  public static RecommendCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recommend_anchorLevel;
      ImageView recommendAnchorLevel = rootView.findViewById(id);
      if (recommendAnchorLevel == null) {
        break missingId;
      }

      id = R.id.recommend_anchor_tag1;
      TextView recommendAnchorTag1 = rootView.findViewById(id);
      if (recommendAnchorTag1 == null) {
        break missingId;
      }

      id = R.id.recommend_anchor_tag2;
      TextView recommendAnchorTag2 = rootView.findViewById(id);
      if (recommendAnchorTag2 == null) {
        break missingId;
      }

      id = R.id.recommend_attest;
      TextView recommendAttest = rootView.findViewById(id);
      if (recommendAttest == null) {
        break missingId;
      }

      id = R.id.recommend_avatar;
      // The avatar lookup is typed as RoundImageView; if the view with this id is another class,
      // the assignment throws ClassCastException rather than breaking out.
      RoundImageView recommendAvatar = rootView.findViewById(id);
      if (recommendAvatar == null) {
        break missingId;
      }

      id = R.id.recommend_call;
      ImageView recommendCall = rootView.findViewById(id);
      if (recommendCall == null) {
        break missingId;
      }

      id = R.id.recommend_con_age;
      TextView recommendConAge = rootView.findViewById(id);
      if (recommendConAge == null) {
        break missingId;
      }

      id = R.id.recommend_nickname;
      TextView recommendNickname = rootView.findViewById(id);
      if (recommendNickname == null) {
        break missingId;
      }

      id = R.id.recommend_online_status;
      TextView recommendOnlineStatus = rootView.findViewById(id);
      if (recommendOnlineStatus == null) {
        break missingId;
      }

      id = R.id.recommend_sex;
      ImageView recommendSex = rootView.findViewById(id);
      if (recommendSex == null) {
        break missingId;
      }

      id = R.id.recommend_tag1;
      TextView recommendTag1 = rootView.findViewById(id);
      if (recommendTag1 == null) {
        break missingId;
      }

      id = R.id.recommend_tag2;
      TextView recommendTag2 = rootView.findViewById(id);
      if (recommendTag2 == null) {
        break missingId;
      }

      id = R.id.recommend_tag3;
      TextView recommendTag3 = rootView.findViewById(id);
      if (recommendTag3 == null) {
        break missingId;
      }

      id = R.id.recommend_vip;
      ImageView recommendVip = rootView.findViewById(id);
      if (recommendVip == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout.
      return new RecommendCenterBinding((ConstraintLayout) rootView, recommendAnchorLevel,
          recommendAnchorTag1, recommendAnchorTag2, recommendAttest, recommendAvatar, recommendCall,
          recommendConAge, recommendNickname, recommendOnlineStatus, recommendSex, recommendTag1,
          recommendTag2, recommendTag3, recommendVip);
    }
    // This line is reached only through a break, so id still holds the integer of the lookup that
    // returned null. getResourceName turns it into the readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
