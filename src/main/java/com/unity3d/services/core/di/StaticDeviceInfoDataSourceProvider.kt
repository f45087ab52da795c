/*
 * Builds the static device-info data source, an AndroidStaticDeviceInfoDataSource, from the
 * Context, a ByteStringDataSource and the analytics and store data sources, all resolved from the
 * registry at invoke time.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource

internal class StaticDeviceInfoDataSourceProvider(
    private val registry: ServicesRegistry
) : Function0<StaticDeviceInfoDataSource> {
     /**
      * ByteStringDataSource is registered under more than one name: "glinfo.pb" here and
      * "iap_transaction.pb" in TransactionEventManagerProvider. The name decides which
      * registration arrives, so swapping it would feed this source the other one.
      */
     override operator fun invoke(): StaticDeviceInfoDataSource = AndroidStaticDeviceInfoDataSource(
         registry.resolveService(ServiceKey("", Context::class)) as Context,
         registry.resolveService(
             ServiceKey("glinfo.pb", ByteStringDataSource::class)
         ) as ByteStringDataSource,
         registry.resolveService(ServiceKey("", AnalyticsDataSource::class)) as AnalyticsDataSource,
         registry.resolveService(ServiceKey("", StoreDataSource::class)) as StoreDataSource
     )
}
