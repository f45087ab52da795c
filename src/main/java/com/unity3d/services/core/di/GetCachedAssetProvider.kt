/*
 * Supplies GetCachedAsset by pulling three empty-name bindings from the registry and passing them
 * positionally to its constructor. Unlike the cast-based providers, these lookups pass a named
 * serviceKey argument and no explicit cast.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetCachedAsset

/**
 * Builds the concrete GetCachedAsset class directly.
 */
internal class GetCachedAssetProvider(
    private val registry: ServicesRegistry,
) : Function0<GetCachedAsset> {
    /**
     * Kotlin evaluates arguments left to right, so CacheRepository is resolved first, then
     * Context, then CacheWebViewAssets, and the constructor receives them in that order.
     */
    override fun invoke(): GetCachedAsset {
        // Needs an Android Context registered under the empty name, along with CacheRepository and
        // CacheWebViewAssets, in that positional order.
        return GetCachedAsset(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = CacheRepository::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = Context::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = CacheWebViewAssets::class,
                ),
            ),
        )
    }
}
