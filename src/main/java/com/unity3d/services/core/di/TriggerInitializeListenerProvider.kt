/*
 * Builds TriggerInitializeListener around one CoroutineDispatcher looked up in ServicesRegistry on
 * every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds only the registry, so the named dispatcher is read when invoke runs, not when this factory
 * is created.
 */
internal class TriggerInitializeListenerProvider(private val registry: ServicesRegistry) : () -> TriggerInitializeListener {
    /**
     * The listener receives the dispatcher keyed "main_dispatcher", while the event observers here
     * use "default_dispatcher".
     */
    override operator fun invoke(): TriggerInitializeListener =
        TriggerInitializeListener(
            registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        )
}
