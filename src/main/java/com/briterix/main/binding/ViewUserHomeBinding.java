/*
 * Binds the view_user_home layout to 25 final fields under a FrameLayout root. The views include
 * an AppBarLayout, a MagicIndicator with a ViewPager, a RadioGroup, a RecyclerView, LinearLayouts
 * and many ImageView and TextView children. inflate builds the tree and delegates to bind, which
 * looks up every id in the same order as the fields and throws on the first one that is absent.
 * Only a full set of views reaches the private constructor, and callers then read them directly
 * from the public fields.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewUserHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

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
  public final FrameLayout flHead;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final LinearLayout llTitle;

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
  public final RecyclerView serviceRecycler;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView titleView;

  /**
   * Found under R.id.viewPager, the same id name ViewMainItemCryptonymBinding uses; the lookup
   * stays within this root's subtree, so the two do not clash.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView vip;

  /**
   * Takes the root plus 25 views in field order. It is private, so every instance comes from bind
   * after all null checks have passed.
   */
  private ViewUserHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout bottom, @NonNull ImageView btnBack, @NonNull ImageView btnChat,
      @NonNull ImageView btnFollow, @NonNull ImageView btnGift, @NonNull ImageView btnMore,
      @NonNull ImageView btnMsg, @NonNull TextView city, @NonNull TextView fans,
      @NonNull FrameLayout flHead, @NonNull TextView idVal, @NonNull MagicIndicator indicator,
      @NonNull ImageView levelAnchor, @NonNull LinearLayout llTitle, @NonNull TextView name,
      @NonNull ImageView onLine, @NonNull TextView priceVideo, @NonNull TextView priceVoice,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView serviceRecycler,
      @NonNull ImageView sex, @NonNull TextView titleView, @NonNull ViewPager viewPager,
      @NonNull ImageView vip) {
    // Only references are stored and nothing is looked up again, so each field points at the live
    // view in the tree.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.city = city;
    this.fans = fans;
    this.flHead = flHead;
    this.idVal = idVal;
    this.indicator = indicator;
    this.levelAnchor = levelAnchor;
    this.llTitle = llTitle;
    this.name = name;
    this.onLine = onLine;
    this.priceVideo = priceVideo;
    this.priceVoice = priceVoice;
    this.radioGroup = radioGroup;
    this.serviceRecycler = serviceRecycler;
    this.sex = sex;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.vip = vip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout, a narrower type than the View that ViewBinding declares, so callers get
    // FrameLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ViewUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attaching happens only through
    // addView; with attachToParent true, a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each block sets id before its lookup, so the throw below reports whichever view failed
    // first. With 25 checks, a missing vip is detected only after the other 24 lookups succeed,
    // while a missing appBarLayout stops at the first check.
    missingId: {
      id = R.id.appBarLayout;
      // The declared variable type acts as a cast: a view with this id that is not an AppBarLayout
      // throws ClassCastException here, not the missing-view exception.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView btnGift = rootView.findViewById(id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.level_anchor;
      ImageView levelAnchor = rootView.findViewById(id);
      if (levelAnchor == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.on_line;
      ImageView onLine = rootView.findViewById(id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.price_video;
      TextView priceVideo = rootView.findViewById(id);
      if (priceVideo == null) {
        break missingId;
      }

      id = R.id.price_voice;
      TextView priceVoice = rootView.findViewById(id);
      if (priceVoice == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.service_recycler;
      // The lookup checks only that the view is present; bind sets no adapter or layout manager on
      // it.
      RecyclerView serviceRecycler = rootView.findViewById(id);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many neighbours share ImageView or
      // TextView, for example btnChat and btnFollow, so swapping two would still compile and bind
      // the wrong views.
      return new ViewUserHomeBinding((FrameLayout) rootView, appBarLayout, bottom, btnBack,
          btnChat, btnFollow, btnGift, btnMore, btnMsg, city, fans, flHead, idVal, indicator,
          levelAnchor, llTitle, name, onLine, priceVideo, priceVoice, radioGroup, serviceRecycler,
          sex, titleView, viewPager, vip);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    // NullPointerException is unchecked, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
