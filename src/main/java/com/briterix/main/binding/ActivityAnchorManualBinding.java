/*
 * Wraps the activity_anchor_manual layout so callers get typed references to its back button,
 * title, six numbered text views, apply text, a plain view and three linear layouts, instead of
 * looking each one up by id. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves every id once, in a fixed order, and stops at the first one that is absent.
 * After construction the references never change, and the root must be a RelativeLayout because
 * bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ActivityAnchorManualBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the passed view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView titleView;

  /**
   * Resolved from R.id.tv1, and textView2 to textView6 come from tv2 to tv6, so the field names
   * and layout ids differ here.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvApply;

  /**
   * The only member typed as a plain View, so bind looks it up without any cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ActivityAnchorManualBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView titleView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvApply,
      @NonNull View view1, @NonNull LinearLayout view2, @NonNull LinearLayout view3,
      @NonNull LinearLayout view4) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titleView = titleView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvApply = tvApply;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it, while adding is left to the flag below; bind then gets the inflated
    // root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_anchor_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorManualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the view that failed;
    // if tv2 and view3 are both absent, tv2 is reported because it is checked first.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches the root and all its descendants; a view found under this id but of
      // another class fails the cast with ClassCastException, not with the exception at the end.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = (TextView) rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = (LinearLayout) rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout view3 = (LinearLayout) rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      LinearLayout view4 = (LinearLayout) rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast to RelativeLayout only
      // at this point.
      return new ActivityAnchorManualBinding((RelativeLayout) rootView, btnBack, titleView,
          textView1, textView2, textView3, textView4, textView5, textView6, tvApply, view1, view2,
          view3, view4);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // id that is not in the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
