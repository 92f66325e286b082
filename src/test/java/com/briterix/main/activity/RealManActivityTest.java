/*
 * Checks that RealManActivity's apply button validates fields in order. With both fields empty it
 * asks for the name. With only a name it asks for the ID number and stays open. ClickUtil's static
 * last-click time is zeroed before each click, so the second click in the same test is not
 * throttled.
 */
package com.briterix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.briterix.common.CommonAppContext;
import com.briterix.main.R;
import com.briterix.main.http.MainBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/** Real-name verification form: name and ID number are required before anything is uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class RealManActivityTest {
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
    public void emptyFieldsAreRefused() {
        MainBackend.login(server, "13800000005");
        RealManActivity activity = Robolectric.buildActivity(RealManActivity.class).setup().get();
        ReflectionHelpers.setStaticField(com.briterix.common.utils.ClickUtil.class, "sLastClickTime", 0L);
        activity.findViewById(R.id.tv_apply).performClick();
        // Nothing entered yet, so the name prompt is the toast expected.
        assertEquals(activity.getString(R.string.me_name_input), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_name)).setText("Kai");
        ReflectionHelpers.setStaticField(com.briterix.common.utils.ClickUtil.class, "sLastClickTime", 0L);
        activity.findViewById(R.id.tv_apply).performClick();
        assertEquals(activity.getString(R.string.me_id_input), ShadowToast.getTextOfLatestToast());
        // The screen must stay open while the ID number is missing.
        assertFalse(activity.isFinishing());
    }
}
