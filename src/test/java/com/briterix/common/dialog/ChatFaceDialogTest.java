package com.briterix.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatFaceDialogTest {

    @Test
    public void panelShowsTheFaceViewAndReportsItsDismissal() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View faceView = new View(activity);
        int[] dismissed = {0};

        ChatFaceDialog dialog = new ChatFaceDialog(root, faceView, false, () -> dismissed[0]++);
        dialog.show();
        assertNotNull(faceView.getParent());

        dialog.dismiss();
        assertEquals(1, dismissed[0]);
        assertNull(faceView.getParent());
    }
}
