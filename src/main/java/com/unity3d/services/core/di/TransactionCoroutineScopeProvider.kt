/*
 * Delegates to UnityAdsModule.transactionCoroutineScope with the same three inputs as
 * TokenCoroutineScopeProvider: the SDK dispatchers, the "sdk" exception handler and the
 * "public_job" Job.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Scope that is used to make transactions to the WebView.
 */
internal class TransactionCoroutineScopeProvider(
    private val moduleInstance: UnityAdsModule,
    private val serviceRegistry : ServicesRegistry
) : () -> CoroutineScope {
    /**
     * It differs from TokenCoroutineScopeProvider only in the module method it calls, so both
     * scopes are built from inputs with the same keys.
     */
    override fun invoke(): CoroutineScope =
        moduleInstance.transactionCoroutineScope(
            serviceRegistry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            serviceRegistry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)),
            serviceRegistry.resolveService(ServiceKey("public_job", Job::class))
        )
}
