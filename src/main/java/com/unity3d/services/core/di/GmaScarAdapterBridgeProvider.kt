/*
 * Obtains the GMAScarAdapterBridge from GMA.getInstance after first wrapping the SCAR event
 * receiver in a GMAEventSender.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.scar.CommonScarEventReceiver
import com.unity3d.services.ads.gmascar.GMA
import com.unity3d.services.ads.gmascar.GMAScarAdapterBridge
import com.unity3d.services.ads.gmascar.utils.GMAEventSender
import com.unity3d.services.core.webview.bridge.IEventSender

internal class GmaScarAdapterBridgeProvider(private val serviceRegistry: ServicesRegistry) : () -> GMAScarAdapterBridge {

    override fun invoke(): GMAScarAdapterBridge {
        // The key names CommonScarEventReceiver, but the explicit type argument asks for
        // IEventSender, so the receiver is handed on as a plain event sender.
        return GMA.getInstance(GMAEventSender(eventSender = serviceRegistry.resolveService<IEventSender>(ServiceKey("", CommonScarEventReceiver::class)))).bridge
    }
}
