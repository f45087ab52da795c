/*
 * Wraps the DataStore keyed by the name privacy_fsm.pb in a ByteStringDataSource through the
 * module.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource

internal class PrivacyFsmByteStringDataSourceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> ByteStringDataSource {

    override fun invoke(): ByteStringDataSource {
        // The class in the key is erased, so only the name privacy_fsm.pb distinguishes this store
        // from other DataStore entries.
        return module.privacyFsmDataStore(registry.resolveService(ServiceKey("privacy_fsm.pb", DataStore::class))!!)
    }
}
