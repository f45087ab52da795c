/*
 * Builds the local CacheDataSource from two registered file helpers. It resolves them in
 * ServicesRegistry on every invoke and passes them positionally to AndroidLocalCacheDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl

/**
 * Local cache shares the CreateFile and GetFileExtensionFromUrl lookups with the remote cache. It
 * needs no dispatcher or HTTP client.
 */
internal class LocalCacheDataSourceProvider(
    private val registry: ServicesRegistry
) : Function0<CacheDataSource> {
     /**
      * The order is CreateFile, then GetFileExtensionFromUrl, matching the constructor. A
      * registered value of another type throws ClassCastException at its cast.
      */
     override operator fun invoke(): CacheDataSource = AndroidLocalCacheDataSource(
         registry.resolveService(ServiceKey("", CreateFile::class)) as CreateFile,
         registry.resolveService(
             ServiceKey("", GetFileExtensionFromUrl::class)
         ) as GetFileExtensionFromUrl
     )
}
