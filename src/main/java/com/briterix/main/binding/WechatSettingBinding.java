/*
 * Binds a layout with a LinearLayout root and exposes an ImageView, two TextViews, an EditText, a
 * RadioGroup and two DrawableRadioButtons as non-null fields. inflate and inflateAttach inflate
 * the layout and pass its root to bind. bind finds each view beneath the root by ID and calls the
 * private constructor only once all seven are present. A missing view ends binding with a
 * NullPointerException naming the first absent ID, while a view of the wrong class fails at its
 * cast instead.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.DrawableRadioButton;
import com.briterix.main.R;

/**
 * Widget references:
 *
 * R.id.btn_back        →  btnBack       (ImageView)
 * R.id.titleView       →  titleView     (TextView)
 * R.id.btn_submit      →  btnSubmit     (TextView)
 * R.id.rg_wechat       →  rgWechat      (RadioGroup)
 * R.id.radio_apply     →  radioApply    (DrawableRadioButton)
 * R.id.radio_like      →  radioLike     (DrawableRadioButton)
 * R.id.et_wechat       →  etWechat      (EditText)
 */
public final class WechatSettingBinding implements ViewBinding {

    // ── Root to satisfy ViewBinding's getRoot() contract ─────────────────
    @NonNull
    private final LinearLayout rootLayout;

    // ── Widget references ─────────────────────────────────────────────────
    @NonNull
    public final ImageView btnBack;

    /**
     * Typed as TextView, so the view with R.id.btn_submit may be any TextView subclass, such as a
     * Button.
     */
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etWechat;

    /**
     * bind casts the views with R.id.radio_apply and R.id.radio_like to DrawableRadioButton, so
     * both must be of that class in the layout.
     */
    @NonNull
    public final DrawableRadioButton radioApply;

    @NonNull
    public final DrawableRadioButton radioLike;

    @NonNull
    public final RadioGroup rgWechat;

    @NonNull
    public final TextView titleView;

    /**
     * Private, so a binding exists only after bind has found all seven views.
     */
    private WechatSettingBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull TextView btnSubmit,
            @NonNull EditText etWechat,
            @NonNull DrawableRadioButton radioApply,
            @NonNull DrawableRadioButton radioLike,
            @NonNull RadioGroup rgWechat,
            @NonNull TextView titleView) {
        this.rootLayout  = rootView;
        this.btnBack     = btnBack;
        this.btnSubmit   = btnSubmit;
        this.etWechat    = etWechat;
        this.radioApply  = radioApply;
        this.radioLike   = radioLike;
        this.rgWechat    = rgWechat;
        this.titleView   = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    // ── Inflation helpers ─────────────────────────────────────────────────

    @NonNull
    public static WechatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static WechatSettingBinding inflateAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the result is the layout's own root, with parent used only for
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_wechat_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WechatSettingBinding bind(@NonNull View rootView) {
        int id;

        // Leaves the block at the first missing view; id then holds its ID.
        missing:
        {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) break missing;

            // Lookups run in a fixed order, btn_back first and titleView last; if btn_submit and
            // titleView are both missing, the message names btn_submit.
            id = R.id.btn_submit;
            TextView btnSubmit = (TextView) rootView.findViewById(id);
            if (btnSubmit == null) break missing;

            id = R.id.et_wechat;
            EditText etWechat = (EditText) rootView.findViewById(id);
            if (etWechat == null) break missing;

            id = R.id.radio_apply;
            DrawableRadioButton radioApply = (DrawableRadioButton) rootView.findViewById(id);
            if (radioApply == null) break missing;

            id = R.id.radio_like;
            DrawableRadioButton radioLike = (DrawableRadioButton) rootView.findViewById(id);
            if (radioLike == null) break missing;

            // The RadioGroup is looked up after both radio buttons; each button was found directly
            // from rootView, not through the group.
            id = R.id.rg_wechat;
            RadioGroup rgWechat = (RadioGroup) rootView.findViewById(id);
            if (rgWechat == null) break missing;

            id = R.id.titleView;
            TextView titleView = (TextView) rootView.findViewById(id);
            if (titleView == null) break missing;

            // The cast to LinearLayout runs only after all seven lookups succeed, and throws
            // ClassCastException for any other root type.
            return new WechatSettingBinding(
                    (LinearLayout) rootView,
                    btnBack, btnSubmit, etWechat,
                    radioApply, radioLike, rgWechat, titleView);
        }

        // getResourceName converts the failing numeric ID into its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
