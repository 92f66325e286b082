/*
 * Shows a post's detail header followed by its comments as one flat list, with each parent comment
 * followed directly by its child replies. Adapter position 0 is the header, and each later
 * position maps to a flat comment index one lower, which getCommentByPosition finds by walking the
 * parents and their child lists. Binding runs through the payload overload of onBindViewHolder: a
 * null payload does a full bind, and the "payload" marker refreshes only like counts, play icons
 * and expand buttons. Voice playback is tracked in playingComment and reported through
 * CommentActionListener. Likes go through DynamicHttpUtil and update the row afterwards. The host
 * context must be an AbsDynamicActivity, an AbsDynamicCommentActivity and a
 * DynamicDetailsActivity, because different paths cast mContext to each of these.
 */
package com.briterix.dynamic.chooser;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.common.custom.DrawableTextView;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.CommonIconUtil;
import com.briterix.common.utils.RouteUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.dynamic.R;
import com.briterix.dynamic.activity.AbsDynamicActivity;
import com.briterix.dynamic.activity.AbsDynamicCommentActivity;
import com.briterix.dynamic.activity.DynamicDetailsActivity;
import com.briterix.dynamic.bean.DynamicBean;
import com.briterix.dynamic.bean.DynamicCommentBean;
import com.briterix.dynamic.http.DynamicHttpUtil;
import com.briterix.dynamic.upload.DynamicLikeEvent;
import com.briterix.im.chat2.FaceSpanUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DynamicCommentAdapter extends RefreshAdapter<DynamicCommentBean> {

    /**
     * Shared by the header's like button and every parent row; the same Drawable instances are
     * reused across all rows.
     */
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;
    /**
     * The comment whose like request was sent last; mLikeCallback writes the server result into
     * it.
     */
    private DynamicCommentBean likingComment;
    private CommentActionListener actionListener;
    private Drawable voiceStopDrawable;
    private Drawable voicePlayingDrawable;
    /**
     * The comment whose voice is currently selected. It may stay referenced while paused
     * (isVoicePlaying false), which lets voiceClickListener tell a resume from a new selection.
     */
    private DynamicCommentBean playingComment;
    private DynamicBean dynamicBean;
    private boolean fromUserCenter;//来自个人中心
    /**
     * View types; TYPE_HEADER is only returned for adapter position 0, and the voice variants are
     * chosen from DynamicCommentBean.isVoice().
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_PARENT = 1;
    private static final int TYPE_CHILD = 2;
    private static final int TYPE_PARENT_VOICE = 3;
    private static final int TYPE_CHILD_VOICE = 4;

    public DynamicCommentAdapter(Context context, DynamicBean bean, boolean fromUserCenter) {
        super(context);
        dynamicBean = bean;
        this.fromUserCenter = fromUserCenter;
        likeDrawable = ContextCompat.getDrawable(context, R.mipmap.dynamic_like);
        unlikeDrawable = ContextCompat.getDrawable(context, R.mipmap.dynamic_unlike);
        voicePlayingDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_comment_voice_1);
        voiceStopDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_comment_voice_0);
    }

    /**
     * Pauses the selected voice but keeps the playingComment reference, so a later tap on the same
     * bubble resumes it instead of selecting it again; clearPlayingComment drops the reference
     * instead.
     */
    public void stopVoice() {
        if (playingComment != null) {
            playingComment.setVoicePlaying(false);
            notifyItemChanged(playingComment.getPosition(), "payload");
            if (actionListener != null) {
                actionListener.onVoiceReset(playingComment);
            }
        }
    }

    @Override
    public void refreshData(List<DynamicCommentBean> list) {
        ((AbsDynamicActivity) mContext).onCommentListRefresh();
        // The new list may not hold the old bean, so the reference is dropped without notifying
        // any row.
        playingComment = null;
        super.refreshData(list);
    }

    /**
     * Unlike stopVoice, this does not call onVoiceReset on the listener.
     */
    public void clearPlayingComment() {
        if (playingComment != null) {
            playingComment.setVoicePlaying(false);
            notifyItemChanged(playingComment.getPosition(), "payload");
        }
        playingComment = null;
    }

    /**
     * Only the header's comment count changes, so row 0 gets a partial rebind.
     */
    public void setComments(String comments) {
        dynamicBean.setComments(comments);
        notifyItemChanged(0, "payload");
    }

    @Override
    public int getItemCount() {
        // Example: two parents, the first with 3 children and the second with none, give 1+3+1 = 5
        // comment rows, and 6 with the header.
        int count = 0;
        for (int i = 0, len = mList.size(); i < len; i++) {
            count++;
            DynamicCommentBean parentNode = mList.get(i);
            List<DynamicCommentBean> childList = parentNode.getChildList();
            if (childList != null) {
                count += childList.size();
            }
        }
        return count + 1;//还有头部占了一项
    }

    /**
     * Takes a flat comment index, which is the adapter position minus 1, and returns null past the
     * end. With the list above, index 4 skips parent 0 (index 0) and its children (indexes 1 to 3)
     * and returns parent 1.
     */
    private DynamicCommentBean getCommentByPosition(int position) {
        int index = 0;
        for (int i = 0, len = mList.size(); i < len; i++) {
            DynamicCommentBean parentNode = mList.get(i);
            if (index == position) {
                return parentNode;
            }
            index++;
            List<DynamicCommentBean> childList = mList.get(i).getChildList();
            if (childList != null) {
                for (int j = 0, l = childList.size(); j < l; j++) {
                    if (position == index) {
                        return childList.get(j);
                    }
                    index++;
                }
            }
        }
        return null;
    }

    public void onCommentInserted(DynamicCommentBean childNode, int insertCount) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(childNode.getPosition());
        }
        // Rebinds every row from this position on with a full bind, so each bound bean's
        // stored position is rewritten after the shift. The count comes from getItemCount(), not
        // from insertCount.
        notifyItemRangeChanged(childNode.getPosition(), getItemCount(), null);
    }

    /**
     * Like onCommentInserted, this scrolls to the row and fully rebinds from it onward so that
     * stored positions are rewritten; the range count again comes from getItemCount().
     */
    public void onCommentRemoved(DynamicCommentBean childNode, int removeCount) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(childNode.getPosition());
        }
        notifyItemRangeChanged(childNode.getPosition(), getItemCount(), null);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // The header offset is removed here; a null bean falls through to TYPE_CHILD.
        DynamicCommentBean bean = getCommentByPosition(position - 1);
        if (bean != null) {
            if (bean.isParentNode()) {
                if (bean.isVoice()) {
                    return TYPE_PARENT_VOICE;
                }
                return TYPE_PARENT;
            } else {
                if (bean.isVoice()) {
                    return TYPE_CHILD_VOICE;
                }
            }
        }
        return TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type that is not matched, including TYPE_CHILD_VOICE, gets a VoiceChildViewHolder.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(mInflater.inflate(R.layout.view_dynamic_top, parent, false));
        } else if (viewType == TYPE_PARENT) {
            return new ParentViewHolder(mInflater.inflate(R.layout.item_dynamic_comment_parent, parent, false));
        } else if (viewType == TYPE_CHILD) {
            return new ChildViewHolder(mInflater.inflate(R.layout.item_dynamic_comment_child, parent, false));
        } else if (viewType == TYPE_PARENT_VOICE) {
            return new VoiceParentViewHolder(mInflater.inflate(R.layout.item_dynamic_comment_parent_voice, parent, false));
        } else {
            return new VoiceChildViewHolder(mInflater.inflate(R.layout.item_dynamic_comment_child_voice, parent, false));
        }
    }

    /**
     * Left empty because RecyclerView binds through the payload overload below, which this class
     * overrides without delegating here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Only the first payload is read. An empty payload list, as with a full notify, leaves
        // payload null and triggers a full bind.
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindHeader(payload);
        } else {
            DynamicCommentBean bean = getCommentByPosition(position - 1);
            if (bean != null) {
                // Stores the adapter position, header included, on the bean so that click
                // listeners can later call notifyItemChanged with it.
                bean.setPosition(position);
                // The voice holders subclass these two, so their bind overrides are reached
                // through the same checks.
                if (holder instanceof ParentViewHolder) {
                    ((ParentViewHolder) holder).bind(bean, payload);
                } else if (holder instanceof ChildViewHolder) {
                    ((ChildViewHolder) holder).bind(bean, payload);
                }
            }
        }
    }

    /**
     * 点击回复
     */
    private View.OnClickListener mReplyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row's bean is read from the tag set in BaseViewHolder2.bind. The click is
            // forwarded with a position argument of 0, not the row position.
            DynamicCommentBean bean = (DynamicCommentBean) v.getTag();
            if (bean == null) {
                return;
            }
            String uid = bean.getUid();
            if (!TextUtils.isEmpty(uid) && uid.equals(CommonAppConfig.getInstance().getUid())) {
                ToastUtil.show(R.string.cannot_reply_self);
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bean, 0);
            }
        }
    };

    /**
     * Base for all comment rows: it fills the name and the content text and makes the whole row
     * open a reply.
     */
    class BaseViewHolder2 extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView contentView;

        public BaseViewHolder2(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            contentView = itemView.findViewById(R.id.content);
            itemView.setOnClickListener(mReplyClickListener);
        }

        void bind(DynamicCommentBean bean, Object payload) {
            // Set on every bind, including payload binds, so a recycled row's reply click always
            // targets its current bean.
            itemView.setTag(bean);
            if (payload == null) {
                UserBean u = bean.getUserBean();
                if (u != null) {
                    nameView.setText(u.getUserNiceName());
                }
                // contentView is null-checked, so a layout without R.id.content still binds.
                if (contentView != null) {
                    if (bean.getContent() != null) {
                        // The comment's date is appended after two spaces to the content text.
                        contentView.setText(FaceSpanUtil.buildTimeSpannable(bean.getContent(), "  " + bean.getDatetime()));
                    }
                }
            }
        }
    }

    /**
     * 点赞
     */

    private HttpCallback mLikeCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // info[0] is a JSON object with islike and nums. A non-zero code or an empty info
            // array shows msg instead.
            if (code == 0 && info.length > 0 && likingComment != null) {
                JSONObject obj = JSON.parseObject(info[0]);
                int like = obj.getIntValue("islike");
                String likeNum = obj.getString("nums");
                if (likingComment != null) {
                    likingComment.setIsLike(like);
                    likingComment.setLikeNum(likeNum);
                    // Uses the position saved at click time, not the bean's current position.
                    notifyItemChanged(likePosition, "payload");
                }
            } else {
                ToastUtil.show(msg);
            }
        }
    };

    /**
     * Saved together with likingComment on each like click; only the latest click is kept, so a
     * response updates whichever bean and row were stored last.
     */
    private int likePosition;

    private View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if (obj == null) {
                return;
            }
            DynamicCommentBean bean = (DynamicCommentBean) obj;
            // Liking one's own comment is blocked with a toast before any request is sent.
            String touid = bean.getUid();
            if (!TextUtils.isEmpty(touid) && touid.equals(CommonAppConfig.getInstance().getUid())) {
                ToastUtil.show(R.string.video_comment_cannot_self);
                return;
            }
            likePosition = bean.getPosition();
            likingComment = bean;
            DynamicHttpUtil.setCommentLike(bean.getId(), mLikeCallback);
        }
    };


    /**
     * Adds the avatar and like button for top-level comments.
     */
    class ParentViewHolder extends BaseViewHolder2 {

        DrawableTextView likeButton;
        ImageView avatarView;

        private ParentViewHolder(View itemView) {
            super(itemView);
            likeButton = itemView.findViewById(R.id.btn_like);
            likeButton.setOnClickListener(likeClickListener);
            avatarView = itemView.findViewById(R.id.avatar);
        }

        @Override
        void bind(DynamicCommentBean bean, Object payload) {
            super.bind(bean, payload);
            // The avatar loads only on a full bind, while the like icon and count below refresh on
            // every bind so a partial notify after a like updates them.
            if (payload == null) {
                UserBean u = bean.getUserBean();
                if (u != null) {
                    ImgLoader.displayAvatar(mContext, u.getAvatar(), avatarView);
                }
            }
            likeButton.setTag(bean);
            boolean like = bean.getIsLike() == 1;
            likeButton.setTopDrawable(like ? likeDrawable : unlikeDrawable);
            likeButton.setText(bean.getLikeNum());
        }
    }

    /**
     * 一级评论是语音评论  显示语音评论布局
     */
    private class VoiceParentViewHolder extends ParentViewHolder {

        TextView durationView;
        TextView timeView;
        ImageView gifView;
        ImageView playImage;
        View bubbleView;
        AnimationDrawable gifDrawable;

        private VoiceParentViewHolder(View itemView) {
            super(itemView);
            durationView = itemView.findViewById(R.id.voice_duration);
            timeView = itemView.findViewById(R.id.time);
            gifView = itemView.findViewById(R.id.play_gif);
            playImage = itemView.findViewById(R.id.play_img);
            bubbleView = itemView.findViewById(R.id.bubble);
            bubbleView.setOnClickListener(voiceClickListener);
            // The play_gif image must hold an AnimationDrawable; any other drawable fails this
            // cast when the holder is created.
            gifDrawable = (AnimationDrawable) gifView.getDrawable();
        }

        @Override
        void bind(DynamicCommentBean bean, Object payload) {
            super.bind(bean, payload);
            bubbleView.setTag(bean);
            if (payload == null) {
                durationView.setText(bean.getVoiceDuration() + "s");
                timeView.setText(bean.getDatetime());
            }
            // Runs on partial binds too, so notifyItemChanged with the payload is enough to swap
            // the play and stop icons.
            if (bean.isVoicePlaying()) {
                playImage.setImageDrawable(voicePlayingDrawable);
            } else {
                playImage.setImageDrawable(voiceStopDrawable);
            }
        }
    }

    /**
     * Reply rows; the reply that carries the expand or collapse controls for its parent's thread
     * shows buttonGroup.
     */
    class ChildViewHolder extends BaseViewHolder2 {
        View buttonGroup;
        View expandButton;
        View collapseButton;
        TextView replyNumView;

        private ChildViewHolder(View itemView) {
            super(itemView);
            buttonGroup = itemView.findViewById(R.id.btn_group);
            expandButton = itemView.findViewById(R.id.btn_expand);
            collapseButton = itemView.findViewById(R.id.btn_collapsed);
            replyNumView = itemView.findViewById(R.id.comment_num);
            expandButton.setOnClickListener(expandClickListener);
            collapseButton.setOnClickListener(collapseClickListener);
        }

        @Override
        void bind(DynamicCommentBean bean, Object payload) {
            super.bind(bean, payload);
            expandButton.setTag(bean);
            collapseButton.setTag(bean);
            DynamicCommentBean parentNodeBean = bean.getParentNodeBean();
            // Which of expand or collapse to show is decided by the bean against its parent. The
            // visibility checks only skip calls when the state already matches.
            if (bean.needShowExpand(parentNodeBean)) {
                if (buttonGroup.getVisibility() != View.VISIBLE) {
                    buttonGroup.setVisibility(View.VISIBLE);
                }
                if (collapseButton.getVisibility() == View.VISIBLE) {
                    // INVISIBLE rather than GONE, so the hidden button keeps its space inside the
                    // group.
                    collapseButton.setVisibility(View.INVISIBLE);
                }
                if (expandButton.getVisibility() != View.VISIBLE) {
                    expandButton.setVisibility(View.VISIBLE);
                }
                // The count shown is the parent's total reply number, not the child list's size.
                replyNumView.setText(String.format(WordUtil.getString(R.string.all_comments_replays), parentNodeBean.getReplyNum()));
            } else if (bean.needShowCollapsed(parentNodeBean)) {
                if (buttonGroup.getVisibility() != View.VISIBLE) {
                    buttonGroup.setVisibility(View.VISIBLE);
                }
                if (expandButton.getVisibility() == View.VISIBLE) {
                    expandButton.setVisibility(View.INVISIBLE);
                }
                if (collapseButton.getVisibility() != View.VISIBLE) {
                    collapseButton.setVisibility(View.VISIBLE);
                }
            } else {
                // GONE removes the whole group from the layout on rows without controls.
                if (buttonGroup.getVisibility() == View.VISIBLE) {
                    buttonGroup.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 点击展开的时候，展开子评论
     */
    private View.OnClickListener expandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DynamicCommentBean bean = (DynamicCommentBean) v.getTag();
            if (bean != null && actionListener != null) {
                actionListener.onExpandClick(bean);
            }
        }
    };

    /**
     * 点击收起的时候，收起子评论,如果有语音子评论正在播放，还要重置语音
     */
    private View.OnClickListener collapseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (object == null) {
                return;
            }
            DynamicCommentBean commentBean = (DynamicCommentBean) object;
            // A voice that is playing in the thread being collapsed is reset before the list
            // changes: the listener gets onVoiceReset and the reference is cleared. Only children
            // currently in the parent's child list are checked, matched by id.
            if (playingComment != null) {
                DynamicCommentBean parentNodeBean = commentBean.getParentNodeBean();
                if (parentNodeBean != null) {
                    List<DynamicCommentBean> childList = parentNodeBean.getChildList();
                    if (childList != null && childList.size() > 0) {
                        for (DynamicCommentBean child : childList) {
                            if (playingComment.getId().equals(child.getId())) {
                                if (actionListener != null) {
                                    actionListener.onVoiceReset(playingComment);
                                }
                                playingComment = null;
                                break;
                            }
                        }
                    }
                }
            }
            if (actionListener != null) {
                // Called whether or not a voice was reset.
                actionListener.onCollapseClick(commentBean);
            }
        }
    };

    /**
     * 语音子评论
     */
    private class VoiceChildViewHolder extends ChildViewHolder {

        TextView durationView;
        TextView timeView;
        ImageView playImage;
        View bubbleView;

        private VoiceChildViewHolder(View itemView) {
            super(itemView);
            durationView = itemView.findViewById(R.id.voice_duration);
            timeView = itemView.findViewById(R.id.time);
            playImage = itemView.findViewById(R.id.play_img);
            bubbleView = itemView.findViewById(R.id.bubble);
            bubbleView.setOnClickListener(voiceClickListener);
        }

        @Override
        void bind(DynamicCommentBean bean, Object payload) {
            super.bind(bean, payload);
            bubbleView.setTag(bean);
            if (payload == null) {
                durationView.setText(bean.getVoiceDuration() + "s");
                timeView.setText(bean.getDatetime());
            }
            // Refreshed on every bind, as in VoiceParentViewHolder.
            if (bean.isVoicePlaying()) {
                playImage.setImageDrawable(voicePlayingDrawable);
            } else {
                playImage.setImageDrawable(voiceStopDrawable);
            }
        }
    }

    /**
     * 点击语音气泡：同一条则暂停或继续，否则重置上一条并播放这一条
     */
    private View.OnClickListener voiceClickListener = new View.OnClickListener() {
        // Three cases. Tapping the same comment toggles its playing flag and calls onVoiceStop or
        // onVoiceResume. Tapping another comment clears the old flag, rebinds the old row, resets
        // it and selects the new one. Tapping with nothing selected just selects. Comments are
        // compared by id, not by reference.
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (object == null) {
                return;
            }
            DynamicCommentBean commentBean = (DynamicCommentBean) object;
            if (playingComment != null) {
                if (playingComment.getId().equals(commentBean.getId())) {
                    if (commentBean.isVoicePlaying()) {
                        commentBean.setVoicePlaying(false);
                        if (actionListener != null) {
                            actionListener.onVoiceStop(playingComment);
                        }
                    } else {
                        commentBean.setVoicePlaying(true);
                        if (actionListener != null) {
                            actionListener.onVoiceResume(playingComment);
                        }
                    }
                } else {
                    // The bubble must be a ViewGroup whose first child is a TextView; that view is
                    // handed to onVoiceSelected.
                    ViewGroup group = (ViewGroup) v;
                    TextView timeView = (TextView) group.getChildAt(0);
                    playingComment.setVoicePlaying(false);
                    notifyItemChanged(playingComment.getPosition(), "payload");
                    if (actionListener != null) {
                        actionListener.onVoiceReset(playingComment);
                        actionListener.onVoiceSelected(commentBean, timeView);
                    }
                    // Set after the listener calls, so onVoiceSelected sees the bean before its
                    // flag is raised.
                    commentBean.setVoicePlaying(true);
                    playingComment = commentBean;
                }
            } else {
                ViewGroup group = (ViewGroup) v;
                TextView timeView = (TextView) group.getChildAt(0);
                commentBean.setVoicePlaying(true);
                playingComment = commentBean;
                if (actionListener != null) {
                    actionListener.onVoiceSelected(commentBean, timeView);
                }
            }
            // Runs in every case, so the tapped row's icon always matches its new flag.
            notifyItemChanged(commentBean.getPosition(), "payload");
        }
    };

    /**
     * Optional; each call site checks for null before calling the listener.
     */
    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Playback and thread actions are handed to the host. The adapter only keeps the playing flags
     * and icons in step.
     */
    public interface CommentActionListener {
        void onVoiceSelected(DynamicCommentBean dynamicCommentBean, TextView timeView);

        void onVoiceStop(DynamicCommentBean dynamicCommentBean);

        void onVoiceResume(DynamicCommentBean dynamicCommentBean);

        void onExpandClick(DynamicCommentBean dynamicCommentBean);

        void onCollapseClick(DynamicCommentBean dynamicCommentBean);

        void onVoiceReset(DynamicCommentBean dynamicCommentBean);
    }

    /**
     * Shows the post itself: author, text, media, like and comment counts, and an empty-list
     * notice.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private View headContent;
        private ImageView avatarView;
        private TextView nameView, cityView, contentView;
        private DrawableTextView likeButton, commentButton;
        private TextView timeView;
        private FrameLayout containerFrame;
        private FrameLayout videoContainer;
        private View settingButton;
        private ImageView sexIcon;
        private View emptyView;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            headContent = itemView.findViewById(R.id.head_content);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            cityView = itemView.findViewById(R.id.city);
            contentView = itemView.findViewById(R.id.content);
            likeButton = itemView.findViewById(R.id.like);
            timeView = itemView.findViewById(R.id.time);
            commentButton = itemView.findViewById(R.id.comment);
            containerFrame = itemView.findViewById(R.id.container);
            videoContainer = itemView.findViewById(R.id.container_video);
            settingButton = itemView.findViewById(R.id.btn_setting);
            emptyView = itemView.findViewById(R.id.no_data);
            sexIcon = itemView.findViewById(R.id.sex);
            likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user cannot like their own post; the check runs before the request.
                    String touid = dynamicBean.getUid();
                    if (!TextUtils.isEmpty(touid) && touid.equals(CommonAppConfig.getInstance().getUid())) {
                        ToastUtil.show(R.string.video_comment_cannot_self);
                        return;
                    }
                    DynamicHttpUtil.addLike(dynamicBean.getId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0) {
                                // On success, the new like state is written to dynamicBean, the
                                // header is partially rebound, and a DynamicLikeEvent with the
                                // post id, state and count is posted on the default EventBus.
                                JSONObject obj = JSON.parseObject(info[0]);
                                int islike = obj.getIntValue("islike");
                                String likes = obj.getString("nums");
                                dynamicBean.setIslike(islike);
                                dynamicBean.setLikes(likes);
                                notifyItemChanged(0, "payload");
                                EventBus.getDefault().post(new DynamicLikeEvent(dynamicBean.getId(), islike, likes));
                            } else {
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            });
            commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtil.canClick()){
                        return;
                    }
                    ((AbsDynamicCommentActivity)mContext).openCommentInput(false,dynamicBean.getId(),dynamicBean.getUid(),null);
                }
            });
            headContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the list is shown from the user center, tapping the author does
                    // nothing.
                    if(!fromUserCenter)
                    {
                        RouteUtil.forwardUserHome(dynamicBean.getUid());
                    }
                }
            });

            settingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AbsDynamicActivity) mContext).onSettingClick(dynamicBean);
                }
            });
        }

        /**
         * A full bind loads the author and media; partial binds only refresh the counts, like icon
         * and empty view.
         */
        void bindHeader(Object payload) {
            if (payload == null) {
                UserBean userbean = dynamicBean.getUserinfo();
                ImgLoader.display(mContext, userbean.getAvatar(), avatarView);
                nameView.setText(userbean.getUserNiceName());
                if (TextUtils.isEmpty(dynamicBean.getTitle())) {
                    contentView.setVisibility(View.GONE);
                } else {
                    contentView.setVisibility(View.VISIBLE);
                    contentView.setText(dynamicBean.getTitle());
                }
                timeView.setText(dynamicBean.getDatetime());
                cityView.setText(dynamicBean.getCity());
                // Type 1 and type 3 both use containerFrame, type 2 uses videoContainer, and any
                // other type shows no media here. These calls require a DynamicDetailsActivity.
                if (dynamicBean.getType() == 1) {
                    ((DynamicDetailsActivity) mContext).showImageContent(containerFrame);
                } else if (dynamicBean.getType() == 2) {
                    ((DynamicDetailsActivity) mContext).showVideoContent(videoContainer);
                } else if (dynamicBean.getType() == 3) {
                    ((DynamicDetailsActivity) mContext).showVoiceContent(containerFrame);
                }
                sexIcon.setImageResource(CommonIconUtil.getSexIcon(userbean.getSex()));
            }


            // Checked on every header bind, so a partial header notify is enough to update the
            // empty notice.
            if (mList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }

            likeButton.setText(dynamicBean.getLikes());
            commentButton.setText(dynamicBean.getComments());
            if (dynamicBean.getIslike() == 1) {
                likeButton.setLeftDrawable(likeDrawable);
            } else {
                likeButton.setLeftDrawable(unlikeDrawable);
            }
        }
    }
}
