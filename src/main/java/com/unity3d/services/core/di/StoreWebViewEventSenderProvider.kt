/*
 * Creates a StoreWebViewEventSender on each call, built on the IEventSender resolved from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.StoreWebViewEventSender

/** Construct store web view event sender. */
internal class StoreWebViewEventSenderProvider(
    private val registry: ServicesRegistry,
) : () -> StoreWebViewEventSender {
    override fun invoke(): StoreWebViewEventSender {
        return StoreWebViewEventSender(
            registry.resolveService(ServiceKey("", IEventSender::class)) as IEventSender,
        )
    }
}
