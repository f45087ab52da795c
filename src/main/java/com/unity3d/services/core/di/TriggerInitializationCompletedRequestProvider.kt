/*
 * Builds AndroidTriggerInitializationCompletedRequest, handed out as
 * TriggerInitializationCompletedRequest, from four services resolved from the registry when the
 * provider is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class TriggerInitializationCompletedRequestProvider(private val registry: ServicesRegistry) : () -> TriggerInitializationCompletedRequest {
    /**
     * The GetRequestPolicy comes from the "init_req" key, the same key InitializeBoldSDKProvider
     * resolves, so both receive whatever the registry holds under it. GatewayClient and
     * SendDiagnosticEvent are keyed the same way as in that provider.
     */
    override operator fun invoke(): TriggerInitializationCompletedRequest =
        AndroidTriggerInitializationCompletedRequest(
            registry.resolveService(ServiceKey("", GetInitializationCompletedRequest::class)) as GetInitializationCompletedRequest,
            registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
}
