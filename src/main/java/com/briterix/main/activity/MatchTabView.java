/*
 * A tab page of MainActivity's pager, built lazily as a LazyViewHolder. init binds the views,
 * wires three click targets and registers with EventBus. loadData, called on each visit to the
 * tab, shows the user's avatar and fetches the broadcast marquee again. The broadcasts list is
 * shared by that fetch and by onBroadcast, and each change replaces the marquee adapter with a
 * fresh copy of the list. onDestroy undoes init's registration and cancels the list request.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.R;
import com.briterix.main.activity.findhistory.FindHistoryActivity;
import com.briterix.main.activity.supermatch.SuperMatchActivity;
import com.briterix.main.adapter.BroadcastAdapter;
import com.briterix.main.bean.BroadCastBean;
import com.briterix.main.binding.MatchNewBinding;
import com.briterix.main.dialog.SendBroadcastPopup;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.main.views.LazyViewHolder;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The match tab (view_match_new): super match, send a broadcast, the broadcast marquee and the
 * match records.
 */
public class MatchTabView extends LazyViewHolder implements View.OnClickListener {
    private MatchNewBinding binding;
    /**
     * Replaced by the server list on load; onBroadcast puts each sent item at index 0, in front.
     */
    private final List<BroadCastBean> broadcasts = new ArrayList<>();

    public MatchTabView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_match_new;
    }

    @Override
    public void init() {
        binding = MatchNewBinding.bind(mContentView);
        binding.lottieSupermatch.setOnClickListener(this);
        binding.lottieSendbroadcast.setOnClickListener(this);
        binding.tvMatchRecord.setOnClickListener(this);
        // The matching unregister is in onDestroy; without it EventBus would keep holding this
        // view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData() {
        UserBean user = CommonAppConfig.getInstance().getUserBean();
        if (user != null) {
            ImgLoader.displayAvatar(mContext, user.getAvatar(), binding.ivAvatar);
        }
        // the latest broadcasts of all users fill the marquee
        MainHttpUtil.getBroadcastList(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 replaces the list; any other code leaves the marquee as it was.
                // Clearing first keeps repeat visits from piling up duplicates.
                if (code == 0) {
                    broadcasts.clear();
                    broadcasts.addAll(JSON.parseArray(Arrays.toString(info), BroadCastBean.class));
                    // The adapter gets a copy, so later edits to broadcasts reach the marquee only
                    // when a new adapter is set.
                    binding.vfLayout.setAdapter(new BroadcastAdapter(new ArrayList<>(broadcasts), mContext));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.lottieSupermatch) {
            mContext.startActivity(new Intent(mContext, SuperMatchActivity.class));
        } else if (v == binding.lottieSendbroadcast) {
            new XPopup.Builder(mContext).asCustom(new SendBroadcastPopup(mContext)).show();
        } else if (v == binding.tvMatchRecord) {
            mContext.startActivity(new Intent(mContext, FindHistoryActivity.class));
        }
    }

    /** A broadcast the user just sent (SendBroadcastPopup posts it) joins the marquee. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBroadcast(BroadCastBean bean) {
        // ThreadMode.MAIN delivers the event on the main thread, so the adapter can be replaced
        // here directly.
        broadcasts.add(0, bean);
        binding.vfLayout.setAdapter(new BroadcastAdapter(new ArrayList<>(broadcasts), mContext));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels the pending list request by its getBroadcastList tag before super.onDestroy
        // runs.
        MainHttpUtil.cancel("getBroadcastList");
        super.onDestroy();
    }
}
