/*
 * Builds a CommonShouldAllowInitialization on each call from five services in the registry.
 * CheckForGameIdAndTestModeChanges and ValidateGameId have factories here that resolve GetGameId
 * themselves. When those factories back their keys, GetGameId and SessionRepository must be
 * resolvable too.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonShouldAllowInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState
import com.unity3d.ads.core.domain.ShouldAllowInitialization
import com.unity3d.ads.core.domain.ValidateGameId

internal class ShouldAllowInitializationFactory(
    private val registry: ServicesRegistry
) : () -> ShouldAllowInitialization {

    override fun invoke(): ShouldAllowInitialization {
        // Reading and writing of initialization state come from separate services:
        // GetInitializationState is passed as isInitialized, alongside SetInitializationState.
        // Lookups run in argument order and stop at the first missing one.
        return CommonShouldAllowInitialization(
            alternativeFlowReader = registry.resolveService(ServiceKey("", AlternativeFlowReader::class))!!,
            checkForGameIdAndTestModeChanges = registry.resolveService(ServiceKey("", CheckForGameIdAndTestModeChanges::class))!!,
            isInitialized = registry.resolveService(ServiceKey("", GetInitializationState::class))!!,
            setInitializationState = registry.resolveService(ServiceKey("", SetInitializationState::class))!!,
            validateGameId = registry.resolveService(ServiceKey("", ValidateGameId::class))!!
        )
    }
}
