/*
 * Supplies a CleanAssets by building a CommonCleanAssets from the CacheRepository and
 * SendDiagnosticEvent resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.CommonCleanAssets
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Provides a [CleanAssets]
 */
internal class CleanAssetsProvider(private val registry: ServicesRegistry) : () -> CleanAssets {
    /**
     * Each call resolves both services again and wraps them in a new CommonCleanAssets.
     */
    override fun invoke(): CleanAssets =
        CommonCleanAssets(
            cacheRepository = registry.resolveService(ServiceKey("", CacheRepository::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
}
