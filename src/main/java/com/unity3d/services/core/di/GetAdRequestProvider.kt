/*
 * Builds AndroidGetAdRequest, exposed as GetAdRequest, from six registry lookups: the payload
 * builder, the session, device-info, campaign and TCF repositories, and the webview configuration
 * data source. It shares its first four dependencies with GetAdDataRefreshRequestProvider and adds
 * WebviewConfigurationDataSource and TcfRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidGetAdRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class GetAdRequestProvider (private val serviceRegistry: ServicesRegistry): () -> GetAdRequest {
    /**
     * Every dependency is resolved by class at the moment invoke runs, and each call returns a new
     * AndroidGetAdRequest.
     */
    override fun invoke(): GetAdRequest = AndroidGetAdRequest(
        getUniversalRequestForPayLoad = serviceRegistry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
        sessionRepository = serviceRegistry.resolveService(ServiceKey("", SessionRepository::class)),
        deviceInfoRepository = serviceRegistry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
        campaignRepository = serviceRegistry.resolveService(ServiceKey("", CampaignRepository::class)),
        webviewConfigurationDataSource = serviceRegistry.resolveService(ServiceKey("", WebviewConfigurationDataSource::class)),
        tcfRepository = serviceRegistry.resolveService(ServiceKey("", TcfRepository::class))
    )
}
