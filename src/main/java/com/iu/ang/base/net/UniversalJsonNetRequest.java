package com.iu.ang.base.net;

import android.content.Context;

import com.iu.ang.base.net.okhttp.OkHttpBaseNetRequest;

/** Stands in for the ad SDK's JSON request factory. */
public final class UniversalJsonNetRequest {

    private UniversalJsonNetRequest() {
    }

    public static OkHttpBaseNetRequest.Builder requestBuilder(Context context) {
        return new OkHttpBaseNetRequest.Builder();
    }
}
