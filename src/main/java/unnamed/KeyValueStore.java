package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** A named key-value store (opened by id, MMKV-style) kept in one SharedPreferences file per id. */
public final class KeyValueStore {

    private final SharedPreferences prefs;

    private KeyValueStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static KeyValueStore open(String id) {
        // One private preferences file per id; each call makes a new wrapper for it.
        return new KeyValueStore(Utils.getApp().getSharedPreferences(id, Context.MODE_PRIVATE));
    }

    public void encode(String key, String value) {
        // apply() changes memory at once and writes the file in the background.
        prefs.edit().putString(key, value).apply();
    }
}
