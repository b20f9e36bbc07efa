// Stand-in for the Pangle ad SDK's (obfuscated) plugin context: the context it wraps, unchanged.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class d_2 extends ContextWrapper {
    public d_2(Context base) {
        super(base);
    }
}
