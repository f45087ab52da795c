/*
 * Creates LoadScarAd around the ScarManager resolved from the ServicesRegistry, which is its only
 * dependency.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.domain.scar.LoadScarAd

internal class LoadScarAdProvider(private val serviceRegistry: ServicesRegistry) : () -> LoadScarAd {

    override fun invoke(): LoadScarAd {
        return LoadScarAd(
            scarManager = serviceRegistry.resolveService(ServiceKey("", ScarManager::class))
        )
    }
}
