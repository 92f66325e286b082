/*
 * Binds a layout with a RelativeLayout root that holds a back ImageView and a FrameLayout
 * container, exposing both as final fields. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind looks up btn_back, then container,
 * and throws naming the first one that is absent.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class RankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The binding adds nothing to this FrameLayout; any content is placed there by callers.
   */
  @NonNull
  public final FrameLayout container;

  private RankListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters only for the error. If both ids are missing, id still holds R.id.btn_back at
      // the break, so the message names btn_back and container is never searched.
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new RankListBinding((RelativeLayout) rootView, btnBack, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
