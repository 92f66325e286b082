/*
 * Binds the view_launcher_ad layout: a LinearLayout root with a back ImageView, a ProgressBar and
 * a title TextView. Both inflate overloads end in bind, which resolves the three children by id
 * and throws naming the first one absent, so a returned binding always holds all three.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class ViewLauncherAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView title;

  private ViewLauncherAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ProgressBar progressbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressbar = progressbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLauncherAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLauncherAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent; addView then attaches
    // it, which fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_launcher_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLauncherAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is btn_back, progressbar, title, so a layout missing both progressbar and title
    // reports progressbar.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ViewLauncherAdBinding((LinearLayout) rootView, btnBack, progressbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
