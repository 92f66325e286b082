/*
 * Binds the dialog_recommend layout: a LinearLayout root plus four TextViews, an ImageView and a
 * RecyclerView. Callers obtain an instance from an inflate overload, which inflates and then calls
 * bind, or from bind on an existing tree. bind fetches the six children in a fixed order and only
 * then calls the private constructor. A missing child stops the call with a NullPointerException
 * carrying that child's resource name.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class DialogRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSendMsg;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the six children and the root; being private, it is reached only after bind has found
   * them all.
   */
  private DialogRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChange,
      @NonNull ImageView btnClose, @NonNull TextView btnSendMsg, @NonNull RecyclerView rvUser,
      @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnClose = btnClose;
    this.btnSendMsg = btnSendMsg;
    this.rvUser = rvUser;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back this layout's root. The parent only
    // shapes layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.btn_change;
      TextView btnChange = (TextView) rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // btn_close is expected to be an ImageView, unlike the TextView buttons around it; a
      // mismatch throws ClassCastException instead of the missing-view exception.
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send_msg;
      TextView btnSendMsg = (TextView) rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = (RecyclerView) rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView must be the layout's top LinearLayout, or this cast fails.
      return new DialogRecommendBinding((LinearLayout) rootView, btnChange, btnClose, btnSendMsg,
          rvUser, tvName, tvTips);
    }
    // Because lookups stop at the first null, only one missing id is ever reported, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
