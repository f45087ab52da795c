/*
 * Supplies GetOperativeEventApi by pairing the operative event repository with the request
 * builder, both resolved from the registry under the empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

/**
 * Resolves the repository first and the request builder second. Changing the argument order
 * requires the same change in GetOperativeEventApi's constructor.
 */
internal class GetOperativeEventApiProvider(private val registry: ServicesRegistry) : () -> GetOperativeEventApi {
    /**
     * Pairs the operative event repository with GetOperativeEventRequest, whose own factory
     * resolves four further dependencies.
     */
    override operator fun invoke(): GetOperativeEventApi =
        GetOperativeEventApi(
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
            registry.resolveService(ServiceKey("", GetOperativeEventRequest::class)) as GetOperativeEventRequest,
        )
}
