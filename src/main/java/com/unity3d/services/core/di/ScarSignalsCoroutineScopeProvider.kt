/*
 * Builds the SCAR signals CoroutineScope from three ServicesRegistry lookups passed to
 * UnityAdsModule.scarSignalsCoroutineScope, in the same shape as the offerwall factory. Only the
 * module and the registry are held, so each invoke resolves the services again and calls the
 * module again.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The scope comes from UnityAdsModule rather than being built here.
 */
internal class ScarSignalsCoroutineScopeProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : Function0<CoroutineScope> {
    /**
     * The three lookups use named arguments, so their order in the text does not matter. No cast
     * is written, and each result is taken as the type of the parameter it fills.
     */
    override fun invoke(): CoroutineScope {
        // The handler and job are resolved by the names "sdk" and "public_job". Those names must
        // stay in step with how those bindings are registered.
        return module.scarSignalsCoroutineScope(
            dispatchers = registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = ISDKDispatchers::class,
                ),
            ),
            exceptionHandler = registry.resolveService(
                serviceKey = ServiceKey(
                    name = "sdk",
                    clazz = CoroutineExceptionHandler::class,
                ),
            ),
            job = registry.resolveService(
                serviceKey = ServiceKey(
                    name = "public_job",
                    clazz = Job::class,
                ),
            ),
        )
    }
}
