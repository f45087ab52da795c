/*
 * Supplies a GetInitializationRequestPayload as an AndroidGetInitializationRequestPayload. It is
 * fed by client info, the session and device info repositories, the legacy user consent repository
 * and a MediationInitBlobMetadataReader, all taken from the registry. The reader is the type
 * MediationInitBlobMetadataReaderProvider builds, so this factory sits between that provider and
 * GetInitializationDataProvider in the lookup chain.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload

/**
 * Provides a new instance of [GetInitializationRequestPayload]
 */
internal class GetInitializationRequestPayloadProvider(
    private val registry: ServicesRegistry
) : () -> GetInitializationRequestPayload {

    override fun invoke(): GetInitializationRequestPayload {
        // Each call returns a new payload builder, and the five lookups happen in the order
        // written before construction.
        return AndroidGetInitializationRequestPayload(
            getClientInfo = registry.resolveService(ServiceKey("", GetClientInfo::class)),
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)),
            deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            legacyUserConsentRepository = registry.resolveService(
                ServiceKey("", LegacyUserConsentRepository::class)
            ),
            mediationInitBlobMetadataReader = registry.resolveService(
                ServiceKey("", MediationInitBlobMetadataReader::class)
            ),
        )
    }
}
