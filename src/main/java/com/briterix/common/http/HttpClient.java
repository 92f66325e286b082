/*
 * Builds every backend request. post joins the base URL and the service name, sets the caller's
 * tag, adds the logged-in uid and token, and returns a JsonPostRequest for the caller to fill and
 * execute. JsonPostRequest wraps an HttpCallback in a plain OkGo callback whose onFinish closes
 * the callback's loading dialog first. Cancellation goes through OkGo by the same tag.
 */
package com.briterix.common.http;

import android.text.TextUtils;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.mmkvs;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

/**
 * The one way to the backend: {@code post(service, tag)} gives a request to
 * {@code {baseUrl}/api/?service=<service>} that carries uid and token once logged in;
 * add {@code .params(key, value)} and {@code .execute(HttpCallback)}. Requests are cancelled by tag.
 */
public class HttpClient {

    /**
     * Created eagerly; the instance has no fields, so all callers share the one object.
     */
    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /** Base URL from the app's setting (mmkvs BaseUrl; default CommonAppConfig.HOST). */
    public static String getBaseUrl() {
        // Read again on every post, so a changed base URL applies from the next request on.
        return mmkvs.getBaseUrl();
    }

    public PostRequest<JsonBean> post(String service, String tag) {
        // Example: the service "Common.getBalance" gives {base}/api/?service=Common.getBalance,
        // tagged with the caller's tag.
        PostRequest<JsonBean> request = new JsonPostRequest(getBaseUrl() + "/api/?service=" + service).tag(tag);
        CommonAppConfig config = CommonAppConfig.getInstance();
        // Both values must be present. If either is empty, neither is sent and the request goes
        // out without a login.
        if (!TextUtils.isEmpty(config.getUid()) && !TextUtils.isEmpty(config.getToken())) {
            request.params("uid", config.getUid()).params("token", config.getToken());
        }
        return request;
    }

    public void cancel(String tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    /** Runs an {@link HttpCallback} so that its loading dialog closes before its own onFinish. */
    private static class JsonPostRequest extends PostRequest<JsonBean> {

        JsonPostRequest(String url) {
            super(url);
        }

        @Override
        public void execute(AbsCallback<JsonBean> callback) {
            // Any other callback runs unchanged, without the loading-dialog step.
            if (!(callback instanceof HttpCallback)) {
                super.execute(callback);
                return;
            }
            final HttpCallback cb = (HttpCallback) callback;
            super.execute(new AbsCallback<JsonBean>() {
                @Override
                public void onStart(Request<JsonBean, ? extends Request> request) {
                    cb.onStart(request);
                }

                @Override
                public JsonBean convertResponse(okhttp3.Response response) throws Throwable {
                    return cb.convertResponse(response);
                }

                @Override
                public void onSuccess(Response<JsonBean> response) {
                    cb.onSuccess(response);
                }

                @Override
                public void onError(Response<JsonBean> response) {
                    cb.onError(response);
                }

                @Override
                public void onFinish() {
                    // Closing the dialog before cb.onFinish means the subclass's onFinish already
                    // finds it gone, after both success and error.
                    cb.dismissLoadingDialog();
                    cb.onFinish();
                }
            });
        }
    }
}
