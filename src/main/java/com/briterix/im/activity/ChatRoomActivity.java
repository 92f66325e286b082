/*
 * Builds the conversation screen entirely in code, with no layout resource. ChatManager creates,
 * loads and marks messages read, and ChatAdapter2 displays them. main() must run first: it reads
 * the peer from the intent, lays out the title, message list, hidden image grid and input bar,
 * then registers for EventBus and opens the chat. Bar buttons are routed through onClick by their
 * string tag, while the voice button records for as long as it is held. onDestroy undoes the
 * registration and releases the player, plus any recorder, image loader or call sender that was
 * created on demand.
 */
package com.briterix.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.RouteUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.bean.ChatChooseImageBean;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.im.chat.ChatAdapter2;
import com.briterix.im.chat.ChatSender;
import com.briterix.im.chat.ChooseImageAdapter;
import com.briterix.im.chat2.AudioRecorder;
import com.briterix.im.chat2.ChatManager;
import com.briterix.im.chat2.ChooseImageLoader;
import com.briterix.im.chat2.VoicePlayer;
import com.briterix.im.custom.MyImageView;
import com.briterix.im.dialog.ChatGiftDialogFragment;
import com.briterix.im.dialog.ChatImagePrevDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.List;

/**
 * The private conversation with one user: messages, text input, hold-to-talk voice messages,
 * images from the device, gifts and video/voice calls.
 */
public class ChatRoomActivity extends AbsActivity implements ChatAdapter2.ChatActionListener, View.OnClickListener {

    /**
     * Intent extra keys written by start. main() reads back the peer UserBean stored under
     * EXTRA_USER.
     */
    private static final String EXTRA_USER = "userBean";
    private static final String EXTRA_FOLLOWING = "isFollowing";
    private static final String EXTRA_BLACKING = "isBlacking";
    private static final String EXTRA_AUTH = "isAuth";
    private static final String EXTRA_FROM_HOME = "fromUserHome";
    /**
     * Voice messages shorter than this are dropped.
     */
    private static final long MIN_VOICE_MS = 1000;

    /**
     * Peer of the conversation. mToUid stays null when main() finishes early, and onDestroy uses
     * that to skip releasing objects that were never created.
     */
    private UserBean mToUser;
    private String mToUid;
    private RecyclerView mRecyclerView;
    private ChatAdapter2 mAdapter;
    private EditText mInput;
    private TextView mVoiceButton;
    private RecyclerView mImagePanel;
    /**
     * The image adapter, image loader, recorder and call sender are created on first use.
     * onDestroy releases only those that exist.
     */
    private ChooseImageAdapter mImageAdapter;
    private ChooseImageLoader mImageLoader;
    private AudioRecorder mAudioRecorder;
    private VoicePlayer mVoicePlayer;
    /**
     * The recording in progress. It is set on touch down and cleared on touch up, so a stray up
     * event with no recording is ignored.
     */
    private File mVoiceFile;
    private ChatSender mChatSender;

