/*
 * Rate-limits taps: allow returns true at most once per 300 ms of elapsed realtime, storing each
 * accepted call's time in a shared static.
 */
package app.media;

import android.os.SystemClock;

public final class DebounceGate {

    public static final DebounceGate instance = new DebounceGate();

    private static final long TIME_OUT = 300;
    public static long lastClickTime = 0;

    public boolean allow() {
        if (SystemClock.elapsedRealtime() - lastClickTime < TIME_OUT) {
            return false;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }
}
