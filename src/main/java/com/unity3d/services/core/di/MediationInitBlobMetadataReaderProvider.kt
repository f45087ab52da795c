/*
 * Supplies a MediationInitBlobMetadataReader bound to a JsonStorage from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.services.core.misc.JsonStorage

/**
 * Provides a new instance of [MediationInitBlobMetadataReader]
 */
internal class MediationInitBlobMetadataReaderProvider(
    private val registry: ServicesRegistry
) : () -> MediationInitBlobMetadataReader {

    override fun invoke(): MediationInitBlobMetadataReader {
        // The JsonStorage is looked up under the "MEMORY" name, so only storage registered with
        // that name and type feeds this reader.
        return MediationInitBlobMetadataReader(
            jsonStorage = registry.resolveService(ServiceKey("MEMORY", JsonStorage::class))
        )
    }
}
