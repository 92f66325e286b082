package com.briterix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.briterix.main.activity.LauncherActivity;
import com.briterix.main.activity.MainActivity;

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
        server = AppDriver.startServer();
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
        main.setCurrentPage(4);
        AppDriver.awaitText(main, "Luna");
        main.setCurrentPage(3);
        AppDriver.awaitText(main, "(");
    }
}
