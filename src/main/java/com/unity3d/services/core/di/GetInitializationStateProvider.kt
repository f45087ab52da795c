/*
 * Supplies a GetInitializationState as a CommonGetInitializationState that reads from the
 * SessionRepository and the SDKPropertiesManager resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.GetInitializationState

/**
 * Provides a new instance of [GetInitializationState]
 */
internal class GetInitializationStateProvider(private val registry: ServicesRegistry) :
    () -> GetInitializationState {
    /**
     * Both collaborators are looked up on every call and a new CommonGetInitializationState is
     * returned, so this provider keeps nothing between calls.
     */
    override fun invoke(): GetInitializationState =
        CommonGetInitializationState(
            sessionRepository = registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
            sdkPropertiesManager = registry.resolveService(
                ServiceKey("", SDKPropertiesManager::class)
            ),
        )
}
