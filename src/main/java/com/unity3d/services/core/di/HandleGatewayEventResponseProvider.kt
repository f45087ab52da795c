/*
 * Binds HandleGatewayEventResponse to AndroidHandleGatewayEventResponse without touching the
 * registry, so building it needs no other registration.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.AndroidHandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse

/**
 * Takes no dependencies, so the factory is an object, but each call returns a new instance.
 */
internal object HandleGatewayEventResponseProvider : () -> HandleGatewayEventResponse {
    override operator fun invoke(): HandleGatewayEventResponse =
        AndroidHandleGatewayEventResponse()
}
