/*
 * Builds a ByteStringDataSource by passing the module the DataStore registered under the name
 * "privacy.pb".
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ByteStringDataSourceProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> ByteStringDataSource {
    /**
     * The registry lookup yields a DataStore whose type argument is erased, so this cast cannot be
     * checked at run time, and the annotation silences that warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ByteStringDataSource =
        moduleInstance.privacyDataStore(
            registry.resolveService(ServiceKey("privacy.pb", DataStore::class)) as DataStore<ByteStringStoreOuterClass.ByteStringStore>
        )
}
