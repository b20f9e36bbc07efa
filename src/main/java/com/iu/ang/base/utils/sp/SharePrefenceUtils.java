/*
 * Wraps one private SharedPreferences file named at construction. putString writes asynchronously
 * through apply, and getString returns an empty string for a missing key.
 */
package com.iu.ang.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/** One SharedPreferences file of the ad SDK. */
public class SharePrefenceUtils {
    private final SharedPreferences prefs;

    public SharePrefenceUtils(Context context, String fileName) {
        prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }
}
