/*
 * Assembles AndroidFetchSignalsAndSendUseCase, returned as the FetchSignalsAndSendUseCase
 * interface, from five dependencies looked up in the ServicesRegistry. The scope comes from the
 * "scar_scope" key, the same one CommonScarEventReceiverProvider reads. The session repository,
 * ScarManager, token-request handler and diagnostic sender are looked up by their class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.scar.AndroidFetchSignalsAndSendUseCase
import com.unity3d.ads.core.domain.scar.FetchSignalsAndSendUseCase
import com.unity3d.ads.core.domain.scar.HandleGetTokenRequest

import kotlinx.coroutines.CoroutineScope

internal class FetchSignalsAndSendUseCaseProvider(
    private val serviceRegistry: ServicesRegistry
) : () -> FetchSignalsAndSendUseCase {

    /**
     * The arguments are named, so their written order only sets the order in which the registry is
     * queried.
     */
    override fun invoke(): FetchSignalsAndSendUseCase =
        AndroidFetchSignalsAndSendUseCase(
            scope = serviceRegistry.resolveService(ServiceKey("scar_scope", CoroutineScope::class)),
            sessionRepository = serviceRegistry.resolveService(ServiceKey("", SessionRepository::class)),
            scarManager = serviceRegistry.resolveService(ServiceKey("", ScarManager::class)),
            handleGetTokenRequest = serviceRegistry.resolveService(ServiceKey("", HandleGetTokenRequest::class)),
            sendDiagnosticEvent = serviceRegistry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
}
