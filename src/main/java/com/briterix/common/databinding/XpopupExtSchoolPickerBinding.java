/*
 * Gives typed access to the views of the _xpopup_ext_school_picker layout: the btnCancel image, a
 * citypicker container, a RecyclerView and an EditText. inflate builds the layout and hands its
 * root to bind, which looks up all four views and throws if any is absent, so a constructed
 * instance always has every field set.
 */
package com.briterix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.R;

public final class XpopupExtSchoolPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout citypicker;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EditText text;

  private XpopupExtSchoolPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull LinearLayout citypicker, @NonNull RecyclerView rvList, @NonNull EditText text) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.citypicker = citypicker;
    this.rvList = rvList;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExtSchoolPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExtSchoolPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._xpopup_ext_school_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExtSchoolPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on the first null, so only the first missing
    // view is reported, in the order btnCancel, citypicker, rv_list, text.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = (ImageView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.citypicker;
      LinearLayout citypicker = (LinearLayout) rootView.findViewById(id);
      if (citypicker == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = (EditText) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must itself be a LinearLayout or
      // the cast throws.
      return new XpopupExtSchoolPickerBinding((LinearLayout) rootView, btnCancel, citypicker,
          rvList, text);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
