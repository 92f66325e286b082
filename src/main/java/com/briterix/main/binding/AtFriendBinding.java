/*
 * Binds the activity_at_friend layout, whose root is a LinearLayout: inflate builds the view tree
 * and hands it to bind, which looks up six child views by ID and stores them in public final
 * fields. Only bind calls the private constructor, so a binding holds every view or is never
 * created, and callers reach the tree through getRoot.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.main.R;

public final class AtFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.btn_clear, and searchEdit below to R.id.edit, so the field names do not follow
   * the layout IDs.
   */
  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final CommonRefreshView refreshFirst;

  @NonNull
  public final CommonRefreshView refreshSecond;

  @NonNull
  public final FrameLayout searchGroup;

  @NonNull
  public final TextView tip;

  private AtFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText searchEdit, @NonNull CommonRefreshView refreshFirst,
      @NonNull CommonRefreshView refreshSecond, @NonNull FrameLayout searchGroup,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.clear = clear;
    this.searchEdit = searchEdit;
    this.refreshFirst = refreshFirst;
    this.refreshSecond = refreshSecond;
    this.searchGroup = searchGroup;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply the root's layout
    // params while attaching is done by hand below; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_at_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFriendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so that its ID is reported.
    int id;
    // Lookups run in alphabetical order of the ID names, so if both refreshView1 and tip are
    // absent, only refreshView1 is reported.
    missingId: {
      id = R.id.btn_clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.refreshView1;
      CommonRefreshView refreshFirst = rootView.findViewById(id);
      if (refreshFirst == null) {
        break missingId;
      }

      id = R.id.refreshView2;
      CommonRefreshView refreshSecond = rootView.findViewById(id);
      if (refreshSecond == null) {
        break missingId;
      }

      id = R.id.search_group;
      FrameLayout searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException even when
      // all six children are found.
      return new AtFriendBinding((LinearLayout) rootView, clear, searchEdit, refreshFirst,
          refreshSecond, searchGroup, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
