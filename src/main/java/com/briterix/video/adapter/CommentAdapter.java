/*
 * Shows a video's comments as one flat list in which each top-level comment is followed by its
 * loaded replies, with text and voice variants of both. Each row's bean is found on demand by
 * walking the parent list and each parent's child list. Every bind writes the current row position
 * back into the bean, so click handlers and later notifications can find that row again. Clicks
 * are routed through view tags that hold the bean. Likes go to the server and come back as a
 * payload rebind plus a pulse animation. Voice taps track the single playing bean in playingBean,
 * and expanding, collapsing and voice start and stop are passed on to the CommentActionListener.
 */
package com.briterix.video.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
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
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.video.R;
import com.briterix.video.bean.VideoCommentBean;
import com.briterix.video.http.VideoHttpUtil;
import com.briterix.video.media.FaceSpanHelper;

import java.util.List;

public class CommentAdapter extends RefreshAdapter<VideoCommentBean> {

    private CommentActionListener listener;
    /**
     * Position, view and bean of the most recent like tap, kept so likeCallback can update that
     * row and animate that view; each tap overwrites all three.
     */
    private int likePosition;
    private ImageView likeView;
    private Drawable likedDrawable;
    private Drawable unlikedDrawable;
    private int likedColor;
    private int unlikedColor;
    private ScaleAnimation likeAnimation;
    private static final int TYPE_PARENT = 1;//父评论
    private static final int TYPE_CHILD = 2;//子评论
    private static final int TYPE_PARENT_VOICE = 3;//父评论语音
    private static final int TYPE_CHILD_VOICE = 4;//子评论语音
    private Drawable playingIcon;
    private Drawable stoppedIcon;
    /**
     * The comment currently marked as playing its voice, or null; set and cleared by
     * voiceClickListener, expandClickListener and stopVoicePlaying.
     */
    private VideoCommentBean playingBean;
    private VideoCommentBean likeBean;// 点赞的bean

