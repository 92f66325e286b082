/*
 * Wraps the inflated activity_real_man layout, exposing its back button, two EditText fields with
 * their LinearLayout containers, two RoundedImageView upload previews inside RelativeLayout
 * containers, a divider view and a set of title, tip, error, apply and upload caption texts as
 * typed fields. Both inflate overloads end in bind, which resolves every child by id before the
 * private constructor runs. bind either returns an instance whose twenty-one child fields are all
 * set or throws naming the first missing id. The root RelativeLayout is held privately and reached
 * through getRoot.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRealManBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnId;

    @NonNull
    public final LinearLayout btnName;

    @NonNull
    public final EditText etId;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivAuthTag;

    /**
     * RoundedImageView comes from the makeramen library, and bind's lookup casts to it, so the
     * layout must use that class or a subclass for this id.
     */
    @NonNull
    public final RoundedImageView ivUploadEmblem;

    @NonNull
    public final RoundedImageView ivUploadPeople;

    @NonNull
    public final RelativeLayout rlFillTitle;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvFill;

    @NonNull
    public final TextView tvFillTips;

    @NonNull
    public final TextView tvSecurityTips;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final TextView tvUploadEmblem;

    @NonNull
    public final TextView tvUploadPeople;

    /**
     * Declared as a plain View, so any widget type with this id binds without a cast failure.
     */
    @NonNull
    public final View vCardSplit;

    @NonNull
    public final RelativeLayout vUploadEmblem;

    @NonNull
    public final RelativeLayout vUploadPeople;

    /**
     * Arguments are positional and most share the type TextView, so the order here must match
     * bind's call exactly. Swapping two of them still compiles but wires the wrong views to the
     * fields.
     */
    private ActivityRealManBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
                                   @NonNull LinearLayout btnId, @NonNull LinearLayout btnName,
                                   @NonNull EditText etId, @NonNull EditText etName,
                                   @NonNull ImageView ivAuthTag, @NonNull RoundedImageView ivUploadEmblem,
                                   @NonNull RoundedImageView ivUploadPeople,
                                   @NonNull RelativeLayout rlFillTitle, @NonNull TextView titleView,
                                   @NonNull TextView tvApply, @NonNull TextView tvError,
                                   @NonNull TextView tvFill, @NonNull TextView tvFillTips,
                                   @NonNull TextView tvSecurityTips, @NonNull TextView tvUpload,
                                   @NonNull TextView tvUploadEmblem, @NonNull TextView tvUploadPeople,
                                   @NonNull View vCardSplit,
                                   @NonNull RelativeLayout vUploadEmblem,
                                   @NonNull RelativeLayout vUploadPeople) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnId = btnId;
        this.btnName = btnName;
        this.etId = etId;
        this.etName = etName;
        this.ivAuthTag = ivAuthTag;
        this.ivUploadEmblem = ivUploadEmblem;
        this.ivUploadPeople = ivUploadPeople;
        this.rlFillTitle = rlFillTitle;
        this.titleView = titleView;
        this.tvApply = tvApply;
        this.tvError = tvError;
        this.tvFill = tvFill;
        this.tvFillTips = tvFillTips;
        this.tvSecurityTips = tvSecurityTips;
        this.tvUpload = tvUpload;
        this.tvUploadEmblem = tvUploadEmblem;
        this.tvUploadPeople = tvUploadPeople;
        this.vCardSplit = vCardSplit;
        this.vUploadEmblem = vUploadEmblem;
        this.vUploadPeople = vUploadPeople;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealManBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root's layout_ attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned root is the layout itself. A non-null
        // parent still supplies layout params, and addView performs the attach when requested.
        View root = inflater.inflate(R.layout.activity_real_man, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealManBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {

            // findViewById infers its target type from the assignment, so an id bound to a
            // different widget class throws ClassCastException here rather than the missing-view
            // error.
            ImageView btnBack = rootView.findViewById(R.id.btn_back);
            if (btnBack == null) {
                id = R.id.btn_back;
                break missingId;
            }
            LinearLayout btnId = rootView.findViewById(R.id.btn_id);
            if (btnId == null) {
                id = R.id.btn_id;
                break missingId;
            }
            LinearLayout btnName = rootView.findViewById(R.id.btn_name);
            if (btnName == null) {
                id = R.id.btn_name;
                break missingId;
            }
            EditText etId = rootView.findViewById(R.id.et_id);
            if (etId == null) {
                id = R.id.et_id;
                break missingId;
            }

            EditText etName = rootView.findViewById(R.id.et_name);
            if (etName == null) {
                id = R.id.et_name;
                break missingId;
            }

            ImageView ivAuthTag = rootView.findViewById(R.id.iv_auth_tag);
            if (ivAuthTag == null) {
                id = R.id.iv_auth_tag;
                break missingId;
            }

            RoundedImageView ivUploadEmblem = rootView.findViewById(R.id.iv_upload_emblem);
            if (ivUploadEmblem == null) {
                id = R.id.iv_upload_emblem;
                break missingId;
            }

            RoundedImageView ivUploadPeople = rootView.findViewById(R.id.iv_upload_people);
            if (ivUploadPeople == null) {
                id = R.id.iv_upload_people;
                break missingId;
            }

            RelativeLayout rlFillTitle = rootView.findViewById(R.id.rl_fill_title);
            if (rlFillTitle == null) {
                id = R.id.rl_fill_title;
                break missingId;
            }

				// titleView is checked before tvApply, so a layout missing both reports titleView.
				TextView titleView = rootView.findViewById(R.id.titleView);
				if (titleView == null) {
					id = R.id.titleView;
					break missingId;
				}

            TextView tvApply = rootView.findViewById(R.id.tv_apply);
            if (tvApply == null) {
                id = R.id.tv_apply;
                break missingId;
            }

            TextView tvError = rootView.findViewById(R.id.tv_error);
            if (tvError == null) {
                id = R.id.tv_error;
                break missingId;
            }

            TextView tvFill = rootView.findViewById(R.id.tv_fill);
            if (tvFill == null) {
                id = R.id.tv_fill;
                break missingId;
            }

            TextView tvFillTips = rootView.findViewById(R.id.tv_fill_tips);
            if (tvFillTips == null) {
                id = R.id.tv_fill_tips;
                break missingId;
            }

            TextView tvSecurityTips = rootView.findViewById(R.id.tv_security_tips);
            if (tvSecurityTips == null) {
                id = R.id.tv_security_tips;
                break missingId;
            }

            TextView tvUpload = rootView.findViewById(R.id.tv_upload);
            if (tvUpload == null) {
                id = R.id.tv_upload;
                break missingId;
            }

            TextView tvUploadEmblem = rootView.findViewById(R.id.tv_upload_emblem);
            if (tvUploadEmblem == null) {
                id = R.id.tv_upload_emblem;
                break missingId;
            }

            TextView tvUploadPeople = rootView.findViewById(R.id.tv_upload_people);
            if (tvUploadPeople == null) {
                id = R.id.tv_upload_people;
                break missingId;
            }

            View vCardSplit = rootView.findViewById(R.id.v_card_split);
            if (vCardSplit == null) {
                id = R.id.v_card_split;
                break missingId;
            }

            RelativeLayout vUploadEmblem = rootView.findViewById(R.id.v_upload_emblem);
            if (vUploadEmblem == null) {
                id = R.id.v_upload_emblem;
                break missingId;
            }

            RelativeLayout vUploadPeople = rootView.findViewById(R.id.v_upload_people);
            if (vUploadPeople == null) {
                id = R.id.v_upload_people;
                break missingId;
            }

            // Only reached once all twenty-one lookups succeed. The root is cast to RelativeLayout
            // without a lookup, so a different top element fails here with ClassCastException.
            return new ActivityRealManBinding((RelativeLayout) rootView, btnBack,
                btnId, btnName, etId, etName, ivAuthTag, ivUploadEmblem, ivUploadPeople,
                rlFillTitle,titleView ,tvApply, tvError, tvFill, tvFillTips, tvSecurityTips, tvUpload,
                tvUploadEmblem, tvUploadPeople, vCardSplit, vUploadEmblem, vUploadPeople);
        }
        // getResourceName yields the package-qualified name. For example, a missing upload caption
        // is reported by the name of R.id.tv_upload rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
