/*
 * Assembles SendPrivacyUpdateRequest from a request builder, a request policy and GatewayClient,
 * all fetched from ServicesRegistry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient

/**
 * Arguments are positional: request builder, then policy, then client. A value registered under a
 * key with another type fails its cast with ClassCastException.
 */
internal class SendPrivacyUpdateRequestProvider(private val registry: ServicesRegistry) : () -> SendPrivacyUpdateRequest {
    /**
     * The policy is looked up under "other_req", not "init_req", so privacy updates use a
     * separately keyed request policy.
     */
    override operator fun invoke(): SendPrivacyUpdateRequest =
        SendPrivacyUpdateRequest(
            registry.resolveService(ServiceKey("", GetPrivacyUpdateRequest::class)) as GetPrivacyUpdateRequest,
            registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
        )
}
