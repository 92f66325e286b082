/*
 * Typing five characters must make the counter contain "5/50", and submit must finish the screen.
 * No backend is started, since neither step calls the server.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.briterix.common.CommonAppContext;
import com.briterix.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Greeting editor: the counter follows the text and submit closes the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class SayHelloActivityTest {

    @Test
    public void counterFollowsTextAndSubmitCloses() {
        SayHelloActivity activity = Robolectric.buildActivity(SayHelloActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("Hello");
        assertTrue(((TextView) activity.findViewById(R.id.tv_num)).getText().toString().contains("5/50"));
        activity.findViewById(R.id.btn_submit).performClick();
        assertTrue(activity.isFinishing());
    }
}
