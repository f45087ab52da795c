/*
 * Supplies GetPrivacyUpdateRequest, whose only dependency is the universal payload wrapper, and
 * that wrapper is built from GetUniversalRequestSharedData and its five bindings.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * Privacy update requests reuse the empty-name GetUniversalRequestForPayLoad binding, the same key
 * the initialization request builder resolves.
 */
internal class GetPrivacyUpdateRequestProvider(
    private val registry: ServicesRegistry,
) : Function0<GetPrivacyUpdateRequest> {
    /**
     * The concrete GetPrivacyUpdateRequest is the exposed type, with no interface in between.
     */
    override fun invoke(): GetPrivacyUpdateRequest {
        return GetPrivacyUpdateRequest(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = GetUniversalRequestForPayLoad::class,
                ),
            ),
        )
    }
}
