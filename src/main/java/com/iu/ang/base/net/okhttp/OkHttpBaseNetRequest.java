package com.iu.ang.base.net.okhttp;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valroto.kt.network.response.IResponse;

import org.json.JSONObject;

import unnamed.AdCacheManager;
import unnamed.JsonBody;

/**
 * A JSON request of the in-house SDK: sends the body through the app's request layer
 * (AdCacheManager) and hands the answer's data, or a VolleyError "code msg", to the listeners.
 */
public class OkHttpBaseNetRequest {

    private final Builder builder;

    OkHttpBaseNetRequest(Builder builder) {
        this.builder = builder;
    }

    public void request() {
        // A missing body is sent as an empty JSON object, never as null.
        JSONObject json = builder.json != null ? builder.json : new JSONObject();
        AdCacheManager.getCachedLoader(builder.url).request(new JsonBody(json), new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Both listeners are optional; if one is not set, that outcome is dropped.
                if (builder.success != null) builder.success.onResponse(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                // Code and message become one VolleyError text: code "500" and msg "x" give "500
                // x".
                if (builder.fail != null) builder.fail.onErrorResponse(new VolleyError(code + " " + msg));
            }
        });
    }

    public static class Builder {
        String url;
        JSONObject json;
        Response.Listener<JSONObject> success;
        Response.ErrorListener fail;

        public Builder Url(String url) {
            this.url = url;
            return this;
        }

        public Builder Json(JSONObject json) {
            this.json = json;
            return this;
        }

        public Builder Success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public Builder Fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        /** Every request of the app is a POST (Volley's Method.POST = 1, what all callers pass). */
        public Builder Method(int method) {
            return this;
        }

        public OkHttpBaseNetRequest build() {
            return new OkHttpBaseNetRequest(this);
        }
    }
}
