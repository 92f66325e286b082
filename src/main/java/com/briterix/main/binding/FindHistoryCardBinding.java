/*
 * Binds the find_history_card_layout layout, a ConstraintLayout card, to typed fields for its
 * images and texts. Both inflate overloads build the view tree and pass its root to bind, which is
 * also usable on a view inflated elsewhere. bind looks up eleven child views by id in a fixed
 * order and builds the binding only when every one exists. If any is absent, it throws a
 * NullPointerException naming the first missing id. Once built, the binding only holds references
 * and never looks views up again.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class FindHistoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView mes;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final FrameLayout flSex;

  @NonNull
  public final TextView ageCon;

  @NonNull
  public final TextView userTag;

  @NonNull
  public final TextView text;

  /**
   * Maps each looked-up view to a shorter public field: the view with id find_history_call becomes
   * call, history_age_con becomes ageCon, and text1 becomes text. The constructor is private, so
   * bind is the only way to get a fully populated instance.
   */
  private FindHistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView findHistoryCall, @NonNull ImageView findHistoryHead,
      @NonNull ImageView findHistoryMes, @NonNull ImageView findHistorySex,
      @NonNull TextView findHistoryTime, @NonNull TextView findHistoryUserName,
      @NonNull ImageView findHistoryVip, @NonNull FrameLayout flSex, @NonNull TextView historyAgeCon,
      @NonNull TextView historyUserTag, @NonNull TextView text) {
    this.rootView = rootView;
    this.call = findHistoryCall;
    this.head = findHistoryHead;
    this.mes = findHistoryMes;
    this.sex = findHistorySex;
    this.time = findHistoryTime;
    this.userName = findHistoryUserName;
    this.vip = findHistoryVip;
    this.flSex = flSex;
    this.ageCon = historyAgeCon;
    this.userTag = historyUserTag;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done below
    // and only on request. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.find_history_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindHistoryCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and stop at the first null. If both fl_sex and text1 were
    // absent, the error would name fl_sex, so reordering these steps changes which id gets
    // reported.
    missingId: {
      id = R.id.find_history_call;
      // findViewById searches the root and all its descendants, so a view nested at any depth in
      // the card is found.
      ImageView findHistoryCall = rootView.findViewById(id);
      if (findHistoryCall == null) {
        break missingId;
      }

      id = R.id.find_history_head;
      ImageView findHistoryHead = rootView.findViewById(id);
      if (findHistoryHead == null) {
        break missingId;
      }

      id = R.id.find_history_mes;
      ImageView findHistoryMes = rootView.findViewById(id);
      if (findHistoryMes == null) {
        break missingId;
      }

      id = R.id.find_history_sex;
      ImageView findHistorySex = rootView.findViewById(id);
      if (findHistorySex == null) {
        break missingId;
      }

      id = R.id.find_history_time;
      TextView findHistoryTime = rootView.findViewById(id);
      if (findHistoryTime == null) {
        break missingId;
      }

      id = R.id.find_history_userName;
      TextView findHistoryUserName = rootView.findViewById(id);
      if (findHistoryUserName == null) {
        break missingId;
      }

      id = R.id.find_history_vip;
      ImageView findHistoryVip = rootView.findViewById(id);
      if (findHistoryVip == null) {
        break missingId;
      }

      id = R.id.fl_sex;
      FrameLayout flSex = rootView.findViewById(id);
      if (flSex == null) {
        break missingId;
      }

      id = R.id.history_age_con;
      TextView historyAgeCon = rootView.findViewById(id);
      if (historyAgeCon == null) {
        break missingId;
      }

      id = R.id.history_user_tag;
      TextView historyUserTag = rootView.findViewById(id);
      if (historyUserTag == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; otherwise it throws ClassCastException.
      return new FindHistoryCardBinding((ConstraintLayout) rootView, findHistoryCall, findHistoryHead,
          findHistoryMes, findHistorySex, findHistoryTime, findHistoryUserName, findHistoryVip,
          flSex, historyAgeCon, historyUserTag, text);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message shows a readable id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
