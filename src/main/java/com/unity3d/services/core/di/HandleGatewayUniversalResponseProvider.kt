/*
 * Supplies HandleGatewayUniversalResponse as AndroidHandleGatewayUniversalResponse, built from two
 * repositories resolved by type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse

/**
 * Handles universal gateway responses using only the session and device info repositories under
 * the empty name. The arguments are positional, in that order.
 */
internal class HandleGatewayUniversalResponseProvider(
    private val registry: ServicesRegistry,
) : Function0<HandleGatewayUniversalResponse> {
    /**
     * SessionRepository and DeviceInfoRepository use the same empty-name keys that the shared data
     * and limited session token providers resolve, so a change to either binding affects all of
     * these consumers together.
     */
    override fun invoke(): HandleGatewayUniversalResponse {
        // Session comes first and device info second.
        return AndroidHandleGatewayUniversalResponse(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = SessionRepository::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = DeviceInfoRepository::class,
                ),
            ),
        )
    }
}
