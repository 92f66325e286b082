/*
 * Binds the view_chat_face layout: a LinearLayout root with a send TextView, a RadioGroup and a
 * ViewPager. Either inflate overload ends in bind, which resolves the three children by id and
 * stops with an exception naming the first one absent, so a returned binding always has all three
 * references set.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.R;

public final class ViewChatFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager viewPager;

  private ViewChatFaceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull RadioGroup radioGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of the parent; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatFaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is btn_send, radio_group, viewPager, so with radio_group and viewPager both
    // absent the message names radio_group.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewChatFaceBinding((LinearLayout) rootView, btnSend, radioGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
