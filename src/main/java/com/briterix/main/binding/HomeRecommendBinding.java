/*
 * Binds the view_main_home_recommend layout, a FrameLayout root whose children include a rounded
 * avatar, two texts, a LinearLayout group and a CommonRefreshView. Both inflate overloads inflate
 * the layout and delegate to bind. bind fetches the five required children by id in a fixed order
 * and builds the binding only when all are present. On the first absent one, it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView name;

  @NonNull
  public final CommonRefreshView refreshView;

  private HomeRecommendBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView content, @NonNull LinearLayout group, @NonNull TextView name,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.group = group;
    this.name = name;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root can pick up the parent's layout params; it is then
    // added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The four views with ids ending in charge_success are stored under the short field names
      // avatar, content, group and name.
      id = R.id.avatar_charge_success;
      // The assignment casts the found view to RoundedImageView, so a view with this id of a
      // different type throws ClassCastException rather than breaking out.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_charge_success;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_charge_success;
      LinearLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.name_charge_success;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Checked last, so when several views are missing, an earlier one in this order is the one
      // reported.
      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // Runs only once all five lookups are non-null. The root must be a FrameLayout or the cast
      // throws.
      return new HomeRecommendBinding((FrameLayout) rootView, avatar, content, group, name,
          refreshView);
    }
    // Converts the numeric id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
