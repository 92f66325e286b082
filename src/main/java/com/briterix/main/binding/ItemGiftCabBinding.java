/*
 * Binds the R.layout.item_gift_cab layout, whose root is a MyFrameLayout2, and exposes its count
 * and name TextViews and its icon ImageView. The inflation helpers inflate the layout and pass the
 * root to bind, which finds the three views under it. bind fails with a NullPointerException
 * naming the first ID it cannot find. Only bind calls the private constructor, so each field of a
 * returned binding is non-null.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.MyFrameLayout2;
import com.briterix.main.R;

/**
 * Widget references:
 *
 * R.id.count  →  count  (TextView)
 * R.id.icon   →  icon   (ImageView)
 * R.id.name   →  name   (TextView)
 */
public final class ItemGiftCabBinding implements ViewBinding {

    // -- Root ---------------------------------------------------------------
    @NonNull
    private final MyFrameLayout2 rootLayout;

    // -- Widget references ---------------------------------------------------
    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    /**
     * Private; bind supplies only views it has already null-checked.
     */
    private ItemGiftCabBinding(
            @NonNull MyFrameLayout2 rootView,
            @NonNull TextView count,
            @NonNull ImageView icon,
            @NonNull TextView name) {
        this.rootLayout = rootView;
        this.count  = count;
        this.icon   = icon;
        this.name   = name;
    }

    @Override
    @NonNull
    public MyFrameLayout2 getRoot() {
        return rootLayout;
    }

    // -- Inflation helpers ---------------------------------------------------

    @NonNull
    public static ItemGiftCabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ItemGiftCabBinding inflateAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the item's own MyFrameLayout2, with
        // parent only giving it LayoutParams; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gift_cab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftCabBinding bind(@NonNull View rootView) {
        int id;

        // Leaves the block at the first missing view; id then holds its ID.
        missing:
        {
            // Checked in the order count, icon, name; if both icon and name are missing, the
            // message names icon.
            id = R.id.count;
            TextView count = (TextView) rootView.findViewById(id);
            if (count == null) break missing;

            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) break missing;

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) break missing;

            // A root that is not a MyFrameLayout2 throws ClassCastException here, after all three
            // lookups have succeeded.
            return new ItemGiftCabBinding((MyFrameLayout2)
                            rootView,
                    count, icon, name);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
