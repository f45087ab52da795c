/*
 * Supplies HandleGatewayInitializationResponse as AndroidHandleGatewayInitializationResponse,
 * combining the transaction event manager, the completion trigger, the session repository and a
 * named coroutine scope. Three dependencies are looked up by type under the empty name, and only
 * the scope needs a non-empty name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the handler for the gateway's initialization response from four positional dependencies.
 */
internal class HandleGatewayInitializationResponseProvider(
    private val registry: ServicesRegistry,
) : Function0<HandleGatewayInitializationResponse> {
    /**
     * The four lookups run left to right in constructor order: transaction manager, completion
     * trigger, session repository, then scope. InitCoroutineScopeProvider produces a
     * CoroutineScope from the public_job Job and the sdk exception handler, and whether it backs
     * init_scope is decided where providers are registered.
     */
    override fun invoke(): HandleGatewayInitializationResponse {
        // The last argument is the CoroutineScope named "init_scope". Other providers also produce
        // CoroutineScope, so omitting the name would resolve the empty-name scope instead.
        return AndroidHandleGatewayInitializationResponse(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = TransactionEventManager::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = TriggerInitializationCompletedRequest::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = SessionRepository::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "init_scope",
                    clazz = CoroutineScope::class,
                ),
            ),
        )
    }
}
