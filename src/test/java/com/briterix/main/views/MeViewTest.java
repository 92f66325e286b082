package com.briterix.main.views;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

import server.BackendServer;

/** "Me" tab: the signed-in user's name, id and coins from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class MeViewTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000003");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsOwnProfile() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        MeView view = new MeView(activity, frame);
        view.addToParent();
        view.loadData();
        TextView name = frame.findViewById(R.id.name);
        MainBackend.waitFor(() -> "Leo".contentEquals(name.getText()));
        MainBackend.waitFor(() -> "ID:10003".contentEquals(((TextView) frame.findViewById(R.id.id_val)).getText()));
        MainBackend.waitFor(() -> "300".contentEquals(((TextView) frame.findViewById(R.id.coin)).getText()));
    }
}
