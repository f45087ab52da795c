/*
 * Builds the MediationDataSource around one JsonStorage, taken from ServicesRegistry each time
 * invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.services.core.misc.JsonStorage

/**
 * Keeps only the registry. Nothing is resolved until invoke, so the storage is read at that point,
 * not when the factory is made.
 */
internal class MediationDataSourceProvider(
    private val registry: ServicesRegistry
) : Function0<MediationDataSource> {
     /**
      * Uses the MEMORY JsonStorage, not the PRIVATE one taken by the legacy consent factory.
      */
     override operator fun invoke(): MediationDataSource = AndroidMediationDataSource(
         registry.resolveService(ServiceKey("MEMORY", JsonStorage::class)) as JsonStorage
     )
}
