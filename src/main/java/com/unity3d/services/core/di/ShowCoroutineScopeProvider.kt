/*
 * Obtains a CoroutineScope by passing dispatchers, an exception handler and a job from the
 * registry to UnityAdsModule.showCoroutineScope, which decides how the scope is built.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a provider for a [CoroutineScope] with [UnityAdsModule.showCoroutineScope].
 */
internal class ShowCoroutineScopeProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // The handler is the one registered under "sdk" and the job is the one under "public_job",
        // so other registrations of those types are not used here.
        return moduleInstance.showCoroutineScope(
            dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            errorHandler = registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)),
            publicApiJob = registry.resolveService(ServiceKey("public_job", CompletableJob::class))
        )
    }
}
