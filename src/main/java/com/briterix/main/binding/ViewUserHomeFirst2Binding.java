/*
 * Binds the view_user_home_first_2 layout, a RelativeLayout root, to twenty-one typed fields. They
 * cover back, chat, follow, gift, more and message buttons, name, id, city, fans and two price
 * texts, level, sex, vip and online icons, a RadioGroup, a ViewPager, a VideoLoadingBar, a top
 * FrameLayout and a bottom LinearLayout. inflate builds the tree and hands its root to bind. bind
 * resolves the ids once, in the same order the constructor takes them, and throws an exception
 * naming the first id not found. The fields never change afterwards, so callers can keep using
 * them instead of calling findViewById again.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;
import com.video.custom.VideoLoadingBar;

public final class ViewUserHomeFirst2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as RelativeLayout because bind casts the passed view to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView fans;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onLine;

  @NonNull
  public final TextView priceVideo;

  @NonNull
  public final TextView priceVoice;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView sex;

  /**
   * Typed as VideoLoadingBar from a separate package, so bind's cast requires the layout to
   * declare that class, or a subclass of it, under R.id.video_loading.
   */
  @NonNull
  public final VideoLoadingBar videoLoading;

  /**
   * Looked up as R.id.viewPager, the only camelCase id in this layout, so renaming it in the
   * layout means changing this lookup as well.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView vip;

  /**
   * Private; the twenty-one children are passed after the root, in the same order in which bind
   * resolves them.
   */
  private ViewUserHomeFirst2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ImageView btnBack, @NonNull ImageView btnChat,
      @NonNull ImageView btnFollow, @NonNull ImageView btnGift, @NonNull ImageView btnMore,
      @NonNull ImageView btnMsg, @NonNull TextView city, @NonNull TextView fans,
      @NonNull FrameLayout flTop, @NonNull TextView idVal, @NonNull ImageView levelAnchor,
      @NonNull TextView name, @NonNull ImageView onLine, @NonNull TextView priceVideo,
      @NonNull TextView priceVoice, @NonNull RadioGroup radioGroup, @NonNull ImageView sex,
      @NonNull VideoLoadingBar videoLoading, @NonNull ViewPager viewPager,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.city = city;
    this.fans = fans;
    this.flTop = flTop;
    this.idVal = idVal;
    this.levelAnchor = levelAnchor;
    this.name = name;
    this.onLine = onLine;
    this.priceVideo = priceVideo;
    this.priceVoice = priceVoice;
    this.radioGroup = radioGroup;
    this.sex = sex;
    this.videoLoading = videoLoading;
    this.viewPager = viewPager;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeFirst2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeFirst2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the inflater can derive the root's layout
    // params from it; the explicit add below keeps bind working on the inflated root and not on
    // the parent.
    View root = inflater.inflate(R.layout.view_user_home_first_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeFirst2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If bottom and vip are both missing, bottom is reported, because it is checked first and the
    // block is left before vip is ever tried.
    missingId: {
      id = R.id.bottom;
      // findViewById searches the root and all its descendants; a view with this id but of another
      // class throws ClassCastException here rather than reaching the null check.
      LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageView btnChat = (ImageView) rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageView btnFollow = (ImageView) rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView btnGift = (ImageView) rootView.findViewById(id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = (ImageView) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView btnMsg = (ImageView) rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = (TextView) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = (TextView) rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = (TextView) rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.level_anchor;
      ImageView levelAnchor = (ImageView) rootView.findViewById(id);
      if (levelAnchor == null) {
        break missingId;
      }

      // R.id values are shared across the package's layouts, so name and on_line match ids also
      // used elsewhere; this lookup still searches only this root's tree.
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.on_line;
      ImageView onLine = (ImageView) rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.price_video;
      TextView priceVideo = (TextView) rootView.findViewById(id);
      if (priceVideo == null) {
        break missingId;
      }

      id = R.id.price_voice;
      TextView priceVoice = (TextView) rootView.findViewById(id);
      if (priceVoice == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.video_loading;
      VideoLoadingBar videoLoading = (VideoLoadingBar) rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = (ImageView) rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null views; the cast of the root to
      // RelativeLayout happens last.
      return new ViewUserHomeFirst2Binding((RelativeLayout) rootView, bottom, btnBack, btnChat,
          btnFollow, btnGift, btnMore, btnMsg, city, fans, flTop, idVal, levelAnchor, name, onLine,
          priceVideo, priceVoice, radioGroup, sex, videoLoading, viewPager, vip);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact id that is
    // not found under this root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
