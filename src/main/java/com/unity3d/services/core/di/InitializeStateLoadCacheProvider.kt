/*
 * Creates a new InitializeStateLoadCache task on each call, giving it only the SDK dispatchers
 * resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache

/** Construct initialize state load cache. */
internal class InitializeStateLoadCacheProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateLoadCache {
    override fun invoke(): InitializeStateLoadCache {
        return InitializeStateLoadCache(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        )
    }
}
