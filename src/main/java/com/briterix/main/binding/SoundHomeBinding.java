/*
 * Binds a ConstraintLayout-rooted layout that holds a CardView, a MagicIndicator, an ImageView and
 * a ViewPager. inflate loads the layout and passes its root to bind. bind looks the four children
 * up by ID in order and builds the binding only when all are found. The first missing ID ends bind
 * with a NullPointerException that names it.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SoundHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind constructs instances, so every field is set once an instance exists.
   */
  private SoundHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull MagicIndicator indicator, @NonNull ImageView moreIcon,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.indicator = indicator;
    this.moreIcon = moreIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so that the returned view is the layout root; parent
    // only provides LayoutParams.
    View root = inflater.inflate(R.layout.viewmain_home_sound, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Looked up as the AndroidX ViewPager; a view of an unrelated class under this ID throws
      // ClassCastException on assignment.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new SoundHomeBinding((ConstraintLayout) rootView, cardView, indicator, moreIcon,
          viewPager);
    }
    // The message reads "Missing required view with ID: " followed by the name, for example ending
    // in id/iv_more when that icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
