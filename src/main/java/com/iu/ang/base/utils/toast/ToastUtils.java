// Stand-in for the scene SDK's toast helper (com.iu.ang, not served by the registry).
package com.iu.ang.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showSingleToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
