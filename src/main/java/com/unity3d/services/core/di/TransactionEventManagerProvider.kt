/*
 * Creates a TransactionEventManager from seven registry services. They are resolved each time the
 * provider is invoked and passed in the constructor's positional order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor

import kotlinx.coroutines.CoroutineScope

/**
 * Implementing Function0 lets callers obtain the manager as provider(). The registry reference is
 * the provider's only state.
 */
internal class TransactionEventManagerProvider(
    private val registry: ServicesRegistry
) : Function0<TransactionEventManager> {
     /**
      * Two keys are named. "transaction_scope" picks a CoroutineScope, and "iap_transaction.pb"
      * picks a ByteStringDataSource registration other than the "glinfo.pb" one that the static
      * device-info provider takes. The rest resolve by class under an empty name, and a
      * wrong-typed result fails its as cast.
      */
     override operator fun invoke(): TransactionEventManager = TransactionEventManager(
         registry.resolveService(ServiceKey("transaction_scope", CoroutineScope::class)) as CoroutineScope,
         registry.resolveService(ServiceKey("", StoreMonitor::class)) as StoreMonitor,
         registry.resolveService(ServiceKey("", GetTransactionData::class)) as GetTransactionData,
         registry.resolveService(
             ServiceKey("", GetTransactionRequest::class)
         ) as GetTransactionRequest,
         registry.resolveService(
             ServiceKey("", TransactionEventRepository::class)
         ) as TransactionEventRepository,
         registry.resolveService(
             ServiceKey("iap_transaction.pb", ByteStringDataSource::class)
         ) as ByteStringDataSource,
         registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
     )
}
