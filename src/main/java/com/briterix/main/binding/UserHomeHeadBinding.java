/*
 * Binds the item_user_home_head layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the view tree and passes it to bind. bind resolves eighteen child views by id, in
 * alphabetical order of field name, and stores them in an immutable instance. Besides plain
 * TextViews, the set includes two ImpressGroup views, a RecyclerView, a FrameLayout and a nested
 * LinearLayout. All are exposed as public final fields for callers to fill in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.main.R;
import com.briterix.one.custom.ImpressGroup;

public final class UserHomeHeadBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final ImpressGroup anchorImpressGroup;
    @NonNull
    public final TextView badNum;
    @NonNull
    public final LinearLayout btnGiftCab;
    @NonNull
    public final FrameLayout btnUserImpress;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView giftCount;
    /**
     * Only located here. This class sets no adapter or layout manager, so the caller must supply
     * both before any items appear.
     */
    @NonNull
    public final RecyclerView giftRecyclerView;
    @NonNull
    public final TextView goodNum;
    @NonNull
    public final TextView height;
    @NonNull
    public final TextView intro;
    @NonNull
    public final TextView listenRate;
    @NonNull
    public final TextView noGift;
    @NonNull
    public final TextView noUserImpress;
    @NonNull
    public final TextView onLine;
    @NonNull
    public final TextView sign;
    @NonNull
    public final TextView star;
    @NonNull
    public final ImpressGroup userImpressGroup;
    @NonNull
    public final TextView weight;
    
    private UserHomeHeadBinding(@NonNull LinearLayout rootView,
            @NonNull ImpressGroup anchorImpressGroup, @NonNull TextView badNum,
            @NonNull LinearLayout btnGiftCab, @NonNull FrameLayout btnUserImpress,
            @NonNull TextView city, @NonNull TextView giftCount,
            @NonNull RecyclerView giftRecyclerView, @NonNull TextView goodNum,
            @NonNull TextView height, @NonNull TextView intro, @NonNull TextView listenRate,
            @NonNull TextView noGift, @NonNull TextView noUserImpress, @NonNull TextView onLine,
            @NonNull TextView sign, @NonNull TextView star,
            @NonNull ImpressGroup userImpressGroup, @NonNull TextView weight) {
        this.rootView = rootView;
        this.anchorImpressGroup = anchorImpressGroup;
        this.badNum = badNum;
        this.btnGiftCab = btnGiftCab;
        this.btnUserImpress = btnUserImpress;
        this.city = city;
        this.giftCount = giftCount;
        this.giftRecyclerView = giftRecyclerView;
        this.goodNum = goodNum;
        this.height = height;
        this.intro = intro;
        this.listenRate = listenRate;
        this.noGift = noGift;
        this.noUserImpress = noUserImpress;
        this.onLine = onLine;
        this.sign = sign;
        this.star = star;
        this.userImpressGroup = userImpressGroup;
        this.weight = weight;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root's layout_ attributes are dropped and the view is returned
     * unattached.
     */
    @NonNull
    public static UserHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build layout params for the root, while attaching is done
        // by hand below. The returned binding therefore always wraps the inflated LinearLayout.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_user_home_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserHomeHeadBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup. When a null result breaks out of the
        // labeled block, it still names the first missing view, in alphabetical field order.
        int id;
        missingId: {
            id = R.id.anchor_impress_group;
            ImpressGroup anchorImpressGroup = rootView.findViewById(id);
            if (anchorImpressGroup == null) {
                break missingId;
            }

            id = R.id.bad_num;
            TextView badNum = rootView.findViewById(id);
            if (badNum == null) {
                break missingId;
            }

            id = R.id.btn_gift_cab;
            LinearLayout btnGiftCab = rootView.findViewById(id);
            if (btnGiftCab == null) {
                break missingId;
            }

            id = R.id.btn_user_impress;
            FrameLayout btnUserImpress = rootView.findViewById(id);
            if (btnUserImpress == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = rootView.findViewById(id);
            if (city == null) {
                break missingId;
            }

            id = R.id.gift_count;
            TextView giftCount = rootView.findViewById(id);
            if (giftCount == null) {
                break missingId;
            }

            // This id mixes underscore and camel case. The lookup must use gift_recyclerView
            // exactly as it stands in the layout.
            id = R.id.gift_recyclerView;
            RecyclerView giftRecyclerView = rootView.findViewById(id);
            if (giftRecyclerView == null) {
                break missingId;
            }

            id = R.id.good_num;
            TextView goodNum = rootView.findViewById(id);
            if (goodNum == null) {
                break missingId;
            }

            id = R.id.height;
            TextView height = rootView.findViewById(id);
            if (height == null) {
                break missingId;
            }

            id = R.id.intro;
            TextView intro = rootView.findViewById(id);
            if (intro == null) {
                break missingId;
            }

            id = R.id.listen_rate;
            TextView listenRate = rootView.findViewById(id);
            if (listenRate == null) {
                break missingId;
            }

            id = R.id.no_gift;
            TextView noGift = rootView.findViewById(id);
            if (noGift == null) {
                break missingId;
            }

            id = R.id.no_user_impress;
            TextView noUserImpress = rootView.findViewById(id);
            if (noUserImpress == null) {
                break missingId;
            }

            id = R.id.on_line;
            TextView onLine = rootView.findViewById(id);
            if (onLine == null) {
                break missingId;
            }

            id = R.id.sign;
            TextView sign = rootView.findViewById(id);
            if (sign == null) {
                break missingId;
            }

            id = R.id.star;
            TextView star = rootView.findViewById(id);
            if (star == null) {
                break missingId;
            }

            id = R.id.user_impress_group;
            ImpressGroup userImpressGroup = rootView.findViewById(id);
            if (userImpressGroup == null) {
                break missingId;
            }

            id = R.id.weight;
            TextView weight = rootView.findViewById(id);
            if (weight == null) {
                break missingId;
            }

            // Reached only when all eighteen views were found. The cast throws ClassCastException
            // if the view given to bind is not a LinearLayout.
            return new UserHomeHeadBinding((LinearLayout) rootView, anchorImpressGroup, badNum,
                    btnGiftCab, btnUserImpress, city, giftCount, giftRecyclerView, goodNum, height,
                    intro, listenRate, noGift, noUserImpress, onLine, sign, star, userImpressGroup,
                    weight);
        }
        // Converts the failing numeric id into its full resource name for the message. For
        // example, if only weight is absent, the message ends in id/weight.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
