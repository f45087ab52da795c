/*
 * Supplies a CoroutineScope by delegating to UnityAdsModule.initCoroutineScope instead of
 * constructing one itself, feeding it three resolved values.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the module instance next to the registry because the scope-building logic lives on
 * UnityAdsModule. Two of the three keys are named, sdk for the exception handler and public_job
 * for the Job, so empty-name bindings of those types are never used here.
 */
internal class InitCoroutineScopeProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {
     /**
      * The scope comes from UnityAdsModule. It is built from the dispatchers, the sdk exception
      * handler and the public_job Job, resolved in that order.
      */
     override operator fun invoke(): CoroutineScope = moduleInstance.initCoroutineScope(
         registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
         registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler,
         registry.resolveService(ServiceKey("public_job", Job::class)) as Job
     )
}
