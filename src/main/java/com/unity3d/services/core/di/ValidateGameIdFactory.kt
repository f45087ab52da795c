/*
 * Creates a CommonValidateGameId from both the GetGameId reader and the SetGameId writer, resolved
 * fresh from the registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonValidateGameId
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SetGameId
import com.unity3d.ads.core.domain.ValidateGameId

internal class ValidateGameIdFactory(
    private val registry: ServicesRegistry
) : () -> ValidateGameId {

    override fun invoke(): ValidateGameId {
        // GetGameId is resolved before SetGameId. Either one being unregistered throws
        // NullPointerException.
        return CommonValidateGameId(
            getGameId = registry.resolveService(ServiceKey("", GetGameId::class))!!,
            setGameId = registry.resolveService(ServiceKey("", SetGameId::class))!!
        )
    }
}
