package com.iu.ang.base.net;

import android.content.Context;

import com.iu.ang.base.net.okhttp.OkHttpBaseNetRequest;

/** The base of the in-house SDK's request controllers: a function's URLs under the backend host, and request builders. */
public abstract class BaseNetController {

    protected Context mContext;

    public BaseNetController(Context context) {
        this.mContext = context;
    }

    /**
     * The function's path segment, placed between the host and the request path.
     */
    public abstract String getFunName();

    public String getUrl(String path) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostSdkYingzhong(), getFunName(), path);
    }

    /**
     * Builds the same URL as getUrl(path).
     */
    public String getHostCommerceNew(String path) {
        return getUrl(path);
    }

    public OkHttpBaseNetRequest.Builder requestBuilder() {
        return UniversalJsonNetRequest.requestBuilder(mContext);
    }
}
