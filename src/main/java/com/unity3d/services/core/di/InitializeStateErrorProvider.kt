/*
 * Creates a new InitializeStateError task on each call, giving it only the SDK dispatchers taken
 * from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError

/** Construct initialize state error. */
internal class InitializeStateErrorProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateError {
    override fun invoke(): InitializeStateError {
        return InitializeStateError(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        )
    }
}
