/*
 * Keeps one shared instance and a static untyped map, cleared when the class loads; destroyAll
 * does nothing when the map is empty.
 */
package app.adcache;

import java.util.HashMap;
import java.util.Iterator;

import app.util.AdViewHelper;

public final class NativeAdPool {

    public static final NativeAdPool instance = new NativeAdPool();

    public static final HashMap cache = new HashMap<>();

    static {
        cache.clear();
    }

    public void destroyAll() {
        Iterator iterator = cache.values().iterator();
        if (iterator.hasNext()) {
            // No entry is expected here; one leads to a NullPointerException.
            AdViewHelper.release(iterator.next());
            throw null;
        }
    }
}
