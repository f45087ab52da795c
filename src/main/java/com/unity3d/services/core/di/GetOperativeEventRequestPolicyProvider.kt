/*
 * Supplies the operative-event request policy by constructing GetOperativeEventRequestPolicy
 * around the empty-name SessionRepository and returning it as GetRequestPolicy.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

/**
 * Has the same output type as the init and other policies. This one yields
 * GetOperativeEventRequestPolicy, built from the session repository.
 */
internal class GetOperativeEventRequestPolicyProvider(
    private val registry: ServicesRegistry,
) : Function0<GetRequestPolicy> {
    /**
     * Three providers return GetRequestPolicy, so the registry name this factory is bound under
     * decides which callers receive the operative variant.
     */
    override fun invoke(): GetRequestPolicy {
        return GetOperativeEventRequestPolicy(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = SessionRepository::class,
                ),
            ),
        )
    }
}
