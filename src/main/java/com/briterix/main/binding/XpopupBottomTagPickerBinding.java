/*
 * Ties the xpopup_bottom_tag_picker layout to its LinearLayout root and eight children: a cancel
 * ImageView, a confirm TextView, a MagicIndicator, a RecyclerView, a RelativeLayout rlIndicator,
 * two TextViews and a MyViewPager. inflate builds the hierarchy detached, adds it to the parent
 * only on request, then hands the root to bind. bind finds all eight views by id in a fixed order
 * and constructs the object only if each one is present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyViewPager;
import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class XpopupBottomTagPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as MyViewPager, so the layout's viewPager view must be that class or a subclass; a
   * different type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MyViewPager viewPager;

  private XpopupBottomTagPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnConfirm,
      @NonNull MagicIndicator indicator, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlIndicator, @NonNull TextView tvMax, @NonNull TextView tvTitle,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.rlIndicator = rlIndicator;
    this.tvMax = tvMax;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomTagPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomTagPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent is required when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.xpopup_bottom_tag_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomTagPickerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btnCancel, btnConfirm, indicator, recyclerView, rl_indicator, tv_max, tv_title,
    // viewPager; the first one that is missing ends the block and is the one reported.
    missingId: {
      // Uses the id btnCancel exactly as written, and btnConfirm below likewise, while the other
      // ids here use underscores; the lookup matches only that exact id.
      id = R.id.btnCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = rootView.findViewById(id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ViewMainHomeBinding looks up the same R.id.viewPager as a ViewPager. Here it must be a
      // MyViewPager, so each layout decides which type sits under that id.
      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new XpopupBottomTagPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          indicator, recyclerView, rlIndicator, tvMax, tvTitle, viewPager);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
