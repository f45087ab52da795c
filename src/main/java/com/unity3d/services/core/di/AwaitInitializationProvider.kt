/*
 * Supplies the AwaitInitialization interface through its CommonAwaitInitialization implementation,
 * built on the session repository taken from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization

internal class AwaitInitializationProvider(
    private val registry: ServicesRegistry,
) : () -> AwaitInitialization {
    /**
     * Callers see only the interface type, so the implementation can be swapped here alone.
     */
    override fun invoke(): AwaitInitialization = CommonAwaitInitialization(
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
    )
}
