/*
 * Stores and reads single values in a named private SharedPreferences file, and picks the typed
 * putter or getter from the runtime class of the value or default. putValue and getValue handle
 * the same five types: String, Integer, Boolean, Float and Long.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @description : SharedPreferences存储工具
 */
public final class PrefsHelper {

    /**
     * @param context    上下文
     * @param objectName SharedPreferences命名
     * @param key        key值
     * @param value      记录的value值
     * @return void
     * @description 参数说明
     */
    public static void putValue(Context context, String objectName, String key, Object value) {
        // The switch uses the simple class name, so value must not be null; any other type, for
        // example Double, reaches commit with nothing put.
        String objectType = value.getClass().getSimpleName();//"Long" 这个实体的类型
        SharedPreferences spf = context.getSharedPreferences(objectName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = spf.edit();
        if ("String".equals(objectType)) {
            edit.putString(key, (String) value);
        } else if ("Integer".equals(objectType)) {
            edit.putInt(key, (Integer) value);
        } else if ("Boolean".equals(objectType)) {
            edit.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(objectType)) {
            edit.putFloat(key, (Float) value);
        } else if ("Long".equals(objectType)) {
            edit.putLong(key, (Long) value);
        }

        // commit writes synchronously and blocks the calling thread until the file is saved.
        edit.commit();
    }

    /**
     * @param context    上下文
     * @param objectName SharedPreferences命名
     * @param key        key值
     * @param defValue   默认值
     * @return : java.lang.Object
     * @description 参数说明
     */
    public static Object getValue(Context context, String objectName, String key, Object defValue) {
        // defValue chooses both the getter and the returned type, so it must be non-null and of
        // the type stored under key; reading a key with another type makes SharedPreferences throw
        // ClassCastException.
        String showType = defValue.getClass().getSimpleName();
        SharedPreferences spf = context.getSharedPreferences(objectName, Context.MODE_PRIVATE);
        if ("String".equals(showType)) {
            return spf.getString(key, (String) defValue);
        } else if ("Integer".equals(showType)) {
            return spf.getInt(key, (Integer) defValue);
        } else if ("Boolean".equals(showType)) {
            return spf.getBoolean(key, (Boolean) defValue);
        } else if ("Float".equals(showType)) {
            return spf.getFloat(key, (Float) defValue);
        } else if ("Long".equals(showType)) {
            return spf.getLong(key, (Long) defValue);
        }
        // Reached only when defValue is none of the five handled types.
        return null;
    }
}
