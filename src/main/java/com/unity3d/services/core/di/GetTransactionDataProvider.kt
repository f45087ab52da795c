/*
 * Supplies GetTransactionData as AndroidGetTransactionData, built from the empty-name
 * GetByteStringId binding, which the operative event request provider also resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

/**
 * Holds only the registry, so every invoke resolves GetByteStringId again.
 */
internal class GetTransactionDataProvider(private val registry: ServicesRegistry) : () -> GetTransactionData {
    /**
     * Returns the Android implementation under the GetTransactionData type. Its only dependency is
     * GetByteStringId.
     */
    override operator fun invoke(): GetTransactionData =
        AndroidGetTransactionData(
            registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
        )
}
