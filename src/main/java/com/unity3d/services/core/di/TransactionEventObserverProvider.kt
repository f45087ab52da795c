/*
 * Assembles a TransactionEventObserver from six ServicesRegistry lookups made on each invoke: a
 * payload builder, a dispatcher, the transaction repository, GatewayClient, a request policy and a
 * byte store. Because it holds only the registry, the factory yields a new observer per call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The six arguments are positional and must follow the constructor's order. The dispatcher key
 * matches the operative observer's, so both observers get the dispatcher registered under that
 * name.
 */
internal class TransactionEventObserverProvider(private val registry: ServicesRegistry) : () -> TransactionEventObserver {
    /**
     * The only observer here that takes GatewayClient directly. It uses the "other_req" request
     * policy and the ByteStringDataSource keyed "iap_transaction.pb", so a different key would
     * select another data source.
     */
    override operator fun invoke(): TransactionEventObserver =
        TransactionEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository,
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource,
        )
}
