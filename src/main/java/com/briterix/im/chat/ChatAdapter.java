/*
 * Drives a RecyclerView chat transcript between the signed-in user and one peer, turning each
 * ImMessageBean into a left (peer) or right (self) row for text, image, voice, location, gift or
 * chat-info messages. getItemViewType picks a view type from the message type and sender,
 * onCreateViewHolder builds the matching holder, and every bind goes through the payload overload,
 * so a notifyItemChanged with a payload refreshes only send-state indicators and bean tags. Shared
 * adapter state links the pieces: lastMessageTime decides which rows show a timestamp,
 * playingVoiceLayout and voiceAnimator track the one voice message being played, and popupWindow
 * holds the latest long-press menu. onAttachedToRecyclerView must run before addMessage,
 * sendMessage or scrollToBottom, which use the RecyclerView and its LinearLayoutManager.
 */
package com.briterix.im.chat;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.ChatReceiveGiftBean;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.GiftTextRender;
import com.briterix.common.utils.L;
import com.briterix.common.utils.MD5Util;
import com.briterix.common.utils.RouteUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.im.R;
import com.briterix.im.bean.ChatInfoBean;
import com.briterix.im.bean.ImChatImageBean;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.im.bean.ImMsgLocationBean;
import com.briterix.im.chat2.ChatManager;
import com.briterix.im.chat2.ChatTimeUtil;
import com.briterix.im.chat2.FaceSpanUtil;
import com.briterix.im.custom.ChatVoiceLayout;
import com.briterix.im.custom.MyImageView;
import com.briterix.im.interfaces.SendCallback;
import com.tencent.imsdk.TIMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps messages in its own list: setList copies a list in, addMessage appends, and clear empties
 * it, each followed by the matching notify call.
 */
