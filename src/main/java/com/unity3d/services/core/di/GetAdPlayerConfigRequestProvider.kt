/*
 * Supplies a GetAdPlayerConfigRequest backed by AndroidGetAdPlayerConfigRequest, whose sole
 * dependency is the GetUniversalRequestForPayLoad resolved by class from the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class GetAdPlayerConfigRequestProvider(private val serviceRegistry: ServicesRegistry): () -> GetAdPlayerConfigRequest {
    override fun invoke(): GetAdPlayerConfigRequest = AndroidGetAdPlayerConfigRequest(
        getUniversalRequestForPayLoad = serviceRegistry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class))
    )
}
