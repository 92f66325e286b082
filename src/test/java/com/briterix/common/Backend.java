package com.briterix.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;

import org.json.JSONObject;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Test side: the backend replacement in-process, the app pointed at it, a logged-in session. */
public final class Backend {

    private Backend() {
    }

    /** Starts the backend on a free port and sets it as the app's base URL setting. */
    public static BackendServer start() {
        BackendServer server = BackendServer.start(0);
        mmkvs.setBaseUrl(server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on it). */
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

    /** Logs in with a code from the backend and stores the session as the login screen does. */
    public static void login(BackendServer server, String mobile) {
        final String[] loginInfo = new String[1];
        final boolean[] sent = new boolean[1];
        HttpClient.getInstance().post("Main.getLoginCode", "getLoginCode")
                .params("mobile", mobile).params("country_code", "86")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        sent[0] = true;
                    }
                });
        waitFor(() -> sent[0]);
        HttpClient.getInstance().post("Main.login", "login")
                .params("mobile", mobile).params("code", server.lastCode(mobile)).params("country_code", "86")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        loginInfo[0] = code == 0 && info.length > 0 ? info[0] : "";
                    }
                });
        waitFor(() -> loginInfo[0] != null);
        try {
            JSONObject obj = new JSONObject(loginInfo[0]);
            CommonAppConfig.getInstance().setLoginInfo(obj.getString("id"), obj.getString("token"), true);
        } catch (Exception e) {
            throw new AssertionError("login failed: " + loginInfo[0], e);
        }
    }
}
