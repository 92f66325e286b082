/*
 * Sets who the app and the IM SDK treat as signed in. login runs MainBackend's mobile log-in,
 * stores a UserBean holding only the returned uid in CommonAppConfig, and logs that uid in to IM.
 * imLogin on its own switches the IM user and sets the app's IM flag; tests call it repeatedly to
 * read a conversation from the other side.
 */
package com.briterix.im;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.http.MainBackend;
import com.tencent.imsdk.TIMManager;

import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

/**
 * Signs a seeded user in to the backend replacement and the IM service, as the app's login does.
 */
public final class TestSession {

    private TestSession() {
    }

    /**
     * Runs an HTTP call and waits until its callback fires. It returns info on code 0 and an empty
     * array on any other code, so an empty result means either failure or no data.
     */
    public static String[] call(HttpClientCall call) {
        AtomicReference<String[]> result = new AtomicReference<>();
        call.run(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                result.set(code == 0 ? info : new String[0]);
            }
        });
        MainBackend.waitFor(() -> result.get() != null);
        return result.get();
    }

    public interface HttpClientCall {
        void run(HttpCallback callback);
    }

    /**
     * Logs in by mobile number with the code the server sent, then to IM; returns the user's uid.
     */
    public static String login(BackendServer server, String mobile) {
        String uid = MainBackend.login(server, mobile);
        UserBean me = new UserBean();
        me.setId(uid);
        CommonAppConfig.getInstance().setUserBean(me);
        imLogin(uid);
        return uid;
    }

    public static void imLogin(String uid) {
        TIMManager.getInstance().login(uid, null);
        CommonAppConfig.getInstance().setLoginIM(true);
    }

    public static UserBean user(String id, String videoPrice, String voicePrice) {
        UserBean u = new UserBean();
        u.setId(id);
        u.setUserNiceName("user" + id);
        u.setVideoPrice(videoPrice);
        u.setVoicePrice(voicePrice);
        return u;
    }
}
