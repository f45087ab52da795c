/*
 * Small shared helpers: a click debouncer backed by the static lastClickTime, zero-padding to two
 * digits, and an id made from the current time and a random number.
 */
package app.reminder;

import android.os.SystemClock;

import java.util.Random;

public final class MiscUtils {
    public static final MiscUtils instance = new MiscUtils();
    public static final MiscUtils INSTANCE = instance;
    /**
     * Holds elapsedRealtime, the milliseconds since boot, of the last accepted click; it starts at
     * 0.
     */
    public static long lastClickTime;

    // Rejects clicks that follow the last accepted one within 300 ms
    public static boolean isClickAllowed() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 300L) {
            return false;
        }
        // Only accepted clicks move the window, so a steady stream of rapid taps still gets one
        // through every 300 ms.
        lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    public final String padTwoDigits(int v) {
        if (v < 10) {
            // For example, 7 gives "07". A negative value also gets the prefix, so -5 gives "0-5".
            return '0' + String.valueOf(v);
        }
        return String.valueOf(v);
    }

    public final String uniqueId() {
        // The random int can be negative, so the id may contain a "-".
        return "" + System.currentTimeMillis() + new Random().nextInt();
    }
}
