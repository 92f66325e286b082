/*
 * Sends a phone-number verification request through Volley and reports the outcome to a
 * PhoneAuthListener. requestVerify puts appid and random in the URL query and puts sig, carrier,
 * token and time in a JSON body built by buildParams. It then queues a BaseJsonRequest, and every
 * branch of its response and error callbacks ends in one onSuccess or onFailure call. setListener
 * must be called before the request completes, because both callbacks use the listener field
 * without a null check.
 */
package com.briterix.main.util;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.rich.oauth.base.BaseJsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号码验证
 */

public class PhoneAuthRequester {
    private Context context;

    public PhoneAuthRequester(Context context) {
        this.context = context;
    }

    public void requestVerify(String verifyUrl, String token, String carrier, String appid, String sig, String random, String time) {
        // Values are concatenated as they are, without URL encoding, so appid and random must
        // already be safe to place in a query string.
        String url = verifyUrl + "?sdkappid=" + appid + "&random="+ random;
        JSONObject params = buildParams(sig, time, carrier, token);
        BaseJsonRequest objRequest = new BaseJsonRequest(url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Success parsing needs both the result and mobile keys. A result of "0"
                        // passes on the mobile number; any other result passes errmsg, which
                        // optString turns into "" when it is absent.
                        if (response != null && response.has("result") && response.has("mobile")) {
                            Log.e("onResponse", "返回json：" + response);
                            String result = response.optString("result");
                            String msg = response.optString("errmsg");
                            String phone = response.optString("mobile");
                            if ("0".equals(result)) { //验证成功
                                listener.onSuccess(phone);
                            } else {
                                listener.onFailure(msg);
                            }
                        } else {
                            // Without those keys, errmsg is searched for the server's time-offset
                            // text so the user is asked to check the device time; any other reply
                            // gets a generic server-data error.
                            String error = response == null ? null : response.optString("errmsg");
                            if (error != null && error.contains("time offset too big, more then 600 seconds")) {
                                listener.onFailure("请检查手机时间");
                            } else {
                                listener.onFailure("服务端返回数据异常");
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                NetworkResponse response = volleyError.networkResponse;
                // A null networkResponse means no HTTP response arrived, as with a timeout or no
                // connection, so a fixed network-error message is reported.
                if (response == null) {
                    // 无网络响应
                    listener.onFailure("网络异常");
                    return;
                }
                Log.e("onResponse", "VolleyError：" + volleyError);
                byte[] data = response.data;
                // The raw error body is decoded with the platform default charset and passed on as
                // the failure message.
                listener.onFailure(new String(data));
            }
        });

        // 超时时间为 20 秒，最多重试 1 次
        objRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 1, 1.0f));
        // Under the retry policy above, the first attempt waits 20 s, and Volley doubles the
        // timeout to 40 s for the single retry because the multiplier is 1.0. A new queue is
        // created and started on each call.
        RequestQueue newRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        // 加入volley的请求队列
        newRequestQueue.add(objRequest);
    }

    /**
     * 组成验证json数据
     *
     * @param sig     签名
     * @param time    时间戳
     * @param carrier 运营商类型
     * @param token   token
     */
    private JSONObject buildParams(String sig, String time, String carrier, String token) {
        // Android's JSONObject treats a null value in put as a removal, so a null argument leaves
        // that key out of the body.
        JSONObject params = new JSONObject();
        try {
            params.put("sig", sig);
            params.put("carrier", carrier);
            params.put("token", token);
            params.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private PhoneAuthListener listener;

    public void setListener(PhoneAuthListener listener) {
        this.listener = listener;
    }

    public interface PhoneAuthListener {
        void onSuccess(String phone);
        void onFailure(String message);
    }
}
