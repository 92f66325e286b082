/*
 * Wraps the item_photo_wall_choose layout, whose root is a MyFrameLayout2, and exposes a check
 * mark image, the main image, a private-marker image and a watch-count TextView. inflate builds
 * the view and hands it to bind, which looks up the four ids in order and throws a
 * NullPointerException with the name of the first absent one. A successful bind yields a binding
 * whose getRoot returns the same root object, so the item view and its children travel together.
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

public final class PhotoWallChooseItemBinding implements ViewBinding {
    /**
     * Its type is fixed by the cast in bind, so the layout root must be a MyFrameLayout2 or a
     * subclass.
     */
    @NonNull
    private final MyFrameLayout2 rootView;

    @NonNull
    public final ImageView check;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgPrivate;

    @NonNull
    public final TextView watchNum;

    private PhotoWallChooseItemBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView check,
                                       @NonNull ImageView img, @NonNull ImageView imgPrivate,
                                       @NonNull TextView watchNum) {
        this.rootView = rootView;
        this.check = check;
        this.img = img;
        this.imgPrivate = imgPrivate;
        this.watchNum = watchNum;
    }

    @Override
    @NonNull
    public MyFrameLayout2 getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoWallChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root is returned detached and without
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoWallChooseItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Supplying the parent lets the inflater build matching layout params without attaching;
        // attachToParent true then adds the view here and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_photo_wall_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoWallChooseItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.check;
            // The check image is the first required view, so a layout missing several ids reports
            // check before any other.
            ImageView check = (ImageView) rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_private;
            ImageView imgPrivate = (ImageView) rootView.findViewById(id);
            if (imgPrivate == null) {
                break missingId;
            }

            id = R.id.watch_num;
            TextView watchNum = (TextView) rootView.findViewById(id);
            if (watchNum == null) {
                break missingId;
            }

            // Created only after check, img, img_private and watch_num are all found, so none of
            // the public fields is null.
            return new PhotoWallChooseItemBinding((MyFrameLayout2) rootView, check, img, imgPrivate,
                    watchNum);
        }
        // Example: if img_private is absent, id holds R.id.img_private when the block is left,
        // getResourceName turns it into its full name for the message, and watch_num is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
