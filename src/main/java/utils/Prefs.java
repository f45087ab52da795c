/*
 * Static wrapper over one SharedPreferences file, named after the package plus "_preferences" and
 * opened in private mode. Reads pass the default straight through. Each write uses its own editor
 * and apply, so the in-memory value changes at once and the disk write happens in the background.
 * Every method except init uses the field, which is null until init runs.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences store. init runs first, from GlobalApplication.attachBaseContext.
 */
public final class Prefs {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // This is the same file name PreferenceManager uses for default preferences, so values
        // written either way land in one store.
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }
}
