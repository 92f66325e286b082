// Stand-in for OkGo's callback base (com.lzy.okgo.callback.AbsCallback<T>). Order on the main
// thread: onStart, then onSuccess or onError, then onFinish. convertResponse runs on the
// network thread and turns the HTTP response into T.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
