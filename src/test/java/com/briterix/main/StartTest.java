package com.briterix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.chat2.ChatManager;
import com.briterix.main.activity.LauncherActivity;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.http.MainBackend;

import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The program's start: launcher → log-in → main screen, and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loggedOutUserLogsInWithCodeAndReachesMainScreen() {
        Activity next = AppDriver.logIn(server);
        assertTrue(next instanceof MainActivity);
    }

    @Test
    public void loggedInUserStartsOnMainScreen() {
        AppDriver.logIn(server);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity main = AppDriver.follow(launcher, MainActivity.class);
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void eachTabShowsItsPageWithBackendData() {
        MainActivity main = (MainActivity) AppDriver.logIn(server);
        AppDriver.awaitText(main, "Summer");
        // the round control on its picture, that plays the story, shows
        View play = ((View) AppDriver.findText(main.getWindow().getDecorView(), "Summer").getParent()).findViewById(R.id.progress);
        assertTrue(play.isShown() && play.getWidth() > 0 && play.getHeight() > 0);
        main.setCurrentPage(1);
        AppDriver.awaitText(main, "New song soon");
        main.setCurrentPage(4);
        AppDriver.awaitText(main, "Luna");
        AppDriver.awaitText(main, "ID:10001");
        // Leo (10003) writes to the logged-in Luna: the message tab lists the conversation, unread
        TIMManager.getInstance().login("10003", null);
        ChatManager.getInstance().sendText("10001", "hi Luna");
        TIMManager.getInstance().login("10001", null);
        main.setCurrentPage(3);
        AppDriver.awaitText(main, "hi Luna");
        AppDriver.awaitText(main, "Leo (");
        ((View) AppDriver.findText(main.getWindow().getDecorView(), "Leo (").getParent()).performClick();
        assertEquals(ChatRoomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
