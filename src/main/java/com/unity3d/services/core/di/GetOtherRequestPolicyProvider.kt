/*
 * Supplies GetOtherRequestPolicy under the shared GetRequestPolicy interface, constructed from the
 * SessionRepository registered under the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

/**
 * The third GetRequestPolicy provider, yielding GetOtherRequestPolicy. It reads only the
 * SessionRepository binding under the empty name.
 */
internal class GetOtherRequestPolicyProvider(
    private val registry: ServicesRegistry,
) : Function0<GetRequestPolicy> {
    /**
     * Its output type matches the init and operative policy providers, so callers must ask for it
     * by the registry name it is bound to.
     */
    override fun invoke(): GetRequestPolicy {
        return GetOtherRequestPolicy(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = SessionRepository::class,
                ),
            ),
        )
    }
}
