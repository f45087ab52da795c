/*
 * Creates a new InitializeStateCreate task on each call, giving it only the SDK dispatchers taken
 * from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate

/** Construct initialize state create. */
internal class InitializeStateCreateProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateCreate {
    override fun invoke(): InitializeStateCreate {
        return InitializeStateCreate(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        )
    }
}
