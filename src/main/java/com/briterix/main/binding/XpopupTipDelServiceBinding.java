/*
 * Binds a tip dialog layout whose root is a CardView holding four TextViews: cancel, confirm,
 * content and title. The inflate overloads create the tree and pass it to bind, which resolves the
 * four children in order. bind then builds the binding, or throws naming the first missing id.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class XpopupTipDelServiceBinding implements ViewBinding {
    /**
     * Private and typed as CardView, which is also the type getRoot returns.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and only after all four lookups succeed.
     */
    private XpopupTipDelServiceBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
                                       @NonNull TextView tvConfirm, @NonNull TextView tvContent,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupTipDelServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupTipDelServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false, so the CardView root is what reaches bind whether or not a parent
        // is given.
        View root = inflater.inflate(R.layout.xpopup_tip_del_service, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupTipDelServiceBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // Lookups run tv_cancel, tv_confirm, tv_content, tv_title. A tree missing only tv_title
        // passes three checks and then reports tv_title.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException unless the bound view is a CardView.
            return new XpopupTipDelServiceBinding((CardView) rootView, tvCancel, tvConfirm,
                    tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
