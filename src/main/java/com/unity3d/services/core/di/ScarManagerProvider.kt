/*
 * Assembles AndroidScarManager, exposed as ScarManager, from the CommonScarEventReceiver, the
 * GMAScarAdapterBridge and the ScarTimeHackFixer held in the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidScarManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.domain.scar.CommonScarEventReceiver
import com.unity3d.ads.core.domain.scar.ScarTimeHackFixer
import com.unity3d.services.ads.gmascar.GMAScarAdapterBridge

internal class ScarManagerProvider(private val serviceRegistry: ServicesRegistry) : () -> ScarManager {
    /**
     * GmaScarAdapterBridgeProvider reads the receiver key used here as an IEventSender, so both
     * the manager and the bridge's event sender depend on that one registration.
     */
    override fun invoke(): ScarManager =
        AndroidScarManager(
            eventReceiver = serviceRegistry.resolveService(ServiceKey("", CommonScarEventReceiver::class)),
            bridge = serviceRegistry.resolveService(ServiceKey("", GMAScarAdapterBridge::class)),
            fixer = serviceRegistry.resolveService(ServiceKey("", ScarTimeHackFixer::class))
        )
}
