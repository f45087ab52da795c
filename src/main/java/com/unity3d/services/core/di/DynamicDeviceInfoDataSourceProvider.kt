/*
 * Supplies a DynamicDeviceInfoDataSource by building AndroidDynamicDeviceInfoDataSource from the
 * registered Context and LifecycleDataSource.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

internal class DynamicDeviceInfoDataSourceProvider(
    private val registry: ServicesRegistry
) : Function0<DynamicDeviceInfoDataSource> {
     /**
      * Each call builds a new instance. If the registry hands back an object of the wrong type,
      * the as cast throws ClassCastException.
      */
     override operator fun invoke(): DynamicDeviceInfoDataSource = AndroidDynamicDeviceInfoDataSource(
         registry.resolveService(ServiceKey("", Context::class)) as Context,
         registry.resolveService(
             ServiceKey("", LifecycleDataSource::class)
         ) as LifecycleDataSource
     )
}
