/*
 * Exercises one-to-one calls between a user and an anchor against a backend started per test. A
 * plain host activity acts as the context, and its shadow records the screens the call code
 * starts. Each test logs in through TestSession, starts or forwards a call from host, and builds
 * the started call screen from the recorded intent. The test plays the anchor's side: lastMessage
 * logs the IM manager in as one party to read the newest message with the other,
 * ChatInviteSender.accept answers an invite, and the answer is handed to onNewMessages. Call
 * states, the JSON signal field, the coin balance and toasts are what the tests check.
 */
package com.briterix.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.beauty.manager.BeautyManager;
import com.briterix.common.CommonAppContext;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.utils.ClickUtil;
import com.briterix.im.TestSession;
import com.briterix.main.AppDriver;
import com.briterix.main.activity.LauncherActivity;
import com.briterix.main.http.MainBackend;
import com.briterix.im.chat.ChatSender;
import com.briterix.im.chat2.ChatInviteSender;
import com.briterix.im.chat2.ChatManager;
import com.briterix.one.activity.ChatAnchorActivity;
import com.briterix.one.activity.ChatAudienceActivity;
import com.briterix.one.activity.ChatBaseActivity;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class ChatCallTest {

    private BackendServer server;
    /**
     * Context for ChatSender and forwardIncoming; its shadow keeps the intents they start.
     */
    private Activity host;

    @Before
    public void setUp() {
        server = MainBackend.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TIMMessage lastMessage(String owner, String peer) {
        // Logging in as owner switches the IM manager's current user for all later code, so
        // callers log in again as they need.
        TIMManager.getInstance().login(owner, null);
        List<TIMMessage> list = TIMManager.getInstance().getConversation(peer).getMessages();
        // The newest message is the last in the list; an empty conversation makes this get throw.
        return list.get(list.size() - 1);
    }

    private static int signal(TIMMessage msg) {
        // The message text is JSON whose integer signal field tells the invite and the hang-up
        // apart.
        return JSON.parseObject(msg.getText()).getIntValue("signal");
    }

    /**
     * One voice call end to end: invite, accept by the anchor, hang-up by the caller, then the
     * charge.
     */
    @Test
    public void callRingsTheAnchorWhoAcceptsThenTheUserHangsUp() {
        String me = TestSession.login(server, "13800000003");
        ChatManager.getInstance();
        // the IM stand-in keeps its conversations for the whole run: count from what the anchor has now
        TIMManager.getInstance().login("10001", null);
        // Read while logged in as the anchor, so it is the anchor's unread count for the caller
        // before the call.
        int unreadBefore = ChatManager.getInstance().getUnreadCount(me);
        // The test switches back to the caller before starting the call.
        TestSession.imLogin(me);
        new ChatSender(host).startChat("10001", 2, TestSession.user("10001", "30", "10"), "1");
        // peek waits without taking the intent, so the next line can still take it.
        MainBackend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatAudienceActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<ChatAudienceActivity> controller = Robolectric.buildActivity(ChatAudienceActivity.class, intent).setup();
        ChatAudienceActivity call = controller.get();
        // Right after setup, the caller's screen is still inviting.
        assertEquals(ChatBaseActivity.STATE_INVITING, call.getState());
        TIMMessage invite = lastMessage("10001", me);
        assertEquals(ChatInviteSender.SIGNAL_INVITE, signal(invite));
        // The invite adds exactly one unread message on the anchor's side.
        assertEquals(unreadBefore + 1, ChatManager.getInstance().getUnreadCount(me));

        // the anchor accepts on their device; the IM service pushes it to the caller
        String inviteId = JSON.parseObject(invite.getText()).getString("inviteId");
        // The answer uses the invite's id and the same call type, 2, that started the call.
        ChatInviteSender.accept(me, inviteId, 2);
        TIMMessage accepted = lastMessage(me, "10001");
        // Handing the accepted message to the sender's listener is what moves the caller's screen
        // to talking.
        ChatInviteSender.getInstance().onNewMessages(Collections.singletonList(accepted));
        MainBackend.waitFor(() -> call.getState() == ChatBaseActivity.STATE_TALKING);
        assertEquals(ChatBaseActivity.STATE_TALKING, call.getState());

        // hangUp acts at once: the state is ended and the screen is finishing without any idle.
        call.hangUp();
        assertEquals(ChatBaseActivity.STATE_ENDED, call.getState());
        assertTrue(call.isFinishing());
        assertEquals(ChatInviteSender.SIGNAL_HANG_UP, signal(lastMessage("10001", me)));
        // The screen is destroyed before the balance is checked.
        controller.destroy();
        // the first started minute at the anchor's voice price of 10
        MainBackend.waitFor(() -> coin().equals("290"));
        assertEquals("290", coin());
    }

    /** The beauty switch of the config loaded at start: a video call opens the beauty pager, whose sticker page lists the stickers. */
    @Test
    public void videoCallOpensTheBeautyPagerAndAStickerIsChosen() {
        String me = TestSession.login(server, "13800000003");
        // Building the launcher loads the start config, and the test waits until the launcher has
        // moved on before calling.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.await("the start screen to move on", () -> shadowOf(launcher).getNextStartedActivity() != null);
        // Same flow as the voice call, but with call type 1 here and in the accept.
        new ChatSender(host).startChat("10001", 1, TestSession.user("10001", "30", "10"), "1");
        MainBackend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        ChatAudienceActivity call = Robolectric.buildActivity(ChatAudienceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        String inviteId = JSON.parseObject(lastMessage("10001", me).getText()).getString("inviteId");
        ChatInviteSender.accept(me, inviteId, 1);
        ChatInviteSender.getInstance().onNewMessages(Collections.singletonList(lastMessage(me, "10001")));
        MainBackend.waitFor(() -> call.getState() == ChatBaseActivity.STATE_TALKING);

        call.findViewById(R.id.btn_beauty).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        call.findViewById(R.id.btn_tie_zhi).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup stickerPages = call.findViewById(R.id.mh_tiezhi_viewPager);
        // The sticker list is reached by position, as the first child of the pager's first child,
        // so a layout change breaks this line.
        RecyclerView stickers = (RecyclerView) ((ViewGroup) stickerPages.getChildAt(0)).getChildAt(0);
        MainBackend.waitFor(() -> stickers.getAdapter() != null);
        // Zero is an unspecified measure spec, and the fixed layout afterwards makes the first
        // sticker a child that can be clicked.
        stickers.measure(0, 0);
        stickers.layout(0, 0, 720, 400);
        stickers.getChildAt(0).performClick();
        MainBackend.waitFor(() -> "cat_ears".equals(BeautyManager.getInstance().getStickerName()));
        assertEquals("cat_ears", BeautyManager.getInstance().getStickerName());

        // back to the main page, then the face effects, whose "none" item has no name resource
        call.findViewById(R.id.btn_hide).performClick();
        call.findViewById(R.id.btn_haha).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView effects = call.findViewById(R.id.haha_recyclerView);
        // Index 1 is the item after the first, and clicking it must set effect id 1.
        effects.getChildAt(1).performClick();
        assertEquals(1, BeautyManager.getInstance().getHahaId());
    }

    /**
     * The first balance result is JSON whose coin field is read as a string and compared as text,
     * for example 290.
     */
    private static String coin() {
        return JSON.parseObject(TestSession.call(CommonHttpUtil::getBalance)[0]).getString("coin");
    }

    @Test
    public void callWithoutEnoughCoinsDoesNotStart() {
        // This login's balance is too low for the call, so startChat shows only the balance toast.
        TestSession.login(server, "13800000005");
        new ChatSender(host).startChat("10001", 1, TestSession.user("10001", "30", "10"), "1");
        MainBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        // No call screen may have been started.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** A user calls the anchor: the anchor's ringing screen names the caller and gives their age. */
    @Test
    public void anchorsRingingScreenShowsTheCallersNameAndAge() {
        TestSession.login(server, "13800000001"); // Luna, the anchor
        // An incoming call from 10003 with call type 2 is forwarded to the anchor's screen.
        ChatAnchorActivity.forwardIncoming(host, "10003", "10003_10001_1", 2);
        ActivityController<ChatAnchorActivity> controller =
                Robolectric.buildActivity(ChatAnchorActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        ChatAnchorActivity call = controller.get();
        TextView name = call.findViewById(com.briterix.one.R.id.name_new);
        // The caller's name fills in asynchronously, so the test waits for it.
        MainBackend.waitFor(() -> "Leo".equals(name.getText().toString()));
        String age = ((TextView) call.findViewById(com.briterix.one.R.id.age_new)).getText().toString();
        // The age must be digits followed by the suffix, and the age text is used as the failure
        // message.
        assertTrue(age, age.matches("\\d+岁"));
        controller.destroy();
    }

    /** The anchor calls the user, who accepts: the call stays on after the invite's ten-second countdown. */
    @Test
    public void acceptedIncomingCallOutlastsTheInviteCountdown() {
        String me = TestSession.login(server, "13800000003");
        TestSession.imLogin(me);
        // The anchor 10001 calls this user; the second string joins both ids.
        ChatAudienceActivity.forwardIncoming(host, "10001", "10001_" + me + "_1", 2, "10");
        ActivityController<ChatAudienceActivity> controller =
                Robolectric.buildActivity(ChatAudienceActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        ChatAudienceActivity call = controller.get();
        View accept = call.findViewById(com.briterix.one.R.id.btn_accept);
        MainBackend.waitFor(() -> accept.getVisibility() == View.VISIBLE);
        // ClickUtil's last-click time is zeroed before this tap.
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        accept.performClick();
        assertEquals(ChatBaseActivity.STATE_TALKING, call.getState());

        // Twelve seconds is two past the ten-second countdown, and the call must still be talking
        // and not finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertFalse(call.isFinishing());
        assertEquals(ChatBaseActivity.STATE_TALKING, call.getState());
        controller.destroy();
    }
}
