/*
 * Assembles UniversalRequestEventSender from GatewayClient, a gateway response handler and a TTL
 * validator, all resolved from ServicesRegistry whenever invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator
import com.unity3d.ads.gatewayclient.GatewayClient

/**
 * Arguments follow the constructor's order: client, handler, validator. A value of the wrong
 * registered type throws ClassCastException before the sender is built.
 */
internal class UniversalRequestEventSenderProvider(private val registry: ServicesRegistry) : () -> UniversalRequestEventSender {
    /**
     * Takes three positional dependencies. The handler and validator are requested by their
     * declared supertypes, so the implementations registered for them can change without touching
     * this sender.
     */
    override operator fun invoke(): UniversalRequestEventSender =
        UniversalRequestEventSender(
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            registry.resolveService(ServiceKey("", HandleGatewayEventResponse::class)) as HandleGatewayEventResponse,
            registry.resolveService(ServiceKey("", UniversalRequestTtlValidator::class)) as UniversalRequestTtlValidator,
        )
}
