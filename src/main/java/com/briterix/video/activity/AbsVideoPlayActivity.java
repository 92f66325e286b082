/*
 * Shared actions a short-video play item can ask of its host screen. Gift and chat open the IM
 * screens for the given user, joining opens the user's home page, and each subclass handles
 * deletion itself.
 */
package com.briterix.video.activity;

import android.os.Bundle;

import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.utils.RouteUtil;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.dialog.ChatGiftDialogFragment;
import com.briterix.video.bean.VideoBean;

/**
 * Base of the short-video players: what a play item asks of its screen (gift, chat, delete, join
 * the author's room).
 */
public abstract class AbsVideoPlayActivity extends AbsActivity {

    public void showGiftDialog(String toUid) {
        ChatGiftDialogFragment fragment = new ChatGiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", toUid);
        bundle.putString("chatSessionId", "0");
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "ChatGiftDialogFragment");
    }

    public void startChat(UserBean user) {
        // A null user does nothing.
        if (user == null) {
            return;
        }
        // The follow and auth flags come from the user bean; the other two booleans are always
        // false.
        ChatRoomActivity.start(this, user, user.isFollowing(), false, user.hasAuth(), false);
    }

    /**
     * Removes a video of the list shown; the screen decides how.
     */
    public abstract void deleteVideo(VideoBean videoBean);

    /**
     * The author's page.
     */
    public void joinRoom(String videoId, String uid) {
        RouteUtil.forwardUserHome(uid);
    }
}
