/*
 * Keeps one shared instance and a static untyped map, cleared when the class loads; destroyAll
 * resets the shared AdTimer before it looks at the map's values.
 */
package app.adcache;

import java.util.HashMap;
import java.util.Iterator;

import app.ads.consent.AdTimer;
import app.util.AdViewHelper;

public final class InterstitialCache {

    public static final InterstitialCache instance = new InterstitialCache();

    public static final HashMap cache = new HashMap<>();

    static {
        cache.clear();
    }

    public void destroyAll() {
        // The timer reset comes before the map is inspected, so it runs even when the map is
        // empty.
        AdTimer.getInstance().resetTime();
        Iterator iterator = cache.values().iterator();
        if (iterator.hasNext()) {
            // No entry is expected here; one leads to a NullPointerException.
            AdViewHelper.release(iterator.next());
            throw null;
        }
    }
}
