/*
 * Returns AndroidGetAdRequestPolicy as the GetRequestPolicy implementation, driven only by the
 * SessionRepository resolved from the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class GetRequestPolicyProvider (private val serviceRegistry: ServicesRegistry) : () -> GetRequestPolicy {
    /**
     * HandleGetTokenRequestProvider asks for a GetRequestPolicy under the "other_req" name, but
     * this provider takes no name of its own.
     */
    override fun invoke(): GetRequestPolicy = AndroidGetAdRequestPolicy(
        sessionRepository = serviceRegistry.resolveService(ServiceKey("", SessionRepository::class))
    )
}
