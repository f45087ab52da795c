/*
 * Creates a CommonCheckForGameIdAndTestModeChanges on each call, wiring in the GetGameId and
 * SendDiagnosticEvent services held by the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonCheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class CheckForGameIdAndTestModeChangesFactory(
    private val registry: ServicesRegistry
) : () -> CheckForGameIdAndTestModeChanges {

    override fun invoke(): CheckForGameIdAndTestModeChanges {
        // GetGameId is resolved first. If it is absent, the !! fails and SendDiagnosticEvent is
        // never looked up.
        return CommonCheckForGameIdAndTestModeChanges(
            getGameId = registry.resolveService(ServiceKey("", GetGameId::class))!!,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))!!
        )
    }
}
