/*
 * Shows one video item in a player screen: the cover, the uploader's avatar, name and online icon,
 * the title, the like, watch and share counts, and the follow, like, chat, gift, share and more
 * buttons. A caller can hand over like frames with setLikeFrames, binds a VideoBean with
 * bindVideo, puts a playback view into the holder with addToContainer, and shows or hides the
 * cover around playback. Clicks go through onClick to dialogs, activity calls or server requests;
 * the like, follow and publish callbacks update both the held videoBean and the views. release
 * cancels requests made under httpTag and stops both animations.
 */
package com.briterix.video.music;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.CommonIconUtil;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.ScreenDimenUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.common.views.AbsViewHolder;
import com.briterix.video.R;
import com.briterix.video.activity.AbsVideoPlayActivity;
import com.briterix.video.activity.VideoReportActivity;
import com.briterix.video.bean.VideoBean;
import com.briterix.video.dialog.VideoShareDialog;
import com.video.data.VideoLikeInfo;
import com.briterix.video.http.VideoHttpUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Most click actions cast mContext to AbsVideoPlayActivity, so the holder must be created with
 * such an activity as its context.
 */
public class VideoPlayWrapHolder extends AbsViewHolder implements View.OnClickListener {
    private ViewGroup videoContainer;
    private ImageView cover;
    private ImageView avatar;
    private TextView nameText;
    private TextView titleText;
    private ImageView likeButton;
    private TextView likeNumText;
    private TextView watchNumText;
    private TextView shareNumText;
    private ImageView followButton;
    private ImageView onlineIcon;
    private ImageView chatButton;
    private View otherGroup;
    private View group;
    private VideoBean videoBean;
    private Drawable followedDrawable;
    private Drawable unfollowedDrawable;
    private Animation followAnimation;
    /**
     * When true, a follow result is shown by the shrink-and-grow animation instead of an immediate
     * icon swap. enableFollowAnimation sets it, and showCover clears it again.
     */
    private boolean animateFollow;
    /**
     * Per-instance tag, taken from toString() in init, that is passed with the like and follow
     * requests and given to VideoHttpUtil.cancel in release.
     */
    private String httpTag;
    private ValueAnimator likeAnimator;
    /**
     * Frames of the like animation. The last frame also serves as the resting "liked" icon in
     * bindVideo, so the frames must be set before binding for a liked video to show as liked.
     */
    private Drawable[] likeFrames;
    /**
     * Index of the frame shown last. Frames are only redrawn when the animated index changes.
     * likeVideo resets it to -1 so that frame 0 is drawn on the next run.
     */
    private int frameIndex;

