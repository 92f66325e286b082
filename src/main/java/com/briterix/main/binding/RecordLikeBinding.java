/*
 * Binds the item_record_like layout, whose root is a RelativeLayout, to nine typed child fields.
 * inflate produces the view tree and delegates to bind. bind finds each id under the root in
 * declared order and returns a binding only when none is missing; otherwise it throws
 * NullPointerException naming the first absent id. getRoot hands back the inflated tree so callers
 * can place or return it.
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

public final class RecordLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView avatar;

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

  private RecordLikeBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull ImageView avatar, @NonNull ImageView call, @NonNull ImageView chat,
      @NonNull TextView name, @NonNull ImageView sex, @NonNull TextView time,
      @NonNull TextView tvAskFor, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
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
    // Returns the same root passed to bind, so lookups on it reach the same views as the fields.
    return rootView;
  }

  @NonNull
  public static RecordLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is inflated on its own, with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself. Attaching below with addView keeps the layout-params
    // behaviour the same for both flag values.
    View root = inflater.inflate(R.layout.item_record_like, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // findViewById searches the root and its whole subtree, so these ids may sit at any depth
      // inside the RelativeLayout.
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

      // The cast assumes a RelativeLayout root. A root of another type passes every lookup and
      // then throws ClassCastException.
      return new RecordLikeBinding((RelativeLayout) rootView, age, avatar, call, chat, name, sex,
          time, tvAskFor, tvUnlock);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/tv_unlock
    // when tv_unlock is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
