// Stand-in for the carrier one-tap sign-in SDK (com.rich.oauth): its request is a JSON POST over Volley.
package com.rich.oauth.base;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class BaseJsonRequest extends JsonObjectRequest {
    public BaseJsonRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, body, listener, errorListener);
    }
}
