/*
 * Gives typed access to the views of the activity_auth_introduce layout, so callers find each one
 * by ID only once. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each required view in a fixed order. If one is absent, it stops at that
 * view and throws a NullPointerException naming its resource. Otherwise it passes every view to
 * the private constructor. Each field is final and set once, and getRoot returns the same
 * RelativeLayout that bind searched.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot. Every public field
 * is a direct reference into the inflated tree, so changes made through a field show up on screen.
 */
public final class AuthIntroduceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the view handed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout beautyButton;

    @NonNull
    public final RelativeLayout characterButton;

    @NonNull
    public final RelativeLayout freeTimeButton;

    @NonNull
    public final RelativeLayout introButton;

    @NonNull
    public final RelativeLayout serviceButton;

    @NonNull
    public final RelativeLayout skillButton;

    @NonNull
    public final RelativeLayout tagButton;

    @NonNull
    public final RelativeLayout voiceButton;

    /**
     * This is a LinearLayout, unlike the other button fields, which are RelativeLayouts. If the
     * layout's view class changes, the local variable's type in bind must change too, or the
     * assignment throws ClassCastException before any null check runs.
     */
    @NonNull
    public final LinearLayout wechatButton;

    @NonNull
    public final CheckBox okCheckBox;

    @NonNull
    public final ImageView beautyCheckIcon;

    @NonNull
    public final ImageView characterCheckIcon;

    @NonNull
    public final ImageView freeTimeCheckIcon;

    @NonNull
    public final ImageView introArrowRightIcon;

    @NonNull
    public final ImageView introArrowUpIcon;

    @NonNull
    public final ImageView introCheckIcon;

    /**
     * Set from the constructor parameter servciceCheckIcon and looked up under
     * R.id.iv_servcice_check. Renaming that ID in the layout means changing the lookup in bind.
     */
    @NonNull
    public final ImageView serviceCheckIcon;

    @NonNull
    public final ImageView skillCheckIcon;

    @NonNull
    public final ImageView tagCheckIcon;

    @NonNull
    public final ImageView voiceCheckIcon;

    @NonNull
    public final ImageView wechatCheckIcon;

    @NonNull
    public final RelativeLayout wechatLayout;

    /**
     * bind only finds this RecyclerView. It sets no adapter or layout manager, so the caller must
     * supply both before the list shows any items.
     */
    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView applyText;

    @NonNull
    public final TextView beautyText;

    @NonNull
    public final TextView characterText;

    @NonNull
    public final TextView freeTimeText;

    @NonNull
    public final TextView introText;

    @NonNull
    public final TextView photoErrorText;

    /**
     * Set from the constructor parameter servcieText, which bind finds under R.id.tv_servcice.
     */
    @NonNull
    public final TextView serviceText;

    @NonNull
    public final TextView skillText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView uploadText;

    @NonNull
    public final TextView voiceText;

    @NonNull
    public final TextView wechatText;

    @NonNull
    public final TextView wechatErrorText;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already passed a
     * null check there. Many parameters share a type, so bind must pass them in exactly this
     * order. Swapping two ImageViews or TextViews would still compile but would point the fields
     * at the wrong views.
     */
    private AuthIntroduceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
    @NonNull RelativeLayout beautyButton, @NonNull RelativeLayout characterButton,
    @NonNull RelativeLayout freeTimeButton, @NonNull RelativeLayout introButton,
    @NonNull RelativeLayout serviceButton, @NonNull RelativeLayout skillButton,
    @NonNull RelativeLayout tagButton, @NonNull RelativeLayout voiceButton,
    @NonNull LinearLayout wechatButton, @NonNull CheckBox okCheckBox,
    @NonNull ImageView beautyCheckIcon, @NonNull ImageView characterCheckIcon,
    @NonNull ImageView freeTimeCheckIcon, @NonNull ImageView introArrowRightIcon,
    @NonNull ImageView introArrowUpIcon, @NonNull ImageView introCheckIcon,
    @NonNull ImageView servciceCheckIcon, @NonNull ImageView skillCheckIcon,
    @NonNull ImageView tagCheckIcon, @NonNull ImageView voiceCheckIcon,
    @NonNull ImageView wechatCheckIcon, @NonNull RelativeLayout wechatLayout,
    @NonNull RecyclerView photoList, @NonNull TextView titleView, @NonNull TextView agreementText,
    @NonNull TextView applyText, @NonNull TextView beautyText, @NonNull TextView characterText,
    @NonNull TextView freeTimeText, @NonNull TextView introText, @NonNull TextView photoErrorText,
    @NonNull TextView servcieText, @NonNull TextView skillText, @NonNull TextView tagText,
    @NonNull TextView uploadText, @NonNull TextView voiceText, @NonNull TextView wechatText,
    @NonNull TextView wechatErrorText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.beautyButton = beautyButton;
    this.characterButton = characterButton;
    this.freeTimeButton = freeTimeButton;
    this.introButton = introButton;
    this.serviceButton = serviceButton;
    this.skillButton = skillButton;
    this.tagButton = tagButton;
    this.voiceButton = voiceButton;
    this.wechatButton = wechatButton;
    this.okCheckBox = okCheckBox;
    this.beautyCheckIcon = beautyCheckIcon;
    this.characterCheckIcon = characterCheckIcon;
    this.freeTimeCheckIcon = freeTimeCheckIcon;
    this.introArrowRightIcon = introArrowRightIcon;
    this.introArrowUpIcon = introArrowUpIcon;
    this.introCheckIcon = introCheckIcon;
    // The field name and the parameter name differ here, so this assignment and the one for
    // serviceText must be kept together when the constructor is edited.
    this.serviceCheckIcon = servciceCheckIcon;
    this.skillCheckIcon = skillCheckIcon;
    this.tagCheckIcon = tagCheckIcon;
    this.voiceCheckIcon = voiceCheckIcon;
    this.wechatCheckIcon = wechatCheckIcon;
    this.wechatLayout = wechatLayout;
    this.photoList = photoList;
    this.titleView = titleView;
    this.agreementText = agreementText;
    this.applyText = applyText;
    this.beautyText = beautyText;
    this.characterText = characterText;
    this.freeTimeText = freeTimeText;
    this.introText = introText;
    this.photoErrorText = photoErrorText;
    this.serviceText = servcieText;
    this.skillText = skillText;
    this.tagText = tagText;
    this.uploadText = uploadText;
    this.voiceText = voiceText;
    this.wechatText = wechatText;
    this.wechatErrorText = wechatErrorText;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers get the concrete root type without
     * casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes from the XML then produce no
     * LayoutParams, and the caller must attach the root itself, for example with setContentView.
     */
    @NonNull
    public static AuthIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent. attachToParent may be true only when
     * parent is non-null, because addView is called on it.
     */
    @NonNull
    public static AuthIntroduceBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false as the third argument lets the inflater build LayoutParams for
        // the root from the XML without attaching it yet. The attachment happens in the next step.
        View root = inflater.inflate(R.layout.activity_auth_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            // The lookups in bind are the same whether or not the root was attached, so a missing
            // view fails here right after inflation.
            return bind(root);
        }

    /**
     * rootView must be a RelativeLayout that has every required ID among itself and its
     * descendants. The first ID that cannot be found ends the method with an exception, so it
     * never returns a partial binding.
     */
    @NonNull
    public static AuthIntroduceBinding bind(@NonNull View rootView) {
        // Breaking out of this block reports the first missing view.
        int id;
        // id is overwritten before each lookup, so at a break it holds the ID that failed. For
        // example, if btn_back and btn_beauty are found but btn_character is not, id is
        // R.id.btn_character when the exception is built below.
        missingId: {
            id = R.id.btn_back;
            // findViewById searches rootView and all its descendants and returns the first view
            // with this ID, or null. The generic return is cast to the local variable's type.
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_beauty;
            RelativeLayout beautyButton = rootView.findViewById(id);
            if (beautyButton == null) {
                break missingId;
            }

            id = R.id.btn_character;
            RelativeLayout characterButton = rootView.findViewById(id);
            if (characterButton == null) {
                break missingId;
            }

            id = R.id.btn_free_time;
            RelativeLayout freeTimeButton = rootView.findViewById(id);
            if (freeTimeButton == null) {
                break missingId;
            }

            id = R.id.btn_intro;
            RelativeLayout introButton = rootView.findViewById(id);
            if (introButton == null) {
                break missingId;
            }

            // The ID is named btn_servcice in the layout, and this lookup must use that exact
            // name.
            id = R.id.btn_servcice;
            RelativeLayout serviceButton = rootView.findViewById(id);
            if (serviceButton == null) {
                break missingId;
            }

            id = R.id.btn_skill;
            RelativeLayout skillButton = rootView.findViewById(id);
            if (skillButton == null) {
                break missingId;
            }

            id = R.id.btn_tag;
            RelativeLayout tagButton = rootView.findViewById(id);
            if (tagButton == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            RelativeLayout voiceButton = rootView.findViewById(id);
            if (voiceButton == null) {
                break missingId;
            }

            id = R.id.btn_wechat;
            LinearLayout wechatButton = rootView.findViewById(id);
            if (wechatButton == null) {
                break missingId;
            }

            id = R.id.cb_ok;
            CheckBox okCheckBox = rootView.findViewById(id);
            if (okCheckBox == null) {
                break missingId;
            }

            id = R.id.iv_beauty_check;
            ImageView beautyCheckIcon = rootView.findViewById(id);
            if (beautyCheckIcon == null) {
                break missingId;
            }

            id = R.id.iv_character_check;
            ImageView characterCheckIcon = rootView.findViewById(id);
            if (characterCheckIcon == null) {
                break missingId;
            }

            id = R.id.iv_free_time_check;
            ImageView freeTimeCheckIcon = rootView.findViewById(id);
            if (freeTimeCheckIcon == null) {
                break missingId;
            }

            id = R.id.iv_intro_arrow_right;
            ImageView introArrowRightIcon = rootView.findViewById(id);
            if (introArrowRightIcon == null) {
                break missingId;
            }

            id = R.id.iv_intro_arrow_up;
            ImageView introArrowUpIcon = rootView.findViewById(id);
            if (introArrowUpIcon == null) {
                break missingId;
            }

            id = R.id.iv_intro_check;
            ImageView introCheckIcon = rootView.findViewById(id);
            if (introCheckIcon == null) {
                break missingId;
            }

            // This lookup must also match the layout ID as spelled, iv_servcice_check.
            id = R.id.iv_servcice_check;
            ImageView servciceCheckIcon = rootView.findViewById(id);
            if (servciceCheckIcon == null) {
                break missingId;
            }

            id = R.id.iv_skill_check;
            ImageView skillCheckIcon = rootView.findViewById(id);
            if (skillCheckIcon == null) {
                break missingId;
            }

            id = R.id.iv_tag_check;
            ImageView tagCheckIcon = rootView.findViewById(id);
            if (tagCheckIcon == null) {
                break missingId;
            }

            id = R.id.iv_voice_check;
            ImageView voiceCheckIcon = rootView.findViewById(id);
            if (voiceCheckIcon == null) {
                break missingId;
            }

            id = R.id.iv_wechat_check;
            ImageView wechatCheckIcon = rootView.findViewById(id);
            if (wechatCheckIcon == null) {
                break missingId;
            }

            id = R.id.rl_wechat;
            RelativeLayout wechatLayout = rootView.findViewById(id);
            if (wechatLayout == null) {
                break missingId;
            }

            id = R.id.rv_photo;
            RecyclerView photoList = rootView.findViewById(id);
            if (photoList == null) {
                break missingId;
            }

            // This ID is titleView, not the tv_ prefix the other text views use, so a layout edit
            // that changes it breaks only this lookup.
            id = R.id.titleView;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView agreementText = rootView.findViewById(id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView applyText = rootView.findViewById(id);
            if (applyText == null) {
                break missingId;
            }

            id = R.id.tv_beauty;
            TextView beautyText = rootView.findViewById(id);
            if (beautyText == null) {
                break missingId;
            }

            id = R.id.tv_character;
            TextView characterText = rootView.findViewById(id);
            if (characterText == null) {
                break missingId;
            }

            id = R.id.tv_free_time;
            TextView freeTimeText = rootView.findViewById(id);
            if (freeTimeText == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView introText = rootView.findViewById(id);
            if (introText == null) {
                break missingId;
            }

            id = R.id.tv_photo_error;
            TextView photoErrorText = rootView.findViewById(id);
            if (photoErrorText == null) {
                break missingId;
            }

            // The text view's ID is tv_servcice, matching the spelling of the other service IDs.
            id = R.id.tv_servcice;
            TextView servcieText = rootView.findViewById(id);
            if (servcieText == null) {
                break missingId;
            }

            id = R.id.tv_skill;
            TextView skillText = rootView.findViewById(id);
            if (skillText == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tagText = rootView.findViewById(id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView uploadText = rootView.findViewById(id);
            if (uploadText == null) {
                break missingId;
            }

            id = R.id.tv_voice;
            TextView voiceText = rootView.findViewById(id);
            if (voiceText == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView wechatText = rootView.findViewById(id);
            if (wechatText == null) {
                break missingId;
            }

            id = R.id.tv_wechat_error;
            TextView wechatErrorText = rootView.findViewById(id);
            if (wechatErrorText == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast throws
            // ClassCastException if the root in the layout is no longer a RelativeLayout.
            return new AuthIntroduceBinding((RelativeLayout) rootView, backButton, beautyButton,
            characterButton, freeTimeButton, introButton, serviceButton, skillButton, tagButton,
            voiceButton, wechatButton, okCheckBox, beautyCheckIcon, characterCheckIcon,
            freeTimeCheckIcon, introArrowRightIcon, introArrowUpIcon, introCheckIcon,
            servciceCheckIcon, skillCheckIcon, tagCheckIcon, voiceCheckIcon, wechatCheckIcon,
            wechatLayout, photoList, titleView, agreementText, applyText, beautyText, characterText,
            freeTimeText, introText, photoErrorText, servcieText, skillText, tagText, uploadText,
            voiceText, wechatText, wechatErrorText);
        }
        // Reached only by a break. getResourceName turns the failing ID into its full name in the
        // form package:id/entry, so the message names the exact view that is missing from the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
