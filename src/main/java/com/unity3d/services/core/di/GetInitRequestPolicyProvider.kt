/*
 * Supplies the initialization request policy by constructing GetInitRequestPolicy around the
 * SessionRepository registered under the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

/**
 * This provider, GetOperativeEventRequestPolicyProvider and GetOtherRequestPolicyProvider all
 * produce GetRequestPolicy. Each must therefore sit under a distinct registry name to be told apart.
 */
internal class GetInitRequestPolicyProvider(
    private val registry: ServicesRegistry,
) : Function0<GetRequestPolicy> {
    /**
     * Returns the interface type, so callers see only GetRequestPolicy, while the init-specific
     * behaviour lives in the concrete class.
     */
    override fun invoke(): GetRequestPolicy {
        return GetInitRequestPolicy(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = SessionRepository::class,
                ),
            ),
        )
    }
}
