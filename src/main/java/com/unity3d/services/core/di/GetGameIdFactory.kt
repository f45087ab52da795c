package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetGameId
import com.unity3d.ads.core.domain.GetGameId

/**
 * Provider for CommonGetGameId. It resolves SessionRepository under the same key as
 * SetGameIdFactory.
 */
internal class GetGameIdFactory(
    private val registry: ServicesRegistry
) : () -> GetGameId {

    override fun invoke(): GetGameId {
        return CommonGetGameId(
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class))!!
        )
    }
}
