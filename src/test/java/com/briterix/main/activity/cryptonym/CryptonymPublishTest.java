/*
 * Publishes anonymous posts as a seed user and reads them back from the first page of the feed.
 * The first test waits for the random anonymous name and types text. It then starts the topic
 * screen from the intent the publish screen asked for, picks hot topic 0 and expects one chosen
 * topic back on the publish screen. After publishing, it checks content and topic in the feed. The
 * second test picks a small file through the album and checks that the post carries one thumb.
 */
package com.briterix.main.activity.cryptonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.main.AppDriver;
import com.briterix.main.R;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.BackendServer;

/** Publishing an anonymous post: text, a hot topic picked on the topic screen, then the post is in the feed. */
@RunWith(RobolectricTestRunner.class)
public class CryptonymPublishTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        // Every test publishes as this one account, logged in before the screen is built.
        MainBackend.login(server, "13800000007");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postWithTopicReachesTheFeed() {
        CryptonymPublishActivity publish = Robolectric.buildActivity(CryptonymPublishActivity.class).setup().get();
        TextView anonName = publish.findViewById(R.id.random_nick_name);
        // The anonymous name comes from the backend; the test waits for it so publishing doesn't
        // run before the screen has its data.
        MainBackend.waitFor(() -> anonName.getText().length() > 0);
        ((EditText) publish.findViewById(R.id.et_content)).setText("late night thoughts");

        publish.findViewById(R.id.tv_sel_topic).performClick();
        Intent next = shadowOf(publish).getNextStartedActivity();
        assertEquals(SelTopicActivity.class.getName(), next.getComponent().getClassName());
        // Building SelTopicActivity from the captured intent hands it the same extras the publish
        // screen sent.
        SelTopicActivity sel = Robolectric.buildActivity(SelTopicActivity.class, next).setup().get();
        RecyclerView hot = sel.findViewById(R.id.hotRecycleView);
        // Both checks are needed: the list can have items before row 0 has been laid out and has a
        // holder.
        MainBackend.waitFor(() -> hot.getAdapter().getItemCount() > 0 && hot.findViewHolderForAdapterPosition(0) != null);
        String topic = ((TextView) hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_topic)).getText().toString();
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        sel.findViewById(R.id.btn_add).performClick();
        // btn_add must finish the topic screen, and the chosen topic then appears on the publish
        // screen.
        assertTrue(sel.isFinishing());

        RecyclerView chosen = publish.findViewById(R.id.topicRecycleView);
        MainBackend.waitFor(() -> chosen.getAdapter().getItemCount() == 1);
        publish.findViewById(R.id.btn_publish).performClick();
        // The publish screen finishes only after publishing, so waiting on isFinishing waits for
        // the backend.
        MainBackend.waitFor(publish::isFinishing);

        MainBackend.Answer feed = new MainBackend.Answer();
        MainHttpUtil.getCryList(1, feed);
        // info[0] is taken as the newest post, the one just published.
        JSONObject post = JSON.parseObject(feed.await().info[0]);
        assertEquals("late night thoughts", post.getString("content"));
        assertEquals(topic, post.getJSONArray("topic").getJSONObject(0).getString("topic"));
    }

    @Test
    public void pictureGoesUpWithThePost() throws IOException {
        CryptonymPublishActivity publish = Robolectric.buildActivity(CryptonymPublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("view from my window");
        // A tiny file in the app's files directory, handed to the album picker as the chosen
        // picture.
        File picture = new File(publish.getFilesDir(), "window.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        publish.findViewById(R.id.imageView12).performClick();
        AppDriver.pickFromAlbum(publish, picture);
        // Picking adds exactly one entry to the selected-photo list.
        assertEquals(1, ((RecyclerView) publish.findViewById(R.id.selePhoneRecycleView)).getAdapter().getItemCount());

        publish.findViewById(R.id.btn_publish).performClick();
        MainBackend.waitFor(publish::isFinishing);

        MainBackend.Answer feed = new MainBackend.Answer();
        MainHttpUtil.getCryList(1, feed);
        JSONObject post = JSON.parseObject(feed.await().info[0]);
        assertEquals("view from my window", post.getString("content"));
        assertEquals(1, post.getJSONArray("thumb").size());
        // The stored thumb name ends in .jpg even though the picked file is named .png.
        assertTrue(post.getJSONArray("thumb").getString(0).endsWith(".jpg"));
    }
}
