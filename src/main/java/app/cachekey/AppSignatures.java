/*
 * Builds one Glide cache Key per package name from the installed versionCode and memoizes it in a
 * shared concurrent map. getSignature checks the map first, and only on a miss goes through
 * createSignature, getPackageInfo and versionOf. When package info can't be resolved, the key text
 * is a random UUID, so it differs each time it is created but stays fixed once cached.
 */
package app.cachekey;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class AppSignatures {

    /**
     * Keyed by package name, and nothing here removes entries, so a stored key is reused for as
     * long as the class is loaded.
     */
    public static final ConcurrentMap<String, Key> SIGNATURE_CACHE =
            new ConcurrentHashMap<>();

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 找不到包时返回 null
            new StringBuilder()
                    .append("Cannot resolve info for")
                    .append(context.getPackageName());
        }
        return null;
    }

    public static String versionOf(PackageInfo info) {
        // 当找不到info的时候使用一个随机cacheKey
        // 这样保证cacheKey不是null
        return (info != null) ? String.valueOf(info.versionCode): UUID.randomUUID().toString();
    }

    /**
     * Returns a key for the application that uses the current application's versionCode, or a random
     * UUID if the package manager doesn't return information about our package.
     */
    public static Key getSignature(Context context) {
        String packageName = context.getPackageName();

        Key result = SIGNATURE_CACHE.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // putIfAbsent returns any value another thread stored first; returning that value
            // gives every caller the same key even when two threads both built one.
            Key existing = SIGNATURE_CACHE.putIfAbsent(packageName, result);
            if (existing != null) {
                // Another Thread beat us
                result = existing;
            }
        }
        return result;
    }

    public static Key createSignature(Context context) {
        return new ObjectKey(versionOf(getPackageInfo(context)));
    }

}
