/*
 * Creates AndroidGetAdPlayerContext from the device-info and session repositories held in the
 * ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdPlayerContext

/**
 * Unlike the providers around it, this one exposes the concrete AndroidGetAdPlayerContext type
 * rather than an interface.
 */
internal class GetAdPlayerContextProvider(private val serviceRegistry: ServicesRegistry): () -> AndroidGetAdPlayerContext {
    override fun invoke(): AndroidGetAdPlayerContext = AndroidGetAdPlayerContext(
        deviceInfoRepository = serviceRegistry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
        sessionRepository = serviceRegistry.resolveService(ServiceKey("", SessionRepository::class))
    )
}
