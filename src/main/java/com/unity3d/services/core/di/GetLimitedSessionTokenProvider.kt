/*
 * Supplies GetLimitedSessionToken as AndroidGetLimitedSessionToken, built from three repositories.
 * GetUniversalRequestSharedDataProvider resolves this binding, so the universal request shared
 * data depends on the device info, session and mediation repositories resolved here.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionToken

/**
 * Provider for GetLimitedSessionToken. Each dependency is looked up by class under the empty name,
 * so a binding registered under any other name is not found here.
 */
internal class GetLimitedSessionTokenProvider(
    private val registry: ServicesRegistry,
) : Function0<GetLimitedSessionToken> {
    /**
     * Kotlin evaluates arguments left to right, so the three lookups happen in the order written,
     * and each new invoke repeats all three.
     */
    override fun invoke(): GetLimitedSessionToken {
        // The positional order is device info, session, then mediation.
        return AndroidGetLimitedSessionToken(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = DeviceInfoRepository::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = SessionRepository::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = MediationRepository::class,
                ),
            ),
        )
    }
}
