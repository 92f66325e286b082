/*
 * Holds typed references to the views of the include_regist_proflie_step2 layout, a RelativeLayout
 * root with seven required children. The inflate overloads build that layout and pass the root to
 * bind. bind looks up each child by ID in a fixed order and returns a fully populated binding, or
 * throws a NullPointerException naming the first ID it could not find. Because every instance
 * comes from bind, no public field is ever null.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.verifycodeview.VerificationCodeView;
import com.briterix.main.R;

public final class IncludeRegistProfileStep2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSave2;

    @NonNull
    public final FrameLayout flDate;

    @NonNull
    public final VerificationCodeView icv;

    @NonNull
    public final RadioButton rbSelectBoy;

    @NonNull
    public final RadioButton rbSelectGirl;

    @NonNull
    public final RadioGroup rgSelectSex;

    @NonNull
    public final RelativeLayout rlTitleStep2;

    /**
     * Called only from bind once all seven lookups have passed. The two RadioButton parameters and
     * the two RelativeLayout parameters share types, so their order must match the call in bind
     * exactly.
     */
    private IncludeRegistProfileStep2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnSave2,
            @NonNull FrameLayout flDate, @NonNull VerificationCodeView icv, @NonNull RadioButton rbSelectBoy,
            @NonNull RadioButton rbSelectGirl, @NonNull RadioGroup rgSelectSex,
            @NonNull RelativeLayout rlTitleStep2) {
        this.rootView = rootView;
        this.btnSave2 = btnSave2;
        this.flDate = flDate;
        this.icv = icv;
        this.rbSelectBoy = rbSelectBoy;
        this.rbSelectGirl = rbSelectGirl;
        this.rgSelectSex = rgSelectSex;
        this.rlTitleStep2 = rlTitleStep2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRegistProfileStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRegistProfileStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource name is used as it stands; attachToRoot is false so that the
        // inflated root, not parent, is returned and bound.
        View root = inflater.inflate(R.layout.include_regist_proflie_step2, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRegistProfileStep2Binding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup, control leaves this block with id still holding that view's
        // ID. For example, if btn_save2 and fl_date are found but icv is not, the exception names
        // icv and the radio buttons are never searched.
        missingId: {
            id = R.id.btn_save2;
            Button btnSave2 = rootView.findViewById(id);
            if (btnSave2 == null) {
                break missingId;
            }

            id = R.id.fl_date;
            FrameLayout flDate = rootView.findViewById(id);
            if (flDate == null) {
                break missingId;
            }

            id = R.id.icv;
            VerificationCodeView icv = rootView.findViewById(id);
            if (icv == null) {
                break missingId;
            }

            id = R.id.rb_select_boy;
            RadioButton rbSelectBoy = rootView.findViewById(id);
            if (rbSelectBoy == null) {
                break missingId;
            }

            id = R.id.rb_select_girl;
            RadioButton rbSelectGirl = rootView.findViewById(id);
            if (rbSelectGirl == null) {
                break missingId;
            }

            id = R.id.rg_select_sex;
            RadioGroup rgSelectSex = rootView.findViewById(id);
            if (rgSelectSex == null) {
                break missingId;
            }

            id = R.id.rl_title_step2;
            RelativeLayout rlTitleStep2 = rootView.findViewById(id);
            if (rlTitleStep2 == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a wrong root type raises
            // ClassCastException only for a layout that has all seven IDs.
            return new IncludeRegistProfileStep2Binding((RelativeLayout) rootView, btnSave2, flDate, icv,
                    rbSelectBoy, rbSelectGirl, rgSelectSex, rlTitleStep2);
        }
        // getResourceName converts the failed integer ID into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
