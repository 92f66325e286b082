/*
 * Binds the view_user_home_second layout, rooted in a LinearLayout, to a top FrameLayout, a title,
 * six ImageView buttons, a MagicIndicator and a ViewPager. inflate creates the view tree and hands
 * it to bind, which resolves ten IDs in turn and throws on the first one absent. When all resolve,
 * the private constructor stores them in public final fields, and getRoot exposes the root.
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
import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserHomeSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six ImageView fields take their names from btn_-prefixed IDs, for example back from
   * btn_back and msg from btn_msg.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView msg;

  /**
   * Bound to R.id.fl_top; title below comes from R.id.titleView.
   */
  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView title;

  /**
   * A plain ViewPager here, unlike the MyViewPager type used by the album binding.
   */
  @NonNull
  public final ViewPager viewPager;

  private UserHomeSecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView chat, @NonNull ImageView follow, @NonNull ImageView gift,
      @NonNull MagicIndicator indicator, @NonNull ImageView more, @NonNull ImageView msg,
      @NonNull FrameLayout topLayout, @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.chat = chat;
    this.follow = follow;
    this.gift = gift;
    this.indicator = indicator;
    this.more = more;
    this.msg = msg;
    this.topLayout = topLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_user_home_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeSecondBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its ID is reported.
    int id;
    // IDs are tried alphabetically, so all six btn_ lookups come first; with btn_msg and titleView
    // both absent, btn_msg is the one named.
    missingId: {
      id = R.id.btn_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView gift = rootView.findViewById(id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order, and a root that
      // is not a LinearLayout fails the cast with ClassCastException.
      return new UserHomeSecondBinding((LinearLayout) rootView, back, chat, follow, gift, indicator,
          more, msg, topLayout, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
