/*
 * Holds the views of the dialog_main_filter_find layout as typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id and stops at the first one that is absent; otherwise
 * it hands every view to the private constructor. The resulting object holds the root and thirteen
 * children as final references, tied to that one inflated tree.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.seekbar.RangeSeekBar;
import com.briterix.main.R;

/**
 * Every field is filled only by bind, after its lookup returned a view, which is why each one can
 * be marked non-null.
 */
public final class FilterFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnSexAll;

  @NonNull
  public final RadioButton btnSexFemale;

  @NonNull
  public final RadioButton btnSexMale;

  @NonNull
  public final RadioButton btnStateAll;

  @NonNull
  public final RadioButton btnStateOffline;

  @NonNull
  public final RadioButton btnStateOnline;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvEdu;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final RangeSeekBar sbAge;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FilterFindBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton btnSexAll,
      @NonNull RadioButton btnSexFemale, @NonNull RadioButton btnSexMale,
      @NonNull RadioButton btnStateAll, @NonNull RadioButton btnStateOffline,
      @NonNull RadioButton btnStateOnline, @NonNull TextView btnSubmit, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvEdu, @NonNull RecyclerView rvStar,
      @NonNull RangeSeekBar sbAge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSexAll = btnSexAll;
    this.btnSexFemale = btnSexFemale;
    this.btnSexMale = btnSexMale;
    this.btnStateAll = btnStateAll;
    this.btnStateOffline = btnStateOffline;
    this.btnStateOnline = btnStateOnline;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvEdu = rvEdu;
    this.rvStar = rvStar;
    this.sbAge = sbAge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that was passed to bind, typed as RelativeLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static FilterFindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflater has no container to build the root's layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout parameters;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.dialog_main_filter_find, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from parent, so getRoot returns the
    // layout's own top view.
    return bind(root);
  }

  @NonNull
  public static FilterFindBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Lookups run in a fixed order, and the first absent id ends the block, so the message names
    // only that id even if later ones are also missing. For example, if btn_sex_all and
    // btn_sex_female are found but btn_sex_male is not, id holds R.id.btn_sex_male at the break
    // and no later view is looked up.
    missingId: {
      id = R.id.btn_sex_all;
      // findViewById searches rootView and its descendants; if the view with this id has another
      // type, the cast throws ClassCastException rather than taking the missing-view path.
      RadioButton btnSexAll = (RadioButton) rootView.findViewById(id);
      if (btnSexAll == null) {
        break missingId;
      }

      id = R.id.btn_sex_female;
      RadioButton btnSexFemale = (RadioButton) rootView.findViewById(id);
      if (btnSexFemale == null) {
        break missingId;
      }

      id = R.id.btn_sex_male;
      RadioButton btnSexMale = (RadioButton) rootView.findViewById(id);
      if (btnSexMale == null) {
        break missingId;
      }

      id = R.id.btn_state_all;
      RadioButton btnStateAll = (RadioButton) rootView.findViewById(id);
      if (btnStateAll == null) {
        break missingId;
      }

      id = R.id.btn_state_offline;
      RadioButton btnStateOffline = (RadioButton) rootView.findViewById(id);
      if (btnStateOffline == null) {
        break missingId;
      }

      id = R.id.btn_state_online;
      RadioButton btnStateOnline = (RadioButton) rootView.findViewById(id);
      if (btnStateOnline == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_edu;
      RecyclerView rvEdu = (RecyclerView) rootView.findViewById(id);
      if (rvEdu == null) {
        break missingId;
      }

      id = R.id.rv_star;
      RecyclerView rvStar = (RecyclerView) rootView.findViewById(id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.sb_age;
      RangeSeekBar sbAge = (RangeSeekBar) rootView.findViewById(id);
      if (sbAge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned views; the root itself is cast
      // here, so a tree whose top view is not a RelativeLayout fails at this point.
      return new FilterFindBinding((RelativeLayout) rootView, btnSexAll, btnSexFemale, btnSexMale,
          btnStateAll, btnStateOffline, btnStateOnline, btnSubmit, ivBack, rlTitle, rvEdu, rvStar,
          sbAge, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
