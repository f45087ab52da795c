/*
 * Builds the PrivacyDeviceInfoDataSource from the Android Context and an FIdDataSource, both
 * looked up in ServicesRegistry.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.FIdDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource

/**
 * Needs Context and FIdDataSource. Both lookups run on every invoke, and a wrong registered type
 * fails at the cast.
 */
internal class PrivacyDeviceInfoDataSourceProvider(
    private val registry: ServicesRegistry
) : Function0<PrivacyDeviceInfoDataSource> {
     /**
      * Context goes first and FIdDataSource second, in the constructor's order. Nothing is kept
      * between calls, so each invoke yields a new data source.
      */
     override operator fun invoke(): PrivacyDeviceInfoDataSource = AndroidPrivacyDeviceInfoDataSource(
         registry.resolveService(ServiceKey("", Context::class)) as Context,
         registry.resolveService(
             ServiceKey("", FIdDataSource::class)
         ) as FIdDataSource
     )
}
