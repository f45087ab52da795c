/*
 * Maps GetDiagnosticEventBatchRequest to its own concrete class without touching the registry, and
 * the diagnostic event observer provider resolves it.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest

/**
 * Has no dependencies, so the factory is an object, yet every call constructs a new
 * GetDiagnosticEventBatchRequest.
 */
internal object GetDiagnosticEventBatchRequestProvider : () -> GetDiagnosticEventBatchRequest {
    override operator fun invoke(): GetDiagnosticEventBatchRequest =
        GetDiagnosticEventBatchRequest()
}
