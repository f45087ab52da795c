/*
 * Creates a StoreMonitor on each call, handing it whichever StoreExceptionHandler the registry
 * resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler

/** Construct store monitor. */
internal class StoreMonitorProvider(
    private val registry: ServicesRegistry,
) : () -> StoreMonitor {
    override fun invoke(): StoreMonitor {
        return StoreMonitor(
            registry.resolveService(ServiceKey("", StoreExceptionHandler::class)) as StoreExceptionHandler,
        )
    }
}
