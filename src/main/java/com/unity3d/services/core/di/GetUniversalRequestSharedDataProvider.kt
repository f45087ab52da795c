/*
 * Supplies the shared data for the universal request builder as
 * AndroidGetUniversalRequestSharedData, assembled from five registry bindings. It sits in the
 * middle of a chain: GetUniversalRequestForPayLoadProvider resolves this binding, and this
 * provider resolves GetLimitedSessionToken, whose own provider resolves DeviceInfoRepository and
 * SessionRepository again.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

/**
 * Shared request data is assembled from five bindings, all under the empty name.
 */
internal class GetUniversalRequestSharedDataProvider(
    private val registry: ServicesRegistry,
) : Function0<GetUniversalRequestSharedData> {
    /**
     * DeviceInfoRepository and SessionRepository are requested here directly and again while
     * GetLimitedSessionToken is built. Whether both requests receive the same instance depends on
     * how the registry keeps those bindings, not on this provider. Every call runs all five
     * lookups.
     */
    override fun invoke(): GetUniversalRequestSharedData {
        // The arguments are positional and must match AndroidGetUniversalRequestSharedData's
        // constructor. The order is timestamps, session, device info, limited session token, then
        // developer consent.
        return AndroidGetUniversalRequestSharedData(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = GetSharedDataTimestamps::class,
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
                    clazz = DeviceInfoRepository::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = GetLimitedSessionToken::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = DeveloperConsentRepository::class,
                ),
            ),
        )
    }
}
