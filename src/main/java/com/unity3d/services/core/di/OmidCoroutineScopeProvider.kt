/*
 * Produces the OMID CoroutineScope by delegating to UnityAdsModule.omidCoroutineScope instead of
 * calling a constructor. It feeds that call the ISDKDispatchers, the "sdk" exception handler and
 * the "public_job" CompletableJob from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class OmidCoroutineScopeProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> CoroutineScope {
    /**
     * Which scope comes back, and whether it is new on each call, is decided by the module, not by
     * this provider.
     */
    override operator fun invoke(): CoroutineScope =
        module.omidCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler,
            registry.resolveService(ServiceKey("public_job", CompletableJob::class)) as CompletableJob,
        )
}
