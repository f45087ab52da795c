/*
 * Supplies GetWebViewBridgeUseCase as CommonGetWebViewBridgeUseCase, giving it a coroutine
 * dispatcher and the SendDiagnosticEvent binding.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher is chosen by the name "default_dispatcher", not by type alone. Dropping the name
 * would look up the empty-name CoroutineDispatcher binding instead.
 */
internal class GetWebViewBridgeUseCaseProvider(
    private val registry: ServicesRegistry,
) : Function0<GetWebViewBridgeUseCase> {
    /**
     * Uses the same named dispatcher key as the diagnostic observer and initializer providers, so
     * all of them receive whichever dispatcher is registered as default_dispatcher.
     */
    override fun invoke(): GetWebViewBridgeUseCase {
        // The dispatcher comes first and the diagnostic sender second, matching the constructor.
        return CommonGetWebViewBridgeUseCase(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "default_dispatcher",
                    clazz = CoroutineDispatcher::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = SendDiagnosticEvent::class,
                ),
            ),
        )
    }
}
