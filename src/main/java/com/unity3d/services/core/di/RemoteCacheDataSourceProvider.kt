/*
 * Builds the remote cache data source, an AndroidRemoteCacheDataSource exposed as CacheDataSource,
 * from four services resolved from the registry each time the provider is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.services.core.network.core.HttpClient

import kotlinx.coroutines.CoroutineDispatcher

internal class RemoteCacheDataSourceProvider(
    private val registry: ServicesRegistry
) : Function0<CacheDataSource> {
     /**
      * The dispatcher key is "io_dispatcher", not the "default_dispatcher" that other providers
      * here use, so the two keys select different CoroutineDispatcher registrations. The other
      * three services resolve by class under an empty name.
      */
     override operator fun invoke(): CacheDataSource = AndroidRemoteCacheDataSource(
         registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
         registry.resolveService(ServiceKey("", CreateFile::class)) as CreateFile,
         registry.resolveService(
             ServiceKey("", GetFileExtensionFromUrl::class)
         ) as GetFileExtensionFromUrl,
         registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient
     )
}
