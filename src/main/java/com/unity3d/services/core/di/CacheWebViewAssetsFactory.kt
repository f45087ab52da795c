/*
 * Builds an AndroidCacheWebViewAssets whenever the factory is called, taking its cache and session
 * repositories from the shared ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidCacheWebViewAssets
import com.unity3d.ads.core.domain.CacheWebViewAssets

internal class CacheWebViewAssetsFactory(
    private val registry: ServicesRegistry
) : () -> CacheWebViewAssets {

    override fun invoke(): CacheWebViewAssets {
        // Both repositories must already be registered. If either lookup returns null, !! throws
        // NullPointerException before the object is built.
        return AndroidCacheWebViewAssets(
            cacheRepository = registry.resolveService(ServiceKey("", CacheRepository::class))!!,
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class))!!
        )
    }
}
