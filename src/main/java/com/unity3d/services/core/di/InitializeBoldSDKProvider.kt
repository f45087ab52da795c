/*
 * Assembles the SDK initializer, an AndroidInitializeBoldSDK handed out as InitializeBoldSDK, from
 * seventeen services taken from the ServicesRegistry. The provider holds only the registry and
 * reads it each time invoke runs. Every key must therefore be registered before the first call,
 * and nothing is resolved when the provider itself is created.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implementing Function0<InitializeBoldSDK> makes an instance callable as provider(). Constructing
 * it stores the registry and resolves nothing.
 */
internal class InitializeBoldSDKProvider(
    private val registry: ServicesRegistry,
) : Function0<InitializeBoldSDK> {
    /**
     * Each call constructs a new AndroidInitializeBoldSDK. The seventeen arguments are evaluated
     * left to right, so services are resolved in exactly the listed order. If any resolution
     * throws, the constructor is never reached.
     */
    override fun invoke(): InitializeBoldSDK {
        // The arguments are positional and must follow the constructor's parameter order. No cast
        // is written here, unlike in the other providers, so each resolveService result takes its
        // type from the parameter it fills. Two keys are named. "default_dispatcher" selects one
        // of several CoroutineDispatcher registrations, and another is "io_dispatcher". "init_req"
        // selects a GetRequestPolicy, the same key that
        // TriggerInitializationCompletedRequestProvider resolves.
        return AndroidInitializeBoldSDK(
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "default_dispatcher",
                    clazz = CoroutineDispatcher::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = InitializeOMSDK::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = GetInitializationRequest::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "init_req",
                    clazz = GetRequestPolicy::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = CleanAssets::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = HandleGatewayInitializationResponse::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = GatewayClient::class,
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
                    name = "",
                    clazz = EventObservers::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = TriggerInitializeListener::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = SendDiagnosticEvent::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = DiagnosticEventRepository::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = StorageManager::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = ConfigurationReader::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = SDKPropertiesManager::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = GetGameId::class,
                ),
            ),
            registry.resolveService(
                serviceKey = ServiceKey(
                    name = "",
                    clazz = AndroidHandleFocusCounters::class,
                ),
            ),
        )
    }
}
