/*
 * Supplies a CacheFile backed by CommonCacheFile. It is wired with the same two registry services,
 * CacheRepository and SendDiagnosticEvent, that the CleanAssets and GetIsFileCache providers use.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Provides a new instance of [CacheFile] common implementation
 */
internal class CommonCacheFileProvider(
    private val registry: ServicesRegistry
) : () -> CacheFile {
    override fun invoke(): CacheFile {
        // A new CommonCacheFile is created on every invocation.
        return CommonCacheFile(
            cacheRepository = registry.resolveService(ServiceKey("", CacheRepository::class)),
            sendDiagnosticEvent = registry.resolveService(
                ServiceKey("", SendDiagnosticEvent::class)
            )
        )
    }
}
