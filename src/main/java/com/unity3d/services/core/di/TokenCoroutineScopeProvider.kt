package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kf.a2_2
import kf.l0_2
import kf.o0_2

/**
 * Scope that is used for getToken requests.
 */
internal class TokenCoroutineScopeProvider(
    private val moduleInstance: UnityAdsModule,
    private val serviceRegistry : ServicesRegistry
) : () -> o0_2 {
    /**
     * Same three inputs as TransactionCoroutineScopeProvider; the scope itself comes from
     * UnityAdsModule.getTokenCoroutineScope.
     */
    override fun invoke(): o0_2 =
        moduleInstance.getTokenCoroutineScope(
            serviceRegistry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            serviceRegistry.resolveService(ServiceKey("sdk", l0_2::class)),
            serviceRegistry.resolveService(ServiceKey("public_job", a2_2::class))
        )
}
