/*
 * Creates the web view container use case from five registry lookups: the Context, the web view
 * client, the client error diagnostics sender and two coroutine dispatchers told apart only by
 * their key names.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidGetWebViewContainerUseCaseProvider(
    private val registry: ServicesRegistry,
) : () -> AndroidGetWebViewContainerUseCase {
    /**
     * Both dispatcher lookups resolve the same class, so swapping "main_dispatcher" and
     * "default_dispatcher" would still compile yet hand each slot the other dispatcher; keep their
     * order matched to the constructor.
     */
    override fun invoke(): AndroidGetWebViewContainerUseCase = AndroidGetWebViewContainerUseCase(
        registry.resolveService(ServiceKey("", Context::class)) as Context,
        registry.resolveService(ServiceKey("", AndroidWebViewClient::class)) as AndroidWebViewClient,
        registry.resolveService(ServiceKey("", SendWebViewClientErrorDiagnostics::class)) as SendWebViewClientErrorDiagnostics,
        registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
    )
}