public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; for each
     * content kind the LEFT code is used for peer messages and the RIGHT code for own messages.
     */
    private static final byte TYPE_TEXT_LEFT = 1;
    private static final byte TYPE_TEXT_RIGHT = 2;
    private static final byte TYPE_IMAGE_LEFT = 3;
    private static final byte TYPE_IMAGE_RIGHT = 4;
    private static final byte TYPE_VOICE_LEFT = 5;
    private static final byte TYPE_VOICE_RIGHT = 6;
    private static final byte TYPE_LOCATION_LEFT = 7;
    private static final byte TYPE_LOCATION_RIGHT = 8;
    private static final byte TYPE_GIFT_LEFT = 9;
    private static final byte TYPE_GIFT_RIGHT = 10;
    private static final byte TYPE_CHAT_LEFT = 11;
    private static final byte TYPE_CHAT_RIGHT = 12;
    private static final byte TYPE_PROMPT = 13;
    private Context context;
    private List<ImMessageBean> messageList;
    private LayoutInflater inflater;
    private UserBean selfUser;
    private UserBean toUser;
    private String toUid;
    /**
     * Static-map credentials read once from CommonAppConfig; LocationViewHolder puts the key into
     * each map URL and appends the secret only to the string it hashes for the signature.
     */
    private String txMapAppKey;
    private String txMapAppSecret;
    /**
     * Avatar thumbnail URLs read once at construction, so BaseViewHolder2 does not consult the
     * user beans on each bind.
     */
    private String selfAvatar;
    private String toAvatar;
    /**
     * Two-slot coordinate buffer reused by the image click handler and the long-press menu; each
     * fills it and reads it straight away inside the same UI callback.
     */
    private int[] location;
    /**
     * 120dp in pixels; ImageViewHolder multiplies an image's height-to-width ratio by it to size
     * the image view.
     */
    private int imageMaxHeight;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Time of the last row that showed a timestamp, carried from one bind to the next; it only
     * works while rows are bound in list order, since position 0 resets it and later rows compare
     * against it.
     */
    private long lastMessageTime;
    private View.OnClickListener imageClickListener;
    private ActionListener actionListener;
    /**
     * ChatVoiceLayout of the voice message currently playing or downloading, or null; set by
     * voiceClickListener and cleared by stopPlayingVoice, stopVoiceOf or a second tap on the same
     * message.
     */
    private ChatVoiceLayout playingVoiceLayout;
    private CommonCallback<File> voiceDownloadCallback;
    private View.OnClickListener voiceClickListener;
    /**
     * One shared looping animator that drives the frame of whichever layout is in
     * playingVoiceLayout; started when voice data has downloaded and cancelled only by release.
     */
    private ValueAnimator voiceAnimator;
    private View.OnLongClickListener longClickListener;
    private Drawable selfVideoIcon;
    private Drawable otherVideoIcon;
    private Drawable selfVoiceIcon;
    private Drawable otherVoiceIcon;
    /**
     * Latest long-press menu, kept so its buttons can dismiss it; each long press replaces it with
     * a new window.
     */
    private PopupWindow popupWindow;

    /**
     * Needs a logged-in user in CommonAppConfig and a non-null toUser, since both avatar
     * thumbnails are read immediately. All listeners are built once here, so every holder shares
     * the same instances.
     */
    public ChatAdapter(Context context, String toUid, UserBean toUser) {
        this.context = context;
        messageList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        selfUser = CommonAppConfig.getInstance().getUserBean();
        this.toUser = toUser;
        this.toUid = toUid;
        txMapAppKey = CommonAppConfig.getInstance().getTxMapAppKey();
        txMapAppSecret = CommonAppConfig.getInstance().getTxMapAppSecret();
        selfAvatar = selfUser.getAvatarThumb();
        this.toAvatar = toUser.getAvatarThumb();
        location = new int[2];
        imageMaxHeight = DpUtil.dp2px(120);
        // Hands the tapped image view and its top-left screen position to the ActionListener, so
        // the listener knows where the image sits on screen.
        imageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.canClick()) {
                    return;
                }
                MyImageView imageView = (MyImageView) v;
                imageView.getLocationOnScreen(location);
                if (actionListener != null) {
                    actionListener.onImageClicked(imageView, location[0], location[1]);
                }
            }
        };
        // Runs when ChatManager.downloadMedia delivers the voice file. If playback was stopped
        // meanwhile (playingVoiceLayout cleared), the file is ignored; otherwise the list is
        // frozen, the frame animation starts and the listener receives the file.
        voiceDownloadCallback = new CommonCallback<File>() {
            @Override
            public void callback(File file) {
                if (playingVoiceLayout == null) {
                    return;
                }
                if (recyclerView != null) {
                    // A frozen RecyclerView does no layout or scrolling, so the row held in
                    // playingVoiceLayout is not rebound to another message while it animates; each
                    // stop path in this adapter unfreezes it again.
                    recyclerView.setLayoutFrozen(true);//暂停滚动
                }
                if (voiceAnimator != null) {
                    voiceAnimator.start();
                }
                if (actionListener != null) {
                    actionListener.onVoiceDownloaded(file);
                }
            }
        };
        // Toggles voice playback. The view's plain tag holds the adapter position set by the voice
        // holders; a tap on the playing message stops it, a tap on another message stops the
        // current one and starts the new one, and a tap with nothing playing just starts.
        voiceClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.canClick()) {
                    return;
                }
                Object object = v.getTag();
                if (object == null) {
                    return;
                }
                // The position comes from the row's last full bind, so it indexes messageList as
                // it was then.
                final int position = (int) object;
                final ImMessageBean msg = messageList.get(position);
                // The old layout is reset and scrolling unfrozen before branching, so both the
                // stop and the switch cases begin from the same state.
                if (playingVoiceLayout != null) {
                    if (recyclerView != null) {
                        recyclerView.setLayoutFrozen(false);//取消暂停滚动
                    }
                    playingVoiceLayout.resetFrame();
                    // Identity comparison: the same bean instance means the user tapped the
                    // playing message again, which stops playback without starting another.
                    if (playingVoiceLayout.getImMessageBean() == msg) {
                        playingVoiceLayout = null;
                        if (actionListener != null) {
                            actionListener.onVoiceStopped();
                        }
                    } else {
                        //开始播放新语音消息
                        ChatManager.getInstance().retryMessage(msg, new Runnable() {
                            @Override
                            public void run() {
                                notifyItemChanged(position, "payload");
                            }
                        });
                        // retryMessage was given a callback that refreshes only this row through
                        // the payload bind. The new layout is recorded before the download starts
                        // so voiceDownloadCallback can tell whether playback is still wanted when
                        // the file arrives.
                        playingVoiceLayout = (ChatVoiceLayout) v;
                        ChatManager.getInstance().downloadMedia(msg, voiceDownloadCallback);
                    }
                } else {
                    //开始播放新语音消息
                    ChatManager.getInstance().retryMessage(msg, new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(position, "payload");
                        }
                    });
                    playingVoiceLayout = (ChatVoiceLayout) v;
                    ChatManager.getInstance().downloadMedia(msg, voiceDownloadCallback);
                }
            }
        };
        // Animates 0 to 900 linearly over 700 ms and restarts forever; dividing by 300 gives the
        // frame index, e.g. value 450 gives frame 1, so frames 0, 1 and 2 each last about 233 ms.
        voiceAnimator = ValueAnimator.ofFloat(0, 300 * 3);
        voiceAnimator.setInterpolator(new LinearInterpolator());
        voiceAnimator.setDuration(700);
        voiceAnimator.setRepeatCount(ValueAnimator.INFINITE);
        voiceAnimator.setRepeatMode(ValueAnimator.RESTART);
        voiceAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (playingVoiceLayout != null) {
                    // Updates are ignored while nothing is playing, because the animator itself is
                    // only cancelled in release.
                    playingVoiceLayout.showFrame((int) (value / 300));
                }
            }
        });
        // Opens a small menu above a long-pressed bubble. The bean comes from the tag keyed by
        // R.id.btn_copy that the holders set on every bind; which menu appears depends on message
        // type and sender.
        longClickListener = new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // 从视图的tag中取消息Bean
                final ImMessageBean imMessageBean = (ImMessageBean) v.getTag(R.id.btn_copy);

                // No bean tag means nothing to act on; returning false leaves the long press
                // unconsumed.
                if (imMessageBean == null) {
                    return  false;
                }

                View contentView = null;

                // Own text message: copy and cancel buttons from view_chat_popup.
                if (imMessageBean.getType() == 1 && imMessageBean.isFromSelf()) {
                    contentView = LayoutInflater.from(ChatAdapter.this.context).inflate(R.layout.view_chat_popup, null);
                    // Copies the text resolved by ChatManager.getMessageContent, the same string
                    // the bubble is built from, then confirms with a toast and closes the menu.
                    contentView.findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String content = ChatManager.getInstance().getMessageContent(imMessageBean);
                            //复制
                            ClipboardManager cm = (ClipboardManager) ChatAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("text", content);
                            cm.setPrimaryClip(mClipData);
                            ToastUtil.show(R.string.copy_success);

                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                    // Stops this message's voice playback first when it is the one playing, then
                    // hands the peer's id and the message to ChatManager.forwardMessage and closes
                    // the menu.
                    contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stopVoiceOf(imMessageBean);
                            ChatManager.getInstance().forwardMessage(ChatAdapter.this.toUser.getId(), imMessageBean);
                            //取消消息
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                } else if (imMessageBean.getType() != 1 && imMessageBean.isFromSelf()) {
                    // Own non-text message: only the cancel button, with the same
                    // stop-then-forward steps.
                    contentView = LayoutInflater.from(ChatAdapter.this.context).inflate(R.layout.view_chat_popup_2, null);
                    contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stopVoiceOf(imMessageBean);
                            ChatManager.getInstance().forwardMessage(ChatAdapter.this.toUser.getId(), imMessageBean);
                            //取消消息
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                } else if (imMessageBean.getType() == 1 && !imMessageBean.isFromSelf()) {
                    // Peer's text message: only copy. A peer's non-text message matches no branch,
                    // so contentView stays null.
                    contentView = LayoutInflater.from(ChatAdapter.this.context).inflate(R.layout.view_chat_popup_3, null);
                    contentView.findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String content = ChatManager.getInstance().getMessageContent(imMessageBean);
                            //复制
                            ClipboardManager cm = (ClipboardManager) ChatAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("text", content);
                            cm.setPrimaryClip(mClipData);
                            ToastUtil.show(R.string.copy_success);

                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                }

                // Returning false here lets the long press fall through when no menu applies to
                // this message.
                if (contentView == null) {
                    return false;
                }

                // Window coordinates of the pressed view's top-left; the menu is drawn one menu
                // height above it, e.g. with 30dp equal to 90px, a bubble at y=800 gets a menu at
                // y=710.
                v.getLocationInWindow(location);
                L.e("mLocation---x---> " + location[0] + "---y--->" + location[1]);

                // Height is fixed at 30dp, the same amount subtracted from y below; focusable true
                // lets the window take touches and key events while shown.
                PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, DpUtil.dp2px(30), true);
                // A background drawable together with outside touches lets a tap outside the menu
                // dismiss it.
                mPopupWindow.setBackgroundDrawable(new ColorDrawable());
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.showAtLocation(recyclerView, Gravity.TOP | Gravity.START, location[0], location[1] - DpUtil.dp2px(30));

                // Stored after showing, so the button handlers created above dismiss this window;
                // an earlier menu is not dismissed by this step.
                popupWindow = mPopupWindow;
                return true;
            }
        };
        // Four chat-info icons loaded once; ChatViewHolder picks one by kind and sender on each
        // full bind.
        selfVideoIcon = ContextCompat.getDrawable(this.context, R.mipmap.icon_chat_video_1);
        otherVideoIcon = ContextCompat.getDrawable(this.context, R.mipmap.icon_chat_video_2);
        selfVoiceIcon = ContextCompat.getDrawable(this.context, R.mipmap.icon_chat_voice_1);
        otherVoiceIcon = ContextCompat.getDrawable(this.context, R.mipmap.icon_chat_voice_2);
    }

    /**
     * Finds the first message whose raw IM message has the given sequence number, stops its voice
     * if it is the one playing, and refreshes that row with the payload bind; messages without a
     * raw message are skipped and no match means nothing happens.
     */
    public void refreshMessageBySeq(long imMessageSeq) {
        if (messageList == null || messageList.size() == 0) {
            return;
        }
        int size = messageList.size();
        for (int i = 0; i < size; i++) {
            ImMessageBean bean = messageList.get(i);
            TIMMessage timMessage = bean.getTimRawMessage();
            if (timMessage != null) {
                if (imMessageSeq == timMessage.getSeq()) {
                    stopVoiceOf(bean);
                    notifyItemChanged(i, "payload");
                    break;
                }
            }
        }
    }

    /**
     * Resets the current layout's frame and unfreezes scrolling; unlike stopVoiceOf it does not
     * call onVoiceStopped, and it works even when nothing is playing.
     */
    public void stopPlayingVoice() {
        if (playingVoiceLayout != null) {
            playingVoiceLayout.resetFrame();
        }
        playingVoiceLayout = null;
        if (recyclerView != null) {
            recyclerView.setLayoutFrozen(false);//取消暂停滚动
        }
    }

    /**
     * Maps message type and direction to a view type: 1 text, 2 image, 3 voice, 4 location, 5
     * gift, 6 chat info, each split by isFromSelf; any other type yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        ImMessageBean imMessageBean = messageList.get(position);
        switch (imMessageBean.getType()) {
            case 1:
                return imMessageBean.isFromSelf() ? TYPE_TEXT_RIGHT : TYPE_TEXT_LEFT;
            case 2:
                return imMessageBean.isFromSelf() ? TYPE_IMAGE_RIGHT : TYPE_IMAGE_LEFT;
            case 3:
                return imMessageBean.isFromSelf() ? TYPE_VOICE_RIGHT : TYPE_VOICE_LEFT;
            case 4:
                return imMessageBean.isFromSelf() ? TYPE_LOCATION_RIGHT : TYPE_LOCATION_LEFT;
            case 5:
                return imMessageBean.isFromSelf() ? TYPE_GIFT_RIGHT : TYPE_GIFT_LEFT;
            case 6:
                return imMessageBean.isFromSelf() ? TYPE_CHAT_RIGHT : TYPE_CHAT_LEFT;
        }
        return 0;
    }

    /**
     * Each view type inflates its own layout; left and right gift and chat-info rows share one
     * holder class, while the right-side text, image, voice and location holders add loading and
     * failure indicators.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case TYPE_TEXT_LEFT:
                vh = new TextViewHolder(inflater.inflate(R.layout.item_chat_text_left, parent, false));
                break;
            case TYPE_TEXT_RIGHT:
                vh = new TextRightViewHolder(inflater.inflate(R.layout.item_chat_text_right, parent, false));
                break;
            case TYPE_IMAGE_LEFT:
                vh = new ImageViewHolder(inflater.inflate(R.layout.item_chat_image_left, parent, false));
                break;
            case TYPE_IMAGE_RIGHT:
                vh = new ImageRightViewHolder(inflater.inflate(R.layout.item_chat_image_right, parent, false));
                break;
            case TYPE_VOICE_LEFT:
                vh = new VoiceLeftViewHolder(inflater.inflate(R.layout.item_chat_voice_left, parent, false));
                break;
            case TYPE_VOICE_RIGHT:
                vh = new VoiceRightViewHolder(inflater.inflate(R.layout.item_chat_voice_right, parent, false));
                break;
            case TYPE_LOCATION_LEFT:
                vh = new LocationViewHolder(inflater.inflate(R.layout.item_chat_location_left, parent, false));
                break;
            case TYPE_LOCATION_RIGHT:
                vh = new LocationRightViewHolder(inflater.inflate(R.layout.item_chat_location_right, parent, false));
                break;
            case TYPE_GIFT_LEFT:
                vh = new GiftViewHolder(inflater.inflate(R.layout.item_chat_gift_left, parent, false));
                break;
            case TYPE_GIFT_RIGHT:
                vh = new GiftViewHolder(inflater.inflate(R.layout.item_chat_gift_right, parent, false));
                break;
            case TYPE_CHAT_LEFT:
                vh = new ChatViewHolder(inflater.inflate(R.layout.item_chat_chat_left, parent, false));
                break;
            case TYPE_CHAT_RIGHT:
                vh = new ChatViewHolder(inflater.inflate(R.layout.item_chat_chat_right, parent, false));
                break;
            case TYPE_PROMPT:
                vh = new PromptViewHolder(inflater.inflate(R.layout.item_chat_prompt, parent, false));
                break;
        }
        return vh;
    }

    /**
     * RecyclerView calls the three-argument overload below, and its override replaces the default
     * that would forward here, so this body is never relied on.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Only the first payload is passed on: null means a full bind, while the "payload" string from
     * notifyItemChanged means refresh send state and tags only. RecyclerView may merge several
     * payload notifications into one list, which still gives a non-null first element.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Two holder families are dispatched separately because PromptViewHolder does not extend
        // BaseViewHolder2.
        if (holder instanceof BaseViewHolder2) {
            ((BaseViewHolder2) holder).bind(messageList.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
        } else if (holder instanceof PromptViewHolder) {
            ((PromptViewHolder) holder).bind(messageList.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
        }
    }


    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Captures the list and its layout manager; the cast requires the RecyclerView to use a
     * LinearLayoutManager.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * Common part of each message row: avatar and timestamp, both set only on full binds.
     */
    class BaseViewHolder2 extends RecyclerView.ViewHolder {

        ImageView avatarView;
        TextView timeView;

        public BaseViewHolder2(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            timeView = itemView.findViewById(R.id.time);
        }

        /**
         * Own messages show the cached self avatar; peer messages show the peer's avatar and open
         * their home page on tap. Left and right rows are separate view types, so a holder never
         * switches sides and its avatar listener never needs clearing.
         */
        void bind(final ImMessageBean bean, int position, Object payload) {
            if (payload == null) {
                if (bean.isFromSelf()) {
                    ImgLoader.display(context, selfAvatar, avatarView);
                } else {
                    ImgLoader.display(context, toAvatar, avatarView);
                    avatarView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouteUtil.forwardUserHome(bean.getUid());
                        }
                    });
                }
                // The first row always shows its time and restarts the chain, so scrolling back to
                // the top resets lastMessageTime.
                if (position == 0) {
                    lastMessageTime = bean.getTime();
                    if (timeView.getVisibility() != View.VISIBLE) {
                        timeView.setVisibility(View.VISIBLE);
                    }
                    // The "admin" conversation uses its own time format; every other peer uses
                    // formatTime.
                    if ("admin".equals(toUid)) {
                        timeView.setText(ChatTimeUtil.formatAdminTime(lastMessageTime));
                    } else {
                        timeView.setText(ChatTimeUtil.formatTime(lastMessageTime));
                    }
                } else {
                    // A row close in time to the last shown timestamp hides its own; otherwise it
                    // shows one and becomes the new reference. E.g. with 10:00 shown and
                    // isCloseTime judging 10:02 close, 10:02 hides its time and 10:00 stays the
                    // reference for the next row.
                    if (ChatTimeUtil.isCloseTime(bean.getTime(), lastMessageTime)) {
                        if (timeView.getVisibility() == View.VISIBLE) {
                            timeView.setVisibility(View.GONE);
                        }
                    } else {
                        lastMessageTime = bean.getTime();
                        if (timeView.getVisibility() != View.VISIBLE) {
                            timeView.setVisibility(View.VISIBLE);
                        }
                        if ("admin".equals(toUid)) {
                            timeView.setText(ChatTimeUtil.formatAdminTime(lastMessageTime));
                        } else {
                            timeView.setText(ChatTimeUtil.formatTime(lastMessageTime));
                        }
                    }
                }
            }
        }
    }

    /**
     * Text row for either side; the bubble takes long presses and carries the bean in its
     * R.id.btn_copy tag for the menu.
     */
    class TextViewHolder extends BaseViewHolder2 {

        TextView textView;
        View bubbleView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            bubbleView = itemView.findViewById(R.id.bubble);
            bubbleView.setOnLongClickListener(longClickListener);
        }

        @Override
        public void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            // Set on every bind, including payload binds, so the menu always sees the bean the row
            // now shows.
            bubbleView.setTag(R.id.btn_copy, bean);
            if (payload == null) {
                String content = ChatManager.getInstance().getMessageContent(bean);
                // Only non-empty content is set, after FaceSpanUtil.replaceFaces builds the
                // displayed text; with empty content the view keeps the text it had.
                if (!TextUtils.isEmpty(content)) {
                    textView.setText(FaceSpanUtil.replaceFaces(content));
                }
            }
        }
    }

    /**
     * Own text row; the spinner and failure icon are refreshed on every bind, so the payload
     * refresh after sending updates them.
     */
    class TextRightViewHolder extends TextViewHolder {

        View failIconView;
        View loadingView;

        public TextRightViewHolder(View itemView) {
            super(itemView);
            failIconView = itemView.findViewById(R.id.icon_fail);
            loadingView = itemView.findViewById(R.id.loading);
        }

        @Override
        public void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (bean.isLoading()) {
                if (loadingView.getVisibility() != View.VISIBLE) {
                    loadingView.setVisibility(View.VISIBLE);
                }
            } else {
                if (loadingView.getVisibility() == View.VISIBLE) {
                    // INVISIBLE rather than GONE keeps the indicator's space, so the row's layout
                    // does not change when sending ends.
                    loadingView.setVisibility(View.INVISIBLE);
                }
            }
            if (bean.isSendFail()) {
                if (failIconView.getVisibility() != View.VISIBLE) {
                    failIconView.setVisibility(View.VISIBLE);
                }
            } else {
                if (failIconView.getVisibility() == View.VISIBLE) {
                    failIconView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    /**
     * Image row. A file already stored on the bean is shown directly; otherwise the image is
     * downloaded and applied through imageCallback, which also resizes the view to the image's
     * aspect ratio.
     */
    class ImageViewHolder extends BaseViewHolder2 {
        MyImageView imageView;
        /**
         * Message this holder is currently bound to; compared with the one a download was started
         * for, so a late result is dropped once the holder shows another message.
         */
        ImMessageBean imageMessage;
        CommonCallback<File> imageCallback;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (MyImageView) itemView.findViewById(R.id.img);
            imageView.setOnClickListener(imageClickListener);
            imageCallback = new CommonCallback<File>() {
                @Override
                public void callback(File file) {
                    if (imageMessage != null && imageView != null) {
                        // Storing the file on the bean lets later binds of this message skip the
                        // download.
                        imageMessage.setImageFile(file);
                        imageView.setFile(file);
                        ImgLoader.displayDrawable(context, file, new ImgLoader.DrawableCallback() {
                            @Override
                            public void onLoadSuccess(Drawable drawable) {
                                float w = drawable.getIntrinsicWidth();
                                float h = drawable.getIntrinsicHeight();
                                // Height follows the aspect ratio with imageMaxHeight as the base,
                                // e.g. a 400x300 image with imageMaxHeight 360px gives 300/400*360
                                // = 270px; layout is requested only when the height changes.
                                int height = (int) (h / w * imageMaxHeight);
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                if (params.height != height) {
                                    params.height = height;
                                    imageView.requestLayout();
                                }
                                imageView.setImageDrawable(drawable);
                            }

                            @Override
                            public void onLoadFailed() {
                                // If the file cannot be loaded as a drawable, it goes to the plain
                                // loader instead and the view's height is left as it was.
                                ImgLoader.display(context, file, imageView);
                            }
                        });
                    }
                }
            };
        }

        @Override
        public void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                // Updated before any download starts, so a download begun for a previous message
                // fails the identity check below.
                imageMessage = bean;
                imageView.setImMessageBean(bean);
                File imageFile = bean.getImageFile();
                if (imageFile != null) {
                    imageView.setFile(imageFile);
                    ImgLoader.display(context, imageFile, imageView);
                } else {
                    // target is captured per bind; the callback applies the file only while the
                    // holder still shows that same bean.
                    final ImMessageBean target = bean;
                    ChatManager.getInstance().downloadImage(context, bean, new CommonCallback<File>() {
                        @Override
                        public void callback(File file) {
                            if (imageMessage == target) {
                                imageCallback.callback(file);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Own image row: adds the long-press menu and send-state indicators on top of the image row.
     */
    class ImageRightViewHolder extends ImageViewHolder {

        View failIconView;
        View loadingView;

        public ImageRightViewHolder(View itemView) {
            super(itemView);
            failIconView = itemView.findViewById(R.id.icon_fail);
            loadingView = itemView.findViewById(R.id.loading);
            imageView.setOnLongClickListener(longClickListener);
        }

        @Override
        public void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            // Set after the base bind on every bind, so the menu gets the current bean even after
            // payload refreshes.
            imageView.setTag(R.id.btn_copy, bean);

            if (bean.isLoading()) {
                if (loadingView.getVisibility() != View.VISIBLE) {
                    loadingView.setVisibility(View.VISIBLE);
                }
            } else {
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.setVisibility(View.INVISIBLE);
                }
            }
            if (bean.isSendFail()) {
                if (failIconView.getVisibility() != View.VISIBLE) {
                    failIconView.setVisibility(View.VISIBLE);
                }
            } else {
                if (failIconView.getVisibility() == View.VISIBLE) {
                    failIconView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Peer voice row; taps go to voiceClickListener and there is no long-press menu.
     */
    class VoiceLeftViewHolder extends BaseViewHolder2 {

        ChatVoiceLayout voiceLayout;
        TextView durationView;

        public VoiceLeftViewHolder(View itemView) {
            super(itemView);
            durationView = itemView.findViewById(R.id.duration);
            voiceLayout = itemView.findViewById(R.id.voice);
            voiceLayout.setOnClickListener(voiceClickListener);
        }

        @Override
        public void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                // Shows the value from getVoiceDuration followed by "s", e.g. 7 becomes "7s".
                durationView.setText("" + bean.getVoiceDuration() + "s");
                // The plain tag holds the position voiceClickListener reads; it is refreshed only
                // on full binds.
                voiceLayout.setTag(position);
                // The layout keeps the bean so the click and stop logic can match the playing
                // message by identity.
                voiceLayout.setImMessageBean(bean);
                voiceLayout.setDuration(bean.getVoiceDuration());
            }
        }
    }

    /**
     * Own voice row; both the bubble and the voice area open the long-press menu, and the spinner
     * and failure icon follow the send state.
     */
    class VoiceRightViewHolder extends BaseViewHolder2 {

        ChatVoiceLayout voiceLayout;
        TextView durationView;
        View failIconView;
        View loadingView;
        View bubbleLayout;

        public VoiceRightViewHolder(View itemView) {
            super(itemView);
            durationView = itemView.findViewById(R.id.duration);
            voiceLayout = itemView.findViewById(R.id.voice);
            voiceLayout.setOnClickListener(voiceClickListener);
            failIconView = itemView.findViewById(R.id.icon_fail);
            loadingView = itemView.findViewById(R.id.loading);
            bubbleLayout = itemView.findViewById(R.id.bubbleLayout);
            bubbleLayout.setOnLongClickListener(longClickListener);
            voiceLayout.setOnLongClickListener(longClickListener);
        }

        @Override
        public void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            // Both views get the bean tag because either one can receive the long press.
            bubbleLayout.setTag(R.id.btn_copy, bean);
            voiceLayout.setTag(R.id.btn_copy, bean);

            if (payload == null) {
                durationView.setText("" + bean.getVoiceDuration() + "s");
                voiceLayout.setTag(position);
                voiceLayout.setImMessageBean(bean);
                voiceLayout.setDuration(bean.getVoiceDuration());
            }
            if (bean.isLoading()) {
                if (loadingView.getVisibility() != View.VISIBLE) {
                    loadingView.setVisibility(View.VISIBLE);
                }
            } else {
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.setVisibility(View.INVISIBLE);
                }
            }
            if (bean.isSendFail()) {
                if (failIconView.getVisibility() != View.VISIBLE) {
                    failIconView.setVisibility(View.VISIBLE);
                }
            } else {
                if (failIconView.getVisibility() == View.VISIBLE) {
                    failIconView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Location row: shows a name and an address parsed from the location's address string and
     * loads a signed static-map image.
     */
    class LocationViewHolder extends BaseViewHolder2 {

        TextView titleView;
        TextView addressView;
        ImageView mapView;

        public LocationViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            addressView = itemView.findViewById(R.id.address);
            mapView = itemView.findViewById(R.id.map);
        }

        @Override
        public void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                // Without location data the bind stops here.
                ImMsgLocationBean location = ChatManager.getInstance().getLocation(bean);
                if (location == null) {
                    return;
                }
                // The address string is parsed as a JSON object with "name" and "info"; any
                // exception, such as a non-JSON string or a null parse result, clears both texts.
                try {
                    JSONObject obj = JSON.parseObject(location.getAddress());
                    titleView.setText(obj.getString("name"));
                    addressView.setText(obj.getString("info"));
                } catch (Exception e) {
                    titleView.setText("");
                    addressView.setText("");
                }
                String url;
                // Zoom outside 4 to 18 falls back to 16; e.g. 0 or 20 become 16, while 12 is kept.
                int zoom = location.getZoom();
                if (zoom > 18 || zoom < 4) {
                    zoom = 16;
                }
                double lat = location.getLat();
                double lng = location.getLng();
                // The signature is the MD5 of the request path and its parameters in name order
                // (center, key, scale, size, zoom) followed by the secret; the same lat, lng and
                // zoom strings go into the URL below, so signed and sent values match.
                String sign = MD5Util.getMD5("/ws/staticmap/v2/?" + "center=" + lat + "," + lng + "&key=" + txMapAppKey + "&scale=2" + "&size=200*120" + "&zoom=" + zoom + txMapAppSecret);
                // The URL lists the same parameters in a different order, without the secret, and
                // adds the digest as sig; size 200*120 at scale 2 is the image requested.
                url = "https://apis.map.qq.com/ws/staticmap/v2/?"
                        + "center=" + lat + "," + lng
                        + "&size=200*120"
                        + "&scale=2"
                        + "&zoom=" + zoom
                        + "&key=" + txMapAppKey
                        + "&sig=" + sign;
                ImgLoader.display(context, url, mapView);
            }
        }
    }

    /**
     * Own location row; the group view takes long presses and the send-state indicators are
     * updated on every bind.
     */
    class LocationRightViewHolder extends LocationViewHolder {

        View failIconView;
        View loadingView;
        View groupView;

        public LocationRightViewHolder(View itemView) {
            super(itemView);
            failIconView = itemView.findViewById(R.id.icon_fail);
            loadingView = itemView.findViewById(R.id.loading);
            groupView = itemView.findViewById(R.id.group);
            groupView.setOnLongClickListener(longClickListener);
        }

        @Override
        public void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            groupView.setTag(R.id.btn_copy, bean);

            if (bean.isLoading()) {
                if (loadingView.getVisibility() != View.VISIBLE) {
                    loadingView.setVisibility(View.VISIBLE);
                }
            } else {
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.setVisibility(View.INVISIBLE);
                }
            }
            if (bean.isSendFail()) {
                if (failIconView.getVisibility() != View.VISIBLE) {
                    failIconView.setVisibility(View.VISIBLE);
                }
            } else {
                if (failIconView.getVisibility() == View.VISIBLE) {
                    failIconView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Gift row for both sides; shows the icon, name and rendered count from the bean's gift data,
     * or stops when there is none.
     */
    class GiftViewHolder extends BaseViewHolder2 {

        ImageView giftIconView;
        TextView giftNameView;
        TextView giftCountView;

        public GiftViewHolder(View itemView) {
            super(itemView);
            giftIconView = itemView.findViewById(R.id.gift_icon);
            giftNameView = itemView.findViewById(R.id.gift_name);
            giftCountView = itemView.findViewById(R.id.gift_count);
        }

        @Override
        public void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                ChatReceiveGiftBean giftBean = bean.getGiftBean();
                if (giftBean == null) {
                    return;
                }
                ImgLoader.display(context, giftBean.getGiftIcon(), giftIconView);
                giftNameView.setText(giftBean.getGiftName());
                giftCountView.setText(GiftTextRender.renderGiftCount2(giftBean.getGiftCount()));
            }
        }
    }

    /**
     * Chat-info row for both sides; shows the content text and an icon chosen by kind and sender.
     */
    class ChatViewHolder extends BaseViewHolder2 {

        TextView contentView;
        ImageView iconView;

        public ChatViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.text);
            iconView = itemView.findViewById(R.id.icon);
        }

        @Override
        public void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                ChatInfoBean chatInfoBean = bean.getChatInfoBean();
                if (chatInfoBean == null) {
                    return;
                }
                contentView.setText(chatInfoBean.getContent());
                // Kind 1 uses the icons loaded from icon_chat_video_*, any other kind the
                // icon_chat_voice_* ones.
                if (chatInfoBean.getType() == 1) {
                    if (bean.isFromSelf()) {
                        iconView.setImageDrawable(selfVideoIcon);
                    } else {
                        iconView.setImageDrawable(otherVideoIcon);
                    }
                } else {
                    if (bean.isFromSelf()) {
                        iconView.setImageDrawable(selfVoiceIcon);
                    } else {
                        iconView.setImageDrawable(otherVoiceIcon);
                    }
                }
            }
        }
    }

    /**
     * Prompt row with no avatar; its text depends only on the sender, and its time logic compares
     * with the previous list item instead of the last shown timestamp.
     */
    class PromptViewHolder extends RecyclerView.ViewHolder {

        TextView contentView;
        TextView timeView;

        public PromptViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.time);
        }

        /**
         * The prompt text is set on every bind, payload or not.
         */
        void bind(ImMessageBean bean, int position, Object payload) {
            contentView.setText(bean.isFromSelf() ? R.string.chat_msg_prompt_0 : R.string.chat_msg_prompt_1);
            if (payload == null) {
                if (position == 0) {
                    lastMessageTime = bean.getTime();
                    if (timeView.getVisibility() != View.VISIBLE) {
                        timeView.setVisibility(View.VISIBLE);
                    }
                    if ("admin".equals(toUid)) {
                        timeView.setText(ChatTimeUtil.formatAdminTime(lastMessageTime));
                    } else {
                        timeView.setText(ChatTimeUtil.formatTime(lastMessageTime));
                    }
                } else if (position >= 1) {
                    // Uses the previous message's own time, not the last shown one, and writes it
                    // into lastMessageTime, so the next bound row compares against that message;
                    // when a time is shown here it is this row's own time.
                    lastMessageTime = messageList.get(position - 1).getTime();
                    if (ChatTimeUtil.isCloseTime(bean.getTime(), lastMessageTime)) {
                        if (timeView.getVisibility() == View.VISIBLE) {
                            timeView.setVisibility(View.GONE);
                        }
                    } else {
                        if (timeView.getVisibility() != View.VISIBLE) {
                            timeView.setVisibility(View.VISIBLE);
                        }
                        if ("admin".equals(toUid)) {
                            timeView.setText(ChatTimeUtil.formatAdminTime(bean.getTime()));
                        } else {
                            timeView.setText(ChatTimeUtil.formatTime(bean.getTime()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends the message and scrolls to it; returns its position, or -1 for a null bean. Needs
     * the adapter attached, since layoutManager and recyclerView are used without checks.
     */
    public int addMessage(ImMessageBean bean) {
        if (messageList == null || bean == null) {
            return -1;
        }
        int position = messageList.size();
        messageList.add(bean);
        notifyItemInserted(position);
        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // If the former last row was fully visible the jump is instant, otherwise it scrolls
        // smoothly; e.g. with rows 0 to 9 and row 9 fully on screen, the new row 10 is shown by
        // scrollToPosition.
        if (lastPosition != position - 1) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
        return position;
    }

    /**
     * Adds the message with the spinner on, then sends it to toUid through ChatManager; the result
     * clears the spinner, marks a failure with a toast, and refreshes the row's indicators.
     */
    public void sendMessage(final ImMessageBean bean) {
        // Set before insertion so the first bind already shows the spinner.
        bean.setLoading(true);
        final int position = addMessage(bean);
        if (position == -1) {
            return;
        }
        ChatManager.getInstance().sendMessage(toUid, bean, new SendCallback() {
            @Override
            public void onResult(boolean success) {
                bean.setLoading(false);
                if (!success) {
                    bean.setSendFail(true);
                    ToastUtil.show(WordUtil.getString(R.string.im_msg_send_failed));
                    L.e("IM---消息发送失败--->");
                }
                // Uses the position from insertion, so it targets this row while the rows above it
                // are unchanged.
                notifyItemChanged(position, "payload");
            }
        });
    }

    /**
     * Collects each image message (type 2) in list order and finds the given one among them; e.g.
     * [text, image A, voice, image B] with bean B gives [A, B] and index 1, and a bean not in the
     * list leaves index 0.
     */
    public ImChatImageBean buildChatImageBean(ImMessageBean bean) {
        List<ImMessageBean> imMessageBeans = new ArrayList<>();
        int index = 0;
        int size = messageList.size();
        for (int i = 0; i < size; i++) {
            ImMessageBean m = messageList.get(i);
            if (m.getType() == 2) {
                imMessageBeans.add(m);
                // Identity comparison, so only the exact bean instance counts.
                if (m == bean) {
                    index = imMessageBeans.size() - 1;
                }
            }
        }
        return new ImChatImageBean(imMessageBeans, index);
    }

    public void setList(List<ImMessageBean> list) {
        // A null or empty list is ignored and the current messages stay; clear is the way to empty
        // the adapter.
        if (messageList == null || list == null || list.size() <= 0) {
            return;
        }
        messageList.clear();
        messageList.addAll(list);
        notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (messageList.size() > 0 && layoutManager != null) {
            // Integer.MIN_VALUE is LinearLayoutManager's invalid-offset marker, so this brings the
            // last item into view without a fixed offset.
            layoutManager.scrollToPositionWithOffset(messageList.size() - 1, Integer.MIN_VALUE);
        }
    }

    /**
     * Returns null when there are no messages.
     */
    public ImMessageBean getLastMessage() {
        if (messageList == null || messageList.size() == 0) {
            return null;
        }
        return messageList.get(messageList.size() - 1);
    }


    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callbacks to the host screen: an image tap with its screen position, a downloaded voice file
     * to play, and playback stopped by the adapter.
     */
    public interface ActionListener {
        void onImageClicked(MyImageView imageView, int x, int y);

        void onVoiceDownloaded(File file);

        void onVoiceStopped();
    }

    /**
     * Cancels the looping animator and drops the listener, two click handlers and context held in
     * fields; views already created keep the handler objects they were given.
     */
    public void release() {
        if (voiceAnimator != null) {
            voiceAnimator.cancel();
        }
        actionListener = null;
        imageClickListener = null;
        voiceClickListener = null;
        context = null;
    }

    /**
     * Empties the list and redraws; unlike setList this needs no replacement data.
     */
    public void clear() {
        if (messageList != null) {
            messageList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 停止某个语音的播放
     */
    private void stopVoiceOf(ImMessageBean bean) {
        // Acts only on a voice message (type 3) that is the one currently playing; then it does
        // the full stop, including unfreezing and onVoiceStopped, which stopPlayingVoice skips.
        if (bean.getType() == 3) {
            if (playingVoiceLayout != null && playingVoiceLayout.getImMessageBean() == bean) {
                playingVoiceLayout.resetFrame();
                if (recyclerView != null) {
                    recyclerView.setLayoutFrozen(false);//取消暂停滚动
                }
                playingVoiceLayout = null;
                if (actionListener != null) {
                    actionListener.onVoiceStopped();
                }
            }
        }
    }

}
