/*
 * Debug and info logging controlled by one static flag. log, debug and logDebug all forward to d,
 * so the flag governs every call. logInfo checks the flag itself and writes at info level.
 */
package utils;

import android.util.Log;

/**
 * Debug logging through android.util.Log; writes nothing until setEnabled(true).
 */
public final class Logger {
    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void d(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static void log(String tag, String message) {
        d(tag, message);
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void logDebug(String tag, String message) {
        d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }
}
