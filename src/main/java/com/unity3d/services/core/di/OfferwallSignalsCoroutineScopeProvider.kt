/*
 * Builds the offerwall signals CoroutineScope by resolving three services from ServicesRegistry
 * and handing them to UnityAdsModule.offerwallSignalsCoroutineScope. The module decides how the
 * scope is made; this class only supplies its inputs.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Parallels ScarSignalsCoroutineScopeProvider but calls offerwallSignalsCoroutineScope. Both take the
 * same dispatchers, the "sdk" exception handler and the "public_job" job, so the two scopes share
 * that job.
 */
internal class OfferwallSignalsCoroutineScopeProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : Function0<CoroutineScope> {
    /**
     * Named arguments tie each lookup to its parameter, so the three can be reordered here without
     * mixing them up. No cast is written, so each result is used as that parameter's type.
     */
    override fun invoke(): CoroutineScope {
        return module.offerwallSignalsCoroutineScope(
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
