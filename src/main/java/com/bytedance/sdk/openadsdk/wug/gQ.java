package com.bytedance.sdk.openadsdk.wug;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * SP存储封装类
 */
public class gQ {
    /**
     * Stays null when the filename is empty or the context is null. Every method then does nothing
     * or returns the caller's default.
     */
    private SharedPreferences OXt;
    private final String gQ;

    public gQ(Context context, String filename) {
        gQ = filename;
        if (!TextUtils.isEmpty(filename) && context != null) {
            OXt = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        }
    }

    public void OXt(JSONObject jsonObject) {
        try {
            if (OXt != null) {
                SharedPreferences.Editor editor = OXt.edit();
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
                            Object o = jsonObject.get(key);
                            if (o instanceof Integer) {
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

    public long gQ(String key, long defaultV) {
        try {
            // Small JSON numbers arrive as Integer and are stored with putInt. Reading them here
            // throws ClassCastException, so the default is returned.
            if (OXt != null && OXt.contains(key)) {
                return OXt.getLong(key, defaultV);
            }
            return defaultV;
        } catch (Throwable e) {
            new StringBuilder().append(gQ).append(e.getMessage());
            return defaultV;
        }
    }

    public void OXt(String key, long v) {
        try {
            if (OXt != null) {
                SharedPreferences.Editor editor = OXt.edit();
                editor.putLong(key, v);
                editor.apply();
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    public int OXt(String key, int defaultV) {
        try {
            if (OXt != null && OXt.contains(key)) {
                return OXt.getInt(key, defaultV);
            }
            return defaultV;
        } catch (Throwable e) {
            new StringBuilder().append(gQ).append(e.getMessage());
            return defaultV;
        }
    }

    public String OXt(String key, String defaultV) {
        try {
            if (OXt != null && OXt.contains(key)) {
                return OXt.getString(key, defaultV);
            }
            return defaultV;
        } catch (Throwable e) {
            new StringBuilder().append(gQ).append(e.getMessage());
            return defaultV;
        }
    }

    public boolean OXt(String key, boolean defaultV) {
        try {
            if (OXt != null && OXt.contains(key)) {
                return OXt.getBoolean(key, defaultV);
            }
            return defaultV;
        } catch (Throwable e) {
            new StringBuilder().append(gQ).append(e.getMessage());
            return defaultV;
        }
    }

    /**
     * Uses commit, so the caller blocks until the file is cleared. Exceptions are not caught.
     */
    public void OXt() {
        if (OXt != null) {
            SharedPreferences.Editor editor = OXt.edit();
            editor.clear();
            editor.commit();
        }
    }


}
