/*
 * Delegates to UnityAdsModule.getTokenCoroutineScope and feeds it three inputs from the
 * ServicesRegistry. These are the SDK dispatchers, the CoroutineExceptionHandler keyed "sdk" and
 * the Job keyed "public_job".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Scope that is used for getToken requests.
 */
internal class TokenCoroutineScopeProvider(
    private val moduleInstance: UnityAdsModule,
    private val serviceRegistry : ServicesRegistry
) : () -> CoroutineScope {
    /**
     * The module instance is passed in rather than resolved, so building the scope itself is left
     * to UnityAdsModule.
     */
    override fun invoke(): CoroutineScope =
        moduleInstance.getTokenCoroutineScope(
            serviceRegistry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            serviceRegistry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)),
            serviceRegistry.resolveService(ServiceKey("public_job", Job::class))
        )
}
