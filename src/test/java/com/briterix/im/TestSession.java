package com.briterix.im;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.mmkvDef;
import com.tencent.imsdk.TIMManager;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Signs a seeded user in to the backend replacement and the IM service, as the app's login does.
 */
public final class TestSession {

    private TestSession() {
    }

    public static BackendServer startServer() {
        BackendServer server = BackendServer.start(0);
        mmkvDef.INSTANCE.getMmk().encode("key_base_url", server.baseUrl());
        return server;
    }

    /**
     * Runs the main looper until the condition holds (HTTP answers arrive on it).
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets answers that are under way arrive.
     */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String[] call(HttpClientCall call) {
        AtomicReference<String[]> result = new AtomicReference<>();
        call.run(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                result.set(code == 0 ? info : new String[0]);
            }
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }

    public interface HttpClientCall {
        void run(HttpCallback callback);
    }

    /**
     * Logs in by mobile number with the code the server sent; returns the user's uid.
     */
    public static String login(BackendServer server, String mobile) {
        call(cb -> HttpClient.getInstance().post("Main.getLoginCode", "getLoginCode").params("mobile", mobile).execute(cb));
        String[] info = call(cb -> HttpClient.getInstance().post("Main.login", "login")
                .params("mobile", mobile).params("code", server.lastCode(mobile)).execute(cb));
        JSONObject obj = JSON.parseObject(info[0]);
        String uid = obj.getString("id");
        CommonAppConfig.getInstance().setLoginInfo(uid, obj.getString("token"), false);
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
