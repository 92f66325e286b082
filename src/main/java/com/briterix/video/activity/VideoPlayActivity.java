/*
 * Builds a vertical screen in code: the play item and a comment list share the height above a
 * one-line input. main binds the video, loads page 1 of its comments and registers for share
 * events. Sending a comment posts it; on success it clears the input, announces the new count
 * through EventBus and reloads the list. onDestroy unregisters and cancels each request by the tag
 * it was posted with.
 */
package com.briterix.video.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.utils.ToastUtil;
import com.briterix.video.adapter.CommentAdapter;
import com.briterix.video.bean.VideoBean;
import com.briterix.video.bean.VideoCommentBean;
import com.briterix.video.music.VideoPlayWrapHolder;
import com.video.data.VideoCommentInfo;
import com.video.data.VideoShareInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

/**
 * One short video: its play item (like, share, follow, gift, chat, report or delete), the comments
 * under it and a line to comment (sent with the keyboard's send key).
 */
public class VideoPlayActivity extends AbsVideoPlayActivity {

    /**
     * Read from the intent in main and used by every request and event check, so it has to be set
     * before anything else runs.
     */
    private VideoBean videoBean;
    private VideoPlayWrapHolder holder;
    private CommentAdapter adapter;

    public static void forward(Context context, VideoBean videoBean) {
        // The VideoBean goes in as a Parcelable extra, and main reads it back with
        // getParcelableExtra.
        context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("videoBean", videoBean));
    }

    /** The screen is built in code: no layout of its own. */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Drops id 0 from getLayoutId, so only main's root view becomes the content.
        if (layoutResID != 0) {
            super.setContentView(layoutResID);
        }
    }

    @Override
    protected void main() {
        // The extra is required: getId is called on this bean in the requests and the event check.
        videoBean = getIntent().getParcelableExtra("videoBean");
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        // The holder attaches its own view to root first, so it sits above the list and the input.
        holder = new VideoPlayWrapHolder(mContext, root);
        holder.addToParent();
        // The play item and the comments share the height.
        holder.getContentView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // null because there is no share info yet; onVideoShareInfo rebinds with some.
        holder.bindVideo(videoBean, null);
        RecyclerView list = new RecyclerView(mContext);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommentAdapter(mContext);
        list.setAdapter(adapter);
        // Height 0 with weight 1 on both: the play item and the list split the space left after
        // the input's natural height.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        EditText input = new EditText(mContext);
        input.setSingleLine();
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Any editor action, the send key included, sends the text; returning true marks the
        // action as handled.
        input.setOnEditorActionListener((v, actionId, event) -> {
            sendComment(input);
            return true;
        });
        root.addView(input);
        loadComments();
        EventBus.getDefault().register(this);
    }

    /** A share of this video counted by the share sheet: its count on the play item. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoShareInfo(VideoShareInfo info) {
        // Events for other videos are ignored, so only this video's share count changes.
        if (videoBean.getId().equals(info.getVideoId())) {
            videoBean.setShareNum(info.getShareNum());
            // Rebinding with the info lets the item draw the new count.
            holder.bindVideo(videoBean, info);
        }
    }

    private void loadComments() {
        // Always page 1, so each load replaces the whole list.
        HttpClient.getInstance().post("Video.getComments", "getVideoComments").params("videoid", videoBean.getId()).params("p", "1")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A failed load leaves the current list as it is.
                        if (code == 0) {
                            // info is a String array of JSON objects; Arrays.toString joins them
                            // as "[a, b]", which fastjson reads as a JSON array. Example: two
                            // items give "[{...}, {...}]".
                            adapter.refreshData(JSON.parseArray(Arrays.toString(info), VideoCommentBean.class));
                        }
                    }
                });
    }

    private void sendComment(EditText input) {
        HttpClient.getInstance().post("Video.setComment", "setVideoComment").params("videoid", videoBean.getId())
                .params("content", input.getText().toString()).execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Only a success with data clears the input, announces the count and
                        // reloads; the message is shown either way.
                        if (code == 0 && info.length > 0) {
                            input.setText("");
                            // The first info item is parsed as an object; its comments field, read
                            // as a string, goes out with the video id to any subscriber of
                            // VideoCommentInfo.
                            EventBus.getDefault().post(new VideoCommentInfo(videoBean.getId(), JSON.parseObject(info[0]).getString("comments")));
                            // The reload replaces the list with page 1, which brings in the new
                            // comment.
                            loadComments();
                        }
                        ToastUtil.show(msg);
                    }
                });
    }

    /** Deletes the own video on the server and closes the player. */
    @Override
    public void deleteVideo(VideoBean bean) {
        HttpClient.getInstance().post("Video.delVideo", "delVideo").params("videoid", bean.getId()).execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The server decides whether the video may be deleted; its message is shown either
                // way.
                ToastUtil.show(msg);
                if (code == 0) {
                    // Only a success closes the player.
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps share events from reaching a screen being destroyed.
        EventBus.getDefault().unregister(this);
        // Cancels by the same tags the posts above used.
        HttpClient.getInstance().cancel("getVideoComments");
        HttpClient.getInstance().cancel("setVideoComment");
        HttpClient.getInstance().cancel("delVideo");
        if (holder != null) {
            holder.release();
        }
        super.onDestroy();
    }
}
