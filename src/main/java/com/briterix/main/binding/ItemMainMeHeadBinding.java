/*
 * Binds the profile header layout: a LinearLayout root with an avatar, a charge TextView, four
 * LinearLayout tap areas, six text fields and two icons. Every path to an instance goes through
 * bind: the inflate overloads build the tree and call it, or a caller passes a tree inflated
 * elsewhere. bind checks fourteen ids in a fixed order and builds the binding only when all
 * fourteen resolve, so no public field is ever null. Otherwise it throws naming the first absent
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainMeHeadBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RoundedImageView, so callers can use that library's rounding setters without
     * casting.
     */
    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView btnCharge;

    /**
     * btnCoin, btnEdit, btnFans and btnFollow are LinearLayouts, not button widgets, so click
     * handling is set on the layouts themselves.
     */
    @NonNull
    public final LinearLayout btnCoin;

    @NonNull
    public final LinearLayout btnEdit;

    @NonNull
    public final LinearLayout btnFans;

    @NonNull
    public final LinearLayout btnFollow;

    @NonNull
    public final TextView coin;

    @NonNull
    public final TextView coinName;

    @NonNull
    public final TextView fans;

    @NonNull
    public final TextView follow;

    @NonNull
    public final TextView idVal;

    @NonNull
    public final ImageView level;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView vip;

    /**
     * Private, and called only from bind after every argument has passed its null check.
     */
    private ItemMainMeHeadBinding(@NonNull LinearLayout rootView,
                                  @NonNull RoundedImageView avatar,
                                  @NonNull TextView btnCharge,
                                  @NonNull LinearLayout btnCoin,
                                  @NonNull LinearLayout btnEdit,
                                  @NonNull LinearLayout btnFans,
                                  @NonNull LinearLayout btnFollow,
                                  @NonNull TextView coin,
                                  @NonNull TextView coinName,
                                  @NonNull TextView fans,
                                  @NonNull TextView follow,
                                  @NonNull TextView idVal,
                                  @NonNull ImageView level,
                                  @NonNull TextView name,
                                  @NonNull ImageView vip) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.btnCharge = btnCharge;
        this.btnCoin = btnCoin;
        this.btnEdit = btnEdit;
        this.btnFans = btnFans;
        this.btnFollow = btnFollow;
        this.coin = coin;
        this.coinName = coinName;
        this.fans = fans;
        this.follow = follow;
        this.idVal = idVal;
        this.level = level;
        this.name = name;
        this.vip = vip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainMeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, giving a detached header view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainMeHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the header's own root; the parent, if any, only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.item_main_me_head, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainMeHeadBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // Example: if level and vip are both absent, the twelfth check, level, breaks out first,
        // so the message names only level and the eleven views found before it are dropped.
        missingId: {
            id = R.id.avatar;
            RoundedImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.btn_charge;
            TextView btnCharge = rootView.findViewById(id);
            if (btnCharge == null) {
                break missingId;
            }

            id = R.id.btn_coin;
            LinearLayout btnCoin = rootView.findViewById(id);
            if (btnCoin == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            LinearLayout btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_fans;
            LinearLayout btnFans = rootView.findViewById(id);
            if (btnFans == null) {
                break missingId;
            }

            id = R.id.btn_follow;
            LinearLayout btnFollow = rootView.findViewById(id);
            if (btnFollow == null) {
                break missingId;
            }

            // The id coin also appears in the VIP charge dialog binding. findViewById searches
            // only this root's tree, so the two never clash.
            id = R.id.coin;
            TextView coin = rootView.findViewById(id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.coin_name;
            TextView coinName = rootView.findViewById(id);
            if (coinName == null) {
                break missingId;
            }

            id = R.id.fans;
            TextView fans = rootView.findViewById(id);
            if (fans == null) {
                break missingId;
            }

            id = R.id.follow;
            TextView follow = rootView.findViewById(id);
            if (follow == null) {
                break missingId;
            }

            // The id id_val feeds the field idVal; field names follow the ids in camel case.
            id = R.id.id_val;
            TextView idVal = rootView.findViewById(id);
            if (idVal == null) {
                break missingId;
            }

            id = R.id.level;
            ImageView level = rootView.findViewById(id);
            if (level == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.vip;
            ImageView vip = rootView.findViewById(id);
            if (vip == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new ItemMainMeHeadBinding((LinearLayout) rootView, avatar, btnCharge, btnCoin,
                    btnEdit, btnFans, btnFollow, coin, coinName, fans, follow, idVal, level, name,
                    vip);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
