/*
 * Wraps the view_main_recommend_new layout, whose ConstraintLayout root contains one
 * CommonRefreshView exposed as recommendList. Inflation ends in bind, which finds that refresh
 * view by id and throws if it is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class ViewMainRecommendNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CommonRefreshView recommendList;

  /**
   * The field name recommendList differs from its id main_home_rlv_recommend_new. Callers use the
   * field, while the layout must keep the id for bind to find the view.
   */
  private ViewMainRecommendNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRefreshView recommendList) {
    this.root = rootView;
    this.recommendList = recommendList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMainRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. With attachToParent true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.view_main_recommend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainRecommendNewBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, the block is left with its id for the error.
    int id;
    missingId: {
      id = R.id.main_home_rlv_recommend_new;
      CommonRefreshView recommendList = (CommonRefreshView) rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewMainRecommendNewBinding((ConstraintLayout) rootView, recommendList);
    }
    // Reached only when the single lookup fails, so the message always names
    // main_home_rlv_recommend_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
