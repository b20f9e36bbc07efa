package com.iu.ang.base.net;

import android.content.Context;

import com.iu.ang.base.net.okhttp.OkHttpBaseNetRequest;

/** Stands in for the ad SDK's base of request controllers: a function name under the backend host. */
public abstract class BaseNetController {

    protected Context mContext;

    public BaseNetController(Context context) {
        this.mContext = context;
    }

    public abstract String getFunName();

    public String getUrl(String path) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostSdkYingzhong(), getFunName(), path);
    }

    public String getHostCommerceNew(String path) {
        return getUrl(path);
    }

    public OkHttpBaseNetRequest.Builder requestBuilder() {
        return UniversalJsonNetRequest.requestBuilder(mContext);
    }
}
