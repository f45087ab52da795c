/*
 * Caches up to 20 FontFile objects by URL in one shared LRU cache, dropping the least recently
 * used entry when full.
 */
package app.text;

import androidx.collection.LruCache;

import font.FontFile;

public class FontCache {
    public static final FontCache instance = new FontCache();
    public final LruCache cache = new LruCache<>(20);

    public static FontCache getInstance() {
        return instance;
    }

    public FontFile get(String url) {
        if (url == null) {
            return null;
        }
        // Returns null for a URL that is not cached.
        return (FontFile) this.cache.get(url);
    }

    public void put(String url, FontFile fontFile) {
        // androidx LruCache throws on a null key, so a null URL is skipped; a null fontFile still
        // throws.
        if (url == null) {
            return;
        }
        this.cache.put(url, fontFile);
    }
}
