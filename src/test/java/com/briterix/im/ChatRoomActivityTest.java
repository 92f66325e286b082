/*
 * Exercises the one-to-one chat screen under Robolectric. Each test sets the local user and IM
 * login through TestSession, opens ChatRoomActivity with the peer as the "userBean" extra, and
 * acts on views found by type and tag. It then switches the IM login to the peer and checks what
 * arrived through ChatManager's stored messages and unread counts. Each test uses its own pair of
 * uids, so conversations from different tests stay apart. The gift test also starts and stops
 * MainBackend's server, and a shadow recorder supplies audio for the voice test.
 */
package com.briterix.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.CommonAppContext;
import com.briterix.common.bean.UserBean;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.main.http.MainBackend;
import com.briterix.im.chat2.ChatManager;
import com.briterix.main.activity.MyCoinActivity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * Runs every test with CommonAppContext as the application, so the app's own Application class is
 * created instead of Robolectric's default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class ChatRoomActivityTest {

    /**
     * setup drives create, start and resume at once, so the caller must set the local user and IM
     * login before opening the screen.
     */
    private ChatRoomActivity open(UserBean peer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class);
        intent.putExtra("userBean", peer);
        return Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
    }

    /**
     * Searches depth-first in child order and returns the first view that is an instance of type
     * and, when tag is non-null, whose tag equals it. A null tag matches any tag. When nothing
     * matches it returns null, which callers cast and use directly.
     */
    private static View find(View root, Class<?> type, Object tag) {
        if (type.isInstance(root) && (tag == null || tag.equals(root.getTag()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type, tag);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Types into the first EditText on the screen and clicks the view tagged "send", then calls
     * waitFor with a condition that already holds before callers read the results.
     */
    private static void send(ChatRoomActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText(text);
        find(root, View.class, "send").performClick();
        MainBackend.waitFor(() -> true);
    }

    /**
     * Collects uid's conversation for whoever is logged in to IM. The list is returned as soon as
     * loadMessages returns, so it holds messages only if the callback ran before that, and callers
     * index it at once.
     */
    private static List<ImMessageBean> messagesWith(String uid) {
        List<ImMessageBean> list = new ArrayList<>();
        ChatManager.getInstance().loadMessages(uid, new CommonCallback<List<ImMessageBean>>() {
            @Override
            public void callback(List<ImMessageBean> beans) {
                list.addAll(beans);
            }
        });
        return list;
    }

    @Test
    public void textMessageShowsInConversationAndIsUnreadForThePeer() {
        CommonAppConfig.getInstance().setUserBean(TestSession.user("20001", "0", "0"));
        TestSession.imLogin("20001");
        ChatRoomActivity activity = open(TestSession.user("20002", "30", "10"));

        send(activity, "hello there");

        RecyclerView list = (RecyclerView) find(activity.getWindow().getDecorView(), RecyclerView.class, null);
        assertEquals(2, list.getAdapter().getItemCount()); // the time row, then the message
        // Switching the IM login to the peer lets the same ChatManager read the conversation from
        // the receiving side, where unread is counted per sender uid, here 20001.
        TestSession.imLogin("20002");
        assertEquals(1, ChatManager.getInstance().getUnreadCount("20001"));
        List<ImMessageBean> received = messagesWith("20001");
        assertEquals("hello there", ChatManager.getInstance().getMessageContent(received.get(0)));
        // Seen from the reader's side, the message came from 20001, so it must not be marked as
        // its own.
        assertTrue(!received.get(0).isFromSelf());
    }

    @Test
    public void nothingIsSentBeforeImLogin() {
        CommonAppConfig.getInstance().setUserBean(TestSession.user("20011", "0", "0"));
        TestSession.imLogin("20011");
        // Leaves the IM SDK logged in but clears the app's login flag, so only that flag stands
        // between the tap and the send; while it is false the screen must send nothing.
        CommonAppConfig.getInstance().setLoginIM(false);
        ChatRoomActivity activity = open(TestSession.user("20012", "30", "10"));

        send(activity, "are you there");

        TestSession.imLogin("20012");
        // Zero unread and an empty conversation on the peer's side show that nothing left the
        // sender.
        assertEquals(0, ChatManager.getInstance().getUnreadCount("20011"));
        assertEquals(0, messagesWith("20011").size());
    }

    /**
     * Row count of the first RecyclerView on the screen, the conversation list. One sent message
     * adds a time row and a message row, so the count is 2 after one send and 0 when nothing was
     * sent.
     */
    private static int conversationRows(ChatRoomActivity activity) {
        return ((RecyclerView) find(activity.getWindow().getDecorView(), RecyclerView.class, null)).getAdapter().getItemCount();
    }

    /**
     * Takes the child at index 2 of the conversation list's parent as the image panel, so it
     * depends on that layout's child order; a reordered layout makes the cast fail or picks the
     * wrong list.
     */
    private static RecyclerView imagePanel(ChatRoomActivity activity) {
        ViewGroup screen = (ViewGroup) find(activity.getWindow().getDecorView(), RecyclerView.class, null).getParent();
        return (RecyclerView) screen.getChildAt(2);
    }

    /**
     * Logs in as reader and returns the newest message from peer. An empty conversation makes get
     * receive index -1 and throw IndexOutOfBoundsException.
     */
    private static ImMessageBean lastReceived(String reader, String peer) {
        TestSession.imLogin(reader);
        List<ImMessageBean> received = messagesWith(peer);
        return received.get(received.size() - 1);
    }

    /**
     * Builds a standard RIFF/WAVE header for mono 16-bit PCM at 8000 Hz. Byte rate 16000 is 8000
     * samples times 2 bytes, and block align is 2. The RIFF size 40 is the 48-byte total minus the
     * 8-byte RIFF tag and size field. The data chunk declares 4 bytes, which stay zero after the
     * 44-byte header. The voice test expects this 48-byte length back from the download.
     */
    private static byte[] wav() {
        ByteBuffer b = ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(40).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(4);
        return b.array();
    }

    /**
     * The device microphone: the platform recorder of the test writes nothing, so this one records a tiny WAV.
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Override
        @Implementation
        protected void start() {
            // The base start runs first so the shadow's recorder state advances as usual. The file
            // goes to the output path the screen set before start, and an I/O error is rethrown
            // unchecked so the test stops at once.
            super.start();
            try {
                Files.write(new File(getOutputPath()).toPath(), wav());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    @Config(shadows = Microphone.class)
    public void heldVoiceButtonRecordsAndSendsAVoiceMessage() throws Exception {
        CommonAppConfig.getInstance().setUserBean(TestSession.user("20021", "0", "0"));
        TestSession.imLogin("20021");
        ChatRoomActivity activity = open(TestSession.user("20022", "30", "10"));
        View voice = find(activity.getWindow().getDecorView(), View.class, "voice");

        // A press with down time and event time 0 starts recording; the next wait watches the
        // cache's "voice" folder for the file the screen records into.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        File dir = new File(activity.getCacheDir(), "voice");
        MainBackend.waitFor(() -> dir.list().length == 1); // recording started
        Thread.sleep(1100); // held past the one second minimum
        // The release is stamped 1300 ms after the press, and the message is expected to carry a
        // whole-second duration of 1.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 1300, MotionEvent.ACTION_UP, 0, 0, 0));
        MainBackend.waitFor(() -> true);

        assertEquals(2, conversationRows(activity));
        ImMessageBean got = lastReceived("20022", "20021");
        assertEquals(ImMessageBean.TYPE_VOICE, got.getType());
        assertEquals(1, got.getVoiceDuration());
        assertTrue(!got.isFromSelf());
        List<File> heard = new ArrayList<>();
        // The downloaded file's 48 bytes match wav(), which shows the recorded file itself was
        // sent. heard is read right after the call, so the callback must run before downloadMedia
        // returns.
        ChatManager.getInstance().downloadMedia(got, new CommonCallback<File>() {
            @Override
            public void callback(File file) {
                heard.add(file);
            }
        });
        assertEquals(48, heard.get(0).length());
    }

    @Test
    public void chosenGalleryImageIsSentAsAnImageMessage() throws IOException {
        CommonAppConfig.getInstance().setUserBean(TestSession.user("20031", "0", "0"));
        TestSession.imLogin("20031");
        // a picture taken earlier, saved to the device's media store
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserts the row first and then writes a 4x4 PNG through the returned uri, so the store
        // holds exactly one non-empty image named photo.png for the panel to list.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChatRoomActivity activity = open(TestSession.user("20032", "30", "10"));
        View root = activity.getWindow().getDecorView();

        // The first tap on "image" opens the picture panel. Its adapter appears later, hence the
        // wait for the single inserted picture.
        find(root, View.class, "image").performClick();
        RecyclerView panel = imagePanel(activity);
        MainBackend.waitFor(() -> panel.getAdapter() != null && panel.getAdapter().getItemCount() == 1);
        // RecyclerView creates item views only during layout, so the panel is measured at 480 wide
        // and laid out before its first child is tapped to choose the picture.
        panel.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        panel.layout(0, 0, 480, panel.getMeasuredHeight());
        panel.getChildAt(0).performClick();
        // Tapping "image" again closes the panel, and closing with a picture chosen is what sends
        // it.
        find(root, View.class, "image").performClick();
        MainBackend.waitFor(() -> true);

        assertEquals(2, conversationRows(activity));
        ImMessageBean got = lastReceived("20032", "20031");
        assertEquals(ImMessageBean.TYPE_IMAGE, got.getType());
        // The received file keeps the start of the display name and has content, so the image data
        // reached the peer, not just its name.
        assertTrue(got.getImageFile().getName().startsWith("photo") && got.getImageFile().length() > 0);
    }

    @Test
    public void closingTheImagePanelWithNothingChosenSendsNothing() {
        CommonAppConfig.getInstance().setUserBean(TestSession.user("20041", "0", "0"));
        TestSession.imLogin("20041");
        ChatRoomActivity activity = open(TestSession.user("20042", "30", "10"));
        View image = find(activity.getWindow().getDecorView(), View.class, "image");

        // Uses the same open-and-close taps as the gallery test but with an empty media store, so
        // closing must add no rows and leave no message on the peer's side.
        image.performClick();
        RecyclerView panel = imagePanel(activity);
        MainBackend.waitFor(() -> panel.getAdapter() != null); // the device has no pictures
        image.performClick();

        assertEquals(0, conversationRows(activity));
        TestSession.imLogin("20042");
        assertEquals(0, messagesWith("20041").size());
    }

    /** Taps the n-th gift of the open gift panel, then its send button. */
    private static void sendGift(ChatRoomActivity activity, int n) {
        // A one-element array lets the lambda store the fragment it finds. The wait ends once the
        // fragment tagged "ChatGiftDialogFragment", added by the "gift" tap, is present.
        DialogFragment[] dialog = new DialogFragment[1];
        MainBackend.waitFor(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChatGiftDialogFragment")) != null);
        View panel = dialog[0].getView();
        RecyclerView gifts = (RecyclerView) find(panel, RecyclerView.class, null);
        MainBackend.waitFor(() -> gifts.getAdapter() != null);
        // The grid is measured at 480 wide and up to 800 tall so that it lays out item views. n
        // must fall within the laid-out children, or getChildAt returns null.
        gifts.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        gifts.layout(0, 0, 480, gifts.getMeasuredHeight());
        // Checking the gift's radio button before "send" decides which gift is sent.
        gifts.getChildAt(n).findViewById(com.briterix.im.R.id.radioButton).performClick();
        find(panel, View.class, "send").performClick();
    }

    @Test
    public void giftFromTheChatReachesThePeerAndTooFewCoinsOpenTheCoinPage() {
        // The login and the gift data come from this server. Stopping it in finally keeps a failed
        // assert from leaving it running.
        BackendServer server = MainBackend.start();
        try {
            String me = TestSession.login(server, "13800000005"); // 15 coins
            // The peer 10002 is built locally; only the sender's uid comes from the backend
            // log-in.
            ChatRoomActivity activity = open(TestSession.user("10002", "30", "10"));
            find(activity.getWindow().getDecorView(), View.class, "gift").performClick();

            sendGift(activity, 2); // the car costs 100
            // With 15 coins the 100-coin gift cannot be paid, so the screen must start
            // MyCoinActivity instead of sending. getNextStartedActivity also takes that intent off
            // the queue.
            MainBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals(MyCoinActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

            sendGift(activity, 0); // a rose for 1
            // The rose costs 1 of the 15 coins, so this send goes through and adds a time row and
            // a gift row.
            MainBackend.waitFor(() -> conversationRows(activity) == 2);
            ImMessageBean got = lastReceived("10002", me);
            assertEquals(ImMessageBean.TYPE_GIFT, got.getType());
            assertEquals("Rose", got.getGiftBean().getGiftName());
        } finally {
            server.stop();
        }
    }

    /**
     * Builds a TIMMessage that carries only text, for sending from another IM user's conversation.
     */
    private static TIMMessage text(String text) {
        TIMMessage msg = new TIMMessage();
        msg.setText(text);
        return msg;
    }

    @Test
    public void messageOfAChatNotOpenIsNotifiedWithARingUnlessChatMusicIsOff() {
        CommonAppConfig.getInstance().setUserBean(TestSession.user("20051", "0", "0"));
        // Each conversation object is taken while logged in as its sender and reused after the
        // login changes. fromOpenChat sends as 20052 and fromOther as 20053, both to 20051.
        TestSession.imLogin("20052");
        TIMConversation fromOpenChat = TIMManager.getInstance().getConversation("20051");
        TestSession.imLogin("20053");
        TIMConversation fromOther = TIMManager.getInstance().getConversation("20051");
        TestSession.imLogin("20051");
        ChatRoomActivity activity = open(TestSession.user("20052", "30", "10"));
        // The shadow records every posted notification, so the test can count them and read the
        // one with id 1.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE));
        List<MediaPlayer> rings = new ArrayList<>();
        // Every MediaPlayer created from here on is recorded, so the list size stands for the
        // number of rings.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> rings.add(player));

        fromOpenChat.sendMessage(text("in the open chat"), null);
        // A message in the chat on screen adds rows to the conversation but posts no notification.
        assertEquals(2, conversationRows(activity));
        assertEquals(0, notifications.size());

        fromOther.sendMessage(text("from someone else"), null);
        // The notification for another chat is read by id 1. Its tap intent must reopen
        // ChatRoomActivity with sender 20053 as the peer.
        Notification shown = notifications.getNotification(1);
        assertEquals("from someone else", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, rings.size());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ChatRoomActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("20053", ((UserBean) tap.getParcelableExtra("userBean")).getId());

        ChatManager.getInstance().setCloseChatMusic(true); // as the settings' chat-music row does
        fromOther.sendMessage(text("again"), null);
        // The flag is restored before the asserts, so a failed assert cannot leave chat music off
        // for later tests.
        ChatManager.getInstance().setCloseChatMusic(false);
        // Id 1 now shows "again", so the notification was replaced rather than added. The ring
        // count stays at 1 because chat music was off.
        assertEquals("again", notifications.getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, rings.size());
    }

    @Test
    public void longPressOnOwnTextOffersCopy() {
        CommonAppConfig.getInstance().setUserBean(TestSession.user("20061", "0", "0"));
        TestSession.imLogin("20061");
        ChatRoomActivity activity = open(TestSession.user("20062", "30", "10"));
        send(activity, "see you at noon");

        // With one message sent, the first R.id.bubble in the activity is that message's bubble.
        View bubble = activity.findViewById(R.id.bubble);
        assertEquals("see you at noon", ((TextView) bubble.findViewById(R.id.text)).getText().toString());
        bubble.performLongClick();
        // The long press shows a popup window, and the copy button is read from the latest popup
        // the shadow saw. Clicking it must put the bubble's text on the clipboard.
        TextView copy = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_copy);
        assertEquals("Copy", copy.getText().toString());
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("see you at noon", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
