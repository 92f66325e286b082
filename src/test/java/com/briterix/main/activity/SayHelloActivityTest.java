/*
 * Runs SayHelloActivity on its own, with CommonAppContext as the application. The tests check the
 * text counter, that submit finishes the page, and that destroying the page releases the player
 * from a played-back recording.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import android.widget.EditText;
import android.widget.TextView;

import com.briterix.common.CommonAppContext;
import com.briterix.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Greeting editor: the counter follows the text, submit closes the page, and closing frees the player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class SayHelloActivityTest {

    @Test
    public void counterFollowsTextAndSubmitCloses() {
        SayHelloActivity activity = Robolectric.buildActivity(SayHelloActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("Hello");
        // Five typed characters give 5/50, and contains allows other text around the count.
        assertTrue(((TextView) activity.findViewById(R.id.tv_num)).getText().toString().contains("5/50"));
        activity.findViewById(R.id.btn_submit).performClick();
        // Checked right after the click with no looper idle, so the finish happens within the
        // click itself.
        assertTrue(activity.isFinishing());
    }

    /** A greeting recorded and played back: leaving the page frees the player. */
    @Test
    public void playerOfTheRecordedGreetingIsFreedWhenThePageCloses() {
        ActivityController<SayHelloActivity> controller = Robolectric.buildActivity(SayHelloActivity.class).setup();
        SayHelloActivity activity = controller.get();
        activity.findViewById(R.id.bt_voice).performClick(); // record
        // Four seconds of main-looper clock pass while recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        activity.findViewById(R.id.bt_voice).performClick(); // stop
        activity.findViewById(R.id.bt_play).performClick(); // play it back
        // Two private fields are read by reflection, the activity's mediaPlayer and then its
        // mPlayer; renaming either breaks this line.
        MediaPlayer player = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mediaPlayer"), "mPlayer");

        controller.pause().stop().destroy();
        // END is the shadow player's state once it has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
