/*
 * Writes a small file to the cache directory, has FileUploadManager pick an upload strategy
 * asynchronously, and uploads the file through it. It then downloads the returned URL to compare
 * bytes. The strategy must be obtained through createUploadImpl's callback before upload can be
 * called. The upload then fills the UploadBean with the remote name and access URL.
 */
package com.briterix.common.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.briterix.main.http.MainBackend;
import com.briterix.common.CommonAppContext;
import com.briterix.common.interfaces.CommonCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class FileUploadManagerTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
        MainBackend.login(server, "13800000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A picked file goes up through the chosen strategy; the bean gets a URL that serves its bytes. */
    @Test
    public void uploadedFileIsServedBack() throws Exception {
        CommonAppContext app = (CommonAppContext) RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "voice.m4a");
        byte[] bytes = "voice-bytes".getBytes(StandardCharsets.UTF_8);
        // The bytes are kept so the downloaded content can be compared byte for byte later.
        Files.write(file.toPath(), bytes);

        final UploadStrategy[] strategy = new UploadStrategy[1];
        final boolean[] chosen = new boolean[1];
        // The strategy is delivered later through the callback, so a flag records that it arrived
        // even if the value were null.
        FileUploadManager.getInstance().createUploadImpl(app, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy s) {
                strategy[0] = s;
                chosen[0] = true;
            }
        });
        MainBackend.waitFor(() -> chosen[0]);
        assertNotNull(strategy[0]);

        final UploadBean bean = new UploadBean(file);
        bean.setType(3);
        // A Boolean array starts as null, which lets the wait tell "not finished" apart from a
        // false result.
        final Boolean[] success = new Boolean[1];
        strategy[0].upload(Collections.singletonList(bean), false, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> list, boolean ok) {
                success[0] = ok;
            }
        });
        MainBackend.waitFor(() -> success[0] != null);
        assertTrue(success[0]);
        // The URL must point at the local test server, so the following download reads what was
        // just uploaded.
        assertTrue(bean.getRemoteAccessUrl().startsWith(server.baseUrl()));
        assertNotNull(bean.getRemoteFileName());
        try (InputStream in = new URL(bean.getRemoteAccessUrl()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
