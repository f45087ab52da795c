/*
 * Assembles a CommonGetAdPlayer by resolving each of its ten collaborators from the
 * ServicesRegistry and passing them by name to the constructor. The dispatcher key carries the
 * name default_dispatcher, which distinguishes it from other CoroutineDispatcher entries. The
 * other nine keys share one name string and differ only by class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps only the registry reference, so every invoke performs all ten lookups again.
 */
internal class GetAdPlayerFactory(
    private val registry: ServicesRegistry
) : () -> GetAdPlayer {

    override fun invoke(): GetAdPlayer {
        // Named arguments are evaluated in the order written. The first lookup that returns null
        // raises NullPointerException and skips the remaining lookups, so no player getter is
        // constructed.
        return CommonGetAdPlayer(
            deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class))!!,
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class))!!,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))!!,
            dispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class))!!,
            scope = registry.resolveService(ServiceKey("", AdPlayerScope::class))!!,
            openMeasurementRepository = registry.resolveService(ServiceKey("", OpenMeasurementRepository::class))!!,
            scarManager = registry.resolveService(ServiceKey("", ScarManager::class))!!,
            offerwallManager = registry.resolveService(ServiceKey("", OfferwallManager::class))!!,
            adRepository = registry.resolveService(ServiceKey("", AdRepository::class))!!,
            lifecycleDataSource = registry.resolveService(ServiceKey("", LifecycleDataSource::class))!!
        )
    }
}
