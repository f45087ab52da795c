/*
 * Wraps one private SharedPreferences file, named at construction, behind typed reads that fall
 * back to a caller default and writes that swallow every Throwable. putAll copies the number,
 * string and boolean values of a JSON object into the file in a single editor batch. The typed
 * getters read values back, so a key has to be read with the getter that matches the type it was
 * stored as; a mismatch quietly gives the default. Every method first checks that a
 * SharedPreferences file was obtained.
 */
package com.bytedance.sdk.openadsdk.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * SP存储封装类
 */
public class SharedPreferencesStore {
    /**
     * Stays null when the filename is empty or the context is null. Every method then does nothing
     * or returns the caller's default.
     */
    private SharedPreferences preferences;
    private final String fileName;

    /**
     * MODE_PRIVATE makes the file readable only by the app itself.
     */
    public SharedPreferencesStore(Context context, String filename) {
        fileName = filename;
        if (!TextUtils.isEmpty(filename) && context != null) {
            preferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        }
    }

    public void putAll(JSONObject jsonObject) {
        try {
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                // A null jsonObject throws here. The outer catch swallows it, so nothing is
                // written.
                for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // Each key has its own catch, so one bad value does not drop the rest of the
                    // batch.
                    try {
                        // Empty keys are skipped. Nested objects, arrays and JSON null are
                        // silently not stored.
                        if (!TextUtils.isEmpty(key)) {
                            // Android's org.json gives an integral number the smallest box that
                            // fits, so 5 arrives as Integer and 5000000000 as Long. That box
                            // decides which putter below is used.
                            Object o = jsonObject.get(key);
                            if (o instanceof Integer) {
                                // The casts unbox the value, which is already known to have this
                                // wrapper type from the instanceof test.
                                editor.putInt(key, (int) o);
                            } else if (o instanceof Long) {
                                editor.putLong(key, (long) o);
                            } else if (o instanceof String) {
                                editor.putString(key, (String) o);
                            } else if (o instanceof Boolean) {
                                editor.putBoolean(key, (boolean) o);
                            } else if (o instanceof Float) {
                                editor.putFloat(key, (float) o);
                            } else if (o instanceof Double) {
                                // Doubles are narrowed to float, so precision is lost. For
                                // example, 0.1 reads back as 0.10000000149.
                                editor.putFloat(key, ((Double) o).floatValue());
                            }
                        }
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                }
                // All keys go in one asynchronous write.
                editor.apply();
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    public long getLong(String key, long defaultV) {
        try {
            // Small JSON numbers arrive as Integer and are stored with putInt. Reading them here
            // throws ClassCastException, so the default is returned.
            if (preferences != null && preferences.contains(key)) {
                return preferences.getLong(key, defaultV);
            }
            return defaultV;
        } catch (Throwable e) {
            new StringBuilder().append(fileName).append(e.getMessage());
            return defaultV;
        }
    }

    public void putLong(String key, long v) {
        try {
            if (preferences != null) {
                // Each call opens its own editor and applies it on its own. apply updates the
                // in-memory map at once, so a getLong right afterwards sees v.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong(key, v);
                editor.apply();
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    public int getInt(String key, int defaultV) {
        try {
            // A key that putAll stored as Long, such as 5000000000, makes getInt throw
            // ClassCastException, and the catch returns defaultV.
            if (preferences != null && preferences.contains(key)) {
                return preferences.getInt(key, defaultV);
            }
            return defaultV;
        } catch (Throwable e) {
            new StringBuilder().append(fileName).append(e.getMessage());
            return defaultV;
        }
    }

    public String getString(String key, String defaultV) {
        try {
            // A key holding a number or boolean throws inside getString and also yields defaultV.
            // A missing key never reaches getString.
            if (preferences != null && preferences.contains(key)) {
                return preferences.getString(key, defaultV);
            }
            return defaultV;
        } catch (Throwable e) {
            new StringBuilder().append(fileName).append(e.getMessage());
            return defaultV;
        }
    }

    public boolean getBoolean(String key, boolean defaultV) {
        try {
            // Like the other getters, a missing key or a key of the wrong stored type gives
            // defaultV.
            if (preferences != null && preferences.contains(key)) {
                return preferences.getBoolean(key, defaultV);
            }
            return defaultV;
        } catch (Throwable e) {
            new StringBuilder().append(fileName).append(e.getMessage());
            return defaultV;
        }
    }

    /**
     * Uses commit, so the caller blocks until the file is cleared. Exceptions are not caught.
     */
    public void clear() {
        // With no SharedPreferences file, clear does nothing.
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.commit();
        }
    }


}
