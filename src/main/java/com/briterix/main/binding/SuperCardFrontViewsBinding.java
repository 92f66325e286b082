/*
 * Binds the super_card_front_views layout to twelve typed fields. inflate builds the tree from its
 * resource and delegates to bind, which looks up each child by id in a fixed order and stops at
 * the first one it cannot find. The private constructor runs only when all twelve lookups succeed,
 * with the root cast to ConstraintLayout, so a constructed binding never holds a null view. The
 * fields are final and public, so callers read the views directly but cannot replace them.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

import org.raphets.roundimageview.RoundImageView;

public final class SuperCardFrontViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout namesexRl;

  @NonNull
  public final TextView superCardFrontAgeCon;

  @NonNull
  public final RoundImageView superCardFrontBack;

  @NonNull
  public final ImageView superCardFrontCall;

  @NonNull
  public final ImageView superCardFrontHead;

  @NonNull
  public final TextView superCardFrontName;

  @NonNull
  public final ImageView superCardFrontSendMessage;

  @NonNull
  public final ImageView superCardFrontSendUnmessage;

  @NonNull
  public final ImageView superCardFrontSex;

  @NonNull
  public final ImageView superCardFrontUncall;

  @NonNull
  public final TextView superCardFrontUserTag;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private SuperCardFrontViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout namesexRl,
      @NonNull TextView superCardFrontAgeCon, @NonNull RoundImageView superCardFrontBack,
      @NonNull ImageView superCardFrontCall, @NonNull ImageView superCardFrontHead,
      @NonNull TextView superCardFrontName, @NonNull ImageView superCardFrontSendMessage,
      @NonNull ImageView superCardFrontSendUnmessage, @NonNull ImageView superCardFrontSex,
      @NonNull ImageView superCardFrontUncall, @NonNull TextView superCardFrontUserTag) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.namesexRl = namesexRl;
    this.superCardFrontAgeCon = superCardFrontAgeCon;
    this.superCardFrontBack = superCardFrontBack;
    this.superCardFrontCall = superCardFrontCall;
    this.superCardFrontHead = superCardFrontHead;
    this.superCardFrontName = superCardFrontName;
    this.superCardFrontSendMessage = superCardFrontSendMessage;
    this.superCardFrontSendUnmessage = superCardFrontSendUnmessage;
    this.superCardFrontSex = superCardFrontSex;
    this.superCardFrontUncall = superCardFrontUncall;
    this.superCardFrontUserTag = superCardFrontUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperCardFrontViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperCardFrontViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true the root is added with addView afterwards,
    // which throws NullPointerException on a null parent. Either way bind then runs on the root.
    View root = inflater.inflate(R.layout.super_card_front_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperCardFrontViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to that view. For example, if super_card_front_call and super_card_front_sex were both
    // missing, the sequence stops at call, the fifth check, and only that name is reported.
    missingId: {
      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.namesex_rl;
      LinearLayout namesexRl = rootView.findViewById(id);
      if (namesexRl == null) {
        break missingId;
      }

      id = R.id.super_card_front_age_con;
      TextView superCardFrontAgeCon = rootView.findViewById(id);
      if (superCardFrontAgeCon == null) {
        break missingId;
      }

      id = R.id.super_card_front_back;
      // Assigning the result to a RoundImageView variable casts the found view, so a view of
      // another type under this id throws ClassCastException instead of reaching the null check.
      RoundImageView superCardFrontBack = rootView.findViewById(id);
      if (superCardFrontBack == null) {
        break missingId;
      }

      id = R.id.super_card_front_call;
      ImageView superCardFrontCall = rootView.findViewById(id);
      if (superCardFrontCall == null) {
        break missingId;
      }

      id = R.id.super_card_front_head;
      ImageView superCardFrontHead = rootView.findViewById(id);
      if (superCardFrontHead == null) {
        break missingId;
      }

      id = R.id.super_card_front_name;
      TextView superCardFrontName = rootView.findViewById(id);
      if (superCardFrontName == null) {
        break missingId;
      }

      id = R.id.super_card_front_send_message;
      ImageView superCardFrontSendMessage = rootView.findViewById(id);
      if (superCardFrontSendMessage == null) {
        break missingId;
      }

      id = R.id.super_card_front_send_unmessage;
      ImageView superCardFrontSendUnmessage = rootView.findViewById(id);
      if (superCardFrontSendUnmessage == null) {
        break missingId;
      }

      id = R.id.super_card_front_sex;
      ImageView superCardFrontSex = rootView.findViewById(id);
      if (superCardFrontSex == null) {
        break missingId;
      }

      id = R.id.super_card_front_uncall;
      ImageView superCardFrontUncall = rootView.findViewById(id);
      if (superCardFrontUncall == null) {
        break missingId;
      }

      id = R.id.super_card_front_user_tag;
      TextView superCardFrontUserTag = rootView.findViewById(id);
      if (superCardFrontUserTag == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many neighbours share a type,
      // such as the several ImageView and TextView fields, so a swap would still compile and bind
      // the wrong views.
      return new SuperCardFrontViewsBinding((ConstraintLayout) rootView, llCenter, namesexRl,
          superCardFrontAgeCon, superCardFrontBack, superCardFrontCall, superCardFrontHead,
          superCardFrontName, superCardFrontSendMessage, superCardFrontSendUnmessage,
          superCardFrontSex, superCardFrontUncall, superCardFrontUserTag);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
