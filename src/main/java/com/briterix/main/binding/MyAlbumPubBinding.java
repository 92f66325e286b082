/*
 * Wraps the activity_my_album_pub layout, a LinearLayout root holding cancel and upload buttons, a
 * price row, a checkbox, a coin label, a top FrameLayout, an UploadImageView2 image, a tip and a
 * title. inflate builds the tree and passes it to bind, which finds the nine ids in a fixed order
 * and throws a NullPointerException naming the first one missing. The resulting fields give
 * callers direct typed access to the screen's controls, and getRoot returns the view to set as
 * content.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.briterix.main.custom.UploadImageView2;

public final class MyAlbumPubBinding implements ViewBinding {
    /**
     * Returned by getRoot; with a single no-parent inflate this view is unattached until the
     * caller places it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final LinearLayout btnPrice;

    @NonNull
    public final TextView btnUpload;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView coin;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final UploadImageView2 imgUpload;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView titleView;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private MyAlbumPubBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull LinearLayout btnPrice, @NonNull TextView btnUpload, @NonNull CheckBox checkbox, @NonNull TextView coin, @NonNull FrameLayout flTop, @NonNull UploadImageView2 imgUpload, @NonNull TextView tip, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPrice = btnPrice;
        this.btnUpload = btnUpload;
        this.checkbox = checkbox;
        this.coin = coin;
        this.flTop = flTop;
        this.imgUpload = imgUpload;
        this.tip = tip;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAlbumPubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAlbumPubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params here; attachment happens in
        // the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_album_pub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAlbumPubBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_price;
            LinearLayout btnPrice = (LinearLayout) rootView.findViewById(id);
            if (btnPrice == null) {
                break missingId;
            }

            id = R.id.btn_upload;
            TextView btnUpload = (TextView) rootView.findViewById(id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.checkbox;
            // Bound as a CheckBox so callers can read and set its checked state directly; a
            // different widget type under this id makes the cast throw.
            CheckBox checkbox = (CheckBox) rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.coin;
            TextView coin = (TextView) rootView.findViewById(id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.img_upload;
            // UploadImageView2 is a class from this package's custom views; the element with this
            // id must be that class or the cast throws ClassCastException.
            UploadImageView2 imgUpload = (UploadImageView2) rootView.findViewById(id);
            if (imgUpload == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = (TextView) rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            // This id is written titleView in camel case while most others use underscores, so the
            // layout must use exactly that spelling for the lookup to succeed.
            id = R.id.titleView;
            TextView titleView = (TextView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Only reached when all nine views were found; the root must be a LinearLayout for
            // this cast to succeed.
            return new MyAlbumPubBinding((LinearLayout) rootView, btnCancel, btnPrice, btnUpload,
                    checkbox, coin, flTop, imgUpload, tip, titleView);
        }
        // Example: with btn_cancel through coin present but fl_top missing, id is R.id.fl_top, the
        // message names it, and img_upload, tip and titleView are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
