/*
 * Builds AndroidGetInitializationCompletedRequest, returned as GetInitializationCompletedRequest,
 * from the payload builder and the device-info repository found in the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class GetInitializationCompletedRequestProvider (private val serviceRegistry: ServicesRegistry): () -> GetInitializationCompletedRequest {
    /**
     * Both lookups run on every invoke, so each returned request builder is a new object.
     */
    override fun invoke(): GetInitializationCompletedRequest = AndroidGetInitializationCompletedRequest(
        getUniversalRequestForPayLoad = serviceRegistry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
        deviceInfoRepository = serviceRegistry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
    )
}
