package com.iu.ang.base.net;

import unnamed.BackendUrls;

/** Builds the in-house SDK's request URLs: every host is the app's backend (backend_base_url). */
public final class NetSeverUtils {

    private NetSeverUtils() {
    }

    public static String getHostSdkYingzhong() {
        return BackendUrls.resolve("");
    }

    public static String getUrl(String host, String funName, String path) {
        // No separator is added between host and funName: host "H/", funName "f" and path "p" give
        // "H/f/p", so the host must end with a slash.
        return host + funName + "/" + path;
    }
}
