/*
 * Binds the item_main_list_head layout, whose root is a FrameLayout, to typed fields. inflate
 * builds the view tree and passes it to bind, which resolves twenty-nine child views by id and
 * stores them in an immutable instance. Most views come in three parallel sets suffixed 1, 2 and 3
 * (avatar, group, data group, item, level, name, no, sex, votes), so callers address each slot by
 * its number. The no-data layout exists only for slots 2 and 3. The root is exposed twice, through
 * getRoot and through the public root field.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.DrawableTextView;
import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RankHeadBinding implements ViewBinding {
    
    /**
     * bind passes the one root view both here and to the public root field, so the two reference
     * the same FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final RoundedImageView avatar1;
    @NonNull
    public final RoundedImageView avatar2;
    @NonNull
    public final RoundedImageView avatar3;
    @NonNull
    public final LinearLayout dataGroup1;
    @NonNull
    public final LinearLayout dataGroup2;
    @NonNull
    public final LinearLayout dataGroup3;
    @NonNull
    public final LinearLayout group1;
    @NonNull
    public final LinearLayout group2;
    @NonNull
    public final LinearLayout group3;
    @NonNull
    public final FrameLayout item1;
    @NonNull
    public final FrameLayout item2;
    @NonNull
    public final FrameLayout item3;
    @NonNull
    public final ImageView level1;
    @NonNull
    public final ImageView level2;
    @NonNull
    public final ImageView level3;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView name2;
    @NonNull
    public final TextView name3;
    @NonNull
    public final ImageView no1;
    @NonNull
    public final ImageView no2;
    @NonNull
    public final ImageView no3;
    /**
     * Only slots 2 and 3 have a no-data view; there is no noData1 field or lookup. Code that loops
     * over slots 1 to 3 must skip slot 1 for this view.
     */
    @NonNull
    public final LinearLayout noData2;
    @NonNull
    public final LinearLayout noData3;
    /**
     * Unlike the other public fields, this one is not found by id. It is the root view itself,
     * cast to FrameLayout, and equal to what getRoot returns.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView sex1;
    @NonNull
    public final ImageView sex2;
    @NonNull
    public final ImageView sex3;
    @NonNull
    public final DrawableTextView votes1;
    @NonNull
    public final DrawableTextView votes2;
    @NonNull
    public final DrawableTextView votes3;
    
    private RankHeadBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar1,
            @NonNull RoundedImageView avatar2, @NonNull RoundedImageView avatar3,
            @NonNull LinearLayout dataGroup1, @NonNull LinearLayout dataGroup2,
            @NonNull LinearLayout dataGroup3, @NonNull LinearLayout group1,
            @NonNull LinearLayout group2, @NonNull LinearLayout group3,
            @NonNull FrameLayout item1, @NonNull FrameLayout item2, @NonNull FrameLayout item3,
            @NonNull ImageView level1, @NonNull ImageView level2, @NonNull ImageView level3,
            @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
            @NonNull ImageView no1, @NonNull ImageView no2, @NonNull ImageView no3,
            @NonNull LinearLayout noData2, @NonNull LinearLayout noData3,
            @NonNull FrameLayout root, @NonNull ImageView sex1, @NonNull ImageView sex2,
            @NonNull ImageView sex3, @NonNull DrawableTextView votes1,
            @NonNull DrawableTextView votes2, @NonNull DrawableTextView votes3) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.dataGroup1 = dataGroup1;
        this.dataGroup2 = dataGroup2;
        this.dataGroup3 = dataGroup3;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.no1 = no1;
        this.no2 = no2;
        this.no3 = no3;
        this.noData2 = noData2;
        this.noData3 = noData3;
        this.root = root;
        this.sex1 = sex1;
        this.sex2 = sex2;
        this.sex3 = sex3;
        this.votes1 = votes1;
        this.votes2 = votes2;
        this.votes3 = votes3;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to FrameLayout so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root's layout_ attributes are dropped and the view is returned
     * unattached.
     */
    @NonNull
    public static RankHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only to derive layout params for the root;
        // attaching is done separately below. The result is therefore the inflated FrameLayout,
        // never the parent. attachToParent set to true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_main_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankHeadBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // not found, which the exception message needs.
        int id;
        // Any null lookup breaks out of this block to the throw below. Lookups run alphabetically
        // by field name, so the reported id is the first missing one in that order, not in layout
        // order.
        missingId: {
            id = R.id.avatar_1;
            RoundedImageView avatar1 = rootView.findViewById(id);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.avatar_2;
            RoundedImageView avatar2 = rootView.findViewById(id);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.avatar_3;
            RoundedImageView avatar3 = rootView.findViewById(id);
            if (avatar3 == null) {
                break missingId;
            }

            id = R.id.data_group_1;
            LinearLayout dataGroup1 = rootView.findViewById(id);
            if (dataGroup1 == null) {
                break missingId;
            }

            id = R.id.data_group_2;
            LinearLayout dataGroup2 = rootView.findViewById(id);
            if (dataGroup2 == null) {
                break missingId;
            }

            id = R.id.data_group_3;
            LinearLayout dataGroup3 = rootView.findViewById(id);
            if (dataGroup3 == null) {
                break missingId;
            }

            id = R.id.group_1;
            LinearLayout group1 = rootView.findViewById(id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.group_2;
            LinearLayout group2 = rootView.findViewById(id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.group_3;
            LinearLayout group3 = rootView.findViewById(id);
            if (group3 == null) {
                break missingId;
            }

            id = R.id.item_1;
            FrameLayout item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item_2;
            FrameLayout item2 = rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item_3;
            FrameLayout item3 = rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.level_1;
            ImageView level1 = rootView.findViewById(id);
            if (level1 == null) {
                break missingId;
            }

            id = R.id.level_2;
            ImageView level2 = rootView.findViewById(id);
            if (level2 == null) {
                break missingId;
            }

            id = R.id.level_3;
            ImageView level3 = rootView.findViewById(id);
            if (level3 == null) {
                break missingId;
            }

            id = R.id.name_1;
            TextView name1 = rootView.findViewById(id);
            if (name1 == null) {
                break missingId;
            }

            id = R.id.name_2;
            TextView name2 = rootView.findViewById(id);
            if (name2 == null) {
                break missingId;
            }

            id = R.id.name_3;
            TextView name3 = rootView.findViewById(id);
            if (name3 == null) {
                break missingId;
            }

            // These three ids are written without the underscore used by the other numbered ids.
            // The lookup must use them exactly as they stand in the layout.
            id = R.id.no1;
            ImageView no1 = rootView.findViewById(id);
            if (no1 == null) {
                break missingId;
            }

            id = R.id.no2;
            ImageView no2 = rootView.findViewById(id);
            if (no2 == null) {
                break missingId;
            }

            id = R.id.no3;
            ImageView no3 = rootView.findViewById(id);
            if (no3 == null) {
                break missingId;
            }

            // No lookup for a slot-1 no-data view exists; the sequence goes straight from no3 to
            // no_data_2.
            id = R.id.no_data_2;
            LinearLayout noData2 = rootView.findViewById(id);
            if (noData2 == null) {
                break missingId;
            }

            id = R.id.no_data_3;
            LinearLayout noData3 = rootView.findViewById(id);
            if (noData3 == null) {
                break missingId;
            }

            // The root needs no lookup and cannot be null, so it sits between lookups without a
            // check. If the root is not a FrameLayout, this cast throws ClassCastException before
            // the sex and votes views are checked.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.sex_1;
            ImageView sex1 = rootView.findViewById(id);
            if (sex1 == null) {
                break missingId;
            }

            id = R.id.sex_2;
            ImageView sex2 = rootView.findViewById(id);
            if (sex2 == null) {
                break missingId;
            }

            id = R.id.sex_3;
            ImageView sex3 = rootView.findViewById(id);
            if (sex3 == null) {
                break missingId;
            }

            id = R.id.votes_1;
            DrawableTextView votes1 = rootView.findViewById(id);
            if (votes1 == null) {
                break missingId;
            }

            id = R.id.votes_2;
            DrawableTextView votes2 = rootView.findViewById(id);
            if (votes2 == null) {
                break missingId;
            }

            id = R.id.votes_3;
            DrawableTextView votes3 = rootView.findViewById(id);
            if (votes3 == null) {
                break missingId;
            }

            // The root is cast again here and passed as both rootView and root, which is why the
            // two fields always match.
            return new RankHeadBinding((FrameLayout) rootView, avatar1, avatar2, avatar3,
                    dataGroup1, dataGroup2, dataGroup3, group1, group2, group3, item1, item2, item3,
                    level1, level2, level3, name1, name2, name3, no1, no2, no3, noData2, noData3,
                    root, sex1, sex2, sex3, votes1, votes2, votes3);
        }
        // Converts the failing numeric id into its full resource name so the message is readable.
        // For example, if only votes_3 is absent, the message ends in id/votes_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
