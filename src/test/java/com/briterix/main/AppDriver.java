/*
 * Test helpers that drive the app through its screens under Robolectric. await is the shared wait:
 * it runs queued main-looper work, tests a condition and polls every 20 ms for up to 10 seconds,
 * and the other helpers build on it. follow turns the next intent a screen started into a running
 * activity. logIn chains the launcher, the phone log-in and, on a first log-in, the registration
 * step, then returns the screen that follows. findText searches visible text, and pickFromAlbum
 * answers the album chooser with a file.
 */
package com.briterix.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.briterix.main.activity.LauncherActivity;
import com.briterix.main.activity.LoginPhoneActivity;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.activity.RegistProfileActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Drives the app the way a user does: start, log in, follow started screens. Test helper. */
public final class AppDriver {
    /**
     * logIn always uses this number, and the backend replacement keeps the code it sends for it.
     */
    public static final String PHONE = "13800000001";

    private AppDriver() {
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from other threads). */
    public static void await(String what, BooleanSupplier condition) {
        // The deadline is 10 seconds of wall time. Each pass idles the main looper before
        // checking, so callbacks posted to it run before the condition is read.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // At the deadline the test fails with the description, so callers need no timeout handling
        // of their own.
        fail("timed out waiting for " + what);
    }

    /** Waits for the next screen the activity starts and launches it. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call to follow consumes
        // one started screen; the class name is then asserted to match.
        await(expected.getSimpleName() + " to be started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /** The launcher, for a logged-out user: log in with the code the backend made; returns the screen after log-in. */
    public static Activity logIn(BackendServer server) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        LoginPhoneActivity login = follow(launcher, LoginPhoneActivity.class);
        ((EditText) login.findViewById(R.id.edit_phone)).setText(PHONE);
        ((CheckBox) login.findViewById(R.id.cb_ok)).setChecked(true);
        login.findViewById(R.id.btn_get_code).performClick();
        // The backend keeps the last code sent per number, so the test reads the code the app
        // asked for instead of knowing it in advance.
        await("a login code", () -> server.lastCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.edit_code)).setText(server.lastCode(PHONE));
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        await("the screen after log-in", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        // The next screen is RegistProfileActivity on a first log-in; otherwise it is whatever
        // screen the app started, built from the intent's class name.
        if (RegistProfileActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            // a first log-in asks whom to be matched with (the last registration step)
            RegistProfileActivity regist = Robolectric.buildActivity(RegistProfileActivity.class, next[0]).setup().get();
            regist.findViewById(R.id.rb_mf_all).performClick();
            regist.findViewById(R.id.btn_save3).performClick();
            return follow(regist, MainActivity.class);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return Robolectric.buildActivity(cls, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** In the camera/album choice the screen just showed, picks the album and answers it with the picture. */
    public static void pickFromAlbum(Activity activity, File picture) {
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 in the chooser list is the album entry. The looper is idled so the activity
        // start that follows is recorded.
        choice.getListView().performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The result carries a file uri for the picture, and the looper runs again so the screen
        // handles it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(getMainLooper()).idle();
    }

    /** First view under root showing the text (contains), or null. */
    public static TextView findText(View root, String text) {
        // A match only needs to contain the text, and the view must be shown, so a hidden view
        // holding the text is skipped and the search moves on to its siblings.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void awaitText(Activity activity, String text) {
        await("\"" + text + "\" on screen", () -> findText(activity.getWindow().getDecorView(), text) != null);
        assertNotNull(findText(activity.getWindow().getDecorView(), text));
    }
}
