/*
 * Builds a typed holder for the view_main_item_drawnative layout. inflate creates the view tree
 * and hands it to bind, which looks up the two image views and the frame layout by id. If one is
 * absent, bind throws a NullPointerException that names the first id it could not find. The root
 * itself serves as rootLayout, so that field and getRoot return the same RelativeLayout.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

public final class DrawNativeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView imgThumb;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout videoLayout;

    private DrawNativeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
                                  @NonNull ImageView imgThumb, @NonNull RelativeLayout rootLayout,
                                  @NonNull FrameLayout videoLayout) {
        this.rootView = rootView;
        this.imgPlay = imgPlay;
        this.imgThumb = imgThumb;
        this.rootLayout = rootLayout;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawNativeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawNativeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching happens on the next line.
        View root = inflater.inflate(R.layout.view_main_item_drawnative, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent)  parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DrawNativeItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing, e.g. a message ending in id/img_thumb when only that view is absent.
        int id;
        missingId:
        {
            id = R.id.img_play;
            ImageView imgPlay = rootView.findViewById(id);
            if (imgPlay == null) break missingId;

            id = R.id.img_thumb;
            ImageView imgThumb = rootView.findViewById(id);
            if (imgThumb == null) break missingId;

            RelativeLayout rootLayout = (RelativeLayout) rootView;
            id = R.id.video_layout;
            FrameLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) break missingId;

            return new DrawNativeItemBinding((RelativeLayout) rootView, imgPlay, imgThumb,
                                             rootLayout, videoLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
