/*
 * Assembles the EventObservers bundle by resolving three observer bindings under the empty name
 * and passing them positionally. Resolving the diagnostic observer also resolves that observer's
 * own six dependencies, so one invoke can set off a chain of lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

/**
 * Holds only the registry, so no observer is kept between calls.
 */
internal class EventObserversProvider(private val registry: ServicesRegistry) : () -> EventObservers {
    /**
     * Building EventObservers resolves all three observers, so each observer's own dependencies
     * must be resolvable too. The order (operative, diagnostic, transaction) follows the
     * constructor.
     */
    override operator fun invoke(): EventObservers =
        EventObservers(
            registry.resolveService(ServiceKey("", OperativeEventObserver::class)) as OperativeEventObserver,
            registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)) as DiagnosticEventObserver,
            registry.resolveService(ServiceKey("", TransactionEventObserver::class)) as TransactionEventObserver,
        )
}
