/*
 * Creates a StoreEventListenerFactory on each call, wired to the StoreWebViewEventSender taken
 * from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory

/** Construct store event listener factory. */
internal class StoreEventListenerFactoryProvider(
    private val registry: ServicesRegistry,
) : () -> StoreEventListenerFactory {
    override fun invoke(): StoreEventListenerFactory {
        return StoreEventListenerFactory(
            registry.resolveService(ServiceKey("", StoreWebViewEventSender::class)) as StoreWebViewEventSender,
        )
    }
}
