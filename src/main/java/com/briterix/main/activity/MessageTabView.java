/*
 * Builds one adapter list from two fixed rows, fed by a NotifyCount, followed by one row per IM
 * conversation. loadData runs on each visit to the tab. It rebuilds the conversation list from
 * TIMManager, asks for each peer's profile and fetches the notice counts. Every reply only stores
 * its data and calls notifyDataSetChanged, so rows fill in as answers arrive. The peers map is a
 * profile cache shared by loadPeer and the adapter, and it is kept across visits.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.NotifyCount;
import com.briterix.main.binding.ViewMainMsgMsgBinding;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.bean.ImUserBean;
import com.briterix.im.chat2.ChatManager;
import com.briterix.main.views.LazyViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The message tab (view_main_msg_msg): the notice row (unread total and latest time from
 * Main.getNoticeCount) opens SystemNotifyActivity, the WeChat row opens WechatApplyActivity, and
 * a row per IM conversation (peer, last message, unread count) opens ChatRoomActivity.
 */
public class MessageTabView extends LazyViewHolder {
    private ViewMainMsgMsgBinding binding;
    /**
     * Starts empty so that rows 0 and 1 can bind before Main.getNoticeCount answers.
     */
    private NotifyCount notifyCount = new NotifyCount();
    /**
     * Replaced as a whole on each loadData by what ChatManager.processUsers returns.
     */
    private List<ImUserBean> conversations = new ArrayList<>();
    /**
     * Maps a conversation's peer id to its profile; an id gets an entry only after a successful
     * getUserHome reply.
     */
    private final Map<String, UserBean> peers = new HashMap<>();

    public MessageTabView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_msg_msg;
    }

    @Override
    public void init() {
        binding = ViewMainMsgMsgBinding.bind(mContentView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(new RowAdapter());
    }

    @Override
    public void loadData() {
        List<ImUserBean> users = new ArrayList<>();
        // Only the peer id is set on each ImUserBean before the list goes to processUsers.
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            ImUserBean user = new ImUserBean();
            user.setId(c.getPeer());
            users.add(user);
            loadPeer(c.getPeer());
        }
        conversations = ChatManager.getInstance().processUsers(users);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // 5 is passed as getNoticeCount's first argument. Only a code-0 reply with at least one
        // entry replaces notifyCount, and only info[0] is read.
        MainHttpUtil.getNoticeCount(5, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    notifyCount = JSON.parseObject(info[0], NotifyCount.class);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private void loadPeer(final String uid) {
        // Peers already in the map are skipped. A failed reply adds nothing, so that peer is asked
        // for again on the next loadData.
        if (peers.containsKey(uid)) {
            return;
        }
        CommonHttpUtil.getUserHome(uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    peers.put(uid, JSON.parseObject(info[0], UserBean.class));
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // simple_list_item_2 supplies text1 and text2, the two TextViews each row fills.
            View row = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView title = holder.itemView.findViewById(android.R.id.text1);
            TextView detail = holder.itemView.findViewById(android.R.id.text2);
            // Position 0 is the notice row, 1 is the WechatApplyActivity row, and conversations
            // start at 2. Example: three conversations give getItemCount 5, and position 4 shows
            // conversations.get(2).
            if (position == 0) {
                title.setText(WordUtil.getString(R.string.sys_notice) + " (" + notifyCount.getTotalCount() + ")");
                detail.setText(NotifyCount.formatTime(notifyCount.getSysnotice_new_time()));
                holder.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, SystemNotifyActivity.class)));
            } else if (position == 1) {
                title.setText(WordUtil.getString(R.string.me_wechat_apply) + " (" + notifyCount.getAskwx_new_count() + ")");
                detail.setText(NotifyCount.formatTime(notifyCount.getAskwx_new_time()));
                holder.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, WechatApplyActivity.class)));
            } else {
                ImUserBean conversation = conversations.get(position - 2);
                final UserBean peer = peers.get(conversation.getId());
                // Until the peer's profile arrives, the title shows the raw peer id and a tap does
                // nothing, because peer is captured when the row binds. A later
                // notifyDataSetChanged rebinds the row with the profile.
                title.setText((peer != null ? peer.getUserNiceName() : conversation.getId()) + " (" + conversation.getUnReadCount() + ")");
                detail.setText(conversation.getLastMessage());
                holder.itemView.setOnClickListener(v -> {
                    if (peer != null) {
                        ChatRoomActivity.forward(mContext, peer, peer.isFollowing(), peer.isBlacking(), peer.isAlAuth(), false);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return 2 + conversations.size();
        }
    }
}
