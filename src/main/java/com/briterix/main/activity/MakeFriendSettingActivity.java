/*
 * Keeps the match choice in two fields, matchSex and noFriends, and show() redraws every control
 * from them. Each click changes one field and calls save(), which redraws and sends both values.
 * main() first shows the defaults, then refills both fields from the fetched profile.
 */
package com.briterix.main.activity;

import android.view.View;
import android.view.ViewGroup;

import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.briterix.main.binding.MakeFriendSettingBinding;
import com.briterix.main.http.MainHttpUtil;

/**
 * Match settings (activity_make_friend_setting): whom to be matched with (all / female / male),
 * or no matching at all; each change is saved through Main.filterSetting.
 */
public class MakeFriendSettingActivity extends AbsActivity {
    private MakeFriendSettingBinding binding;
    private int matchSex = 3;
    private boolean noFriends;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_friend_setting;
    }

    @Override
    protected void main() {
        // The base class inflates the layout from getLayoutId(), so the binding attaches to the
        // first child of the content frame instead of inflating it again.
        binding = MakeFriendSettingBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.btnSexAll.setOnClickListener(v -> setMatchSex(3));
        binding.btnSexFemale.setOnClickListener(v -> setMatchSex(2));
        binding.btnSexMale.setOnClickListener(v -> setMatchSex(1));
        binding.btnRadioDonotMakeFriend.setOnClickListener(v -> {
            noFriends = !noFriends;
            save();
        });
        show();
        // The saved choice replaces the defaults as soon as the profile arrives.
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                if (bean != null) {
                    // 0 means the filter was never saved, so the default of 3 (all) is kept.
                    if (bean.getMatchSex() != 0) {
                        matchSex = bean.getMatchSex();
                    }
                    // Any match type other than 2 turns matching back on.
                    noFriends = bean.getMatchType() == 2;
                    show();
                }
            }
        });
    }

    private void setMatchSex(int sex) {
        matchSex = sex;
        save();
    }

    private void show() {
        binding.btnSexAll.setChecked(matchSex == 3);
        binding.btnSexFemale.setChecked(matchSex == 2);
        binding.btnSexMale.setChecked(matchSex == 1);
        binding.btnRadioDonotMakeFriend.setImageResource(noFriends ? R.mipmap.icon_btn_radio_1 : R.mipmap.icon_btn_radio_0);
        // The sex buttons are hidden while matching is off, so matchSex cannot change then.
        binding.llFilter.setVisibility(noFriends ? View.GONE : View.VISIBLE);
    }

    private void save() {
        show();
        // Match type is 2 for no matching and 1 otherwise. matchSex is sent in both cases, so the
        // sex choice survives switching matching off and on again.
        MainHttpUtil.filterSetting(noFriends ? 2 : 1, matchSex, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
            }
        });
    }
}
