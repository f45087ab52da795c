package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kf.a2_2
import kf.l0_2
import kf.o0_2

/**
 * Scope that is used to make transactions to the WebView.
 */
internal class TransactionCoroutineScopeProvider(
    private val moduleInstance: UnityAdsModule,
    private val serviceRegistry : ServicesRegistry
) : () -> o0_2 {
    /**
     * Resolves the same three inputs as TokenCoroutineScopeProvider; only the UnityAdsModule
     * factory method differs.
     */
    override fun invoke(): o0_2 =
        moduleInstance.transactionCoroutineScope(
            serviceRegistry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            serviceRegistry.resolveService(ServiceKey("sdk", l0_2::class)),
            serviceRegistry.resolveService(ServiceKey("public_job", a2_2::class))
        )
}
