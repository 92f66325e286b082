/*
 * Binds the item_record_scan layout, rooted in a RelativeLayout, to nine typed child views.
 * inflate builds the tree and hands its root to bind. bind finds age, avatar, call, chat, name,
 * sex, time, tv_ask_for and tv_unlock in that order. Only when all nine exist does it call the
 * private constructor, so an instance never holds a null field. The first missing id ends the
 * lookups and is reported by its resource name.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ItemRecordScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as ImageView, so the view at call must be an ImageView or a subclass; any other class
   * fails at its assignment in bind.
   */
  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAskFor;

  @NonNull
  public final TextView tvUnlock;

  private ItemRecordScanBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull ImageView avatar, @NonNull ImageView call, @NonNull ImageView chat,
      @NonNull TextView name, @NonNull ImageView sex, @NonNull TextView time,
      @NonNull TextView tvAskFor, @NonNull TextView tvUnlock) {
    this.root = rootView;
    this.age = age;
    this.avatar = avatar;
    this.call = call;
    this.chat = chat;
    this.name = name;
    this.sex = sex;
    this.time = time;
    this.tvAskFor = tvAskFor;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecordScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be supplied; passing null with true fails at the
   * addView call.
   */
  @NonNull
  public static ItemRecordScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is rewritten before every lookup, so after a break it holds the failing view's id; if
    // tv_ask_for is missing, the eight earlier views are found and then discarded, and the message
    // names tv_ask_for.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_ask_for;
      TextView tvAskFor = rootView.findViewById(id);
      if (tvAskFor == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a wrong root type is
      // reported only when every child id is present.
      return new ItemRecordScanBinding((RelativeLayout) rootView, age, avatar, call, chat, name,
          sex, time, tvAskFor, tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
