/*
 * Shows one dynamic and its comment thread, built entirely in code. The dynamic arrives as JSON in
 * the intent and is parsed in main, which builds a RecyclerView and loads comment page 1.
 * buildTree turns the flat server list into top-level comments, each holding its replies. Folding
 * a thread saves its full reply list in mFolded and leaves only the first reply; expanding
 * restores the saved list. One MediaPlayer at a time plays either the dynamic's voice or a
 * comment's voice. EventBus DynamicMeta events update the comment count.
 */
package com.briterix.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.dynamic.bean.DynamicBean;
import com.briterix.dynamic.bean.DynamicCommentBean;
import com.briterix.dynamic.chooser.DynamicCommentAdapter;
import com.briterix.dynamic.http.DynamicHttpUtil;
import com.briterix.dynamic.upload.DynamicMeta;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One dynamic with its comments: like it, comment it (text or voice), reply to comments, like
 * comments, play voice comments, fold and unfold replies.
 */
public class DynamicDetailsActivity extends AbsDynamicActivity implements DynamicCommentAdapter.CommentActionListener {

    /**
     * The same key is used to write the extra in forward and to read it in main.
     */
    private static final String EXTRA_DYNAMIC = "dynamic";

    private DynamicBean mDynamicBean;
    private DynamicCommentAdapter mAdapter;
    private MediaPlayer mPlayer;
    /**
     * All replies of each top-level comment, while some are folded away.
     */
    private final Map<DynamicCommentBean, List<DynamicCommentBean>> mFolded = new HashMap<>();

    public static void forward(Context context, DynamicBean bean) {
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        intent.putExtra(EXTRA_DYNAMIC, JSON.toJSONString(bean));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Zero makes the override below skip inflating a layout.
        return 0;
    }

    /**
     * This screen builds its views in code.
     */
    @Override
    public void setContentView(int layoutResID) {
        // The View overload of setContentView, called in main, is not affected by this check.
        if (layoutResID != 0) {
            super.setContentView(layoutResID);
        }
    }

    @Override
    protected void main() {
        super.main();
        // The dynamic travels as JSON text through the intent, written by forward.
        mDynamicBean = JSON.parseObject(getIntent().getStringExtra(EXTRA_DYNAMIC), DynamicBean.class);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        mAdapter = new DynamicCommentAdapter(this, mDynamicBean, false);
        mAdapter.setActionListener(this);
        // Tapping a comment opens text input that replies to that comment.
        mAdapter.setOnItemClickListener((bean, position) -> openCommentInput(false, mDynamicBean.getId(), mDynamicBean.getUid(), bean));
        recyclerView.setAdapter(mAdapter);
        // Unregistered in onDestroy; the check there on mAdapter matches this order, since
        // mAdapter is set before registering.
        EventBus.getDefault().register(this);
        loadComments();
    }

    public DynamicCommentAdapter getAdapter() {
        return mAdapter;
    }

