/*
 * Wires up AndroidHandleGatewayAdResponse with twelve collaborators resolved from the
 * ServicesRegistry on each call. Nothing has a default, so the whole dependency set must be
 * resolvable before invoke. GetAdPlayer, CacheWebViewAssets and HandleInvocationsFromAdViewer have
 * factories in this package, so resolving them here can pull in their own dependencies as well.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleGatewayAdResponse
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

/**
 * Holds nothing but the registry, so each call yields a new handler built from the registry's
 * current answers.
 */
internal class HandleGatewayAdResponseFactory(
    private val registry: ServicesRegistry
) : () -> HandleGatewayAdResponse {

    override fun invoke(): HandleGatewayAdResponse {
        // The container use case is requested by the concrete AndroidGetWebViewContainerUseCase
        // class, unlike the interface types used for the other keys. The AdPlayerScope key is also
        // resolved by GetAdPlayerFactory, so the handler and the player getter receive whatever
        // that key yields. Any null lookup throws NullPointerException and stops construction.
        return AndroidHandleGatewayAdResponse(
            adRepository = registry.resolveService(ServiceKey("", AdRepository::class))!!,
            getWebViewContainerUseCase = registry.resolveService(ServiceKey("", AndroidGetWebViewContainerUseCase::class))!!,
            getWebViewBridgeUseCase = registry.resolveService(ServiceKey("", GetWebViewBridgeUseCase::class))!!,
            deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class))!!,
            handleInvocationsFromAdViewer = registry.resolveService(ServiceKey("", HandleInvocationsFromAdViewer::class))!!,
            campaignRepository = registry.resolveService(ServiceKey("", CampaignRepository::class))!!,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))!!,
            getOperativeEventApi = registry.resolveService(ServiceKey("", GetOperativeEventApi::class))!!,
            getLatestWebViewConfiguration = registry.resolveService(ServiceKey("", GetLatestWebViewConfiguration::class))!!,
            adPlayerScope = registry.resolveService(ServiceKey("", AdPlayerScope::class))!!,
            getAdPlayer = registry.resolveService(ServiceKey("", GetAdPlayer::class))!!,
            cacheWebViewAssets = registry.resolveService(ServiceKey("", CacheWebViewAssets::class))!!
        )
    }
}
