/*
 * Supplies GetDiagnosticEventRequest through a single cast-based registry lookup. A wrong type
 * under that key surfaces as a ClassCastException at the cast.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

/**
 * Apart from the registry reference it keeps no state, so every call rebuilds the request builder.
 */
internal class GetDiagnosticEventRequestProvider(private val registry: ServicesRegistry) : () -> GetDiagnosticEventRequest {
    /**
     * GetDiagnosticEventRequest depends only on GetSharedDataTimestamps, which is looked up each
     * time this factory runs.
     */
    override operator fun invoke(): GetDiagnosticEventRequest =
        GetDiagnosticEventRequest(
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
        )
}
