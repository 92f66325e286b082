/*
 * Binds the view_main_find_macth layout to typed fields. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and hands it to bind. bind looks up seven child views by
 * id and stores them, with the root, in a new immutable instance. bind also works on a tree
 * inflated elsewhere, provided its root is a LinearLayout and all seven ids are present. Callers
 * then read the public final fields directly and use getRoot to place or show the whole tree.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;

import pl.droidsonroids.gif.GifImageView;

public final class FindMatchBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final FrameLayout btnMatch;
    @NonNull
    public final TextView btnVideo;
    @NonNull
    public final TextView btnVoice;
    @NonNull
    public final GifImageView gif;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceVip;
    @NonNull
    public final TextView queueCount;
    
    private FindMatchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnMatch,
            @NonNull TextView btnVideo, @NonNull TextView btnVoice, @NonNull GifImageView gif,
            @NonNull TextView price, @NonNull TextView priceVip, @NonNull TextView queueCount) {
        this.rootView = rootView;
        this.btnMatch = btnMatch;
        this.btnVideo = btnVideo;
        this.btnVoice = btnVoice;
        this.gif = gif;
        this.price = price;
        this.priceVip = priceVip;
        this.queueCount = queueCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes in the XML are not turned into
        // layout params and the view stays detached. Use the three-argument form when the
        // container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params for the root.
        // Attaching is done by hand below, so the returned view is the layout root rather than the
        // parent. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_main_find_macth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindMatchBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching. When a break leaves the labeled block,
        // id therefore names the first view that was missing. Lookups run in the order written and
        // stop at the first failure.
        missingId: {
            id = R.id.btn_match;
            FrameLayout btnMatch = rootView.findViewById(id);
            if (btnMatch == null) {
                break missingId;
            }

            id = R.id.btn_video;
            TextView btnVideo = rootView.findViewById(id);
            if (btnVideo == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            TextView btnVoice = rootView.findViewById(id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.gif;
            GifImageView gif = rootView.findViewById(id);
            if (gif == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_vip;
            TextView priceVip = rootView.findViewById(id);
            if (priceVip == null) {
                break missingId;
            }

            id = R.id.queue_count;
            TextView queueCount = rootView.findViewById(id);
            if (queueCount == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The cast throws ClassCastException if
            // the view given to bind is not a LinearLayout.
            return new FindMatchBinding((LinearLayout) rootView, btnMatch, btnVideo, btnVoice, gif,
                    price, priceVip, queueCount);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable. For example, if only price_vip is absent, the message ends in
        // id/price_vip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
