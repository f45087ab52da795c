/*
 * Wraps a DataStore, selected by name from ServicesRegistry, in a new UniversalRequestDataSource
 * on every invoke.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource

/**
 * Only the registry is stored. The DataStore is looked up at invoke time, not when the factory is
 * constructed.
 */
internal class UniversalRequestDataSourceProvider(
    private val registry: ServicesRegistry
) : Function0<UniversalRequestDataSource> {
     /**
      * The universal_request.pb qualifier selects the DataStore. The lookup result goes to the
      * constructor without a cast.
      */
     override operator fun invoke(): UniversalRequestDataSource = UniversalRequestDataSource(
         registry.resolveService(
             ServiceKey("universal_request.pb", DataStore::class)
         )
     )
}
