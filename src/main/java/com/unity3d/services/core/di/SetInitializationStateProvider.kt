/*
 * Builds CommonSetInitializationState, exposed as SetInitializationState, from the
 * SessionRepository and SDKPropertiesManager in the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState

internal class SetInitializationStateProvider(
    private val serviceRegistry : ServicesRegistry
) : () -> SetInitializationState {
    /**
     * These arguments are positional, so their order must follow the constructor's parameters: the
     * session repository first, then the properties manager.
     */
    override fun invoke(): SetInitializationState =
        CommonSetInitializationState(
            serviceRegistry.resolveService(ServiceKey("", SessionRepository::class)),
            serviceRegistry.resolveService(ServiceKey("", SDKPropertiesManager::class))
        )
}
