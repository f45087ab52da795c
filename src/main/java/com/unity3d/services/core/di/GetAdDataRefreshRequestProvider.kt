/*
 * Wires AndroidGetAdDataRefreshRequest to the universal-request payload builder and to the
 * session, device-info and campaign repositories, all resolved by class from the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * The provider holds only the registry, so every lookup happens when invoke runs, not when the
 * provider is built.
 */
internal class GetAdDataRefreshRequestProvider (private val serviceRegistry: ServicesRegistry): () -> GetAdDataRefreshRequest {
    /**
     * Each call constructs a new request builder.
     */
    override fun invoke(): GetAdDataRefreshRequest = AndroidGetAdDataRefreshRequest(
        getUniversalRequestForPayLoad = serviceRegistry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
        sessionRepository = serviceRegistry.resolveService(ServiceKey("", SessionRepository::class)),
        deviceInfoRepository = serviceRegistry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
        campaignRepository = serviceRegistry.resolveService(ServiceKey("", CampaignRepository::class))
    )
}
