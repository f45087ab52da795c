/*
 * Creates a CommonSetGameId on top of the registry's SessionRepository. GetGameIdFactory resolves
 * the same key, so both use cases receive whatever SessionRepository the registry returns for it.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetGameId
import com.unity3d.ads.core.domain.SetGameId

internal class SetGameIdFactory(
    private val registry: ServicesRegistry
) : () -> SetGameId {

    override fun invoke(): SetGameId {
        return CommonSetGameId(
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class))!!
        )
    }
}
