/*
 * Gives the main package's tests an in-process backend and a way to wait for the app's
 * asynchronous HTTP answers. start saves the server address as the app's base URL, so it must run
 * before any request or screen. login then gets an SMS code, reads it back from the server and
 * stores the session, as the login screen would. Answer captures one HttpCallback result, and
 * waitFor pumps the Robolectric main looper until a condition holds or ten seconds pass.
 */
package com.briterix.main.http;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.mmkvs;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Test side of the main package: backend replacement in-process, the app pointed at it, answers awaited. */
public final class MainBackend {

    /** One answer as the app's HttpCallback got it. */
    public static final class Answer extends HttpCallback {
        /**
         * Stays null until onSuccess runs, and await polls on it, so code must be the last field
         * assigned.
         */
        public Integer code;
        public String msg;
        public String[] info;

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            this.msg = msg;
            this.info = info;
            this.code = code;
        }

        @Override
        public boolean showLoadingDialog() {
            // Returning false means no loading dialog is needed, so answers can be taken without
            // an activity.
            return false;
        }

        /** Waits for the answer on the main looper. */
        public Answer await() {
            waitFor(() -> code != null);
            return this;
        }
    }

    private MainBackend() {
    }

    /** Starts the backend on a free port and stores its address as the app's base-URL setting. */
    public static BackendServer start() {
        // Port 0 lets the system pick a free port, so tests can run side by side.
        BackendServer server = BackendServer.start(0);
        mmkvs.setBaseUrl(server.baseUrl());
        return server;
    }

    /**
     * Checks the condition, runs every task due on the main looper, sleeps 5 ms and repeats until
     * the condition holds or ten seconds pass. One more idle and a final check follow, so a
     * condition that is still false fails with "timed out". An interrupt sets the thread's flag
     * again and returns at once, without the final check.
     */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Logs in through MainHttpUtil (code, then login) and keeps the session as the login screen does. */
    public static String login(BackendServer server, String mobile) {
        // The earlier session is cleared first, so the code and login requests do not carry
        // another account's token.
        CommonAppConfig.getInstance().clearLoginInfo();
        Answer sent = new Answer();
        MainHttpUtil.getLoginCode(mobile, "86", sent);
        sent.await();
        Answer in = new Answer();
        // Reads back the code the server just issued for this number, so no SMS is needed.
        MainHttpUtil.login(mobile, server.lastCode(mobile), "86", in);
        in.await();
        assertTrue("login: " + in.msg, in.code == 0);
        JSONObject obj = JSON.parseObject(in.info[0]);
        // Stores the id and token the login answer returned, as the login screen does; the id is
        // also returned to the caller.
        CommonAppConfig.getInstance().setLoginInfo(obj.getString("id"), obj.getString("token"), true);
        return obj.getString("id");
    }
}
