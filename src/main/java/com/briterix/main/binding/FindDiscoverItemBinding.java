/*
 * Binds the item_main_find_discover layout, a RelativeLayout root with 36 required child views of
 * text, image, clickable image, linear layout, recycler, scroll and banner types. inflate builds
 * the view tree, attaches it to a parent only on request, and passes the root to bind. bind
 * fetches every child by id in a fixed sequence and either hands them all to the private
 * constructor or throws a NullPointerException naming the first id it could not find. The binding
 * only stores references: it sets no text, adapters or listeners, so callers fill the views after
 * creation.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briterix.common.custom.ClickImageView;
import com.briterix.main.R;
import com.youth.banner.Banner;

/**
 * Each public field is final and set once by the constructor, so a binding keeps pointing at the
 * views found when it was created even if the tree is changed later.
 */
public final class FindDiscoverItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView age;
    /**
     * Assigned from the generic findViewById, so a view with id banner of another class fails with
     * ClassCastException inside bind rather than later.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout btnGiftCab;
    @NonNull
    public final TextView giftCount;
    /**
     * bind sets neither an adapter nor a layout manager on this or on rvImpress; code using the
     * binding must supply both before any items are laid out.
     */
    @NonNull
    public final RecyclerView giftRecyclerView;
    @NonNull
    public final TextView height;
    @NonNull
    public final TextView impressTip;
    @NonNull
    public final TextView income;
    @NonNull
    public final TextView intro;
    @NonNull
    public final ImageView ivAuth;
    /**
     * The four ClickImageView fields are type-checked the same way as banner: the id must resolve
     * to that class, or the assignment in bind throws.
     */
    @NonNull
    public final ClickImageView ivBack;

    @NonNull
    public final ClickImageView ivChat;
    @NonNull
    public final ClickImageView ivDislike;
    @NonNull
    public final ClickImageView ivLike;
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final ImageView ivReportBlack;
    @NonNull
    public final LinearLayout llAuth;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llOnline;
    @NonNull
    public final LinearLayout llReportBlack;
    @NonNull
    public final LinearLayout llSchoolIncome;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView name;
    @NonNull
    public final TextView noGift;
    @NonNull
    public final RecyclerView rvImpress;

    @NonNull
    public final TextView school;
    /**
     * Found by id like the rest, so it may be any descendant of the root, not only a direct child.
     */
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final TextView sign;
    @NonNull
    public final TextView tvAuth;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final TextView tvReportBlack;
    @NonNull
    public final TextView tvWechatAction;
    @NonNull
    public final TextView tvWechatState;

    @NonNull
    public final TextView weight;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded and no field can
     * be null. Many arguments share the TextView type, so the compiler will not catch two of them
     * swapped in the call at the end of bind; the argument order there must follow this parameter
     * list.
     */
    private FindDiscoverItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
                                    @NonNull Banner banner, @NonNull LinearLayout btnGiftCab,
                                    @NonNull TextView giftCount, @NonNull RecyclerView giftRecyclerView,
                                    @NonNull TextView height, @NonNull TextView impressTip,
                                    @NonNull TextView income, @NonNull TextView intro, @NonNull ImageView ivAuth,
                                    @NonNull ClickImageView ivBack, @NonNull ClickImageView ivChat,
                                    @NonNull ClickImageView ivDislike, @NonNull ClickImageView ivLike,
                                    @NonNull ImageView ivOnline, @NonNull ImageView ivReportBlack,
                                    @NonNull LinearLayout llAuth, @NonNull LinearLayout llBottom,
                                    @NonNull LinearLayout llOnline, @NonNull LinearLayout llReportBlack,
                                    @NonNull LinearLayout llSchoolIncome, @NonNull LinearLayout llWechat,
                                    @NonNull TextView name, @NonNull TextView noGift,
                                    @NonNull RecyclerView rvImpress, @NonNull TextView school,
                                    @NonNull NestedScrollView scrollview, @NonNull TextView sign,
                                    @NonNull TextView tvAuth, @NonNull TextView tvId,
                                    @NonNull TextView tvLocation, @NonNull TextView tvOnline,
                                    @NonNull TextView tvReportBlack, @NonNull TextView tvWechatAction,
                                    @NonNull TextView tvWechatState, @NonNull TextView weight) {
        this.rootView = rootView;
        this.age = age;
        this.banner = banner;
        this.btnGiftCab = btnGiftCab;
        this.giftCount = giftCount;
        this.giftRecyclerView = giftRecyclerView;
        this.height = height;
        this.impressTip = impressTip;
        this.income = income;
        this.intro = intro;
        this.ivAuth = ivAuth;
        this.ivBack = ivBack;

        this.ivChat = ivChat;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.ivOnline = ivOnline;
        this.ivReportBlack = ivReportBlack;
        this.llAuth = llAuth;
        this.llBottom = llBottom;
        this.llOnline = llOnline;
        this.llReportBlack = llReportBlack;
        this.llSchoolIncome = llSchoolIncome;
        this.llWechat = llWechat;

        this.name = name;
        this.noGift = noGift;
        this.rvImpress = rvImpress;
        this.school = school;
        this.scrollview = scrollview;
        this.sign = sign;
        this.tvAuth = tvAuth;
        this.tvId = tvId;
        this.tvLocation = tvLocation;
        this.tvOnline = tvOnline;
        this.tvReportBlack = tvReportBlack;
        this.tvWechatAction = tvWechatAction;
        this.tvWechatState = tvWechatState;
        this.weight= weight;
    }

    /**
     * Returns the same RelativeLayout that bind received, not a copy.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout params from, so the root's
     * layout_ attributes in the XML are not turned into layout params.
     */
    @NonNull
    public static FindDiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindDiscoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params of the
        // parent's type for the root without adding it.
        View root = inflater.inflate(R.layout.item_main_find_discover, parent, false);
        // Attaching happens here instead, after inflation; a true flag with a null parent throws
        // at this call.
        if (attachToParent)
            parent.addView(root);
        // The root is bound whether or not it was attached.
        return bind(root);
    }

    /**
     * The labeled block gives failure a single exit: each failed lookup breaks out to the code
     * after the block, and the only normal way out is the return at its end.
     */
    @NonNull
    public static FindDiscoverItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup just tried; the failure path reads it to name the missing
        // view.
        int id;
        missingId:
        {
            // Lookups run in declaration order, and when several views are missing only the first
            // is reported: if both age and weight are absent, the message names age.
            id = R.id.age;
            TextView age = rootView.findViewById(id);
            if (age == null) break missingId;

            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) break missingId;

            id = R.id.btn_gift_cab;
            LinearLayout btnGiftCab = rootView.findViewById(id);
            if (btnGiftCab == null) break missingId;

            id = R.id.gift_count;
            TextView giftCount = rootView.findViewById(id);
            if (giftCount == null) break missingId;

            id = R.id.gift_recyclerView;
            RecyclerView giftRecyclerView = rootView.findViewById(id);
            if (giftRecyclerView == null) break missingId;

            id = R.id.height;
            TextView height = rootView.findViewById(id);
            if (height == null) break missingId;

            id = R.id.impress_tip;
            TextView impressTip = rootView.findViewById(id);
            if (impressTip == null) break missingId;

            id = R.id.income;
            TextView income = rootView.findViewById(id);
            if (income == null) break missingId;

            id = R.id.intro;
            TextView intro = rootView.findViewById(id);
            if (intro == null) break missingId;

            id = R.id.iv_auth;
            ImageView ivAuth = rootView.findViewById(id);
            if (ivAuth == null) break missingId;

            // The lookups for iv_back through iv_like expect ClickImageView; a plain ImageView
            // under those ids makes the assignment throw ClassCastException.
            id = R.id.iv_back;
            ClickImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) break missingId;

            id = R.id.iv_chat;
            ClickImageView ivChat = rootView.findViewById(id);
            if (ivChat == null) break missingId;

            id = R.id.iv_dislike;
            ClickImageView ivDislike = rootView.findViewById(id);
            if (ivDislike == null) break missingId;

            id = R.id.iv_like;
            ClickImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) break missingId;

            id = R.id.iv_online;
            ImageView ivOnline = rootView.findViewById(id);
            if (ivOnline == null) break missingId;

            id = R.id.iv_report_black;
            ImageView ivReportBlack = rootView.findViewById(id);
            if (ivReportBlack == null) break missingId;

            // The ll_ ids must resolve to LinearLayout; a different ViewGroup under one of them
            // throws ClassCastException here.
            id = R.id.ll_auth;
            LinearLayout llAuth = rootView.findViewById(id);
            if (llAuth == null) break missingId;

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) break missingId;

            id = R.id.ll_online;
            LinearLayout llOnline = rootView.findViewById(id);
            if (llOnline == null) break missingId;

            id = R.id.ll_report_black;
            LinearLayout llReportBlack = rootView.findViewById(id);
            if (llReportBlack == null) break missingId;

            id = R.id.ll_school_income;
            LinearLayout llSchoolIncome = rootView.findViewById(id);
            if (llSchoolIncome == null) break missingId;

            id = R.id.ll_wechat;
            LinearLayout llWechat = rootView.findViewById(id);
            if (llWechat == null) break missingId;

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) break missingId;

            id = R.id.no_gift;
            TextView noGift = rootView.findViewById(id);
            if (noGift == null) break missingId;

            id = R.id.rv_impress;
            RecyclerView rvImpress = rootView.findViewById(id);
            if (rvImpress == null) break missingId;

            id = R.id.school;
            TextView school = rootView.findViewById(id);
            if (school == null) break missingId;

            id = R.id.scrollview;
            NestedScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) break missingId;

            id = R.id.sign;
            TextView sign = rootView.findViewById(id);
            if (sign == null) break missingId;

            id = R.id.tv_auth;
            TextView tvAuth = rootView.findViewById(id);
            if (tvAuth == null) break missingId;

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) break missingId;

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) break missingId;

            id = R.id.tv_online;
            TextView tvOnline = rootView.findViewById(id);
            if (tvOnline == null) break missingId;

            id = R.id.tv_report_black;
            TextView tvReportBlack = rootView.findViewById(id);
            if (tvReportBlack == null) break missingId;

            id = R.id.tv_wechat_action;
            TextView tvWechatAction = rootView.findViewById(id);
            if (tvWechatAction == null) break missingId;

            id = R.id.tv_wechat_state;
            TextView tvWechatState = rootView.findViewById(id);
            if (tvWechatState == null) break missingId;

            // Last lookup; passing it means all 36 views exist with the expected types.
            id = R.id.weight;
            TextView weight = rootView.findViewById(id);
            if (weight == null) break missingId;

            // The root is cast only here, after every child lookup; a layout whose root is not a
            // RelativeLayout throws ClassCastException rather than the missing-view exception.
            return new FindDiscoverItemBinding((RelativeLayout) rootView, age, banner, btnGiftCab,
                    giftCount, giftRecyclerView, height, impressTip, income, intro, ivAuth, ivBack,
                    ivChat, ivDislike, ivLike, ivOnline, ivReportBlack, llAuth, llBottom, llOnline,
                    llReportBlack, llSchoolIncome, llWechat, name, noGift, rvImpress, school,
                    scrollview, sign, tvAuth, tvId, tvLocation, tvOnline, tvReportBlack,
                    tvWechatAction, tvWechatState,weight);
        }
        // Reached only through a break; getResourceName returns a package:type/entry string, so a
        // missing tv_id gives a message ending in id/tv_id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that catch it can read the full resource name from the message after the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
