/*
 * Binds the replace_anonname_popup layout, a ConstraintLayout holding a plain View, a nickname
 * text, an image and two more texts. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up five required children by id in a fixed order, builds the binding only
 * when all exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ReplaceAnonnamePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView randomButton;

  @NonNull
  public final TextView replaceNickname;

  @NonNull
  public final TextView title;

  /**
   * Maps layout ids to field names: fgx becomes overlay, nickname_et becomes nickname,
   * random_nickname becomes randomButton, and tv_replace_nickname and tv_title become
   * replaceNickname and title.
   */
  private ReplaceAnonnamePopupBinding(@NonNull ConstraintLayout rootView, @NonNull View fgx,
      @NonNull TextView nicknameEt, @NonNull ImageView randomNickname,
      @NonNull TextView tvReplaceNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.overlay = fgx;
    this.nickname = nicknameEt;
    this.randomButton = randomNickname;
    this.replaceNickname = tvReplaceNickname;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceAnonnamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceAnonnamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done next on request, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.replace_anonname_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceAnonnamePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fgx;
      // Typed as a plain View, so any view with this id is accepted without a narrowing cast.
      View fgx = rootView.findViewById(id);
      if (fgx == null) {
        break missingId;
      }

      id = R.id.nickname_et;
      // The assignment casts to TextView, so any TextView subclass with this id is accepted, while
      // a non-TextView throws ClassCastException.
      TextView nicknameEt = rootView.findViewById(id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.random_nickname;
      ImageView randomNickname = rootView.findViewById(id);
      if (randomNickname == null) {
        break missingId;
      }

      id = R.id.tv_replace_nickname;
      TextView tvReplaceNickname = rootView.findViewById(id);
      if (tvReplaceNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five views were found. The cast requires a ConstraintLayout root.
      return new ReplaceAnonnamePopupBinding((ConstraintLayout) rootView, fgx, nicknameEt,
          randomNickname, tvReplaceNickname, tvTitle);
    }
    // Turns the id left by the break into a resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
