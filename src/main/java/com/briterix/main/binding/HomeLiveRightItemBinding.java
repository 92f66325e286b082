/*
 * Wraps the item_main_home_live_right layout, whose root is a MyRelativeLayout1, and exposes
 * thirteen child views as typed fields: a rounded cover image, several ImageViews (call, two level
 * images, on-line, price icon, video, voice), TextViews for name, price, age and a level text, and
 * a LinearLayout price group. Both inflate overloads produce the tree and pass it to bind. bind
 * looks up the ids one after another in the order the fields are declared and stops at the first
 * that is missing, throwing a NullPointerException that names it. A binding therefore exists only
 * when the whole layout contains every required view with the expected type. getRoot gives back
 * the same root view, so a holder can keep the binding and reach both the root and its children
 * without further searches.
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

import com.briterix.common.custom.MyRelativeLayout1;
import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeLiveRightItemBinding implements ViewBinding {
    /**
     * The root's declared type here decides the cast in bind, so the layout's top element must be
     * this class or a subclass.
     */
    @NonNull
    private final MyRelativeLayout1 rootView;

    /**
     * Typed as RoundedImageView from the roundedimageview library rather than plain ImageView, so
     * callers can use that class's methods without a cast.
     */
    @NonNull
    public final RoundedImageView cover;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView level;

    @NonNull
    public final ImageView level1;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView onLine;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout priceGroup;

    @NonNull
    public final ImageView priceIcon;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvLevelOrCons;

    @NonNull
    public final ImageView video;

    @NonNull
    public final ImageView voice;

    private HomeLiveRightItemBinding(@NonNull MyRelativeLayout1 rootView,
                                     @NonNull RoundedImageView cover, @NonNull ImageView ivCall,
                                     @NonNull ImageView level, @NonNull ImageView level1,
                                     @NonNull TextView name, @NonNull ImageView onLine,
                                     @NonNull TextView price, @NonNull LinearLayout priceGroup,
                                     @NonNull ImageView priceIcon, @NonNull TextView tvAge,
                                     @NonNull TextView tvLevelOrCons, @NonNull ImageView video,
                                     @NonNull ImageView voice) {
        this.rootView = rootView;
        this.cover = cover;
        this.ivCall = ivCall;
        this.level = level;
        this.level1 = level1;
        this.name = name;
        this.onLine = onLine;
        this.price = price;
        this.priceGroup = priceGroup;
        this.priceIcon = priceIcon;
        this.tvAge = tvAge;
        this.tvLevelOrCons = tvLevelOrCons;
        this.video = video;
        this.voice = voice;
    }

    @Override
    @NonNull
    public MyRelativeLayout1 getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLiveRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when the caller attaches the root later, for example when handing it to a list
        // adapter that adds it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLiveRightItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params suited to
        // that parent; the parent must be non-null whenever attachToParent is true, since addView
        // is then called on it.
        View root = inflater.inflate(R.layout.item_main_home_live_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLiveRightItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The block is left by break as soon as one lookup returns null, skipping the constructor
        // and falling through to the exception below with id set to that lookup.
        missingId: {
            id = R.id.cover;
            // A view with this id that is not a RoundedImageView makes the cast throw
            // ClassCastException instead of reaching the missing-view path.
            RoundedImageView cover = (RoundedImageView) rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView ivCall = (ImageView) rootView.findViewById(id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.level;
            ImageView level = (ImageView) rootView.findViewById(id);
            if (level == null) {
                break missingId;
            }

            // level and level1 are separate ids, so a layout that has one but not the other stops
            // here with level1 reported.
            id = R.id.level1;
            ImageView level1 = (ImageView) rootView.findViewById(id);
            if (level1 == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.on_line;
            ImageView onLine = (ImageView) rootView.findViewById(id);
            if (onLine == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_group;
            // The price group is bound as a LinearLayout, so the element with this id must be a
            // LinearLayout or a subclass for the cast to succeed.
            LinearLayout priceGroup = (LinearLayout) rootView.findViewById(id);
            if (priceGroup == null) {
                break missingId;
            }

            id = R.id.price_icon;
            ImageView priceIcon = (ImageView) rootView.findViewById(id);
            if (priceIcon == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = (TextView) rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_level_or_cons;
            TextView tvLevelOrCons = (TextView) rootView.findViewById(id);
            if (tvLevelOrCons == null) {
                break missingId;
            }

            id = R.id.video;
            ImageView video = (ImageView) rootView.findViewById(id);
            if (video == null) {
                break missingId;
            }

            id = R.id.voice;
            ImageView voice = (ImageView) rootView.findViewById(id);
            if (voice == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the arguments follow the
            // constructor's parameter order, which matches the field order.
            return new HomeLiveRightItemBinding((MyRelativeLayout1) rootView, cover, ivCall, level,
                    level1, name, onLine, price, priceGroup, priceIcon, tvAge, tvLevelOrCons, video,
                    voice);
        }
        // Example: if every view through tv_age is found but tv_level_or_cons is absent, id holds
        // R.id.tv_level_or_cons, its resource name is put in the message, and video and voice are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
