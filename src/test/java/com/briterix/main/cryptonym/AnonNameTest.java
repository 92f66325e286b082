/*
 * Checks the anonymous name on the publish screen against a local backend. The dice opens a popup,
 * and drawing there must change its name field. Replacing must copy that name onto the screen and
 * close the popup. A post sent afterwards must carry the chosen name as cy_nickname. A second
 * publish screen opened the same day gets a new popup, but drawing in it must leave the name
 * unchanged.
 */
package com.briterix.main.cryptonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.briterix.main.R;
import com.briterix.main.activity.cryptonym.CryptonymPublishActivity;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** The anonymous name on the publish screen: drawn anew through the dice popup, then the post goes out under it. */
@RunWith(RobolectricTestRunner.class)
public class AnonNameTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000015");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the backend has filled the name, so callers always see a loaded screen.
     */
    private static CryptonymPublishActivity openPublish() {
        CryptonymPublishActivity publish = Robolectric.buildActivity(CryptonymPublishActivity.class).setup().get();
        TextView name = publish.findViewById(R.id.random_nick_name);
        MainBackend.waitFor(() -> name.getText().length() > 0);
        return publish;
    }

    @Test
    public void newNameIsUsedForThePostAndOnlyOnceADay() {
        CryptonymPublishActivity publish = openPublish();
        TextView name = publish.findViewById(R.id.random_nick_name);
        String before = name.getText().toString();
        publish.findViewById(R.id.random_dice).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView drawn = popup.findViewById(R.id.nickname_et);
        popup.findViewById(R.id.random_nickname).performClick();
        // The draw is answered by the backend, so the test polls until the popup's name differs
        // from the one shown before.
        MainBackend.waitFor(() -> !before.contentEquals(drawn.getText()));
        String chosen = drawn.getText().toString();
        popup.findViewById(R.id.tv_replace_nickname).performClick();
        // Replacing must set the screen's name and dismiss the popup; both are checked together
        // because either may land first.
        MainBackend.waitFor(() -> chosen.contentEquals(name.getText()) && !popup.isShowing());

        ((EditText) publish.findViewById(R.id.et_content)).setText("New name, same me");
        publish.findViewById(R.id.btn_publish).performClick();
        MainBackend.waitFor(publish::isFinishing);
        MainBackend.Answer feed = new MainBackend.Answer();
        MainHttpUtil.getCryList(1, feed);
        assertEquals(chosen, JSON.parseObject(feed.await().info[0]).getJSONObject("userinfo").getString("cy_nickname"));

        // a second draw the same day: the dice does nothing
        CryptonymPublishActivity again = openPublish();
        again.findViewById(R.id.random_dice).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // A new popup instance is required, so the check below can't pass on the first popup's
        // text.
        assertNotEquals(popup, second);
        second.findViewById(R.id.random_nickname).performClick();
        // Nothing visible changes when the draw is refused, so the test waits a fixed 300 ms
        // before checking that the name stayed the chosen one.
        long settle = System.currentTimeMillis() + 300;
        MainBackend.waitFor(() -> System.currentTimeMillis() > settle);
        assertEquals(chosen, ((TextView) second.findViewById(R.id.nickname_et)).getText().toString());
    }
}