    public VideoPlayWrapHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_video_play_wrap;
    }

    @Override
    public void init() {
        // The tag has to exist before any click, because likeVideo and followUser send it with
        // their requests.
        httpTag = toString();
        videoContainer = findViewById(R.id.video_container);
        cover = findViewById(R.id.cover);
        avatar = findViewById(R.id.avatar);
        nameText = findViewById(R.id.name);
        titleText = findViewById(R.id.title);
        likeButton = findViewById(R.id.btn_like);
        likeNumText = findViewById(R.id.like_num);
        watchNumText = findViewById(R.id.watch_num);
        shareNumText = findViewById(R.id.share_num);
        followButton = findViewById(R.id.btn_follow);
        onlineIcon = findViewById(R.id.on_line);
        chatButton = findViewById(R.id.btn_chat);
        otherGroup = findViewById(R.id.other_group);
        group = findViewById(R.id.group);
        // Both follow icons are loaded once here and reused by bindVideo, followUser and the
        // animation's repeat listener.
        followedDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_video_follow_2_1);
        unfollowedDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_video_follow_2_0);
        avatar.setOnClickListener(this);
        followButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);
        findViewById(R.id.btn_gift).setOnClickListener(this);
        findViewById(R.id.btn_chat).setOnClickListener(this);
    }

    /**
     * Builds the animator and its listener but does not start it; likeVideo creates it lazily and
     * starts it. It does nothing when no frames are set, which leaves likeAnimator null.
     */
    private void startLikeAnimation() {
        if (likeFrames != null && likeFrames.length > 0) {
            // The value runs from 0 to the frame count over 800 ms, and truncating it gives the
            // frame index. For example, with 5 frames a value of 2.7 shows frame 2.
            likeAnimator = ValueAnimator.ofFloat(0, likeFrames.length);
            likeAnimator.setDuration(800);
            likeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    int index = (int) value;
                    if (frameIndex != index) {
                        frameIndex = index;
                        // The animation ends at exactly the frame count (5 with 5 frames), which
                        // would be out of range, so that index is skipped and the last frame drawn
                        // is index 4.
                        if (likeButton != null && likeFrames != null && index < likeFrames.length) {
                            likeButton.setImageDrawable(likeFrames[index]);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds, but does not start, a 200 ms shrink to 30% about the icon's centre. It repeats once
     * in reverse, so the whole effect is a 400 ms shrink and grow.
     */
    public void startFollowAnimation() {
        followAnimation = new ScaleAnimation(1, 0.3f, 1, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        followAnimation.setRepeatMode(Animation.REVERSE);
        followAnimation.setRepeatCount(1);
        followAnimation.setDuration(200);
        followAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {

            }
            // The icon is swapped on the repeat, when it is at its smallest. The new state comes
            // from videoBean, so followUser has to store the result before starting the animation.
            @Override
            public void onAnimationRepeat(Animation animation) {
                if (followButton != null && videoBean != null) {
                    if (videoBean.getAttent() == 1) {
                        followButton.setImageDrawable(followedDrawable);
                    } else {
                        followButton.setImageDrawable(unfollowedDrawable);
                    }
                }
            }
        });
    }

    public void setLikeFrames(Drawable[] drawables) {
        likeFrames = drawables;
    }

    /**
     * A null payload means a full bind (cover, title, user info and group visibility). Any other
     * payload only refreshes the like, count and follow views.
     */
    public void bindVideo(VideoBean bean, Object payload) {
        if (bean == null) {
            return;
        }
        videoBean = bean;
        UserBean u = bean.getUserBean();
        if (payload == null) {
            if (cover != null) {
                loadCoverImage();
            }
            if (titleText != null) {
                titleText.setText(bean.getTitle());
            }
            if (u != null) {
                if (avatar != null) {
                    ImgLoader.displayAvatar(mContext, u.getAvatar(), avatar);
                }
                if (nameText != null) {
                    nameText.setText(u.getUserNiceName());
                }
                if (onlineIcon != null) {
                    onlineIcon.setImageResource(CommonIconUtil.getOnLineIcon2(u.getOnLineStatus()));
                }
                // Video and voice both open gives chat_0, video only gives chat_1, voice only
                // gives chat_2. When neither is open, the icon is left as it was.
                if (chatButton != null) {
                    if (u.openVideo() && u.openVoice()) {
                        chatButton.setImageResource(R.mipmap.icon_video_chat_0);
                    } else if (u.openVideo()) {
                        chatButton.setImageResource(R.mipmap.icon_video_chat_1);
                    } else if (u.openVoice()) {
                        chatButton.setImageResource(R.mipmap.icon_video_chat_2);
                    }
                }

                // For the viewer's own video, status 1 hides only otherGroup, and any other status
                // hides the whole group with INVISIBLE, which keeps its space in the layout. For
                // someone else's video, both groups are made visible again, because a holder may
                // be rebound.
                if (otherGroup != null) {
                    if (CommonAppConfig.getInstance().getUid().equals(u.getId())) {
                        if (videoBean.getStatus() == 1) {
                            if (otherGroup.getVisibility() == View.VISIBLE) {
                                otherGroup.setVisibility(View.GONE);
                            }
                        } else {
                            if (group.getVisibility() == View.VISIBLE) {
                                group.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        if (group.getVisibility() != View.VISIBLE) {
                            group.setVisibility(View.VISIBLE);
                        }
                        if (otherGroup.getVisibility() != View.VISIBLE) {
                            otherGroup.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        }
        if (likeButton != null) {
            // A liked video shows the last like frame without playing the animation. If no frames
            // were set, the button keeps whatever image it had.
            if (bean.getLike() == 1) {
                if (likeFrames != null && likeFrames.length > 0) {
                    likeButton.setImageDrawable(likeFrames[likeFrames.length - 1]);
                }
            } else {
                likeButton.setImageResource(R.mipmap.icon_video_zan_01);
            }
        }
        if (likeNumText != null) {
            likeNumText.setText(bean.getLikeNum());
        }
        if (watchNumText != null) {
            watchNumText.setText(bean.getViewNum());
        }
        if (shareNumText != null) {
            shareNumText.setText(bean.getShareNum());
        }
        if (u != null && followButton != null) {
            String toUid = u.getId();
            // The follow button is only shown for another user with a non-empty id, with its icon
            // taken from isFollowing(). Otherwise it is made INVISIBLE, so the layout keeps its
            // place.
            if (!TextUtils.isEmpty(toUid) && !toUid.equals(CommonAppConfig.getInstance().getUid())) {
                if (followButton.getVisibility() != View.VISIBLE) {
                    followButton.setVisibility(View.VISIBLE);
                }
                if (u.isFollowing()) {
                    followButton.setImageDrawable(followedDrawable);
                } else {
                    followButton.setImageDrawable(unfollowedDrawable);
                }
            } else {
                if (followButton.getVisibility() == View.VISIBLE) {
                    followButton.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Loads the thumbnail asynchronously. When the load fails, the cover keeps its current image.
     */
    private void loadCoverImage() {
        ImgLoader.displayDrawable(mContext, videoBean.getThumb(), new ImgLoader.DrawableCallback() {
            @Override
            public void onLoadSuccess(Drawable drawable) {
                if (cover != null && drawable != null) {
                    int drawableHeight = -1;
                    float rate = ((float) drawable.getIntrinsicWidth()) / drawable.getIntrinsicHeight();
                    // Covers wider than 9:16 are given a height that keeps their aspect ratio at
                    // full screen width. For example, a 1080x1080 thumbnail on a 1080-wide screen
                    // gets a height of 1080. A 720x1280 one has a ratio of exactly 0.5625, is not
                    // wider, and keeps -1, the value of MATCH_PARENT.
                    if (rate > 9f / 16) {
                        int screenWidth = ScreenDimenUtil.getInstance().getScreenWdith();
                        drawableHeight = (int) (screenWidth / ((float) drawable.getIntrinsicWidth()) * ((float) drawable.getIntrinsicHeight()));
                    }
                    // The cast requires the cover's parent in the layout to be a RelativeLayout.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cover.getLayoutParams();
                    // A new layout is only requested when the height actually changes, so
                    // rebinding same-shaped covers triggers no layout pass.
                    if (drawableHeight != params.height) {
                        params.height = drawableHeight;
                        cover.requestLayout();
                    }
                    cover.setImageDrawable(drawable);
                }
            }

            @Override
            public void onLoadFailed() {

            }
        });

    }

    /**
     * A view can have only one parent, so it is detached from its current one before being added
     * here. A view that is already in this container is left untouched.
     */
    public void addToContainer(View view) {
        if (videoContainer != null && view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                if (viewGroup != videoContainer) {
                    viewGroup.removeView(view);
                    videoContainer.addView(view);
                }
            } else {
                videoContainer.addView(view);
            }
        }
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void hideCover() {
        if (cover != null && cover.getVisibility() == View.VISIBLE) {
            cover.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Showing the cover also turns follow animation off until enableFollowAnimation is called
     * again.
     */
    public void showCover() {
        animateFollow = false;
        if (cover != null && cover.getVisibility() != View.VISIBLE) {
            cover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the old image first so a previous cover does not show while the thumbnail reloads.
     */
    public void resetCover() {
        if (cover != null) {
            if (cover.getVisibility() != View.VISIBLE) {
                cover.setVisibility(View.VISIBLE);
            }
            cover.setImageDrawable(null);
            loadCoverImage();
        }
    }

    public void enableFollowAnimation() {
        animateFollow = true;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when canClick() returns false.
        if (!canClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_follow) {
            followUser();

        } else if (i==R.id.btn_share) {
            showShareDialog();

        } else if (i==R.id.btn_like) {
            likeVideo();

        } else if (i==R.id.avatar) {

        } else if (i==R.id.btn_more) {
            showMoreDialog();

        } else if (i==R.id.btn_gift) {
            // The gift dialog and the chat both go to the hosting activity with the uploader's uid
            // or UserBean.
            AbsVideoPlayActivity asStoryPlayActivity = (AbsVideoPlayActivity) mContext;
            asStoryPlayActivity.showGiftDialog(videoBean.getUid());

        } else if (i==R.id.btn_chat) {
            ((AbsVideoPlayActivity) mContext).startChat(videoBean.getUserBean());

        }
    }

    /**
     * 显示操作
     */
    private void showMoreDialog() {
        if (videoBean == null) {
            return;
        }
        // The menu's choices depend on ownership. The owner gets delete, plus "set public" only if
        // the video is private. Anyone else gets only report.
        UserBean u = videoBean.getUserBean();
        if (u == null) {
            return;
        }
        String toUid = u.getId();
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        if (CommonAppConfig.getInstance().getUid().equals(toUid)) {
            List<Integer> list = new ArrayList<>();
            if (videoBean.isPrivate()) {
                list.add(R.string.video_set_public);
            }
            list.add(R.string.delete);
            DialogUitl.showStringArrayDialog(mContext, list.toArray(new Integer[list.size()]), false, new DialogUitl.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String text, int tag) {
                    // The tag handed back is compared with the string resource ids the menu was
                    // built from.
                    if (tag == R.string.delete) {
                        ((AbsVideoPlayActivity) mContext).deleteVideo(videoBean);
                    } else if (tag == R.string.video_set_public) {
                        showSetPublicDialog();
                    }
                }
            });
        } else {
            DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.report,}, false, new DialogUitl.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String text, int tag) {
                    if (tag == R.string.report) {
                        VideoReportActivity.forward(mContext, videoBean.getId());
                    }
                }
            });
        }
    }

    private void showSetPublicDialog() {
        if (videoBean == null) {
            return;
        }
        // The publish request is only sent after the user confirms the tip dialog.
        DialogUitl.showSimpleDialog(mContext, WordUtil.getString(R.string.video_public_tip), new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(final Dialog dialog, String content) {
                VideoHttpUtil.videoPublic(videoBean.getId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Code 0 marks the held bean as public, so the "set public" item no longer
                        // appears in the next menu. The server's message is shown whatever the
                        // code.
                        if (code == 0) {
                            if (videoBean != null) {
                                videoBean.setIsprivate(0);
                            }
                        }
                        ToastUtil.show(msg);
                    }
                });
            }
        });
    }

    public void onPause() {
    }


    /**
     * 喜欢视频
     */
    private void likeVideo() {
        if (videoBean == null) {
            return;
        }
        // The server decides the new like state. The reply's first info entry is JSON carrying
        // "nums" (the count) and "islike".
        VideoHttpUtil.setVideoLike(httpTag, videoBean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String likeNum = obj.getString("nums");
                    int like = obj.getIntValue("islike");
                    if (videoBean != null) {
                        videoBean.setLikeNum(likeNum);
                        videoBean.setLike(like);
                        // The event carries the video id, state and count so that other parts of
                        // the app listening on EventBus can update their copy of this video.
                        EventBus.getDefault().post(new VideoLikeInfo(videoBean.getId(), like, likeNum));
                    }
                    if (likeNumText != null) {
                        likeNumText.setText(likeNum);
                    }
                    if (likeButton != null) {
                        // Becoming liked plays the frame animation from frame 0, while unliking
                        // sets the static icon at once. With no frames set, the animator stays
                        // null and the button image is not changed.
                        if (like == 1) {
                            if (likeAnimator == null) {
                                startLikeAnimation();
                            }
                            frameIndex = -1;
                            if (likeAnimator != null) {
                                likeAnimator.start();
                            }
                        } else {
                            likeButton.setImageResource(R.mipmap.icon_video_zan_01);
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 关注,取消关注
     */
    private void followUser() {
        if (videoBean == null) {
            return;
        }
        UserBean u = videoBean.getUserBean();
        if (u == null) {
            return;
        }
        // The callback receives the new follow state as an Integer, where 1 means following, as
        // the icon choice below shows.
        CommonHttpUtil.setAttention(httpTag, u.getId(), new CommonCallback<Integer>() {
            @Override
            public void callback(Integer attent) {
                // The result is stored before the animation starts, because the repeat listener
                // reads it from the bean. The author keeps it too, for the next bind.
                videoBean.setAttent(attent);
                u.setAttent(attent);
                // The animation is created on first use and reused afterwards.
                if (animateFollow) {
                    if (followAnimation == null) {
                        startFollowAnimation();
                    }
                    followButton.startAnimation(followAnimation);
                } else {
                    if (attent == 1) {
                        followButton.setImageDrawable(followedDrawable);
                    } else {
                        followButton.setImageDrawable(unfollowedDrawable);
                    }
                }
            }
        });
    }

    private void joinRoom() {
        AbsVideoPlayActivity activity = (AbsVideoPlayActivity) mContext;
        // Passes the video's id and uploader uid to the hosting activity.
        activity.joinRoom(videoBean.getId(), videoBean.getUid());
    }

    private void showShareDialog() {
        if (videoBean == null) {
            return;
        }
        // The dialog gets the whole bean as a Parcelable under the "videoBean" key and is shown
        // with the hosting activity's fragment manager.
        VideoShareDialog fragment = new VideoShareDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("videoBean",videoBean);
        fragment.setArguments(bundle);
        fragment.show(((AbsVideoPlayActivity) mContext).getSupportFragmentManager(), "VideoShareDialogFragment");
    }

    @Override
    public void release() {
        // Cancels requests sent under httpTag, so their callbacks do not touch views after
        // release.
        VideoHttpUtil.cancel(httpTag);
        if (likeAnimator != null) {
            likeAnimator.cancel();
        }
        if (followButton != null && followAnimation != null) {
            followButton.clearAnimation();
        }
    }
}
