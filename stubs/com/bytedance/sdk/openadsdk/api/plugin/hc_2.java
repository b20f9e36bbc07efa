// Stand-in for the Pangle ad SDK's (obfuscated) SharedPreferences helper: the app's own preferences file.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

public final class hc_2 {
    public static SharedPreferences hc(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
