/*
 * Constructs a LegacyLoadUseCase from eight services resolved out of the ServicesRegistry each
 * time it is invoked. The factory keeps no state besides the registry, so the use case receives
 * whatever instances the registry returns at that moment.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class LegacyLoadUseCaseFactory(
    private val registry: ServicesRegistry
) : () -> LegacyLoadUseCase {

    override fun invoke(): LegacyLoadUseCase {
        // The GetInitializationState service fills the isInitialized parameter. Every lookup uses
        // !!, so a single unregistered type aborts construction with NullPointerException, and
        // lookups after it are skipped.
        return LegacyLoadUseCase(
            loadUseCase = registry.resolveService(ServiceKey("", Load::class))!!,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))!!,
            isInitialized = registry.resolveService(ServiceKey("", GetInitializationState::class))!!,
            awaitInitialization = registry.resolveService(ServiceKey("", AwaitInitialization::class))!!,
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class))!!,
            adRepository = registry.resolveService(ServiceKey("", AdRepository::class))!!,
            safeCallbackInvoke = registry.resolveService(ServiceKey("", SafeCallbackInvoke::class))!!,
            cleanUpWhenOpportunityExpires = registry.resolveService(ServiceKey("", CleanUpWhenOpportunityExpires::class))!!
        )
    }
}
