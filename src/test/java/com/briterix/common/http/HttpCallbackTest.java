/*
 * Exercises HttpCallback through real requests to the local backend. It covers a logged-in
 * success, an unknown service and an unreachable server. Requests complete asynchronously, so each
 * test collects callback calls into captured lists or arrays and polls with MainBackend.waitFor.
 * The recorded call order is part of what is checked: success or error comes first, then onFinish.
 */
package com.briterix.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.robolectric.RuntimeEnvironment;

import com.briterix.main.http.MainBackend;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.CommonAppContext;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class HttpCallbackTest {

    private BackendServer server;
    /**
     * Set by the test that stops the server itself, so tearDown does not stop it a second time.
     */
    private boolean stopped;

    @Before
    public void setUp() {
        server = MainBackend.start();
    }

    @After
    public void tearDown() {
        if (!stopped) {
            server.stop();
        }
    }

    /** A logged-in request (uid/token added by HttpClient) comes back as code, msg and info. */
    @Test
    public void userHomeArrivesAsCodeMsgInfo() throws Exception {
        MainBackend.login(server, "13800000001");
        String uid = CommonAppConfig.getInstance().getUid();
        final List<String> calls = new ArrayList<>();
        // Arrays hold the callback's results because the anonymous class can only capture
        // effectively final locals.
        final Object[] result = new Object[3];
        CommonHttpUtil.getUserHome(uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                calls.add("success");
                result[0] = code;
                result[1] = msg;
                result[2] = info;
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        });
        MainBackend.waitFor(() -> calls.contains("finish"));
        assertEquals("[success, finish]", calls.toString());
        // Code 0 is the success code, and the int arrives boxed as an Integer.
        assertEquals(0, result[0]);
        assertNotNull(result[1]);
        String[] info = (String[]) result[2];
        // info holds one JSON object per element; here the first is the requested user, identified
        // by its id.
        assertEquals(uid, new JSONObject(info[0]).getString("id"));
    }

    /** An unknown service is an answer: its code, and an empty (not null) info. */
    @Test
    public void unknownServiceGivesCodeAndEmptyInfo() {
        final Object[] result = new Object[2];
        // post takes the service name and a second tag string, and execute hands the parsed answer
        // to the callback.
        HttpClient.getInstance().post("Common.noSuchMethod", "noSuchMethod").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                result[0] = code;
                result[1] = info;
            }
        });
        // Waits on info rather than code because info is the field that starts as null.
        MainBackend.waitFor(() -> result[1] != null);
        assertEquals(404, result[0]);
        // A 404 still arrives through onSuccess, with an empty array so callers can read length
        // without a null check.
        assertEquals(0, ((String[]) result[1]).length);
    }

    /** No server: onError(Response) with the cause, then onError(), then onFinish; the loading dialog is closed. */
    @Test
    public void unreachableServerEndsInOnErrorAndOnFinish() {
        server.stop();
        stopped = true;
        final List<String> calls = new ArrayList<>();
        // A plain Dialog on the application context is enough to watch isShowing around the
        // request.
        final Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        final boolean[] dialogShownAtFinish = new boolean[1];
        CommonHttpUtil.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                calls.add("success");
            }

            @Override
            public void onError(Response<JsonBean> response) {
                calls.add(response.getException() != null ? "error(response)" : "error(no cause)");
                // The super call is what leads to the no-argument onError, which is why "error"
                // follows "error(response)" in the order.
                super.onError(response);
            }

            @Override
            public void onError() {
                calls.add("error");
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return dialog;
            }

            @Override
            public void onFinish() {
                calls.add("finish");
                dialogShownAtFinish[0] = dialog.isShowing();
            }
        });
        // The loading dialog is shown as soon as the request is started, before any answer
        // arrives.
        assertTrue(dialog.isShowing());
        MainBackend.waitFor(() -> calls.contains("finish"));
        assertEquals("[error(response), error, finish]", calls.toString());
        // Captured inside onFinish, this proves the dialog was closed before onFinish ran, not
        // just at some later point.
        assertFalse(dialogShownAtFinish[0]);
    }
}
