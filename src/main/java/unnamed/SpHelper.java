/*
 * Wraps the app's private SharedPreferences file, looked up through Utils.getApp() on each call.
 * Getters return a default for a missing key, objects travel as Gson JSON strings, and every write
 * goes through apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

/** Key-value settings of the app, kept in one SharedPreferences file. */
public final class SpHelper {

    private static final String FILE = "app_settings";

    private SpHelper() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean hasKey(String key) {
        return prefs().contains(key);
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    /**
     * A missing key reads as 0.
     */
    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static String getString(String key) {
        // Null marks a key that was never stored, which getObject and SearchHistory rely on.
        return prefs().getString(key, null);
    }

    public static <T> T getObject(String key, Class<T> type) {
        String json = getString(key);
        // A stored string that is not valid JSON for the type makes Gson throw
        // JsonSyntaxException.
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public static void putObject(String key, Object value) {
        // Stored as JSON text, so getObject, or Gson with a matching type, can read it back.
        putString(key, new Gson().toJson(value));
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after already sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
