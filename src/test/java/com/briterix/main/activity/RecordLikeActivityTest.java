/*
 * Opens RecordLikeActivity with extra "position" 1 for an account with no coins and checks the
 * first row's name. It then taps unlock and confirms the dialog. The backend refuses, and the app
 * must start MyCoinActivity. That start is found on the application's started-activity queue, not
 * the activity's.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppContext;
import com.briterix.common.utils.ClickUtil;
import com.briterix.main.R;
import com.briterix.main.http.MainBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/** Like records: who likes me is listed; unlocking without enough coins (22001) opens the coin page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class RecordLikeActivityTest {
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
    public void likedByListAndUnlockWithoutCoins() {
        MainBackend.login(server, "13800000004"); // Ava, 0 coins, liked by Kai
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordLikeActivity.class).putExtra("position", 1);
        RecordLikeActivity activity = Robolectric.buildActivity(RecordLikeActivity.class, intent).setup().get();
        // shownList finds whichever list is visible and lays it out, so row 0 has a view holder.
        RecyclerView list = Screens.shownList(activity.getWindow().getDecorView());
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kai", ((TextView) row.findViewById(R.id.name)).getText().toString());

        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        row.findViewById(R.id.tv_unlock).performClick();
        // Idling the main looper lets the confirmation dialog be created before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The coin page follows the answer to the unlock request, so the test polls until a start
        // appears.
        MainBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MyCoinActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
