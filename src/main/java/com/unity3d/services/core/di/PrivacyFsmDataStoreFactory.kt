/*
 * Creates the privacy FSM DataStore of ByteStringStore through UnityAdsModule, handing it the
 * Context and the io_dispatcher from the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import kotlinx.coroutines.CoroutineDispatcher

internal class PrivacyFsmDataStoreFactory(
    private val module: UnityAdsModule, private val registry: ServicesRegistry
) : () -> DataStore<ByteStringStore> {

    override fun invoke(): DataStore<ByteStringStore> {
        // The dispatcher is selected by the name io_dispatcher. Both services must be registered,
        // or !! throws before the module is called.
        return module.privacyFsmDataStore(
            context = registry.resolveService(ServiceKey("", Context::class))!!,
            ioDispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class))!!
        )
    }
}
