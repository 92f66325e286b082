/*
 * Wraps the view_bonus layout as typed fields, built by bind after checking that each child
 * exists, with inflate as the entry point when the layout is not yet inflated. The lookups run in
 * a fixed order, and the first missing id ends the search with an exception. The root is held
 * twice: as the private root returned by getRoot and as the public rootView field. These are the
 * same object, because bind casts the passed view instead of searching for it.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.RatioImageView;
import com.briterix.main.R;
import com.briterix.main.custom.BonusItemView;

public final class BonusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * bg and btnClose are typed as plain View, so callers get only View methods on them without a
   * cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View btnClose;

  @NonNull
  public final BonusItemView btnDay1;

  @NonNull
  public final BonusItemView btnDay2;

  @NonNull
  public final BonusItemView btnDay3;

  @NonNull
  public final BonusItemView btnDay4;

  @NonNull
  public final BonusItemView btnDay5;

  @NonNull
  public final BonusItemView btnDay6;

  /**
   * Unlike days one to six, which are BonusItemView, the seventh day is bound as a RatioImageView.
   */
  @NonNull
  public final RatioImageView btnDay7;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout result;

  /**
   * Same object as root; exposed publicly under the layout id name while root backs getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView top;

  /**
   * rootView_ carries the public rootView field so it does not clash with the rootView parameter
   * that becomes root.
   */
  private BonusViewBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull View btnClose, @NonNull BonusItemView btnDay1, @NonNull BonusItemView btnDay2,
      @NonNull BonusItemView btnDay3, @NonNull BonusItemView btnDay4,
      @NonNull BonusItemView btnDay5, @NonNull BonusItemView btnDay6,
      @NonNull RatioImageView btnDay7, @NonNull TextView btnSign, @NonNull TextView coin,
      @NonNull TextView day, @NonNull RelativeLayout dialog, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgBg, @NonNull RelativeLayout result,
      @NonNull RelativeLayout rootView_, @NonNull ImageView top) {
    this.root = rootView;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnDay4 = btnDay4;
    this.btnDay5 = btnDay5;
    this.btnDay6 = btnDay6;
    this.btnDay7 = btnDay7;
    this.btnSign = btnSign;
    this.coin = coin;
    this.day = day;
    this.dialog = dialog;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBg = imgBg;
    this.result = result;
    this.rootView = rootView_;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BonusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attaching is done by addView so the returned View is
    // always the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_bonus, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all eighteen looked-up children exist; otherwise throws naming the
   * first missing one.
   */
  @NonNull
  public static BonusViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each findViewById keeps id pointing at the view being sought, so a break
      // leaves the missing id for the message below.
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_close;
      View btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_day_1;
      BonusItemView btnDay1 = rootView.findViewById(id);
      if (btnDay1 == null) {
        break missingId;
      }

      id = R.id.btn_day_2;
      BonusItemView btnDay2 = rootView.findViewById(id);
      if (btnDay2 == null) {
        break missingId;
      }

      id = R.id.btn_day_3;
      BonusItemView btnDay3 = rootView.findViewById(id);
      if (btnDay3 == null) {
        break missingId;
      }

      id = R.id.btn_day_4;
      BonusItemView btnDay4 = rootView.findViewById(id);
      if (btnDay4 == null) {
        break missingId;
      }

      id = R.id.btn_day_5;
      BonusItemView btnDay5 = rootView.findViewById(id);
      if (btnDay5 == null) {
        break missingId;
      }

      id = R.id.btn_day_6;
      BonusItemView btnDay6 = rootView.findViewById(id);
      if (btnDay6 == null) {
        break missingId;
      }

      id = R.id.btn_day_7;
      RatioImageView btnDay7 = rootView.findViewById(id);
      if (btnDay7 == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      TextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.result;
      RelativeLayout result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // The root needs no lookup or null check; it is the passed view cast to RelativeLayout, so a
      // non-RelativeLayout root fails here with a ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.top;
      ImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new BonusViewBinding((RelativeLayout) rootView, bg, btnClose, btnDay1, btnDay2,
          btnDay3, btnDay4, btnDay5, btnDay6, btnDay7, btnSign, coin, day, dialog, img1, img2,
          imgBg, result, rootView_, top);
    }
    // Converts the id left by the break into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
