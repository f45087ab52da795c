/*
 * Assembles an OperativeEventObserver from five services looked up in ServicesRegistry on every
 * invoke. The observer gets a payload builder, a dispatcher, the operative event repository, a
 * request data source and a background worker. This class holds nothing but the registry, so each
 * call yields a separate observer.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A registered value whose type differs from its cast throws ClassCastException, and the observer
 * is then not built.
 */
internal class OperativeEventObserverProvider(private val registry: ServicesRegistry) : () -> OperativeEventObserver {
    /**
     * Shares the "default_dispatcher", payload builder, data source and background worker with the
     * diagnostic observer, but takes the operative event repository. Its five positional arguments
     * must follow the constructor's order.
     */
    override operator fun invoke(): OperativeEventObserver =
        OperativeEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
            registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
            registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker,
        )
}
