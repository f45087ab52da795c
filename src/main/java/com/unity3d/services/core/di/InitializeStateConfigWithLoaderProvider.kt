/*
 * Builds the InitializeStateConfigWithLoader task from the SDK dispatchers, the network error
 * state, token storage and the metrics sender, each resolved from the registry when the provider
 * runs.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender

/** Construct initialize state config with loader task. */
internal class InitializeStateConfigWithLoaderProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateConfigWithLoader {
    override fun invoke(): InitializeStateConfigWithLoader {
        // Each call constructs a new task object; whether its four dependencies are shared
        // instances depends on what the registry returns for each key.
        return InitializeStateConfigWithLoader(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("", InitializeStateNetworkError::class)) as InitializeStateNetworkError,
            registry.resolveService(ServiceKey("", TokenStorage::class)) as TokenStorage,
            registry.resolveService(ServiceKey("", SDKMetricsSender::class)) as SDKMetricsSender,
        )
    }
}
