/*
 * Supplies GetOperativeEventRequest from four registry lookups, all under the empty name and each
 * cast to its expected type. GetOperativeEventApiProvider uses this binding, so the operative
 * event API needs all four of these dependencies registered.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

/**
 * The provider keeps no result, so each invoke repeats all four lookups and constructs a new
 * request builder.
 */
internal class GetOperativeEventRequestProvider(private val registry: ServicesRegistry) : () -> GetOperativeEventRequest {
    /**
     * Needs GetByteStringId and the device info, session and campaign repositories, resolved in
     * that order. Any failing cast throws ClassCastException before the constructor runs.
     */
    override operator fun invoke(): GetOperativeEventRequest =
        GetOperativeEventRequest(
            registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository,
        )
}
