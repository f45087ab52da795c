/*
 * Supplies GetTransactionRequest as CommonGetTransactionRequest, wrapping the DeviceInfoRepository
 * registered under the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest

/**
 * The cast to DeviceInfoRepository throws ClassCastException if that key holds another type, and
 * it does so before CommonGetTransactionRequest is constructed.
 */
internal class GetTransactionRequestProvider(private val registry: ServicesRegistry) : () -> GetTransactionRequest {
    /**
     * CommonGetTransactionRequest is exposed as GetTransactionRequest and needs only the device
     * info repository.
     */
    override operator fun invoke(): GetTransactionRequest =
        CommonGetTransactionRequest(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
        )
}
