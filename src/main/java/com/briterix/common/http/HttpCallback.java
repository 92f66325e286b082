/*
 * Adapts OkGo's callback to the backend envelope. convertResponse parses the body into a JsonBean
 * off the main thread, and onSuccess(Response) unpacks it into onSuccess(code, msg, info). A
 * failed transport or parse ends in onError(Response), which logs the failure and calls onError().
 * The loading dialog lives in mLoadingDialog from onStart until HttpClient's wrapper calls
 * dismissLoadingDialog, so one instance should serve one request at a time.
 */
package com.briterix.common.http;

import android.app.Dialog;

import com.briterix.common.utils.L;
import com.briterix.common.utils.ToastUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback of a backend request. On the main thread: {@link #onSuccess(int, String, String[])}
 * with the envelope's code, msg and info (each element the JSON text of one item; never null),
 * or {@link #onError(Response)} then {@link #onError()} for a failed transport or an unreadable
 * body; {@link #onFinish()} after both. With {@link #showLoadingDialog()} the dialog from
 * {@link #createLoadingDialog()} is shown while the request runs.
 */
public abstract class HttpCallback extends AbsCallback<JsonBean> {

    private static final String TAG = "HttpCallback";

    /**
     * Set in onStart and cleared in dismissLoadingDialog, so it belongs to the whole request.
     */
    private Dialog mLoadingDialog;

    public abstract void onSuccess(int code, String msg, String[] info);

    /** Called after a failed request; the default tells the user. */
    public void onError() {
        ToastUtil.show("网络请求失败");
    }

    public boolean showLoadingDialog() {
        return false;
    }

    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void onStart(Request<JsonBean, ? extends Request> request) {
        if (showLoadingDialog()) {
            // createLoadingDialog may return null, in which case no dialog is shown even though
            // showLoadingDialog is true.
            mLoadingDialog = createLoadingDialog();
            if (mLoadingDialog != null) {
                mLoadingDialog.show();
            }
        }
    }

    @Override
    public JsonBean convertResponse(okhttp3.Response response) throws Throwable {
        JSONObject obj = new JSONObject(response.body().string());
        JsonBean bean = new JsonBean();
        // getInt throws if code is missing or not a number, which sends the whole response to
        // onError.
        bean.setCode(obj.getInt("code"));
        bean.setMsg(obj.optString("msg", ""));
        JSONArray array = obj.optJSONArray("info");
        // A missing or non-array info becomes an empty array, never null. Example:
        // {"code":0,"info":[{"a":1}]} gives info = ["{\"a\":1}"] and msg "".
        String[] info = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < info.length; i++) {
            info[i] = array.get(i).toString();
        }
        bean.setInfo(info);
        return bean;
    }

    @Override
    public void onSuccess(Response<JsonBean> response) {
        JsonBean bean = response.body();
        onSuccess(bean.getCode(), bean.getMsg(), bean.getInfo());
    }

    /**
     * A nonzero code is not an error here, because it arrives through onSuccess. Only transport
     * and parse failures come this way.
     */
    @Override
    public void onError(Response<JsonBean> response) {
        Throwable e = response.getException();
        L.e(TAG, "request failed: " + (e == null ? "" : e.toString()));
        onError();
    }

    /** Internal end of every request, before {@link #onFinish()}: closes the loading dialog. */
    void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }
}
