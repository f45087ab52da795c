/*
 * Supplies a CommonCoroutineTimer built from a dispatcher held in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer
import kotlinx.coroutines.CoroutineDispatcher

internal class CoroutineTimerFactory(
    private val registry: ServicesRegistry
) : () -> CoroutineTimer {

    override fun invoke(): CoroutineTimer {
        // The dispatcher registered under the name default_dispatcher is passed as the timer's
        // scope argument. Invoking this before it is registered throws NullPointerException.
        return CommonCoroutineTimer(
            scope = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class))!!
        )
    }
}
