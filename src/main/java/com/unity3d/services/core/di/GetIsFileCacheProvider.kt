/*
 * Supplies a GetIsFileCache as a CommonGetIsFileCache. It is wired with the CacheRepository and
 * SendDiagnosticEvent from the registry, the same pair used for CleanAssets and CacheFile.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Provides a new instance of [GetIsFileCache] common implementation
 */
internal class GetIsFileCacheProvider(private val registry: ServicesRegistry) : () -> GetIsFileCache {
    /**
     * A new instance is returned on each call.
     */
    override fun invoke(): GetIsFileCache = CommonGetIsFileCache(
        cacheRepository = registry.resolveService(ServiceKey("", CacheRepository::class)),
        sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
    )
}
