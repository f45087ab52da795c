/*
 * Produces an InitializeStateNetworkError task configured with the ISDKDispatchers service from
 * the registry. A new task object is created on every call.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError

internal class InitializeStateNetworkErrorFactory(
    private val registry: ServicesRegistry
) : () -> InitializeStateNetworkError {

    override fun invoke(): InitializeStateNetworkError {
        return InitializeStateNetworkError(
            dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class))!!
        )
    }
}
