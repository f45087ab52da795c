/*
 * Builds the InitializeStateLoadWeb task from the SDK dispatchers, the network error state and an
 * HttpClient, all three resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient

/** Construct initialize state load web. */
internal class InitializeStateLoadWebProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateLoadWeb {
    override fun invoke(): InitializeStateLoadWeb {
        // The HttpClient is whatever object the registry holds for that class, so replacing that
        // registration changes the client this task uses.
        return InitializeStateLoadWeb(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("", InitializeStateNetworkError::class)) as InitializeStateNetworkError,
            registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient,
        )
    }
}
