/*
 * Supplies a GetInitializationData as an AndroidGetInitializationData made from a
 * GetInitializationRequestPayload and a GetUniversalRequestSharedData taken from the registry. The
 * payload type is the one GetInitializationRequestPayloadProvider builds. GetInitializationData is
 * in turn requested by BuildHeaderBiddingTokenProvider, so these factories form a chain of
 * lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationData
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

/**
 * Provides a new instance of [GetInitializationData]
 */
internal class GetInitializationDataProvider(private val registry: ServicesRegistry) :
    () -> GetInitializationData {
    override fun invoke(): GetInitializationData {
        return AndroidGetInitializationData(
            getInitializationRequestPayload = registry.resolveService(
                ServiceKey("", GetInitializationRequestPayload::class)
            ),
            getUniversalRequestSharedData = registry.resolveService(
                ServiceKey("", GetUniversalRequestSharedData::class)
            )
        )
    }
}
