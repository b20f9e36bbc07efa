/*
 * Empties the system clipboard from anywhere, using the application context.
 */
package com.business.toolclipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The system clipboard. */
public final class Clipboard {

    private Clipboard() {
    }

    public static void clearText() {
        ClipboardManager manager = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty plain-text clip replaces the current one, so a later paste yields empty text.
        manager.setPrimaryClip(ClipData.newPlainText("", ""));
    }
}
