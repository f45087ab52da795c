// Stand-in for the ad SDK's cache cleaner: no ad is ever cached, so there is nothing to clear; it only logs.
package adcleanup;

import android.util.Log;

public final class AdCleaner {
    private static final AdCleaner INSTANCE = new AdCleaner();

    private AdCleaner() {
    }

    public static AdCleaner getInstance() {
        return INSTANCE;
    }

    public void clear() {
        Log.d("AdCleaner", "clear: no cached ads");
    }
}