    /**
     * Stores the peer and the flags in the intent. FLAG_ACTIVITY_NEW_TASK is added when the
     * context is not an Activity (for example an application or service context), because Android
     * requires it to start an activity from such a context.
     */
    public static void start(Context context, UserBean user, boolean isFollowing, boolean isBlacking, boolean isAuth, boolean fromUserHome) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_FOLLOWING, isFollowing);
        intent.putExtra(EXTRA_BLACKING, isBlacking);
        intent.putExtra(EXTRA_AUTH, isAuth);
        intent.putExtra(EXTRA_FROM_HOME, fromUserHome);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void forward(Context context, UserBean user, boolean isFollowing, boolean isBlacking, boolean isAuth, boolean fromUserHome) {
        start(context, user, isFollowing, isBlacking, isAuth, fromUserHome);
    }

    /**
     * 0 is the value the setContentView(int) override below ignores; main() sets a View it builds
     * itself.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * This screen builds its views in code.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflating resource id 0 would fail, so only a nonzero id reaches the platform method.
        // The window content then comes from setContentView(root) in main().
        if (layoutResID != 0) {
            super.setContentView(layoutResID);
        }
    }

    @Override
    protected void main() {
        // Without a peer the screen has nothing to show, so it closes before creating anything.
        // onDestroy then sees mToUid as null.
        mToUser = getIntent().getParcelableExtra(EXTRA_USER);
        if (mToUser == null) {
            finish();
            return;
        }
        mToUid = mToUser.getId();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(mToUser.getUserNiceName());
        root.addView(title, new LinearLayout.LayoutParams(-1, -2));
        mRecyclerView = new RecyclerView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The message list gets height 0 with weight
        // 1, so it fills whatever space the title, image panel and bar leave.
        root.addView(mRecyclerView, new LinearLayout.LayoutParams(-1, 0, 1));
        mImagePanel = new RecyclerView(this);
        // Four-column image grid, hidden until the image button is tapped.
        mImagePanel.setLayoutManager(new GridLayoutManager(this, 4));
        mImagePanel.setVisibility(View.GONE);
        root.addView(mImagePanel, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        mInput = new EditText(this);
        // Width 0 with weight 1 lets the input take all the space the buttons don't use.
        bar.addView(mInput, new LinearLayout.LayoutParams(0, -2, 1));
        // onClick matches on each button's tag. The voice button never reaches onClick, because
        // its touch listener consumes every event.
        mVoiceButton = button(bar, "按住说话", "voice");
        button(bar, "图片", "image");
        button(bar, "礼物", "gift");
        button(bar, "视频", "video");
        button(bar, "语音", "call");
        button(bar, "发送", "send");
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);

        // The adapter is created before the message load starts, because the load callback and the
        // event handler add rows to it.
        mAdapter = new ChatAdapter2(this, mToUid, mToUser);
        mAdapter.setActionListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mVoicePlayer = new VoicePlayer(this);
        // When playback ends on its own, the player reports it to the adapter through stopVoice.
        mVoicePlayer.setPlayEndListener(new VoicePlayer.PlayEndListener() {
            @Override
            public void onPlayEnd() {
                mAdapter.stopVoice();
            }
        });
        mVoiceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch down starts a new recording. Up or cancel stops it and decides whether to
                // send. Returning true consumes the whole gesture, which is why no click is
                // delivered for this button.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startRecordVoice();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopRecordVoice();
                }
                return true;
            }
        });
        // Registered only after the adapter exists, because onImMessageBean writes to it. It is
        // unregistered in onDestroy only when mToUid is set, which matches this path.
        EventBus.getDefault().register(this);
        // Paired with setOpenChatActivity(false) and release in onDestroy.
        ChatManager.getInstance().setOpenChatActivity(true);
        ChatManager.getInstance().openChat(mToUid);
        ChatManager.getInstance().loadMessages(mToUid, new CommonCallback<List<ImMessageBean>>() {
            @Override
            public void callback(List<ImMessageBean> list) {
                // Loaded messages are appended one by one, in the order ChatManager returns them,
                // through the same addMessage call used for incoming messages.
                for (ImMessageBean bean : list) {
                    mAdapter.addMessage(bean);
                }
            }
        });
    }

    /**
     * Creates a tagged text button, appends it to the bar and routes its clicks to onClick. The
     * view is returned so the caller can keep it, as main() does for the voice button.
     */
    private TextView button(LinearLayout bar, String text, String tag) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTag(tag);
        view.setPadding(12, 12, 12, 12);
        view.setOnClickListener(this);
        bar.addView(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tag set by button(). "video" passes call type 1 and "call" passes type
        // 2. Any other tag, such as "voice", does nothing.
        Object tag = v.getTag();
        if ("send".equals(tag)) {
            sendText();
        } else if ("image".equals(tag)) {
            toggleImagePanel();
        } else if ("gift".equals(tag)) {
            openGift();
        } else if ("video".equals(tag)) {
            call(1);
        } else if ("call".equals(tag)) {
            call(2);
        }
    }

    private void sendText() {
        // Input that is only whitespace trims to empty and is ignored. The field is cleared only
        // when ChatManager returned a message, so the text stays if creating the message fails.
        String text = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ImMessageBean bean = ChatManager.getInstance().createTextMessage(mToUid, text);
        if (bean != null) {
            mAdapter.sendMessage(bean);
            mInput.setText("");
        }
    }

    /**
     * First tap shows the device images; tapping again sends the chosen ones.
     */
    private void toggleImagePanel() {
        // The grid adapter exists only after the loader's callback has run. A second tap before
        // loading finishes sends nothing and just hides the panel. Each selected path is sent as
        // its own image message.
        if (mImagePanel.getVisibility() == View.VISIBLE) {
            if (mImageAdapter != null && mImageAdapter.getSelectedPaths() != null) {
                for (String path : mImageAdapter.getSelectedPaths()) {
                    ImMessageBean bean = ChatManager.getInstance().createImageMessage(mToUid, path);
                    if (bean != null) {
                        mAdapter.sendMessage(bean);
                    }
                }
            }
            mImagePanel.setVisibility(View.GONE);
            return;
        }
        mImagePanel.setVisibility(View.VISIBLE);
        // The loader is reused across openings, but each opening reloads the list and replaces the
        // adapter, which drops earlier selections.
        if (mImageLoader == null) {
            mImageLoader = new ChooseImageLoader();
        }
        mImageLoader.loadImages(new CommonCallback<List<ChatChooseImageBean>>() {
            @Override
            public void callback(List<ChatChooseImageBean> list) {
                mImageAdapter = new ChooseImageAdapter(ChatRoomActivity.this, list);
                mImagePanel.setAdapter(mImageAdapter);
            }
        });
    }

    private void openGift() {
        ChatGiftDialogFragment fragment = new ChatGiftDialogFragment();
        Bundle bundle = new Bundle();
        // The peer is passed as liveUid, and chatSessionId is the string "0". The gift listener
        // opens the coin screen with empty strings for both arguments.
        bundle.putString("liveUid", mToUid);
        bundle.putString("chatSessionId", "0");
        fragment.setArguments(bundle);
        fragment.setGiftListener(() -> RouteUtil.forwardMyCoin("", ""));
        fragment.show(getSupportFragmentManager(), "ChatGiftDialogFragment");
    }

    /**
     * One ChatSender is reused for every call, with "1" passed as liveServiceId. The balance check
     * and the screen launch happen inside ChatSender.startChat.
     */
    private void call(int type) {
        if (mChatSender == null) {
            mChatSender = new ChatSender(this);
        }
        mChatSender.startChat(mToUid, type, mToUser, "1");
    }

    private void startRecordVoice() {
        if (mAudioRecorder == null) {
            mAudioRecorder = new AudioRecorder();
        }
        // Recordings go into a voice folder in the app cache, named <current millis>.m4a. The
        // return value of mkdirs is not checked, and the call is repeated on every recording.
        File dir = new File(getCacheDir(), "voice");
        dir.mkdirs();
        mVoiceFile = new File(dir, System.currentTimeMillis() + ".m4a");
        mAudioRecorder.startRecording(mVoiceFile.getAbsolutePath());
    }

    private void stopRecordVoice() {
        // Returns when no recording was started, for example on an up event after the file was
        // already handed off.
        if (mAudioRecorder == null || mVoiceFile == null) {
            return;
        }
        long duration = mAudioRecorder.stopRecording();
        // The field is cleared before the length check and the send, so a repeated up event cannot
        // reuse the same file.
        File file = mVoiceFile;
        mVoiceFile = null;
        // The duration is compared in milliseconds. At 800 it is below MIN_VOICE_MS (1000), so the
        // file is deleted and a toast is shown. At 1500 the message is created and sent.
        if (duration < MIN_VOICE_MS) {
            file.delete();
            ToastUtil.show("录音时间太短");
            return;
        }
        ImMessageBean bean = ChatManager.getInstance().createVoiceMessage(mToUid, file, duration);
        if (bean != null) {
            mAdapter.sendMessage(bean);
        }
    }

    /**
     * A message of this conversation arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessageBean(ImMessageBean bean) {
        // a gift sent from the gift panel comes only as this event
        if ((!bean.isFromSelf() || bean.getGiftBean() != null) && mToUid.equals(bean.getUid())) {
            // Own messages are skipped unless they carry a gift, because sendMessage already added
            // them. The uid check keeps out the other conversations' messages, since the event is
            // app-wide. Every accepted message is followed by markRead for this peer.
            mAdapter.addMessage(bean);
            ChatManager.getInstance().markRead(mToUid);
        }
    }

    @Override
    public void onImageClicked(MyImageView imageView, int startX, int startY) {
        // Only an image backed by a local file opens the preview dialog, which receives that
        // file's absolute path.
        File file = imageView.getFile();
        if (file == null) {
            return;
        }
        ChatImagePrevDialog dialog = new ChatImagePrevDialog();
        dialog.setImagePath(file.getAbsolutePath());
        dialog.show(getSupportFragmentManager(), "ChatImagePrevDialog");
    }

    @Override
    public void onVoiceFileReady(File file) {
        // The adapter asks for playback once the voice file is available. When playback finishes,
        // the player's end listener calls back into the adapter.
        mVoicePlayer.play(file.getAbsolutePath());
    }

    @Override
    public void onVoiceStopped() {
        mVoicePlayer.stop();
    }

    @Override
    protected void onDestroy() {
        // mToUid is null only when main() finished early. In that case EventBus was never
        // registered and the adapter and player were never created, so there is nothing to undo.
        if (mToUid != null) {
            EventBus.getDefault().unregister(this);
            ChatManager.getInstance().markRead(mToUid);
            ChatManager.getInstance().setOpenChatActivity(false);
            ChatManager.getInstance().release();
            mAdapter.release();
            mVoicePlayer.release();
        }
        // Helpers created on demand are released only if they were made.
        if (mAudioRecorder != null) {
            mAudioRecorder.release();
        }
        if (mImageLoader != null) {
            mImageLoader.cancel();
        }
        if (mChatSender != null) {
            mChatSender.release();
        }
        super.onDestroy();
    }
}
