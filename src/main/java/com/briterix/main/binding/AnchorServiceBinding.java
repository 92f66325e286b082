/*
 * Gives typed access to the views of the activity_anchor_service layout. inflate builds the view
 * tree and hands it to bind, which looks up eight child views by id and stores them, with the
 * root, in final fields of one object. bind can also wrap a tree inflated elsewhere, as long as
 * its root is a LinearLayout and all eight ids are present. Otherwise it throws before any object
 * is made.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field is a child
 * view found once at bind time, so callers read it directly instead of looking it up again.
 */
public final class AnchorServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id arrow_audio. The other fields also carry names that differ from their
   * ids, as the constructor's assignments show.
   */
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final FrameLayout giftBoxButton;

  @NonNull
  public final FrameLayout helloSettingButton;

  @NonNull
  public final ImageView radioServiceAudioButton;

  @NonNull
  public final RelativeLayout serviceAudioButton;

  @NonNull
  public final FrameLayout serviceCardButton;

  @NonNull
  public final FrameLayout userImpressButton;

  @NonNull
  public final TextView serviceAudioText;

  /**
   * The parameters are named after the layout ids. They arrive here already checked as non-null by
   * bind.
   */
  private AnchorServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowAudio,
      @NonNull FrameLayout btnGiftBox, @NonNull FrameLayout btnHelloSetting,
      @NonNull ImageView btnRadioServiceAudio, @NonNull RelativeLayout btnServiceAudio,
      @NonNull FrameLayout btnServiceCard, @NonNull FrameLayout btnUserImpress,
      @NonNull TextView tvServiceAudio) {
    this.rootView = rootView;
    this.arrowView = arrowAudio;
    this.giftBoxButton = btnGiftBox;
    this.helloSettingButton = btnHelloSetting;
    this.radioServiceAudioButton = btnRadioServiceAudio;
    this.serviceAudioButton = btnServiceAudio;
    this.serviceCardButton = btnServiceCard;
    this.userImpressButton = btnUserImpress;
    this.serviceAudioText = tvServiceAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params for that container.
    // false is passed so that adding the view stays under the attachToParent check below.
    View root = inflater.inflate(R.layout.activity_anchor_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in this order, so when several are absent, the first one in the list is the
    // one reported.
    missingId: {
      id = R.id.arrow_audio;
      ImageView arrowAudio = (ImageView) rootView.findViewById(id);
      if (arrowAudio == null) {
        break missingId;
      }

      id = R.id.btn_gift_box;
      FrameLayout btnGiftBox = (FrameLayout) rootView.findViewById(id);
      if (btnGiftBox == null) {
        break missingId;
      }

      id = R.id.btn_hello_setting;
      FrameLayout btnHelloSetting = (FrameLayout) rootView.findViewById(id);
      if (btnHelloSetting == null) {
        break missingId;
      }

      id = R.id.btn_radio_service_audio;
      ImageView btnRadioServiceAudio = (ImageView) rootView.findViewById(id);
      if (btnRadioServiceAudio == null) {
        break missingId;
      }

      id = R.id.btn_service_audio;
      RelativeLayout btnServiceAudio = (RelativeLayout) rootView.findViewById(id);
      if (btnServiceAudio == null) {
        break missingId;
      }

      id = R.id.btn_service_card;
      FrameLayout btnServiceCard = (FrameLayout) rootView.findViewById(id);
      if (btnServiceCard == null) {
        break missingId;
      }

      id = R.id.btn_user_impress;
      FrameLayout btnUserImpress = (FrameLayout) rootView.findViewById(id);
      if (btnUserImpress == null) {
        break missingId;
      }

      id = R.id.tv_service_audio;
      TextView tvServiceAudio = (TextView) rootView.findViewById(id);
      if (tvServiceAudio == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new AnchorServiceBinding((LinearLayout) rootView, arrowAudio, btnGiftBox,
          btnHelloSetting, btnRadioServiceAudio, btnServiceAudio, btnServiceCard,
          btnUserImpress, tvServiceAudio);
    }
    // Reached only by a break, with id set to the lookup that returned null. getResourceName turns
    // that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
