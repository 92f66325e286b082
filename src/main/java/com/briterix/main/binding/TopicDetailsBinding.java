/*
 * Binds the activity_topic_details layout: a FrameLayout root holding a MagicIndicator, a
 * ViewPager, a RelativeLayout, a ConstraintLayout, five FrameLayouts and seven TextViews. inflate
 * builds the tree and passes its root to bind. bind runs sixteen findViewById lookups in a fixed
 * order and keeps each result for a final public field. If any lookup returns null, the remaining
 * lookups are skipped and a NullPointerException names the missing ID. Otherwise the private
 * constructor receives the root and all sixteen views in one call.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TopicDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    /**
     * Found by R.id.iv_back and typed as a FrameLayout, not an ImageView. A layout where iv_back
     * is another type fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final FrameLayout ivBack;

    @NonNull
    public final FrameLayout ivSubMore;

    @NonNull
    public final RelativeLayout rlTopicTop;

    @NonNull
    public final ConstraintLayout subCsl;

    @NonNull
    public final TextView topicAttention;

    @NonNull
    public final FrameLayout topicBack;

    @NonNull
    public final TextView topicEpSummary;

    @NonNull
    public final FrameLayout topicMore;

    @NonNull
    public final TextView topicNum;

    @NonNull
    public final TextView topicPublish;

    @NonNull
    public final TextView topicSubAttention;

    @NonNull
    public final TextView topicSubTitle;

    @NonNull
    public final FrameLayout topicTab;

    @NonNull
    public final TextView topicTitle;

    @NonNull
    public final ViewPager topicVp;

    /**
     * The constructor only assigns values. Argument order must match the call in bind, because
     * several parameters share a type (seven TextViews and five FrameLayouts). Swapping two of
     * them would still compile but would bind the wrong views to the fields.
     */
    private TopicDetailsBinding(@NonNull FrameLayout rootView, @NonNull MagicIndicator indicator,
            @NonNull FrameLayout ivBack, @NonNull FrameLayout ivSubMore,
            @NonNull RelativeLayout rlTopicTop, @NonNull ConstraintLayout subCsl,
            @NonNull TextView topicAttention, @NonNull FrameLayout topicBack,
            @NonNull TextView topicEpSummary, @NonNull FrameLayout topicMore,
            @NonNull TextView topicNum, @NonNull TextView topicPublish,
            @NonNull TextView topicSubAttention, @NonNull TextView topicSubTitle,
            @NonNull FrameLayout topicTab, @NonNull TextView topicTitle,
            @NonNull ViewPager topicVp) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.ivSubMore = ivSubMore;
        this.rlTopicTop = rlTopicTop;
        this.subCsl = subCsl;
        this.topicAttention = topicAttention;
        this.topicBack = topicBack;
        this.topicEpSummary = topicEpSummary;
        this.topicMore = topicMore;
        this.topicNum = topicNum;
        this.topicPublish = topicPublish;
        this.topicSubAttention = topicSubAttention;
        this.topicSubTitle = topicSubTitle;
        this.topicTab = topicTab;
        this.topicTitle = topicTitle;
        this.topicVp = topicVp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout parameters. The root is added afterwards when
        // attachToParent is true, which needs a non-null parent, so bind always receives the
        // layout's own FrameLayout root.
        View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicDetailsBinding bind(@NonNull View rootView) {
        // Checks follow the field order, from indicator first to topic_vp last. For example, if
        // topic_num and topic_vp are both missing, the chain stops at topic_num, the tenth lookup,
        // and only topic_num is reported. topic_vp is never looked up.
        int id;
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_back;
            // As with every lookup here, the generic findViewById result is cast at this
            // assignment. A view of a different type under this ID therefore throws
            // ClassCastException rather than taking the missing-ID path.
            FrameLayout ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_sub_more;
            FrameLayout ivSubMore = rootView.findViewById(id);
            if (ivSubMore == null) {
                break missingId;
            }

            id = R.id.rl_topic_top;
            RelativeLayout rlTopicTop = rootView.findViewById(id);
            if (rlTopicTop == null) {
                break missingId;
            }

            id = R.id.sub_csl;
            ConstraintLayout subCsl = rootView.findViewById(id);
            if (subCsl == null) {
                break missingId;
            }

            id = R.id.topic_attention;
            TextView topicAttention = rootView.findViewById(id);
            if (topicAttention == null) {
                break missingId;
            }

            id = R.id.topic_back;
            FrameLayout topicBack = rootView.findViewById(id);
            if (topicBack == null) {
                break missingId;
            }

            id = R.id.topic_ep_summary;
            TextView topicEpSummary = rootView.findViewById(id);
            if (topicEpSummary == null) {
                break missingId;
            }

            id = R.id.topic_more;
            FrameLayout topicMore = rootView.findViewById(id);
            if (topicMore == null) {
                break missingId;
            }

            id = R.id.topic_num;
            TextView topicNum = rootView.findViewById(id);
            if (topicNum == null) {
                break missingId;
            }

            id = R.id.topic_publish;
            TextView topicPublish = rootView.findViewById(id);
            if (topicPublish == null) {
                break missingId;
            }

            id = R.id.topic_sub_attention;
            TextView topicSubAttention = rootView.findViewById(id);
            if (topicSubAttention == null) {
                break missingId;
            }

            id = R.id.topic_sub_title;
            TextView topicSubTitle = rootView.findViewById(id);
            if (topicSubTitle == null) {
                break missingId;
            }

            id = R.id.topic_tab;
            FrameLayout topicTab = rootView.findViewById(id);
            if (topicTab == null) {
                break missingId;
            }

            id = R.id.topic_title;
            TextView topicTitle = rootView.findViewById(id);
            if (topicTitle == null) {
                break missingId;
            }

            id = R.id.topic_vp;
            ViewPager topicVp = rootView.findViewById(id);
            if (topicVp == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The root cast throws
            // ClassCastException if the layout's root is not a FrameLayout.
            return new TopicDetailsBinding((FrameLayout) rootView, indicator, ivBack, ivSubMore,
                    rlTopicTop, subCsl, topicAttention, topicBack, topicEpSummary, topicMore,
                    topicNum, topicPublish, topicSubAttention, topicSubTitle, topicTab, topicTitle,
                    topicVp);
        }
        // id still holds the ID whose lookup returned null, and getResourceName turns it into a
        // readable "package:type/entry" name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
