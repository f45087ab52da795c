package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset

/** Construct initialize state reset. */
internal class InitializeStateResetProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateReset {
    /**
     * Builds a new reset task per call from the unnamed ISDKDispatchers entry only.
     */
    override fun invoke(): InitializeStateReset {
        return InitializeStateReset(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        )
    }
}
