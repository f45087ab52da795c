/*
 * Singleton provider that returns a new GatewayStoreExceptionHandler on each call, typed as the
 * StoreExceptionHandler that StoreMonitorProvider resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreExceptionHandler

/** Construct gateway store exception handler. */
internal object GatewayStoreExceptionHandlerProvider : () -> StoreExceptionHandler {
    override fun invoke(): StoreExceptionHandler {
        return GatewayStoreExceptionHandler()
    }
}
