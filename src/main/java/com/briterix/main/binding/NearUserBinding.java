/*
 * Gives typed access to the fifteen child views of the item_main_home_near_new layout under a
 * ConstraintLayout root. inflate creates the layout without attaching it, optionally adds it to
 * the parent, then calls bind; bind can also be used on its own with a view inflated elsewhere.
 * bind looks up each id in a fixed order and constructs the binding only if all of them are
 * present, so a returned instance has every public field pointing at a real view. All fields are
 * final, so one instance stays tied to one view tree.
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

public final class NearUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nearAnchorLevel;

  @NonNull
  public final TextView nearAnchorTag1;

  @NonNull
  public final TextView nearAnchorTag2;

  @NonNull
  public final TextView nearAttest;

  /**
   * The layout must declare RoundImageView for near_avatar. findViewById's result is cast on
   * assignment in bind, so a view of another class under that id raises ClassCastException there.
   */
  @NonNull
  public final RoundImageView nearAvatar;

  @NonNull
  public final ImageView nearCall;

  @NonNull
  public final TextView nearConAge;

  @NonNull
  public final TextView nearDistance;

  @NonNull
  public final TextView nearNickname;

  @NonNull
  public final TextView nearOnlineStatus;

  @NonNull
  public final ImageView nearSex;

  @NonNull
  public final TextView nearTag1;

  @NonNull
  public final TextView nearTag2;

  @NonNull
  public final TextView nearTag3;

  @NonNull
  public final ImageView nearVip;

  private NearUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nearAnchorLevel,
      @NonNull TextView nearAnchorTag1, @NonNull TextView nearAnchorTag2,
      @NonNull TextView nearAttest, @NonNull RoundImageView nearAvatar, @NonNull ImageView nearCall,
      @NonNull TextView nearConAge, @NonNull TextView nearDistance, @NonNull TextView nearNickname,
      @NonNull TextView nearOnlineStatus, @NonNull ImageView nearSex, @NonNull TextView nearTag1,
      @NonNull TextView nearTag2, @NonNull TextView nearTag3, @NonNull ImageView nearVip) {
    this.rootView = rootView;
    this.nearAnchorLevel = nearAnchorLevel;
    this.nearAnchorTag1 = nearAnchorTag1;
    this.nearAnchorTag2 = nearAnchorTag2;
    this.nearAttest = nearAttest;
    this.nearAvatar = nearAvatar;
    this.nearCall = nearCall;
    this.nearConAge = nearConAge;
    this.nearDistance = nearDistance;
    this.nearNickname = nearNickname;
    this.nearOnlineStatus = nearOnlineStatus;
    this.nearSex = nearSex;
    this.nearTag1 = nearTag1;
    this.nearTag2 = nearTag2;
    this.nearTag3 = nearTag3;
    this.nearVip = nearVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it generate the root's layout params without attaching
    // the view yet.
    View root = inflater.inflate(R.layout.item_main_home_near_new, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, and each one overwrites id before searching, so a break leaves
    // the failing id behind.
    missingId: {
      id = R.id.near_anchorLevel;
      ImageView nearAnchorLevel = rootView.findViewById(id);
      if (nearAnchorLevel == null) {
        break missingId;
      }

      id = R.id.near_anchor_tag1;
      TextView nearAnchorTag1 = rootView.findViewById(id);
      if (nearAnchorTag1 == null) {
        break missingId;
      }

      id = R.id.near_anchor_tag2;
      TextView nearAnchorTag2 = rootView.findViewById(id);
      if (nearAnchorTag2 == null) {
        break missingId;
      }

      id = R.id.near_attest;
      TextView nearAttest = rootView.findViewById(id);
      if (nearAttest == null) {
        break missingId;
      }

      id = R.id.near_avatar;
      RoundImageView nearAvatar = rootView.findViewById(id);
      if (nearAvatar == null) {
        break missingId;
      }

      id = R.id.near_call;
      ImageView nearCall = rootView.findViewById(id);
      if (nearCall == null) {
        break missingId;
      }

      id = R.id.near_con_age;
      TextView nearConAge = rootView.findViewById(id);
      if (nearConAge == null) {
        break missingId;
      }

      id = R.id.near_distance;
      TextView nearDistance = rootView.findViewById(id);
      if (nearDistance == null) {
        break missingId;
      }

      id = R.id.near_nickname;
      TextView nearNickname = rootView.findViewById(id);
      if (nearNickname == null) {
        break missingId;
      }

      id = R.id.near_online_status;
      TextView nearOnlineStatus = rootView.findViewById(id);
      if (nearOnlineStatus == null) {
        break missingId;
      }

      id = R.id.near_sex;
      ImageView nearSex = rootView.findViewById(id);
      if (nearSex == null) {
        break missingId;
      }

      id = R.id.near_tag1;
      TextView nearTag1 = rootView.findViewById(id);
      if (nearTag1 == null) {
        break missingId;
      }

      id = R.id.near_tag2;
      TextView nearTag2 = rootView.findViewById(id);
      if (nearTag2 == null) {
        break missingId;
      }

      id = R.id.near_tag3;
      TextView nearTag3 = rootView.findViewById(id);
      if (nearTag3 == null) {
        break missingId;
      }

      id = R.id.near_vip;
      ImageView nearVip = rootView.findViewById(id);
      if (nearVip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass. A wrongly typed root
      // that has every child present therefore fails here with ClassCastException.
      return new NearUserBinding((ConstraintLayout) rootView, nearAnchorLevel, nearAnchorTag1,
          nearAnchorTag2, nearAttest, nearAvatar, nearCall, nearConAge, nearDistance, nearNickname,
          nearOnlineStatus, nearSex, nearTag1, nearTag2, nearTag3, nearVip);
    }
    // Example: if near_anchorLevel through near_con_age exist but near_distance does not, id
    // equals R.id.near_distance at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
