/*
 * Wraps the skill picker layout in a holder with one typed reference per required view. inflate
 * builds the tree from the layout resource, attaches it to a parent when asked, and hands it to
 * bind. bind looks up each child by id and throws at the first one it cannot find, so any returned
 * instance has every field set. Callers reach the whole tree through getRoot.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class BottomSkillPickerBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so the layout's top element must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCreate;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  private BottomSkillPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText etCreate, @NonNull LinearLayout llCreate,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCreate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCreate = etCreate;
    this.llCreate = llCreate;
    this.recyclerView = recyclerView;
    this.tvCreate = tvCreate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static BottomSkillPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSkillPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater builds layout params from the parent but
    // leaves attaching to the addView below, so bind always receives the inflated view itself and
    // not the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xpopup_bottom_skill_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSkillPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing, so a break leaves id holding the first missing view
    // in the order checked here.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_create;
      EditText etCreate = rootView.findViewById(id);
      if (etCreate == null) {
        break missingId;
      }

      id = R.id.ll_create;
      LinearLayout llCreate = rootView.findViewById(id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSkillPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm, etCreate,
          llCreate, recyclerView, tvCreate, tvTitle);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
