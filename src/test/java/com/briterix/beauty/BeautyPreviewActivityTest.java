/*
 * Robolectric tests of BeautyPreviewActivity. In the first, another user sends a chat invite while
 * the preview is open; the test checks that no activity is started and that a refuse signal is
 * sent back. In the second, the camera cover is hidden while the activity runs and visible again
 * once it is destroyed.
 */
package com.briterix.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.CommonAppContext;
import com.briterix.im.TestSession;
import com.briterix.im.chat2.ChatInviteSender;
import com.briterix.im.chat2.ChatManager;
import com.briterix.main.activity.BeautyPreviewActivity;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class BeautyPreviewActivityTest {

    /**
     * Logs in as owner and returns the newest message in that user's conversation with peer. An
     * empty conversation makes get(-1) throw.
     */
    private static TIMMessage last(String owner, String peer) {
        TIMManager.getInstance().login(owner, null);
        List<TIMMessage> list = TIMManager.getInstance().getConversation(peer).getMessages();
        return list.get(list.size() - 1);
    }

    @Test
    public void anInviteDuringThePreviewIsRefusedAsBusy() {
        // User 30001 is the one being invited and the one that opens the preview.
        CommonAppConfig.getInstance().setUserBean(TestSession.user("30001", "0", "0"));
        // The inviter 30002 is logged in so that the invite is sent from that account.
        TestSession.imLogin("30002");
        ChatManager.getInstance();
        ChatInviteSender.getInstance().setCurrentInviteId(null);
        ChatInviteSender.inviteAnchor("30001", "30002_30001_1", 2);
        // Logs back in as the invitee before the preview opens.
        TestSession.imLogin("30001");
        ActivityController<BeautyPreviewActivity> preview = Robolectric.buildActivity(BeautyPreviewActivity.class).setup();
        // Clears activities started during setup, so the null check below only sees what handling
        // the invite starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Delivers the invite to the listener by hand, as if 30001 had just received it.
        ChatInviteSender.getInstance().onNewMessages(Collections.singletonList(last("30001", "30002")));

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The reply is read from 30002's side, and its text is parsed as JSON to get the signal.
        assertEquals(ChatInviteSender.SIGNAL_REFUSE, JSON.parseObject(last("30002", "30001").getText()).getIntValue("signal"));
        preview.destroy();
    }

    @Test
    public void theCameraCoverIsOffWhileThePreviewRunsAndOnOnceItStops() {
        CommonAppConfig.getInstance().setUserBean(TestSession.user("30011", "0", "0"));
        ActivityController<BeautyPreviewActivity> preview = Robolectric.buildActivity(BeautyPreviewActivity.class).setup();
        View cover = preview.get().findViewById(R.id.camera_cover);
        assertEquals(View.INVISIBLE, cover.getVisibility());
        preview.destroy();
        // The cover looked up before destroy is checked again, so the test sees its state after
        // the preview stopped.
        assertEquals(View.VISIBLE, cover.getVisibility());
    }
}
