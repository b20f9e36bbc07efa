// The in-house SDK's toast helper: shows the text in a short toast.
package com.iu.ang.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showSingleToast(Context context, String text) {
        // The application context keeps the toast from holding on to the calling activity.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
