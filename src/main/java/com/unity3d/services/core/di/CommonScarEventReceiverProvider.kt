/*
 * Builds a CommonScarEventReceiver around the coroutine scope that the ServicesRegistry holds
 * under the "scar_scope" name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.scar.CommonScarEventReceiver

import kotlinx.coroutines.CoroutineScope

internal class CommonScarEventReceiverProvider(
    private val serviceRegistry: ServicesRegistry
) : () -> CommonScarEventReceiver {
    /**
     * Each call to invoke constructs a new receiver around that scope.
     */
    override fun invoke(): CommonScarEventReceiver =
        CommonScarEventReceiver(
            coroutineScope = serviceRegistry.resolveService(ServiceKey("scar_scope", CoroutineScope::class)),
        )
}
