/*
 * Holds typed references to the views of the activity_user_discover layout: 32 required child
 * views plus the root. Callers get an instance only through bind, either directly on a view they
 * already have or through the inflate overloads, which inflate R.layout.activity_user_discover
 * first. bind looks up every child by ID in a fixed order. It stops at the first one it cannot
 * find and throws, so a binding that exists always has all of its fields non-null.
 */
package com.briterix.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.briterix.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserDiscoverBinding implements ViewBinding {
    /**
     * The view handed to bind, exposed through getRoot; the constructor receives it already cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView age;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnGiftCab;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final TextView giftCount;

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
    public final ImageView ivOnline;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout llOnline;

    @NonNull
    public final LinearLayout llSchoolIncome;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView noGift;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final RecyclerView rvImpress;

    @NonNull
    public final TextView school;

    @NonNull
    public final TextView sign;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFollowCancel;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvWechatAction;

    @NonNull
    public final TextView tvWechatState;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView weight;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded.
     * Parameter order must match the argument list in bind exactly, since many parameters share a
     * type (TextView especially) and a swap would still compile but wire the wrong view to a
     * field.
     */
    private ActivityUserDiscoverBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
            @NonNull RoundedImageView avatar, @NonNull ImageView btnBack, @NonNull LinearLayout btnGiftCab,
            @NonNull ImageView btnMore, @NonNull TextView giftCount, @NonNull RecyclerView giftRecyclerView,
            @NonNull TextView height, @NonNull TextView impressTip, @NonNull TextView income,
            @NonNull TextView intro, @NonNull ImageView ivOnline, @NonNull ImageView ivSex,
            @NonNull LinearLayout llOnline, @NonNull LinearLayout llSchoolIncome,
            @NonNull LinearLayout llWechat, @NonNull TextView name, @NonNull TextView noGift,
            @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlAvatar,
            @NonNull RecyclerView rvImpress, @NonNull TextView school, @NonNull TextView sign,
            @NonNull TextView tvFollow, @NonNull TextView tvFollowCancel, @NonNull TextView tvId,
            @NonNull TextView tvLocation, @NonNull TextView tvOnline, @NonNull TextView tvWechatAction,
            @NonNull TextView tvWechatState, @NonNull ViewPager viewPager, @NonNull TextView weight) {
        this.rootView = rootView;
        this.age = age;
        this.avatar = avatar;
        this.btnBack = btnBack;
        this.btnGiftCab = btnGiftCab;
        this.btnMore = btnMore;
        this.giftCount = giftCount;
        this.giftRecyclerView = giftRecyclerView;
        this.height = height;
        this.impressTip = impressTip;
        this.income = income;
        this.intro = intro;
        this.ivOnline = ivOnline;
        this.ivSex = ivSex;
        this.llOnline = llOnline;
        this.llSchoolIncome = llSchoolIncome;
        this.llWechat = llWechat;
        this.name = name;
        this.noGift = noGift;
        this.radioGroup = radioGroup;
        this.rlAvatar = rlAvatar;
        this.rvImpress = rvImpress;
        this.school = school;
        this.sign = sign;
        this.tvFollow = tvFollow;
        this.tvFollowCancel = tvFollowCancel;
        this.tvId = tvId;
        this.tvLocation = tvLocation;
        this.tvOnline = tvOnline;
        this.tvWechatAction = tvWechatAction;
        this.tvWechatState = tvWechatState;
        this.viewPager = viewPager;
        this.weight = weight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root
        // element's layout_ attributes in the XML are not applied until the view is later added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; if the inflater attached the view itself, it would
        // return the parent instead of the layout root, and bind would then run on the wrong view.
        View root = inflater.inflate(R.layout.activity_user_discover, parent, false);
        // Adding the view manually keeps the return value the layout root. When attachToParent is
        // true, parent must not be null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserDiscoverBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Each lookup below follows one pattern: store the ID in id, search the whole subtree
        // under rootView with findViewById, and break out on null. The first absent view ends the
        // search, and later views are not checked.
        missingId: {
            // findViewById searches descendants at any depth, so these views may sit inside nested
            // containers; if two views share an ID, the first match found is bound.
            id = R.id.age;
            TextView age = rootView.findViewById(id);
            if (age == null) {
                break missingId;
            }

            id = R.id.avatar;
            RoundedImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_gift_cab;
            LinearLayout btnGiftCab = rootView.findViewById(id);
            if (btnGiftCab == null) {
                break missingId;
            }

            id = R.id.btn_more;
            ImageView btnMore = rootView.findViewById(id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.gift_count;
            TextView giftCount = rootView.findViewById(id);
            if (giftCount == null) {
                break missingId;
            }

            id = R.id.gift_recyclerView;
            RecyclerView giftRecyclerView = rootView.findViewById(id);
            if (giftRecyclerView == null) {
                break missingId;
            }

            id = R.id.height;
            TextView height = rootView.findViewById(id);
            if (height == null) {
                break missingId;
            }

            id = R.id.impress_tip;
            TextView impressTip = rootView.findViewById(id);
            if (impressTip == null) {
                break missingId;
            }

            id = R.id.income;
            TextView income = rootView.findViewById(id);
            if (income == null) {
                break missingId;
            }

            id = R.id.intro;
            TextView intro = rootView.findViewById(id);
            if (intro == null) {
                break missingId;
            }

            id = R.id.iv_online;
            ImageView ivOnline = rootView.findViewById(id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll_online;
            LinearLayout llOnline = rootView.findViewById(id);
            if (llOnline == null) {
                break missingId;
            }

            id = R.id.ll_school_income;
            LinearLayout llSchoolIncome = rootView.findViewById(id);
            if (llSchoolIncome == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout llWechat = rootView.findViewById(id);
            if (llWechat == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.no_gift;
            TextView noGift = rootView.findViewById(id);
            if (noGift == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = rootView.findViewById(id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.rv_impress;
            RecyclerView rvImpress = rootView.findViewById(id);
            if (rvImpress == null) {
                break missingId;
            }

            id = R.id.school;
            TextView school = rootView.findViewById(id);
            if (school == null) {
                break missingId;
            }

            id = R.id.sign;
            TextView sign = rootView.findViewById(id);
            if (sign == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_follow_cancel;
            TextView tvFollowCancel = rootView.findViewById(id);
            if (tvFollowCancel == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView tvOnline = rootView.findViewById(id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_wechat_action;
            TextView tvWechatAction = rootView.findViewById(id);
            if (tvWechatAction == null) {
                break missingId;
            }

            id = R.id.tv_wechat_state;
            TextView tvWechatState = rootView.findViewById(id);
            if (tvWechatState == null) {
                break missingId;
            }

            // This field is the androidx ViewPager; the lookup is typed by the declared variable,
            // so the view under this ID must be a ViewPager or a subclass.
            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.weight;
            TextView weight = rootView.findViewById(id);
            if (weight == null) {
                break missingId;
            }

            // The root is cast only after all 32 lookups succeed, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new ActivityUserDiscoverBinding((RelativeLayout) rootView, age, avatar, btnBack,
                    btnGiftCab, btnMore, giftCount, giftRecyclerView, height, impressTip, income,
                    intro, ivOnline, ivSex, llOnline, llSchoolIncome, llWechat, name, noGift,
                    radioGroup, rlAvatar, rvImpress, school, sign, tvFollow, tvFollowCancel, tvId,
                    tvLocation, tvOnline, tvWechatAction, tvWechatState, viewPager, weight);
        }
        // Reached only through a break. id still holds the failed lookup's ID, and getResourceName
        // gives its full name, for example a missing weight view yields a message ending in its
        // resource name for R.id.weight.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout that lacks a required view fails at bind time, rather than
        // later when a null field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