    public CommentAdapter(Context context) {
        super(context);
        likedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_video_comment_like_1);
        unlikedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_video_comment_like_0);
        likedColor = ContextCompat.getColor(context, R.color.red);
        unlikedColor = ContextCompat.getColor(context, R.color.gray3);
        // Built once and reused for every like: it shrinks to half size around the centre in 200
        // ms, then repeats once in reverse, so one pulse lasts 400 ms in all.
        likeAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        likeAnimation.setDuration(200);
        likeAnimation.setRepeatCount(1);
        likeAnimation.setRepeatMode(Animation.REVERSE);
        likeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Runs at the turn from shrinking to growing, so the icon is swapped while it is
                // smallest; it reads isLike after likeCallback has stored the server's value.
                if (likeBean != null && likeView != null) {
                    likeView.setImageDrawable(likeBean.getIsLike() == 1 ? likedDrawable : unlikedDrawable);
                }
            }
        });

        playingIcon = ContextCompat.getDrawable(context, R.mipmap.icon_comment_voice_1);
        stoppedIcon = ContextCompat.getDrawable(context, R.mipmap.icon_comment_voice_0);

    }


    /**
     * Counts one row per parent plus every entry in its child list; a null child list adds
     * nothing. For parents A with 2 replies and B with none, the count is 1 + 2 + 1 = 4.
     */
    @Override
    public int getItemCount() {
        //根据需求获取itemCount
        int foot = 0;
        int childCount;
        for (int i = 0, j = mList.size(); i < j; i++) {
            foot++;
            List childList = mList.get(i).getChildList();
            if (childList != null) {
                childCount = childList.size();
                foot += childCount;
            }
        }
        return foot;
    }

    /**
     * Walks the rows in the same order getItemCount counts them: a parent, then its children, then
     * the next parent. With A (2 replies) and B, position 0 gives A, positions 1 and 2 give A's
     * replies, 3 gives B, and any position past the end gives null. Each lookup is linear in the
     * number of rows.
     */
    private VideoCommentBean findBeanByPosition(int position) {
        int foot = 0;
        int childCount;
        for (int i = 0, j = mList.size(); i < j; i++) {
            VideoCommentBean bean = mList.get(i);
            if (foot == position) {
                return bean;
            }
            foot++;
            List<VideoCommentBean> childList = mList.get(i).getChildList();
            if (childList != null) {
                childCount = childList.size();
                for (int k = 0; k < childCount; k++) {
                    bean = childList.get(k);
                    if (position == foot) {
                        return bean;
                    }
                    foot++;
                }
            }
        }
        return null;
    }


    /**
     * Scrolls to the parent, then fully rebinds the rows from the parent's position on, since
     * they shift, and reports the childCount rows the list grew by at its end. This relies on
     * the position stored at the parent's last bind and is called after the list has changed.
     */
    public void notifyChildInserted(@NonNull VideoCommentBean parentBean, int childCount) {
        //父评论的子评论，如果展开或收起了，那么就要更新布局
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(parentBean.getPosition());
        }
        // Example: with the parent at 3, 10 rows after the insert and 2 children added, rows 3 to
        // 7 are changed and rows 8 and 9 are reported as inserted.
        notifyItemRangeChanged(parentBean.getPosition(),
                getItemCount() - childCount - parentBean.getPosition());
        notifyItemRangeInserted(getItemCount() - childCount, childCount);
    }

    /**
     * Counterpart for collapsed replies, called after the children have left the list. The rows
     * from the parent's stored position to the new end are rebound in full, and childCount rows
     * are reported as removed starting at the new end. Example: with the parent at 3, 6 rows left
     * and 3 removed, rows 3 to 5 change and rows 6 to 8 are removed.
     */
    public void notifyChildRemoved(@NonNull VideoCommentBean parentBean, int childCount) {
        //父评论的子评论，如果展开或收起了，那么就要更新布局
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(parentBean.getPosition());
        }
        notifyItemRangeChanged(parentBean.getPosition(), getItemCount() - parentBean.getPosition());
        notifyItemRangeRemoved(getItemCount(), childCount);
    }


    /**
     * Picks one of four layouts from whether the bean is a parent and whether it is a voice
     * comment; a position with no bean falls back to TYPE_CHILD.
     */
    @Override
    public int getItemViewType(int position) {
        VideoCommentBean bean = findBeanByPosition(position);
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

    /**
     * Each of the first three types has its own layout; any other type gets the voice child
     * layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PARENT) {
            return new ParentHolder(mInflater.inflate(R.layout.item_video_comment_parent, parent, false));
        } else if (viewType == TYPE_CHILD) {
            return new ChildHolder(mInflater.inflate(R.layout.item_video_comment_child, parent, false));
        } else if (viewType == TYPE_PARENT_VOICE) {
            return new VoiceParentHolder(mInflater.inflate(R.layout.item_video_comment_parent_voice, parent, false));
        } else {
            return new VoiceChildHolder(mInflater.inflate(R.layout.item_video_comment_child_voice, parent, false));
        }
    }

    /**
     * Left empty because all binding happens in the payload overload below, which RecyclerView
     * calls once it is overridden.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i, @NonNull List payloads) {
        VideoCommentBean bean = findBeanByPosition(i);
        if (bean != null) {
            // The position is stored on every bind, full or partial, and likes, voice taps and the
            // notifyChild methods later use it to address this row; it is only as current as the
            // last bind.
            bean.setPosition(i);
            // Only the first payload is read. A null payload means a full bind; any payload, such
            // as the "payload" string sent by the click handlers, skips the name, content and
            // avatar and refreshes the rest.
            Object payload = payloads.size() > 0 ? payloads.get(0) : null;
            // The voice holders extend ParentHolder and ChildHolder, so these two checks cover all
            // four view types, and each holder's overridden bind runs.
            if (vh instanceof ParentHolder) {
                ((ParentHolder) vh).bind(bean, payload);
            } else if (vh instanceof ChildHolder) {
                ((ChildHolder) vh).bind(bean, payload);
            }
        }
    }

    public void setActionListener(CommentActionListener actionListener) {
        listener = actionListener;
    }

    /**
     * Clears the playing flag on the current voice bean, refreshes its row by payload and forgets
     * the bean; with nothing playing it only leaves the field null, and it does not call
     * onVoiceStop.
     */
    public void stopVoicePlaying() {
        VideoCommentBean playingBean = this.playingBean;
        if (playingBean != null) {
            playingBean.setVoicePlaying(false);
            notifyItemChanged(playingBean.getPosition(), "payload");
        }
        this.playingBean = null;
    }

    /**
     * Events the adapter hands out rather than handling itself; each is called from one of the
     * click handlers below.
     */
    public interface CommentActionListener {
        void onExpand(VideoCommentBean bean);

        void onCollapse(VideoCommentBean bean);

        void onVoiceStop(VideoCommentBean bean);

        void onVoicePlay(VideoCommentBean bean);
    }


    /**
     * Parent row, adding an avatar and a like button to the name and content handled by
     * BaseHolder.
     */
    class ParentHolder extends BaseHolder {
        ImageView avatarView;
        ImageView likeButton;
        TextView likeNumView;

        public ParentHolder(View itemView) {
            super(itemView);
            likeButton = itemView.findViewById(R.id.btn_like);
            likeNumView = itemView.findViewById(R.id.like_num);
            likeButton.setOnClickListener(likeClickListener);
            avatarView = itemView.findViewById(R.id.avatar);
        }

        void bind(VideoCommentBean bean, Object payload) {
            super.bind(bean, payload);
            if (payload == null) {
                UserBean u = bean.getUserBean();
                if (u != null) {
                    ImgLoader.displayAvatar(mContext, u.getAvatar(), avatarView);
                }
            }
            // The tag is set on every bind so likeClickListener sees the bean now shown in this
            // recycled view. Like icon, count and colour are also refreshed on payload binds,
            // which is how a like result reaches the screen.
            likeButton.setTag(bean);
            boolean like = bean.getIsLike() == 1;
            likeButton.setImageDrawable(like ? likedDrawable : unlikedDrawable);
            likeNumView.setText(bean.getLikeNum());
            likeNumView.setTextColor(like ? likedColor : unlikedColor);
        }
    }

    /**
     * Reply row, which can also show a button group beneath it for expanding or collapsing that
     * parent's replies.
     */
    class ChildHolder extends BaseHolder {
        View btnGroup;
        View btnExpand;
        View btnCollapsed;

        public ChildHolder(View itemView) {
            super(itemView);
            btnGroup = itemView.findViewById(R.id.btn_group);
            btnExpand = itemView.findViewById(R.id.btn_expand);
            btnCollapsed = itemView.findViewById(R.id.btn_collapsed);
            // btnExpand is wired to replyClickListener, which calls onExpand, and btnCollapsed to
            // expandClickListener, which calls onCollapse.
            btnExpand.setOnClickListener(replyClickListener);
            btnCollapsed.setOnClickListener(expandClickListener);
        }

        void bind(VideoCommentBean bean, Object payload) {
            super.bind(bean, payload);
            btnExpand.setTag(bean);
            btnCollapsed.setTag(bean);
            //展开更多回复
            VideoCommentBean parentBean = bean.getParentNodeBean();
            // The bean, given its parent, decides which of the two buttons its row shows. The
            // other button is made INVISIBLE rather than GONE so it keeps its space in the group,
            // and the whole group is GONE when neither applies. Visibility is set only when it
            // differs from the current value.
            if (bean.needShowExpand(parentBean)) {
                if (btnGroup.getVisibility() != View.VISIBLE) {
                    btnGroup.setVisibility(View.VISIBLE);
                }
                if (btnCollapsed.getVisibility() == View.VISIBLE) {
                    btnCollapsed.setVisibility(View.INVISIBLE);
                }
                if (btnExpand.getVisibility() != View.VISIBLE) {
                    btnExpand.setVisibility(View.VISIBLE);
                }
            } else if (bean.needShowCollapsed(parentBean)) {//收起回复
                if (btnGroup.getVisibility() != View.VISIBLE) {
                    btnGroup.setVisibility(View.VISIBLE);
                }
                if (btnExpand.getVisibility() == View.VISIBLE) {
                    btnExpand.setVisibility(View.INVISIBLE);
                }
                if (btnCollapsed.getVisibility() != View.VISIBLE) {
                    btnCollapsed.setVisibility(View.VISIBLE);
                }
            } else {
                if (btnGroup.getVisibility() == View.VISIBLE) {
                    btnGroup.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shared base for all four row types: it finds the name and content views and makes the whole
     * row clickable.
     */
    class BaseHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView contentView;

        public BaseHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            contentView = itemView.findViewById(R.id.content);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(VideoCommentBean bean, Object payload) {
            // Tagged on every bind so itemClickListener reports the bean now in this row.
            itemView.setTag(bean);
            if (payload == null) {
                UserBean u = bean.getUserBean();
                if (u != null) {
                    nameView.setText(u.getUserNiceName());
                }
                // On full binds only, the datetime is appended to the comment text after two
                // spaces, and both go through FaceSpanHelper.buildTimeSpan.
                contentView.setText(FaceSpanHelper.buildTimeSpan(bean.getContent(), "  " + bean.getDatetime()));
            }
        }
    }


    /**
     * Forwards a row tap to the inherited item click listener, with the tagged bean and 0 as the
     * second argument; untagged views and a missing listener are ignored.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((VideoCommentBean) tag, 0);
                }
            }
        }
    };


    private View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                VideoCommentBean bean = (VideoCommentBean) tag;
                String uid = bean.getUid();
                if (!TextUtils.isEmpty(uid)) {
                    // An empty or missing uid on the bean skips this check, so the like request is
                    // still sent.
                    if (uid.equals(CommonAppConfig.getInstance().getUid())) {//自己不能给自己点赞
                        ToastUtil.show(R.string.video_comment_cannot_self);
                        return;
                    }
                }
                // These fields are overwritten by each tap and read back by likeCallback when the
                // server answers.
                likeView = (ImageView) v;
                likePosition = bean.getPosition();
                likeBean = bean;
                VideoHttpUtil.setCommentLike(bean.getId(), likeCallback);
            }
        }
    };

    /**
     * Applies the server's answer only when code is 0 and info has at least one entry. info[0] is
     * parsed as JSON: "islike" becomes the bean's like flag and "likes" its count text. The stored
     * position is refreshed by payload so the button and count rebind, then the pulse starts on
     * the tapped view.
     */
    private HttpCallback likeCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0 && info.length > 0) {
                if (likeBean == null) {
                    return;
                }
                JSONObject obj = JSON.parseObject(info[0]);
                int like = obj.getIntValue("islike");
                String likeNum = obj.getString("likes");
                if (likeBean != null) {
                    likeBean.setIsLike(like);
                    likeBean.setLikeNum(likeNum);
                    notifyItemChanged(likePosition, "payload");
                }
                if (likeView != null && likeAnimation != null) {
                    likeView.startAnimation(likeAnimation);
                }
            }
        }
    };

    //展开按钮点击
    private View.OnClickListener replyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            // Needs both a tagged bean and an action listener; everything that expanding does is
            // left to onExpand.
            if (tag != null && listener != null) {
                listener.onExpand((VideoCommentBean) tag);
            }
        }
    };


    //收起按钮点击
    private View.OnClickListener expandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            VideoCommentBean commentBean = (VideoCommentBean) tag;
            //如果子评论的语音正在播放，要把语音停掉
            if (playingBean != null) {
                // The playing voice is matched by id against the tapped reply's parent's child
                // list. A match calls onVoiceStop and drops playingBean before onCollapse is
                // reported.
                VideoCommentBean parentBean = commentBean.getParentNodeBean();
                if (parentBean != null) {
                    List<VideoCommentBean> childList = parentBean.getChildList();
                    if (childList != null && childList.size() > 0) {
                        for (VideoCommentBean childBean : childList) {
                            if (playingBean.getId().equals(childBean.getId())) {
                                if (listener != null) {
                                    listener.onVoiceStop(playingBean);
                                }
                                playingBean = null;
                                break;
                            }
                        }
                    }
                }
            }
            if (listener != null) {
                listener.onCollapse(commentBean);
            }
        }
    };

    //点击播放按钮
    private View.OnClickListener voiceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            VideoCommentBean commentBean = (VideoCommentBean) tag;
            // Three cases. Tapping the bean already playing stops it. Tapping another bean stops
            // the old one, refreshes its row by payload and starts the new one. With nothing
            // playing, the tapped bean starts. Beans are compared by id, not by reference.
            if (playingBean != null) {
                if (playingBean.getId().equals(commentBean.getId())) {
                    commentBean.setVoicePlaying(false);
                    if (listener != null) {
                        listener.onVoiceStop(playingBean);
                    }
                    playingBean = null;
                } else {
                    playingBean.setVoicePlaying(false);
                    notifyItemChanged(playingBean.getPosition(), "payload");
                    if (listener != null) {
                        listener.onVoiceStop(playingBean);
                        listener.onVoicePlay(commentBean);
                    }
                    commentBean.setVoicePlaying(true);
                    playingBean = commentBean;
                }
            } else {
                commentBean.setVoicePlaying(true);
                playingBean = commentBean;
                if (listener != null) {
                    listener.onVoicePlay(commentBean);
                }
            }
            // In every case the tapped row is refreshed by payload, so its icon and animation view
            // follow the new flag.
            notifyItemChanged(commentBean.getPosition(), "payload");
        }
    };


    /**
     * Parent voice row, adding duration, time and a play bubble; tapping the bubble goes to
     * voiceClickListener.
     */
    class VoiceParentHolder extends ParentHolder {

        TextView durationView;
        TextView timeView;
        View playGifView;
        ImageView playImageView;
        View bubbleView;

        public VoiceParentHolder(View itemView) {
            super(itemView);
            durationView = itemView.findViewById(R.id.voice_duration);
            timeView = itemView.findViewById(R.id.time);
            playGifView = itemView.findViewById(R.id.play_gif);
            playImageView = itemView.findViewById(R.id.play_img);
            bubbleView = itemView.findViewById(R.id.bubble);
            bubbleView.setOnClickListener(voiceClickListener);
        }

        void bind(VideoCommentBean bean, Object payload) {
            super.bind(bean, payload);
            bubbleView.setTag(bean);
            if (payload == null) {
                // The duration is shown with a trailing apostrophe, so 12 becomes 12'.
                durationView.setText(bean.getVoiceDuration() + "'");
                timeView.setText(bean.getDatetime());
            }
            // Playing state is refreshed on every bind, including payload binds from the voice
            // handlers. It shows either the playing icon with the animation view visible, or the
            // stopped icon with that view INVISIBLE.
            if (bean.isVoicePlaying()) {
                playImageView.setImageDrawable(playingIcon);
                if (playGifView.getVisibility() != View.VISIBLE) {
                    playGifView.setVisibility(View.VISIBLE);
                }
            } else {
                playImageView.setImageDrawable(stoppedIcon);
                if (playGifView.getVisibility() == View.VISIBLE) {
                    playGifView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    /**
     * Reply voice row, bound the same way as VoiceParentHolder on top of the reply buttons from
     * ChildHolder.
     */
    class VoiceChildHolder extends ChildHolder {

        TextView durationView;
        TextView timeView;
        View playGifView;
        ImageView playImageView;
        View bubbleView;

        public VoiceChildHolder(View itemView) {
            super(itemView);
            durationView = itemView.findViewById(R.id.voice_duration);
            timeView = itemView.findViewById(R.id.time);
            playGifView = itemView.findViewById(R.id.play_gif);
            playImageView = itemView.findViewById(R.id.play_img);
            bubbleView = itemView.findViewById(R.id.bubble);
            bubbleView.setOnClickListener(voiceClickListener);
        }

        void bind(VideoCommentBean bean, Object payload) {
            super.bind(bean, payload);
            bubbleView.setTag(bean);
            if (payload == null) {
                durationView.setText(bean.getVoiceDuration() + "'");
                timeView.setText(bean.getDatetime());
            }
            // Same playing and stopped switch as in VoiceParentHolder.
            if (bean.isVoicePlaying()) {
                playImageView.setImageDrawable(playingIcon);
                if (playGifView.getVisibility() != View.VISIBLE) {
                    playGifView.setVisibility(View.VISIBLE);
                }
            } else {
                playImageView.setImageDrawable(stoppedIcon);
                if (playGifView.getVisibility() == View.VISIBLE) {
                    playGifView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

}
