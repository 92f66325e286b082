/*
 * Binds the topic_report_layout layout: a ConstraintLayout root with four RadioButtons, the
 * XRadioGroup report_rg, a RelativeLayout, a FrameLayout and a TextView. inflate creates the
 * layout and passes it to bind. bind looks up all eight ids in order. It either returns an
 * instance with every field set or throws a NullPointerException naming the first missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.XRadioGroup;
import com.briterix.main.R;

public final class TopicReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivBackLeft;

  /**
   * The four RadioButtons are found by id anywhere under the root; bind does not check that they
   * sit inside reportRg.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final XRadioGroup reportRg;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView tvCommit;

  private TopicReportBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ivBackLeft,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull XRadioGroup reportRg, @NonNull RelativeLayout topRl,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivBackLeft = ivBackLeft;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.reportRg = reportRg;
    this.topRl = topRl;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root reaches bind. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.topic_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so with several views missing the earliest one in this sequence
    // is reported: missing rb_3 and tv_commit reports rb_3.
    missingId: {
      id = R.id.iv_back_left;
      FrameLayout ivBackLeft = (FrameLayout) rootView.findViewById(id);
      if (ivBackLeft == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = (RadioButton) rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = (RadioButton) rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = (RadioButton) rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = (RadioButton) rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.report_rg;
      // The cast fails with ClassCastException if report_rg is declared as a class other than
      // XRadioGroup or a subclass.
      XRadioGroup reportRg = (XRadioGroup) rootView.findViewById(id);
      if (reportRg == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = (RelativeLayout) rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new TopicReportBinding((ConstraintLayout) rootView, ivBackLeft, rb1, rb2, rb3, rb4,
          reportRg, topRl, tvCommit);
    }
    // Builds a readable package:type/entry name from the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
