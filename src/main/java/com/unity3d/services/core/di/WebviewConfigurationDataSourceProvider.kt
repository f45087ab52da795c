/*
 * Wraps a DataStore, chosen by name from ServicesRegistry, in a WebviewConfigurationDataSource
 * built afresh on every invoke.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource

/**
 * Holds only the registry, so the named DataStore is resolved at invoke time rather than at
 * construction.
 */
internal class WebviewConfigurationDataSourceProvider(
    private val registry: ServicesRegistry
) : Function0<WebviewConfigurationDataSource> {
     /**
      * Same shape as the universal request source; only the webview_config.pb qualifier differs,
      * and it must match the registered store.
      */
     override operator fun invoke(): WebviewConfigurationDataSource = WebviewConfigurationDataSource(
         registry.resolveService(
             ServiceKey("webview_config.pb", DataStore::class)
         )
     )
}
