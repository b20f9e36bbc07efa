package com.iu.ang.base.net;

import android.content.Context;

import com.iu.ang.base.net.okhttp.OkHttpBaseNetRequest;

/** Hands out the builders of the in-house SDK's JSON requests. */
public final class UniversalJsonNetRequest {

    private UniversalJsonNetRequest() {
    }

    /**
     * Each call returns a new builder, so two requests share no state.
     */
    public static OkHttpBaseNetRequest.Builder requestBuilder(Context context) {
        return new OkHttpBaseNetRequest.Builder();
    }
}
