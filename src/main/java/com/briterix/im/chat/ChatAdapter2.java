/*
 * Renders a one-to-one chat conversation in a RecyclerView, mapping each ImMessageBean to a left
 * (received) or right (sent) row layout by its type code, plus prompt and time-separator rows.
 * Messages enter through setList, addMessage or sendMessage; addMessage may first append a time
 * row, and sendMessage then hands the bean to ChatManager and redraws when the send result
 * arrives. Rows are refreshed either fully or with the "payload" marker, on which holders skip
 * avatar and content and refresh only tags and their loading and failure indicators. Voice
 * playback state is shared adapter-wide in voiceLayout, driven by voiceAnimator and the voice
 * click handler and reported to the host through ChatActionListener, while long presses open a
 * copy or forward popup.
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

public class ChatAdapter2 extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType; from 1 to 12, odd values are received (left)
     * rows and even values are sent (right) rows, while 13 and 14 have no side.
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
    private static final byte TYPE_TIME = 14;

    private Context context;
    /**
     * Backing list for every row, including time rows (type 8) that addMessage inserts, so indexes
     * here are adapter positions and not message counts.
     */
    private List<ImMessageBean> messages;
    /**
     * Avatar thumbnails are read once in the constructor, so later changes to the user beans do
     * not reach rows bound afterwards.
     */
    private String selfAvatar;
    private String toAvatar;
    private LayoutInflater inflater;
    private UserBean selfUser;
    private UserBean toUser;
    private String toUid;
    private ChatActionListener actionListener;
    private RecyclerView recyclerView;
    /**
     * Static-map credentials from CommonAppConfig, used by LocationViewHolder to build and sign
     * map image URLs.
     */
    private String tencentMapKey;
    private String tencentMapSecret;
    /**
     * Set in onAttachedToRecyclerView by casting the list's layout manager, so the RecyclerView
     * must use a LinearLayoutManager.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Reused two-int coordinate buffer shared by the image click handler (screen coordinates) and
     * the long-press handler (window coordinates).
     */
    private int[] screenLocation;
    /**
     * Fixed image bubble width, 120dp converted to pixels; image heights are scaled against it to
     * keep the aspect ratio.
     */
    private int imageMaxWidth;

    private View.OnClickListener imageClickListener;
    private CommonCallback<File> voiceFileCallback;
    private View.OnClickListener voiceClickListener;
    /**
     * One animator for all voice rows; it only draws onto whichever ChatVoiceLayout voiceLayout
     * points to at that moment.
     */
    private ValueAnimator voiceAnimator;
    /**
     * The voice view currently playing, or null; VoiceLeftViewHolder and VoiceRightViewHolder
     * declare a field of the same name that shadows this one inside those classes.
     */
    private ChatVoiceLayout voiceLayout;
    private View.OnLongClickListener longClickListener;
    /**
     * Last popup shown by the long-press handler; the copy and forward buttons dismiss it through
     * this field.
     */
    private PopupWindow popupWindow;

    /**
     * Reads the app's own user and the map credentials from CommonAppConfig and builds the shared
     * listeners, animator and chat icons once, so every holder reuses the same instances.
     * toUserBean must be non-null because its avatar is read here.
     */
    public ChatAdapter2(Context context, String toUid, UserBean toUserBean) {
        this.context = context;
        messages = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        selfUser = CommonAppConfig.getInstance().getUserBean();
        toUser = toUserBean;
        this.toUid = toUid;
        tencentMapKey = CommonAppConfig.getInstance().getTxMapAppKey();
        tencentMapSecret = CommonAppConfig.getInstance().getTxMapAppSecret();
        selfAvatar = selfUser.getAvatarThumb();
        toAvatar = toUser.getAvatarThumb();
        screenLocation = new int[2];
        imageMaxWidth = DpUtil.dp2px(120);
        imageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickUtil.canClick rejects is ignored entirely.
                if (!ClickUtil.canClick()) {
                    return;
                }
                // The cast holds because this listener is attached only to the MyImageView in
                // ImageViewHolder.
                MyImageView imageView = (MyImageView) v;
                // The host receives the tapped image view together with its top-left position on
                // screen.
                imageView.getLocationOnScreen(screenLocation);
                if (actionListener != null) {
                    actionListener.onImageClicked(imageView, screenLocation[0], screenLocation[1]);
                }
            }
        };
        voiceFileCallback = new CommonCallback<File>() {
            @Override
            public void callback(File file) {
                // Freezing the RecyclerView stops layout and scrolling while playback runs,
                // keeping the row held in voiceLayout where the animation draws its frames.
                if (recyclerView != null) {
                    recyclerView.setLayoutFrozen(true);
                }
                if (voiceAnimator != null) {
                    voiceAnimator.start();
                }
                if (actionListener != null) {
                    actionListener.onVoiceFileReady(file);
                }
            }
        };
        voiceClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.canClick()) {
                    return;
                }
                // The tag is the adapter position stored by a voice holder's full bind; a voice
                // view with no tag yet is ignored.
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                final int position = (int) tag;
                final ImMessageBean bean = messages.get(position);
                // An active voice is unfrozen and its frames reset first; tapping the bean already
                // playing stops it and tells the host, while tapping a different one switches
                // playback to the new row.
                if (voiceLayout != null) {
                    if (recyclerView != null) {
                        recyclerView.setLayoutFrozen(false);
                    }
                    voiceLayout.resetFrame();
                    if (voiceLayout.getImMessageBean() == bean) {
                        voiceLayout = null;
                        if (actionListener != null) {
                            actionListener.onVoiceStopped();
                        }
                    } else {
                        // Asks ChatManager to retry the message and, when its Runnable runs,
                        // refreshes this row through the payload path so only its indicators
                        // change.
                        ChatManager.getInstance().retryMessage(bean, new Runnable() {
                            @Override
                            public void run() {
                                notifyItemChanged(position, "payload");
                            }
                        });
                        // Records the tapped view before the download starts so voiceFileCallback
                        // and the animator act on it once the file is ready.
                        voiceLayout = (ChatVoiceLayout) v;
                        ChatManager.getInstance().downloadMedia(bean, voiceFileCallback);
                    }
                } else {
                    ChatManager.getInstance().retryMessage(bean, new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(position, "payload");
                        }
                    });
                    voiceLayout = (ChatVoiceLayout) v;
                    ChatManager.getInstance().downloadMedia(bean, voiceFileCallback);
                }
            }
        };
        // Values run linearly from 0 to 900 every 700 ms and repeat; dividing by 300 gives frame
        // index 0, 1 or 2, e.g. 450 gives 1, with 3 reached only at the end value 900.
        voiceAnimator = ValueAnimator.ofFloat(0, 900);
        voiceAnimator.setInterpolator(new LinearInterpolator());
        voiceAnimator.setDuration(700);
        voiceAnimator.setRepeatCount(ValueAnimator.INFINITE);
        voiceAnimator.setRepeatMode(ValueAnimator.RESTART);
        voiceAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float duration = (float) animation.getAnimatedValue();
                // With no active voice the updates do nothing, so the animator left running after
                // stopVoice clears voiceLayout has no visible effect.
                if (voiceLayout != null) {
                    voiceLayout.showFrame((int) (duration / 300));
                }
            }
        });
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Holders store their bound bean under the btn_copy id as a keyed tag; a view
                // without that tag gets no popup and the long press is not consumed.
                final ImMessageBean bean = (ImMessageBean) v.getTag(R.id.btn_copy);
                if (bean == null) {
                    return false;
                }
                View contentV = null;
                // Popup choice: own text gets copy and btn_cancel (which forwards), own non-text
                // only btn_cancel, received text only copy; received non-text falls through with
                // no popup.
                if (bean.getType() == 1 && bean.isFromSelf()) {
                    contentV = LayoutInflater.from(ChatAdapter2.this.context).inflate(R.layout.view_chat_popup, null);
                    contentV.findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the message's text content as plain text to the system
                            // clipboard, shows a confirmation toast and closes the popup.
                            String text = ChatManager.getInstance().getMessageContent(bean);
                            ClipboardManager cm = (ClipboardManager) ChatAdapter2.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("text", text);
                            cm.setPrimaryClip(clipData);
                            ToastUtil.show(R.string.copy_success);
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                    contentV.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stops playback first if this bean is the voice being played, then
                            // passes it with toUser's id to ChatManager.forwardMessage.
                            stopVoiceFor(bean);
                            ChatManager.getInstance().forwardMessage(toUser.getId(), bean);
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                } else if (bean.getType() != 1 && bean.isFromSelf()) {
                    contentV = LayoutInflater.from(ChatAdapter2.this.context).inflate(R.layout.view_chat_popup_2, null);
                    contentV.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stopVoiceFor(bean);
                            ChatManager.getInstance().forwardMessage(toUser.getId(), bean);
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                } else if (bean.getType() == 1 && !bean.isFromSelf()) {
                    contentV = LayoutInflater.from(ChatAdapter2.this.context).inflate(R.layout.view_chat_popup_3, null);
                    contentV.findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String text = ChatManager.getInstance().getMessageContent(bean);
                            ClipboardManager cm = (ClipboardManager) ChatAdapter2.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("text", text);
                            cm.setPrimaryClip(clipData);
                            ToastUtil.show(R.string.copy_success);
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                }
                if (contentV == null) {
                    return false;
                }
                // Window coordinates match showAtLocation on the RecyclerView's window; the popup
                // goes 30dp above the pressed view's top-left, e.g. a view at y=500 with 30dp =
                // 90px puts it at y=410.
                v.getLocationInWindow(screenLocation);
                L.e("mLocation---x---> " + screenLocation[0] + "---y--->" + screenLocation[1]);
                // Focusable popup 30dp high; a non-null background together with outside-touchable
                // lets a tap outside dismiss it.
                PopupWindow popupWindow = new PopupWindow(contentV, ViewGroup.LayoutParams.WRAP_CONTENT, DpUtil.dp2px(30), true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAtLocation(recyclerView, Gravity.START | Gravity.TOP, screenLocation[0], screenLocation[1] - DpUtil.dp2px(30));
                // Kept in the field so the button handlers can dismiss it; returning true consumes
                // the long press so no click follows it.
                ChatAdapter2.this.popupWindow = popupWindow;
                return true;
            }
        };
        // Icons for chat-invite rows, loaded once: the 1 variants are used for own messages and
        // the 2 variants for received ones.
        videoIcon1 = ContextCompat.getDrawable(this.context, R.mipmap.icon_chat_video_1);
        videoIcon2 = ContextCompat.getDrawable(this.context, R.mipmap.icon_chat_video_2);
        voiceIcon1 = ContextCompat.getDrawable(this.context, R.mipmap.icon_chat_voice_1);
        voiceIcon2 = ContextCompat.getDrawable(this.context, R.mipmap.icon_chat_voice_2);
    }

    /**
     * Finds the first message whose IM-SDK raw message has the given sequence number, stops its
     * voice if that one is playing, and turns it into a prompt row (type 7) with a payload
     * refresh. Rows without a raw message, such as time rows, are skipped, and no match leaves the
     * list unchanged.
     */
    public void recallMessage(long msgId) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        TIMMessage msg=null;
        for (int i = 0, size = messages.size(); i < size; i++) {
            ImMessageBean b = messages.get(i);
            msg = b.getTimRawMessage();
            if (msg != null) {
                if (msgId == msg.getSeq()) {
                    stopVoiceFor(b);
                    b.setType(7);
                    notifyItemChanged(i, "payload");
                    break;
                }
            }
        }
    }

    /**
     * Clears the active voice row's frames, forgets it and unfreezes the list; unlike stopVoiceFor
     * it does not call onVoiceStopped, and the animator keeps running with its updates now
     * ignored.
     */
    public void stopVoice() {
        if (voiceLayout != null) {
            voiceLayout.resetFrame();
        }
        voiceLayout = null;
        if (recyclerView != null) {
            recyclerView.setLayoutFrozen(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes: 1 text, 2 image, 3 voice, 4 location, 5 gift, 6 chat invite, each split by
        // isFromSelf; 7 prompt and 8 time rows have one layout each.
        ImMessageBean imMessageBean = messages.get(position);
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
            case 7:
                return TYPE_PROMPT;
            case 8:
                return TYPE_TIME;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // Left and right gift and chat-invite rows share one holder class and differ only in
        // layout; the right text, image, voice and location holders add loading and failure
        // indicators.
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
                vh = new SelfLocationViewHolder(inflater.inflate(R.layout.item_chat_location_right, parent, false));
                break;
            case TYPE_GIFT_LEFT:
                vh = new GiftViewHolder(inflater.inflate(R.layout.item_chat_gift_left, parent, false));
                break;
            case TYPE_GIFT_RIGHT:
                vh = new GiftViewHolder(inflater.inflate(R.layout.item_chat_gift_right, parent, false));
                break;
            case TYPE_CHAT_LEFT:
                vh = new ChatInviteViewHolder(inflater.inflate(R.layout.item_chat_chat_left, parent, false));
                break;
            case TYPE_CHAT_RIGHT:
                vh = new ChatInviteViewHolder(inflater.inflate(R.layout.item_chat_chat_right, parent, false));
                break;
            case TYPE_PROMPT:
                vh = new PromptViewHolder(inflater.inflate(R.layout.item_chat_prompt, parent, false));
                break;
            case TYPE_TIME:
                vh = new TimeViewHolder(inflater.inflate(R.layout.item_chat_time, parent, false));
                break;
        }
        return vh;
    }

    /**
     * RecyclerView delivers every bind to the payload overload below, so this one is left empty.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        if (vh instanceof BaseViewHolder2) {
            // An empty payload list means a full rebind, so holders receive null; otherwise only
            // the first payload is passed, since every item notification here uses the same
            // "payload" string.
            Object payload = payloads.size() > 0 ? payloads.get(0) : null;
            ((BaseViewHolder2) vh).bind(messages.get(position), position, payload);
        } else if (vh instanceof PromptViewHolder) {
            ((PromptViewHolder) vh).bind(messages.get(position));
        } else if (vh instanceof TimeViewHolder) {
            ((TimeViewHolder) vh).bind(messages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Captures the list and its layout manager; addMessage, the voice handlers and the popup
        // rely on these, so the adapter must be attached before messages are added.
        this.recyclerView = recyclerView;
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * Appends a bean, first adding a time row (type 8) when its IM-SDK timestamp is not close to
     * the previous last row's, then announces the one or two inserted rows and scrolls to the end.
     * Returns the new list size rather than a position, or -1 for a null bean.
     */
    public int addMessage(ImMessageBean messageBean) {
        if (messages == null || messageBean == null) {
            return -1;
        }
        int msgSize = messages.size();
        // Stays 0 when the list is empty or the last row has no raw message, such as a time row,
        // and is then passed as the previous time.
        long timeTemp = 0;
        if (msgSize > 0) {
            TIMMessage timLastMsg = messages.get(msgSize - 1).getTimRawMessage();
            if (timLastMsg != null) {
                // The ×1000 converts the raw message timestamp from seconds to the milliseconds
                // used by ChatTimeUtil and the time row.
                timeTemp = timLastMsg.timestamp() * 1000;
            }
        }
        TIMMessage timRawMessage = messageBean.getTimRawMessage();
        // A bean without a raw message never gets a time row before it.
        if (timRawMessage != null) {
            long timeCurrent = timRawMessage.timestamp() * 1000;
            if (!ChatTimeUtil.isCloseInTime(timeCurrent, timeTemp)) {
                messages.add(new ImMessageBean(timeCurrent, 8));
            }
        }
        messages.add(messageBean);
        // E.g. with 5 rows and a time row added, positions 5 and 6 are announced as inserted, a
        // count of 2.
        notifyItemRangeInserted(msgSize, messages.size() - msgSize);
        // Scrolls smoothly when the previous last row is not fully visible; otherwise it jumps.
        int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        if (lastItemPosition != msgSize - 1) {
            recyclerView.smoothScrollToPosition(messages.size() - 1);
        } else {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
        return messages.size();
    }

    /**
     * Shows the bean with a loading indicator, appends it, then sends it to toUid through
     * ChatManager; the callback clears loading, marks failures for the fail icon with a toast, and
     * redraws the whole list.
     */
    public void sendMessage(ImMessageBean bean) {
        // Set before addMessage so the row's first bind already shows the loading indicator.
        bean.setLoading(true);
        int position = addMessage(bean);
        if (position != -1) {
            ChatManager.getInstance().sendMessage(toUid, bean, new SendCallback() {
                @Override
                public void onResult(boolean success) {
                    bean.setLoading(false);
                    if (!success) {

                        bean.setSendFail(true);
                        ToastUtil.show(WordUtil.getString(R.string.im_msg_send_failed));
                        L.e("IM---消息发送失败--->");
                    }
                    // A full redraw rather than a payload update, so every row rebinds once per
                    // send result.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Collects all image messages and the index of the given one among them.
     */
    public ImChatImageBean getChatImageBean(ImMessageBean imMessageBean) {
        List<ImMessageBean> list = new ArrayList<>();
        int imagePosition = 0;
        for (int i = 0, size = messages.size(); i < size; i++) {
            ImMessageBean bean = messages.get(i);
            if (bean.getType() == 2) {
                list.add(bean);
                // Matched by identity; if the bean is not among the images the index stays 0, e.g.
                // image rows at 2, 5 and 9 with the bean at row 5 give index 1.
                if (bean == imMessageBean) {
                    imagePosition = list.size() - 1;
                }
            }
        }
        return new ImChatImageBean(list, imagePosition);
    }


    /**
     * Base of every message row with an avatar; each subclass calls super.bind first and, like it,
     * does its content work only when payload is null.
     */
    class BaseViewHolder2 extends RecyclerView.ViewHolder {

        ImageView avatar;

        public BaseViewHolder2(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
        }

        void bind(ImMessageBean bean, int position, Object payload) {
            // A full bind shows the own or partner avatar captured in the constructor; only the
            // partner's avatar opens that user's home page, using the bean's uid.
            if (payload == null) {
                if (bean.isFromSelf()) {
                    ImgLoader.display(context, selfAvatar, avatar);
                } else {
                    ImgLoader.display(context, toAvatar, avatar);
                    avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouteUtil.forwardUserHome(bean.getUid());
                        }
                    });
                }
            }
        }
    }


    /**
     * Received text bubble and base of the sent text row; the bubble carries the shared long-press
     * handler.
     */
    class TextViewHolder extends BaseViewHolder2 {

        TextView textView;
        View bubble;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            bubble = itemView.findViewById(R.id.bubble);
            bubble.setOnLongClickListener(longClickListener);
        }

        @Override
        void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            // The keyed tag is refreshed on every bind, payload or not, so the popup always acts
            // on the bean currently shown in this row.
            bubble.setTag(R.id.btn_copy, bean);
            if (payload == null) {
                String text = ChatManager.getInstance().getMessageContent(bean);
                // Content comes from ChatManager and is passed through FaceSpanUtil.replaceFaces
                // before display; empty content is not set.
                if (!TextUtils.isEmpty(text)) {
                    textView.setText(FaceSpanUtil.replaceFaces(text));
                }
            }
        }
    }

    /**
     * Sent text row; its bind runs on both full and payload binds so the loading and fail
     * indicators follow the bean's send state.
     */
    class TextRightViewHolder extends TextViewHolder {

        View iconFail;
        View loading;

        public TextRightViewHolder(View itemView) {
            super(itemView);
            iconFail = itemView.findViewById(R.id.icon_fail);
            loading = itemView.findViewById(R.id.loading);
        }

        @Override
        void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            // Hidden states use INVISIBLE, which keeps the indicator's space reserved; visibility
            // is written only when it actually changes.
            if (bean.isLoading()) {
                if (loading.getVisibility() != View.VISIBLE) {
                    loading.setVisibility(View.VISIBLE);
                }
            } else {
                if (loading.getVisibility() == View.VISIBLE) {
                    loading.setVisibility(View.INVISIBLE);
                }
            }
            if (bean.isSendFail()) {
                if (iconFail.getVisibility() != View.VISIBLE) {
                    iconFail.setVisibility(View.VISIBLE);
                }
            } else {
                if (iconFail.getVisibility() == View.VISIBLE) {
                    iconFail.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * The bound bean is kept in message. A download callback that arrives after the holder moved
     * on to another message is dropped, so the file lands only on the message it was fetched for.
     */
    class ImageViewHolder extends BaseViewHolder2 {

        MyImageView imageView;
        ImMessageBean message;
        CommonCallback<File> fileCallback;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (MyImageView) itemView.findViewById(R.id.img);
            imageView.setOnClickListener(imageClickListener);
            fileCallback = new CommonCallback<File>() {
                @Override
                public void callback(File file) {
                    // message stays null until the first full bind, so a callback before it is
                    // dropped.
                    if (message == null || imageView == null) {
                        return;
                    }
                    // Storing the file on the bean lets later binds of this message display it
                    // directly without downloading again.
                    message.setImageFile(file);
                    imageView.setFile(file);
                    ImgLoader.displayDrawable(context, file, new ImgLoader.DrawableCallback() {
                        @Override
                        public void onLoadSuccess(Drawable drawable) {
                            float imgWidth = drawable.getIntrinsicWidth();
                            float imgHeight = drawable.getIntrinsicHeight();
                            // Height follows the image's aspect ratio at the fixed width, e.g. an
                            // 800×600 image with imageMaxWidth 240px gives 600 / 800 × 240 =
                            // 180px.
                            int viewHeight = (int) (imgHeight / imgWidth * imageMaxWidth);
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            if (layoutParams.height != viewHeight) {
                                layoutParams.height = viewHeight;
                                imageView.requestLayout();
                            }
                            imageView.setImageDrawable(drawable);
                        }

                        @Override
                        public void onLoadFailed() {
                            ImgLoader.display(context, file, imageView);
                        }
                    });
                }
            };
        }

        @Override
        void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                message = bean;
                imageView.setImMessageBean(bean);
                File imageFile = bean.getImageFile();
                // A file already on the bean skips the download, and the view keeps its current
                // height because no resizing runs on this path.
                if (imageFile != null) {
                    imageView.setFile(imageFile);
                    ImgLoader.display(context, imageFile, imageView);
                } else {
                    final ImMessageBean target = bean;
                    ChatManager.getInstance().downloadImage(context, bean, new CommonCallback<File>() {
                        @Override
                        public void callback(File file) {
                            if (message == target) {
                                fileCallback.callback(file);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Sent image row; only sent images get the long-press popup, which for non-text offers
     * forwarding alone.
     */
    class ImageRightViewHolder extends ImageViewHolder {

        View iconFail;
        View loading;

        public ImageRightViewHolder(View itemView) {
            super(itemView);
            iconFail = itemView.findViewById(R.id.icon_fail);
            loading = itemView.findViewById(R.id.loading);
            imageView.setOnLongClickListener(longClickListener);
        }

        @Override
        void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            imageView.setTag(R.id.btn_copy, bean);
            if (bean.isLoading()) {
                if (loading.getVisibility() != View.VISIBLE) {
                    loading.setVisibility(View.VISIBLE);
                }
            } else {
                if (loading.getVisibility() == View.VISIBLE) {
                    loading.setVisibility(View.INVISIBLE);
                }
            }
            if (bean.isSendFail()) {
                if (iconFail.getVisibility() != View.VISIBLE) {
                    iconFail.setVisibility(View.VISIBLE);
                }
            } else {
                if (iconFail.getVisibility() == View.VISIBLE) {
                    iconFail.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Received voice row with tap-to-play and no long-press popup.
     */
    class VoiceLeftViewHolder extends BaseViewHolder2 {

        TextView durationText;
        ChatVoiceLayout voiceLayout;

        public VoiceLeftViewHolder(View itemView) {
            super(itemView);
            durationText = (TextView) itemView.findViewById(R.id.duration);
            voiceLayout = (ChatVoiceLayout) itemView.findViewById(R.id.voice);
            voiceLayout.setOnClickListener(voiceClickListener);
        }

        @Override
        void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                durationText.setText(bean.getVoiceDuration() + "s");
                // Position tag read by voiceClickListener to find the bean; set only on full
                // binds, so it holds the position of the last full bind.
                voiceLayout.setTag(position);
                voiceLayout.setImMessageBean(bean);
                voiceLayout.setDuration(bean.getVoiceDuration());
            }
        }
    }

    /**
     * Sent voice row; both the bubble and the voice view open the forward popup on long press, and
     * the indicators update on every bind.
     */
    class VoiceRightViewHolder extends BaseViewHolder2 {

        TextView durationText;
        ChatVoiceLayout voiceLayout;
        View iconFail;
        View loading;
        View bubble;

        public VoiceRightViewHolder(View itemView) {
            super(itemView);
            durationText = (TextView) itemView.findViewById(R.id.duration);
            voiceLayout = (ChatVoiceLayout) itemView.findViewById(R.id.voice);
            voiceLayout.setOnClickListener(voiceClickListener);
            iconFail = itemView.findViewById(R.id.icon_fail);
            loading = itemView.findViewById(R.id.loading);
            bubble = itemView.findViewById(R.id.bubbleLayout);
            bubble.setOnLongClickListener(longClickListener);
            voiceLayout.setOnLongClickListener(longClickListener);
        }

        @Override
        void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            bubble.setTag(R.id.btn_copy, bean);
            // The click handler reads the plain tag (the position) and the long-press handler the
            // btn_copy keyed tag, so the two tags never overwrite each other.
            voiceLayout.setTag(R.id.btn_copy, bean);
            if (payload == null) {
                durationText.setText(bean.getVoiceDuration() + "s");
                voiceLayout.setTag(position);
                voiceLayout.setImMessageBean(bean);
                voiceLayout.setDuration(bean.getVoiceDuration());
            }
            if (bean.isLoading()) {
                if (loading.getVisibility() != View.VISIBLE) {
                    loading.setVisibility(View.VISIBLE);
                }
            } else {
                if (loading.getVisibility() == View.VISIBLE) {
                    loading.setVisibility(View.INVISIBLE);
                }
            }
            if (bean.isSendFail()) {
                if (iconFail.getVisibility() != View.VISIBLE) {
                    iconFail.setVisibility(View.VISIBLE);
                }
            } else {
                if (iconFail.getVisibility() == View.VISIBLE) {
                    iconFail.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Location row: reads the title and address from a JSON address string with name and info
     * fields and shows a signed static-map image.
     */
    class LocationViewHolder extends BaseViewHolder2 {

        TextView titleText;
        TextView addressText;
        ImageView mapView;

        public LocationViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title);
            addressText = (TextView) itemView.findViewById(R.id.address);
            mapView = (ImageView) itemView.findViewById(R.id.map);
        }

        @Override
        void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                ImMsgLocationBean locationBean = ChatManager.getInstance().getLocation(bean);
                if (locationBean == null) {
                    return;
                }
                try {
                    // Any parse failure blanks both texts instead of failing the bind.
                    JSONObject obj = JSON.parseObject(locationBean.getAddress());
                    titleText.setText(obj.getString("name"));
                    addressText.setText(obj.getString("info"));
                } catch (Exception e) {
                    titleText.setText("");
                    addressText.setText("");
                }
                int zoom = locationBean.getZoom();
                // A zoom outside 4..18 falls back to 16, e.g. 0 or 20 both become 16.
                if (zoom > 18 || zoom < 4) {
                    zoom = 16;
                }
                double lat = locationBean.getLat();
                double lng = locationBean.getLng();
                // The signed string is the request path with the parameters in alphabetical order
                // (center, key, scale, size, zoom) and the secret appended; its MD5 becomes the
                // sig parameter, while the request URL lists the same values in another order.
                String sigUrl = "/ws/staticmap/v2/?center=" + lat + "," + lng + "&key=" + tencentMapKey + "&scale=2&size=200*120&zoom=" + zoom + tencentMapSecret;
                String sig = MD5Util.getMD5(sigUrl);
                String mapUrl = "https://apis.map.qq.com/ws/staticmap/v2/?center=" + lat + "," + lng + "&size=200*120&scale=2&zoom=" + zoom + "&key=" + tencentMapKey + "&sig=" + sig;
                ImgLoader.display(context, mapUrl, mapView);
            }
        }
    }

    /**
     * Sent location row; the whole group opens the forward popup and the indicators track the send
     * state.
     */
    class SelfLocationViewHolder extends LocationViewHolder {

        View iconFail;
        View loading;
        View group;

        public SelfLocationViewHolder(View itemView) {
            super(itemView);
            iconFail = itemView.findViewById(R.id.icon_fail);
            loading = itemView.findViewById(R.id.loading);
            group = itemView.findViewById(R.id.group);
            group.setOnLongClickListener(longClickListener);
        }

        @Override
        void bind(ImMessageBean bean, int position, Object payload) {
            // When the parent bind returns early for a missing location, this method still goes on
            // to refresh the tag and indicators.
            super.bind(bean, position, payload);
            group.setTag(R.id.btn_copy, bean);
            if (bean.isLoading()) {
                if (loading.getVisibility() != View.VISIBLE) {
                    loading.setVisibility(View.VISIBLE);
                }
            } else {
                if (loading.getVisibility() == View.VISIBLE) {
                    loading.setVisibility(View.INVISIBLE);
                }
            }
            if (bean.isSendFail()) {
                if (iconFail.getVisibility() != View.VISIBLE) {
                    iconFail.setVisibility(View.VISIBLE);
                }
            } else {
                if (iconFail.getVisibility() == View.VISIBLE) {
                    iconFail.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Gift row used for both sides; shows the gift's icon, name and a count rendered by
     * GiftTextRender, and skips the content when the bean carries no gift data.
     */
    class GiftViewHolder extends BaseViewHolder2 {

        ImageView giftIcon;
        TextView giftName;
        TextView giftCount;

        public GiftViewHolder(View itemView) {
            super(itemView);
            giftIcon = (ImageView) itemView.findViewById(R.id.gift_icon);
            giftName = (TextView) itemView.findViewById(R.id.gift_name);
            giftCount = (TextView) itemView.findViewById(R.id.gift_count);
        }

        @Override
        void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                ChatReceiveGiftBean giftBean = bean.getGiftBean();
                if (giftBean == null) {
                    return;
                }
                ImgLoader.display(context, giftBean.getGiftIcon(), giftIcon);
                giftName.setText(giftBean.getGiftName());
                giftCount.setText(GiftTextRender.renderGiftCount2(giftBean.getGiftCount()));
            }
        }
    }

    /**
     * Chat-invite icons, assigned at the end of the constructor.
     */
    private Drawable videoIcon1;
    private Drawable videoIcon2;
    private Drawable voiceIcon1;
    private Drawable voiceIcon2;

    /**
     * Chat-invite row for both sides; ChatInfoBean type 1 picks a video icon and any other type a
     * voice icon, with the variant chosen by sender.
     */
    class ChatInviteViewHolder extends BaseViewHolder2 {

        TextView textView;
        ImageView iconView;

        public ChatInviteViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
        }

        @Override
        void bind(ImMessageBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                ChatInfoBean chatInfoBean = bean.getChatInfoBean();
                if (chatInfoBean != null) {
                    textView.setText(chatInfoBean.getContent());
                    if (chatInfoBean.getType() == 1) {
                        if (bean.isFromSelf()) {
                            iconView.setImageDrawable(videoIcon1);
                        } else {
                            iconView.setImageDrawable(videoIcon2);
                        }
                    } else {
                        if (bean.isFromSelf()) {
                            iconView.setImageDrawable(voiceIcon1);
                        } else {
                            iconView.setImageDrawable(voiceIcon2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Row for type 7 beans, such as messages recallMessage converts: chat_msg_prompt_0 for own and
     * chat_msg_prompt_1 for received ones; it has no avatar and ignores payloads.
     */
    class PromptViewHolder extends RecyclerView.ViewHolder {

        TextView promptText;

        public PromptViewHolder(@NonNull View itemView) {
            super(itemView);
            promptText = (TextView) itemView.findViewById(R.id.tv_content);
        }

        void bind(ImMessageBean bean) {
            promptText.setText(bean.isFromSelf() ? R.string.chat_msg_prompt_0 : R.string.chat_msg_prompt_1);
        }
    }

    /**
     * Time separator row whose layout root is itself the TextView, showing the bean's time
     * formatted by ChatTimeUtil.
     */
    class TimeViewHolder extends RecyclerView.ViewHolder {

        TextView timeText;

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = (TextView) itemView;
        }

        void bind(ImMessageBean bean) {
            timeText.setText(ChatTimeUtil.formatTime(bean.getTime()));
        }
    }

    /**
     * Replaces all rows and redraws; a null or empty list is ignored and keeps the current rows,
     * and no time rows are inserted here, unlike addMessage.
     */
    public void setList(List<ImMessageBean> list) {
        if (messages != null && list != null && list.size() > 0) {
            messages.clear();
            messages.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Jumps without animation to the last row with an offset of -20dp from the top edge; does
     * nothing when empty or before the adapter is attached.
     */
    public void scrollToBottom() {
        if (messages.size() > 0 && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(messages.size() - 1, -DpUtil.dp2px(20));
        }
    }

    /**
     * Returns null when there are no rows.
     */
    public ImMessageBean getLastMessage() {
        if (messages == null || messages.size() == 0) {
            return null;
        } else {
            return messages.get(messages.size() - 1);
        }
    }

    public void setActionListener(ChatActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Cancelling stops further frame updates; the listener references and context are then dropped
     * from the adapter's fields.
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
     * Unlike setList, this always notifies, even when the list was already empty.
     */
    public void clearMessages() {
        if (messages != null) {
            messages.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Host callbacks: an image tap with its screen position, a downloaded voice file ready to
     * play, and a stop of the active voice caused by a second tap, a forward or a recall.
     */
    public interface ChatActionListener {

        void onImageClicked(MyImageView imageView, int startX, int startY);

        void onVoiceFileReady(File file);

        void onVoiceStopped();

    }

    /**
     * Acts only when bean is a voice message (type 3) and is the one playing; unlike stopVoice it
     * also tells the host through onVoiceStopped.
     */
    private void stopVoiceFor(ImMessageBean bean) {
        if (bean.getType() == 3) {
            if (voiceLayout != null && voiceLayout.getImMessageBean() == bean) {
                voiceLayout.resetFrame();
                if (recyclerView != null) {
                    recyclerView.setLayoutFrozen(false);
                }
                voiceLayout = null;
                if (actionListener != null) {
                    actionListener.onVoiceStopped();
                }
            }
        }
    }
}