    private void loadComments() {
        // Only page 1 of comments is requested.
        DynamicHttpUtil.getComments(mDynamicBean.getId(), 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // Folded lists belong to the old parent objects, which buildTree replaces.
                mFolded.clear();
                mAdapter.refreshData(buildTree(info));
            }
        });
    }

    /**
     * The server lists comments flat, newest first; replies name their top-level comment in
     * commentid. Top-level comments keep that order, replies are shown oldest first.
     */
    private static List<DynamicCommentBean> buildTree(String[] info) {
        List<DynamicCommentBean> parents = new ArrayList<>();
        Map<String, List<DynamicCommentBean>> replies = new HashMap<>();
        // Shows month, day, hour and minute only, in the device locale.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        for (String s : info) {
            JSONObject obj = JSON.parseObject(s);
            DynamicCommentBean bean = JSON.toJavaObject(obj, DynamicCommentBean.class);
            UserBean user = new UserBean();
            user.setId(obj.getString("uid"));
            user.setUserNiceName(obj.getString("user_nickname"));
            user.setAvatar(obj.getString("avatar"));
            bean.setUserBean(user);
            // addtime is in seconds and Date needs milliseconds: addtime 90 becomes 90000.
            bean.setDatetime(format.format(new Date(obj.getLongValue("addtime") * 1000)));
            String commentId = obj.getString("commentid");
            // A missing or "0" commentid marks a top-level comment.
            if (TextUtils.isEmpty(commentId) || "0".equals(commentId)) {
                // replies to a top-level comment name it as their thread
                bean.setCommentId(bean.getId());
                parents.add(bean);
            } else {
                List<DynamicCommentBean> list = replies.get(commentId);
                if (list == null) {
                    list = new ArrayList<>();
                    replies.put(commentId, list);
                }
                // Inserting at the front reverses the server's newest-first order: replies
                // arriving r3, r2, r1 end up as r1, r2, r3.
                list.add(0, bean);
            }
        }
        for (DynamicCommentBean parent : parents) {
            // Replies whose commentid matches no top-level comment in this page are dropped.
            List<DynamicCommentBean> list = replies.get(parent.getId());
            if (list != null) {
                // replyNum becomes the loaded count. If the thread is later folded to one reply,
                // replyNum (for example 3) exceeds the list size (1), which makes needShowExpand
                // true.
                parent.setReplyNum(list.size());
                parent.setChildList(list);
            } else {
                // An empty list, never null, so every parent has a child list.
                parent.setChildList(new ArrayList<DynamicCommentBean>());
            }
        }
        return parents;
    }

    /**
     * Left empty because onCommentSent is overridden to reload directly.
     */
    @Override
    public void onCommentListRefresh() {
    }

    @Override
    public void onCommentSent() {
        // A full reload rebuilds the tree, including the new comment.
        loadComments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicMeta(DynamicMeta meta) {
        // Events for other dynamics are ignored; the subscription runs on the main thread.
        if (mDynamicBean.getId().equals(meta.getDynamicId())) {
            mAdapter.setComments(meta.getComments());
        }
    }

    public void showImageContent(FrameLayout container) {
        // Clearing first keeps repeated calls from stacking views.
        container.removeAllViews();
        LinearLayout row = new LinearLayout(this);
        String thumbs = mDynamicBean.getThumb();
        if (!TextUtils.isEmpty(thumbs)) {
            // thumb holds comma-separated image addresses, and each one gets a 100 dp square in
            // one row.
            for (String url : thumbs.split(",")) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int size = (int) (100 * getResources().getDisplayMetrics().density);
                row.addView(imageView, new LinearLayout.LayoutParams(size, size));
                ImgLoader.display(this, url, imageView);
            }
        }
        container.addView(row);
    }

    public void showVideoContent(FrameLayout container) {
        container.removeAllViews();
        ImageView cover = new ImageView(this);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // -1 is MATCH_PARENT in both directions.
        container.addView(cover, new FrameLayout.LayoutParams(-1, -1));
        ImgLoader.display(this, mDynamicBean.getVideo_thumb(), cover);
    }

    public void showVoiceContent(FrameLayout container) {
        container.removeAllViews();
        TextView voice = new TextView(this);
        voice.setText(mDynamicBean.getLength() + "s");
        // A null bean marks the dynamic's own voice, so finishing does not clear any comment's
        // playing state.
        voice.setOnClickListener(v -> playVoice(mDynamicBean.getVoice(), null));
        container.addView(voice);
    }

    /**
     * Opens the text input with its emoji panel.
     */
    public void showFace() {
        openCommentInput(true, mDynamicBean.getId(), mDynamicBean.getUid(), null);
    }

    public void onVoiceRecordStart() {
        // Playback from the screen and from the adapter stops before recording starts.
        stopPlayer();
        mAdapter.stopVoice();
    }

    public void onVoiceRecordEnd() {
    }

    private void playVoice(String url, final DynamicCommentBean bean) {
        // Any earlier player is released first, so only one plays at a time.
        stopPlayer();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(url);
            // prepareAsync below returns at once; playback starts in this callback.
            mPlayer.setOnPreparedListener(MediaPlayer::start);
            mPlayer.setOnCompletionListener(mp -> {
                if (bean != null) {
                    // Only comment playback has adapter state to clear.
                    mAdapter.clearPlayingComment();
                }
                stopPlayer();
            });
            mPlayer.prepareAsync();
        } catch (Exception e) {
            stopPlayer();
        }
    }

    private void stopPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            // Set to null so later stop, pause and resume calls do nothing.
            mPlayer = null;
        }
    }

    @Override
    public void onVoiceSelected(DynamicCommentBean bean, TextView timeView) {
        playVoice(bean.getVoice(), bean);
    }

    @Override
    public void onVoiceStop(DynamicCommentBean bean) {
        // Pauses only while playing; onVoiceResume restarts the same player from where it stopped.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    @Override
    public void onVoiceResume(DynamicCommentBean bean) {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    /**
     * Shows all replies of the comment again.
     */
    @Override
    public void onExpandClick(DynamicCommentBean bean) {
        // Works whether the tapped bean is the parent or one of its replies.
        DynamicCommentBean parent = bean.isParentNode() ? bean : bean.getParentNodeBean();
        // Removing the entry means a thread is restored once and must be folded again before it
        // can be restored again.
        List<DynamicCommentBean> all = mFolded.remove(parent);
        if (all != null) {
            parent.setChildList(all);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Folds the replies of the comment down to the first.
     */
    @Override
    public void onCollapseClick(DynamicCommentBean bean) {
        DynamicCommentBean parent = bean.isParentNode() ? bean : bean.getParentNodeBean();
        List<DynamicCommentBean> all = parent.getChildList();
        // With no replies or one reply, there is nothing to fold.
        if (all == null || all.size() <= 1) {
            return;
        }
        // A copy is stored because the parent's list is replaced right after.
        mFolded.put(parent, new ArrayList<>(all));
        List<DynamicCommentBean> first = new ArrayList<>();
        first.add(all.get(0));
        // setChildList also re-links the kept reply to its parent.
        parent.setChildList(first);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVoiceReset(DynamicCommentBean bean) {
        stopPlayer();
    }

    @Override
    protected void onDestroy() {
        if (mAdapter != null) {
            EventBus.getDefault().unregister(this);
        }
        stopPlayer();
        // Cancels the comment request so its callback cannot touch the destroyed adapter.
        DynamicHttpUtil.cancel("getComments");
        super.onDestroy();
    }
}
