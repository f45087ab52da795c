/*
 * Supplies GetInitializationRequest as AndroidGetInitializationRequest, combining the
 * initialization payload builder with the universal request wrapper.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * Builds the GetInitializationRequest binding from two registry entries under the empty name. The
 * arguments are positional, so their order must match AndroidGetInitializationRequest's
 * constructor.
 */
internal class GetInitializationRequestProvider(
    private val registry: ServicesRegistry,
) : Function0<GetInitializationRequest> {
    /**
     * GetUniversalRequestForPayLoad is built from GetUniversalRequestSharedData, which is built
     * from five more bindings, so all of those must be resolvable before this provider can build
     * its result.
     */
    override fun invoke(): GetInitializationRequest {
        // The payload builder comes first and the wrapper second.
        return AndroidGetInitializationRequest(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = GetInitializationRequestPayload::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = GetUniversalRequestForPayLoad::class,
                ),
            ),
        )
    }
}
