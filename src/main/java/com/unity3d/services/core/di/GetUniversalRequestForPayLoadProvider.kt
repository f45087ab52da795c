/*
 * Supplies GetUniversalRequestForPayLoad, the wrapper that the initialization, privacy update and
 * diagnostic observer providers all resolve.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

/**
 * Wraps the GetUniversalRequestSharedData binding under the empty name into the payload request
 * builder.
 */
internal class GetUniversalRequestForPayLoadProvider(
    private val registry: ServicesRegistry,
) : Function0<GetUniversalRequestForPayLoad> {
    /**
     * If GetUniversalRequestSharedDataProvider backs the looked-up key, this one call also
     * resolves the timestamps, session, device info, limited session token and developer consent
     * bindings.
     */
    override fun invoke(): GetUniversalRequestForPayLoad {
        return AndroidGetUniversalRequestForPayLoad(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = GetUniversalRequestSharedData::class,
                ),
            ),
        )
    }
}
