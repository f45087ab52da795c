/*
 * Builds HandleAndroidGetTokenRequest from the payload builder, the token event request, a request
 * policy and the GatewayClient, all taken from the ServicesRegistry.
 * FetchSignalsAndSendUseCaseProvider resolves a HandleGetTokenRequest as one of its inputs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.scar.GetHbTokenEventRequest
import com.unity3d.ads.core.domain.scar.HandleAndroidGetTokenRequest
import com.unity3d.ads.core.domain.scar.HandleGetTokenRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class HandleGetTokenRequestProvider(
    private val serviceRegistry: ServicesRegistry
) : () -> HandleGetTokenRequest {

    override fun invoke(): HandleGetTokenRequest =
        HandleAndroidGetTokenRequest(
            getUniversalRequestForPayLoad = serviceRegistry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            getHbTokenEventRequest = serviceRegistry.resolveService(ServiceKey("", GetHbTokenEventRequest::class)),
            getRequestPolicy = serviceRegistry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)),
            gatewayClient = serviceRegistry.resolveService(ServiceKey("", GatewayClient::class))
        )
}
