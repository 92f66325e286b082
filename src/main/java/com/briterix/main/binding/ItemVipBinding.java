/*
 * Binds the VIP item layout: a FrameLayout root holding an icon ImageView and two TextViews. Each
 * inflate overload builds the tree detached, attaches it only on request, and passes it to bind.
 * bind resolves the three children in order and builds the binding, or throws naming the first id
 * it could not find.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class ItemVipBinding implements ViewBinding {
    /**
     * Private; reached through getRoot, typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tip1;

    @NonNull
    public final TextView tip2;

    private ItemVipBinding(@NonNull FrameLayout rootView,
                           @NonNull ImageView icon,
                           @NonNull TextView tip1,
                           @NonNull TextView tip2) {
        this.rootView = rootView;
        this.icon = icon;
        this.tip1 = tip1;
        this.tip2 = tip2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached item with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflating detached means the returned root is always the item view; attaching, if
        // wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.item_vip, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // Example: if icon is present but tip_1 is absent, id holds R.id.tip_1 when the block is
        // left, so tip_2 is never checked.
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // Ids tip_1 and tip_2 fill the fields tip1 and tip2.
            id = R.id.tip_1;
            TextView tip1 = rootView.findViewById(id);
            if (tip1 == null) {
                break missingId;
            }

            id = R.id.tip_2;
            TextView tip2 = rootView.findViewById(id);
            if (tip2 == null) {
                break missingId;
            }

            // Throws ClassCastException unless the bound view is a FrameLayout.
            return new ItemVipBinding((FrameLayout) rootView, icon, tip1, tip2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
