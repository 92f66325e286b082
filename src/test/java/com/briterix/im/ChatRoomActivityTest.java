package com.briterix.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.CommonAppContext;
import com.briterix.common.bean.UserBean;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.main.http.MainBackend;
import com.briterix.im.chat2.ChatManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class ChatRoomActivityTest {

    private ChatRoomActivity open(UserBean peer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class);
        intent.putExtra("userBean", peer);
        return Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
    }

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

    private static void send(ChatRoomActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText(text);
        find(root, View.class, "send").performClick();
        MainBackend.waitFor(() -> true);
    }

    private static List<ImMessageBean> messagesWith(String uid) {
        List<ImMessageBean> list = new ArrayList<>();
        ChatManager.getInstance().loadMessages(uid, new com.briterix.common.interfaces.CommonCallback<List<ImMessageBean>>() {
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
        TestSession.imLogin("20002");
        assertEquals(1, ChatManager.getInstance().getUnreadCount("20001"));
        List<ImMessageBean> received = messagesWith("20001");
        assertEquals("hello there", ChatManager.getInstance().getMessageContent(received.get(0)));
        assertTrue(!received.get(0).isFromSelf());
    }

    @Test
    public void nothingIsSentBeforeImLogin() {
        CommonAppConfig.getInstance().setUserBean(TestSession.user("20011", "0", "0"));
        TestSession.imLogin("20011");
        CommonAppConfig.getInstance().setLoginIM(false);
        ChatRoomActivity activity = open(TestSession.user("20012", "30", "10"));

        send(activity, "are you there");

        TestSession.imLogin("20012");
        assertEquals(0, ChatManager.getInstance().getUnreadCount("20011"));
        assertEquals(0, messagesWith("20011").size());
    }
}
